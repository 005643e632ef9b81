/*
 * Stand-in for the AWS mobile client (sign-in; it needs Cognito over the network): the user state
 * and its details.
 */
package com.amazonaws.mobile.client;

import java.util.Map;

public class UserStateDetails {
    private final UserState userState;
    private final Map<String, String> details;

    public UserStateDetails(UserState userState, Map<String, String> details) {
        this.userState = userState;
        this.details = details;
    }

    public UserState getUserState() {
        return userState;
    }

    public Map<String, String> getDetails() {
        return details;
    }
}
