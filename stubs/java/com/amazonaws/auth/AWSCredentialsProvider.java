/*
 * Stand-in for the AWS Android SDK core (served, but its S3 and sign-in classes need the network;
 * see the S3 transfer stand-in): what gives an S3 client its credentials. The local transfer
 * stand-in needs none, so nothing is asked of it.
 */
package com.amazonaws.auth;

/**
 * Declares no methods, unlike the SDK's, which has getCredentials() and refresh().
 */
public interface AWSCredentialsProvider {
}
