// Stand-in for org.jitsi.meet.sdk.JitsiMeetActivityDelegate (plain stand-in; the Jitsi Meet SDK is
// not served here): the calls a hosting activity forwards. It tracks the host activity, relays
// permission requests and their results to the PermissionListener, and makes Back leave the
// conference shown (which then asks the host to close), or finish the host when none is.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.modules.core.PermissionListener;

import java.lang.ref.WeakReference;

public final class JitsiMeetActivityDelegate {

    private static WeakReference<Activity> host = new WeakReference<>(null);
    private static PermissionListener permissionListener;

    private JitsiMeetActivityDelegate() {
    }

    public static void onHostResume(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public static void onHostPause(Activity activity) {
        // the host stays known while paused (picture-in-picture keeps the call going)
    }

    public static void onHostDestroy(Activity activity) {
        if (host.get() == activity) {
            host = new WeakReference<>(null);
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode,
            Intent data) {
        // no screen of the stand-in starts activities for a result
    }

    public static void onBackPressed() {
        JitsiMeetView view = JitsiMeetView.active();
        if (view != null) {
            view.hangUp();
            return;
        }
        Activity activity = host.get();
        if (activity != null) {
            activity.finish();
        }
    }

    public static void onNewIntent(Intent intent) {
        // conference links are handled by the host; nothing else arrives here
    }

    public static void requestPermissions(Activity activity, String[] permissions,
            int requestCode, PermissionListener listener) {
        permissionListener = listener;
        activity.requestPermissions(permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        PermissionListener listener = permissionListener;
        if (listener != null && listener.onRequestPermissionsResult(requestCode, permissions,
                grantResults)) {
            permissionListener = null;
        }
    }
}
