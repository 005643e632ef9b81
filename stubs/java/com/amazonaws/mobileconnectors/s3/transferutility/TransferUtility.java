/*
 * Stand-in for the AWS S3 transfer utility (it needs the network): upload(key, file) copies the file
 * on a background thread to <files dir>/s3/<bucket>/<key>, which tests read, and reports
 * IN_PROGRESS, progress and COMPLETED (or the error and FAILED) to the observer's listener on the
 * main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Transfers are kept only in this object's memory and are gone when the process ends, unlike the
 * SDK, which records them in a database on the device; NEXT_ID is static, so ids keep rising
 * across every TransferUtility built in the process.
 */
public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final Context context;
    private final String defaultBucket;
    private final ThreadPoolExecutor executor;
    private final List<TransferObserver> transfers = new CopyOnWriteArrayList<>();

    public static class Builder {
        private Context context;
        private AmazonS3Client s3Client;
        private String defaultBucket;
        private TransferUtilityOptions options = new TransferUtilityOptions();

        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        /** The stand-in's configuration holds no bucket: give defaultBucket. */
        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.defaultBucket = bucket;
            return this;
        }

        public Builder transferUtilityOptions(TransferUtilityOptions options) {
            this.options = options;
            return this;
        }

        public TransferUtility build() {
            if (s3Client == null) throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
            if (context == null) throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            return new TransferUtility(context, defaultBucket, options.getTransferThreadPoolSize());
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private TransferUtility(Context context, String defaultBucket, int threads) {
        this.context = context;
        this.defaultBucket = defaultBucket;
        executor = new ThreadPoolExecutor(threads, threads, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, "TransferUtility");
            t.setDaemon(true);
            return t;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    public TransferObserver upload(String key, File file) {
        if (defaultBucket == null) throw new IllegalArgumentException("TransferUtility has not been configured with a default bucket");
        if (file == null || !file.isFile()) throw new IllegalArgumentException("Invalid file: " + file);
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), defaultBucket, key);
        transfers.add(observer);
        File target = new File(context.getFilesDir(), "s3/" + defaultBucket + "/" + key);
        executor.execute(() -> copy(observer, file, target));
        return observer;
    }

    public List<TransferObserver> getTransfersWithType(TransferType type) {
        // The type argument is ignored: every transfer this instance started is returned, whatever
        // its type or state, while the SDK filters by the given type.
        return new ArrayList<>(transfers);
    }

    /** Cancels the transfers that have not ended; a partly written copy is removed. */
    public void cancelAllWithType(TransferType type) {
        // The type is ignored here too, so every unfinished transfer of this instance is
        // cancelled.
        for (TransferObserver observer : transfers) observer.moveTo(TransferState.CANCELED);
    }

    private static void copy(TransferObserver observer, File source, File target) {
        if (!observer.moveTo(TransferState.IN_PROGRESS)) return;
        long total = source.length();
        long done = 0;
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                if (observer.getState() != TransferState.IN_PROGRESS) break;
                out.write(buffer, 0, n);
                done += n;
                observer.progress(done, total);
            }
        } catch (IOException e) {
            target.delete();
            observer.fail(e);
            return;
        }
        if (!observer.moveTo(TransferState.COMPLETED)) target.delete();
    }
}
