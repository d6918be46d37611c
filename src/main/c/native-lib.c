/*
 * native-lib: hands each calling screen the names of its request fields, as JSON that Gson maps
 * onto MyPrm ({"myPrm":[...]}). The order of the names is the order the screen fills them in.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_garterix_earnmoneyonline_freepaytmmoney_activities_UserProfile_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "{\"myPrm\":[\"full_name\",\"email_id\",\"imei_one\",\"imei_two\","
                                     "\"login_id\",\"fcm_token\",\"mobile_no\",\"referral_code\"]}");
}

JNIEXPORT jstring JNICALL
Java_com_garterix_earnmoneyonline_freepaytmmoney_activities_Rewards_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "{\"myPrm\":[\"time_zone\",\"checkin_id\"]}");
}

JNIEXPORT jstring JNICALL
Java_com_garterix_earnmoneyonline_freepaytmmoney_activities_VideoActivity_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "{\"myPrm\":[\"task_id\"]}");
}

JNIEXPORT jstring JNICALL
Java_com_garterix_earnmoneyonline_freepaytmmoney_activities_VideoTempActivity_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "{\"myPrm\":[\"task_id\"]}");
}
