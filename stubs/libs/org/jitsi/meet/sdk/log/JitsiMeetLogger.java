// Stand-in for org.jitsi.meet.sdk.log.JitsiMeetLogger (plain stand-in; the Jitsi Meet SDK is not
// served here): writes to logcat with the tag "JitsiMeetSDK".
package org.jitsi.meet.sdk.log;

import android.util.Log;

public final class JitsiMeetLogger {

    private static final String TAG = "JitsiMeetSDK";

    private JitsiMeetLogger() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable t, String message) {
        Log.e(TAG, message, t);
    }
}
