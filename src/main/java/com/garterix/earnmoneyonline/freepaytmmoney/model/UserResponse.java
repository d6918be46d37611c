/*
 * Wraps the login reply; data is null when the reply lacks it.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

/**
 * Reply of Android_Login.
 */
public class UserResponse {

    private UserData data;

    public UserData getData() {
        return data;
    }
}
