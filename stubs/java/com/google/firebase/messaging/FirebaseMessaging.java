// Stand-in for the Firebase Cloud Messaging SDK (not the real library): subscribeToTopic only
// records the topic, readable through getSubscribedTopics().
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Set<String> subscribedTopics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
    }

    /** Every topic subscribed so far (the live set; tests may clear it). */
    public static Set<String> getSubscribedTopics() {
        return subscribedTopics;
    }
}
