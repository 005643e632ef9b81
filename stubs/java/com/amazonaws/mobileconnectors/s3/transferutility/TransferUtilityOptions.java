/*
 * Stand-in for the AWS S3 transfer utility (it needs the network): how many transfers run at once.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferUtilityOptions {
    private int transferThreadPoolSize = 2 * Runtime.getRuntime().availableProcessors() + 1;

    public int getTransferThreadPoolSize() {
        return transferThreadPoolSize;
    }

    public void setTransferThreadPoolSize(int transferThreadPoolSize) {
        this.transferThreadPoolSize = transferThreadPoolSize;
    }
}
