/*
 * Stand-in for the QuickBlox SDK (not served here): progress (0 to 100) of a file transfer.
 */
package com.quickblox.core;

public interface QBProgressCallback {
    void onProgressUpdate(int progress);
}
