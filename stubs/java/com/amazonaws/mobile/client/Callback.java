/*
 * Stand-in for the AWS mobile client (sign-in; it needs Cognito over the network): an answer.
 */
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
