/*
 * Stand-in for the AWS mobile client (sign-in; it needs Cognito over the network): nobody signs
 * in, so initialize() reports a guest (unauthenticated) user on the main thread. It is the
 * credentials provider and configuration holder the callers pass to the S3 transfer stand-in.
 */
package com.amazonaws.mobile.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

import java.util.Collections;

public class AWSMobileClient implements AWSCredentialsProvider {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();
    private volatile AWSConfiguration configuration;

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        if (configuration == null) configuration = new AWSConfiguration(context);
        // Always GUEST here; the SDK reports the stored sign-in state.
        UserStateDetails details = new UserStateDetails(UserState.GUEST, Collections.emptyMap());
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(details));
    }

    /** Null until initialize() is called. */
    public AWSConfiguration getConfiguration() {
        return configuration;
    }
}
