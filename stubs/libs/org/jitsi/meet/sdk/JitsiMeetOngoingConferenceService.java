// Stand-in for org.jitsi.meet.sdk.JitsiMeetOngoingConferenceService (plain stand-in; the Jitsi
// Meet SDK is not served here): a started service that marks a conference as ongoing while it
// runs (launch on join, abort on leave). It shows nothing; isRunning() tells whether one is on.
package org.jitsi.meet.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.jitsi.meet.sdk.log.JitsiMeetLogger;

import java.util.HashMap;

public class JitsiMeetOngoingConferenceService extends Service {

    public static final String EXTRA_URL = "url";
    private static volatile String ongoingUrl;

    public static void launch(Context context, HashMap<String, Object> extraData) {
        Object url = extraData != null ? extraData.get("url") : null;
        ongoingUrl = url != null ? url.toString() : "";
        Intent intent = new Intent(context, JitsiMeetOngoingConferenceService.class);
        intent.putExtra(EXTRA_URL, ongoingUrl);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // not allowed to start now (for example from the background): the state above stays
            JitsiMeetLogger.w("Ongoing conference service not started: " + e);
        }
    }

    public static void abort(Context context) {
        ongoingUrl = null;
        try {
            context.stopService(new Intent(context, JitsiMeetOngoingConferenceService.class));
        } catch (RuntimeException e) {
            JitsiMeetLogger.w("Ongoing conference service not stopped: " + e);
        }
    }

    /** True between launch and abort. */
    public static boolean isRunning() {
        return ongoingUrl != null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JitsiMeetLogger.i("Ongoing conference: "
                + (intent != null ? intent.getStringExtra(EXTRA_URL) : ongoingUrl));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
