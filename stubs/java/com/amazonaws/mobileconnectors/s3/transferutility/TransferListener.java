/*
 * Stand-in for the AWS S3 transfer utility (it needs the network): told of a transfer's state and
 * progress on the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
