// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (plain stand-in; Firebase is
// not served here). A started service: an intent with the action MESSAGING_EVENT is turned into a
// RemoteMessage (from its extras, see RemoteMessage) and given to onMessageReceived; one with
// NEW_TOKEN gives its "token" extra to onNewToken. Subclasses override those two.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_NEW_TOKEN.equals(action)) {
                String token = intent.getStringExtra(EXTRA_TOKEN);
                if (token != null) {
                    onNewToken(token);
                }
            } else if (action == null || ACTION_MESSAGING_EVENT.equals(action)) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
