/*
 * Stand-in for the AWS mobile client (sign-in; it needs Cognito over the network): who is using
 * the app.
 */
package com.amazonaws.mobile.client;

/**
 * Lacks the SDK's UNKNOWN and token-invalid sign-out states.
 */
public enum UserState { SIGNED_IN, GUEST, SIGNED_OUT }
