/*
 * Stand-in for the AWS S3 transfer utility (it needs the network): the kind of a transfer (only
 * uploads are made here).
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * The SDK's enum also has DOWNLOAD and ANY.
 */
public enum TransferType { UPLOAD }
