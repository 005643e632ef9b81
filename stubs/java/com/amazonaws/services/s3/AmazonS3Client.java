/*
 * Stand-in for the AWS S3 client (it needs the network): the client a TransferUtility is built
 * with. The transfer stand-in stores locally and asks nothing of it or of its credentials.
 */
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;

public class AmazonS3Client {
    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
    }
}
