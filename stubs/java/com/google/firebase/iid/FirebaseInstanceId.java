/*
 * Stand-in for Firebase Instance ID (not served here): a random instance id and messaging token
 * made on first use and kept until deleteInstanceId(); the next read makes new ones.
 */
package com.google.firebase.iid;

import android.os.Looper;
import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final SecureRandom RANDOM = new SecureRandom();
    private String id;
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getId() {
        if (id == null) id = random(16).substring(0, 22);
        return id;
    }

    public synchronized String getToken() {
        // Never null here; the SDK returns null until a token has been fetched.
        if (token == null) token = getId() + ":" + random(105);
        return token;
    }

    /** Drops the id and its token. It blocks (as on a network call), so not on the main thread. */
    public void deleteInstanceId() throws IOException {
        if (Looper.getMainLooper() == Looper.myLooper()) throw new IOException("MAIN_THREAD");
        synchronized (this) {
            id = null;
            token = null;
        }
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
