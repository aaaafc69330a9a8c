// Stand-in for org.jitsi.meet.sdk.JitsiMeetActivityInterface (plain stand-in; the Jitsi Meet SDK
// is not served here): what an activity hosting a conference offers the SDK - asking for
// permissions and hearing their outcome.
package org.jitsi.meet.sdk;

import androidx.core.app.ActivityCompat;

import com.facebook.react.modules.core.PermissionListener;

public interface JitsiMeetActivityInterface extends ActivityCompat.OnRequestPermissionsResultCallback {

    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
