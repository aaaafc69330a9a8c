// Stand-in for com.facebook.react.modules.core.PermissionListener (plain stand-in for the Jitsi
// Meet SDK's React Native part, not served here): told the outcome of a permission request.
package com.facebook.react.modules.core;

public interface PermissionListener {
    /** Returns true when the listener is done and can be dropped. */
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
