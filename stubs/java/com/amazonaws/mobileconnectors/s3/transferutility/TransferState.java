/*
 * Stand-in for the AWS S3 transfer utility (it needs the network): the state of a transfer.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    /**
     * A subset: the SDK's enum also has PAUSED, WAITING_FOR_NETWORK and UNKNOWN.
     */
    WAITING, IN_PROGRESS, COMPLETED, CANCELED, FAILED;

    boolean isFinal() {
        return this == COMPLETED || this == CANCELED || this == FAILED;
    }
}
