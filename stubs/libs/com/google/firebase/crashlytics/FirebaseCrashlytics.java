// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (plain stand-in; Firebase is
// not served here). Nothing is sent anywhere: exceptions, messages and custom keys go to logcat
// (tag "Crashlytics"); the keys are also kept in memory.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static FirebaseCrashlytics instance;

    private final Map<String, Object> customKeys = new LinkedHashMap<>();
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * Only logs a warning here; the library records the throwable as a non-fatal event for
     * Crashlytics.
     */
    public void recordException(Throwable throwable) {
        Log.w(TAG, "recordException (keys " + getCustomKeys() + ", user " + userId + ")",
                throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setUserId(String identifier) {
        userId = identifier;
        Log.i(TAG, "userId = " + identifier);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        // Kept only in memory and ignored by the logging; the library stops sending reports while
        // collection is disabled.
        collectionEnabled = enabled;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCustomKey(String key, String value) {
        put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        put(key, value);
    }

    public void setCustomKey(String key, int value) {
        put(key, value);
    }

    public void setCustomKey(String key, long value) {
        put(key, value);
    }

    public void setCustomKey(String key, float value) {
        put(key, value);
    }

    public void setCustomKey(String key, double value) {
        put(key, value);
    }

    private void put(String key, Object value) {
        synchronized (customKeys) {
            customKeys.put(key, value);
        }
        Log.i(TAG, "key " + key + " = " + value);
    }

    /** The keys set so far (a copy). */
    public Map<String, Object> getCustomKeys() {
        synchronized (customKeys) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
        }
    }
}
