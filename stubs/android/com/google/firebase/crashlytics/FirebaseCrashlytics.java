/*
 * Stand-in for Firebase Crashlytics, a remote crash-reporting service that no machine here
 * reaches (the served library also needs an initialised FirebaseApp with google-services values).
 * It keeps the user id and the recorded exceptions in memory and writes them to the log; sending
 * the unsent reports hands them on to the log and empties the queue.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId = "";
    private final List<Throwable> unsent = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void recordException(Throwable throwable) {
        unsent.add(throwable);
    }

    public synchronized void sendUnsentReports() {
        for (Throwable t : unsent) Log.w(TAG, "report for user " + userId, t);
        unsent.clear();
    }
}
