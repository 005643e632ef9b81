/*
 * Stand-in for the QuickBlox SDK (not served here): the REST session of a signed-in user.
 */
package com.quickblox.auth.session;

public class QBSession {
    private final Integer userId;
    private final String token;

    public QBSession(Integer userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
