/*
 * Stand-in for Firebase Crashlytics (not served here): keeps each recorded non-fatal exception in a
 * list that tests read with getRecordedExceptions().
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // Keeps null too; Crashlytics ignores a null throwable.
        recorded.add(throwable);
    }

    /** The exceptions recorded so far, oldest first (the live list: tests may clear it). */
    public List<Throwable> getRecordedExceptions() {
        return recorded;
    }
}
