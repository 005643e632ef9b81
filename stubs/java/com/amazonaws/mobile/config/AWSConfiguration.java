/*
 * Stand-in for the AWS mobile client's configuration (the real one reads res/raw/awsconfiguration.json
 * for Cognito and S3 settings). The local stand-ins need no settings, so it holds none.
 */
package com.amazonaws.mobile.config;

import android.content.Context;

public class AWSConfiguration {
    public AWSConfiguration(Context context) {
    }
}
