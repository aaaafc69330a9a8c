// Stand-in for org.jitsi.meet.sdk.JitsiMeetUserInfo (plain stand-in; the Jitsi Meet SDK is not
// served here): who joins a conference (display name, e-mail, avatar URL), made from a Bundle with
// the keys displayName, email and avatarURL.
package org.jitsi.meet.sdk;

import android.os.Bundle;

import java.net.MalformedURLException;
import java.net.URL;

public class JitsiMeetUserInfo {

    private String displayName;
    private String email;
    private URL avatar;

    public JitsiMeetUserInfo() {
    }

    public JitsiMeetUserInfo(Bundle b) {
        if (b == null) {
            return;
        }
        displayName = b.getString("displayName");
        email = b.getString("email");
        String avatarURL = b.getString("avatarURL");
        if (avatarURL != null) {
            try {
                avatar = new URL(avatarURL);
            } catch (MalformedURLException ignored) {
                avatar = null;
            }
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public URL getAvatar() {
        return avatar;
    }

    public void setAvatar(URL avatar) {
        this.avatar = avatar;
    }

    Bundle asBundle() {
        Bundle b = new Bundle();
        b.putString("displayName", displayName);
        b.putString("email", email);
        b.putString("avatarURL", avatar != null ? avatar.toString() : null);
        return b;
    }
}
