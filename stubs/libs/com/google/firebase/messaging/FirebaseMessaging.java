// Stand-in for com.google.firebase.messaging.FirebaseMessaging (plain stand-in; Firebase is not
// served here). getToken() completes with this install's device token: a random UUID made on the
// first call and kept in the app's SharedPreferences, so it stays the same until the app data is
// cleared (or deleteToken() is called).
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    private String memoryToken;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Task.forResult(token());
    }

    public Task<Void> deleteToken() {
        synchronized (this) {
            memoryToken = null;
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                prefs.edit().remove(KEY_TOKEN).apply();
            }
        }
        return Task.forResult(null);
    }

    private synchronized String token() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            if (memoryToken == null) {
                memoryToken = UUID.randomUUID().toString();
            }
            return memoryToken;
        }
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    private static SharedPreferences prefs() {
        Context context = currentApplication();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The running Application (there is no init provider to hand it over). */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
