// Stand-in for org.jitsi.meet.sdk.JitsiMeetConferenceOptions (plain stand-in; the Jitsi Meet SDK
// is not served here): what to join - server, room, user, feature flags, config overrides and the
// start-muted choices. Parcelable, so it can travel in an Intent.
package org.jitsi.meet.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

public class JitsiMeetConferenceOptions implements Parcelable {

    private URL serverURL;
    private String room;
    private String subject;
    private String token;
    private Bundle featureFlags = new Bundle();
    private Bundle config = new Bundle();
    private JitsiMeetUserInfo userInfo;
    private Boolean audioMuted;
    private Boolean videoMuted;
    private Boolean audioOnly;

    private JitsiMeetConferenceOptions() {
    }

    public URL getServerURL() {
        return serverURL;
    }

    public String getRoom() {
        return room;
    }

    public String getSubject() {
        return subject;
    }

    public String getToken() {
        return token;
    }

    public Bundle getFeatureFlags() {
        return featureFlags;
    }

    /** The config overrides. */
    public Bundle getConfig() {
        return config;
    }

    public JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    public Boolean getAudioMuted() {
        return audioMuted;
    }

    public Boolean getVideoMuted() {
        return videoMuted;
    }

    public Boolean getAudioOnly() {
        return audioOnly;
    }

    /** These options with the blanks filled from the defaults (flags and config merged). */
    JitsiMeetConferenceOptions over(JitsiMeetConferenceOptions defaults) {
        if (defaults == null) {
            return this;
        }
        JitsiMeetConferenceOptions o = new JitsiMeetConferenceOptions();
        o.serverURL = serverURL != null ? serverURL : defaults.serverURL;
        o.room = room != null ? room : defaults.room;
        o.subject = subject != null ? subject : defaults.subject;
        o.token = token != null ? token : defaults.token;
        o.featureFlags = new Bundle(defaults.featureFlags);
        o.featureFlags.putAll(featureFlags);
        // The merge is shallow: a nested Bundle set as an override replaces the default's whole
        // Bundle under that key, whereas the SDK's own merge of default and join options combines
        // nested Bundles key by key.
        o.config = new Bundle(defaults.config);
        o.config.putAll(config);
        o.userInfo = userInfo != null ? userInfo : defaults.userInfo;
        o.audioMuted = audioMuted != null ? audioMuted : defaults.audioMuted;
        o.videoMuted = videoMuted != null ? videoMuted : defaults.videoMuted;
        o.audioOnly = audioOnly != null ? audioOnly : defaults.audioOnly;
        return o;
    }

    public static class Builder {
        private final JitsiMeetConferenceOptions o = new JitsiMeetConferenceOptions();

        public Builder setServerURL(URL url) {
            o.serverURL = url;
            return this;
        }

        public Builder setRoom(String room) {
            o.room = room;
            return this;
        }

        public Builder setSubject(String subject) {
            o.subject = subject;
            return this;
        }

        public Builder setToken(String token) {
            o.token = token;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            o.featureFlags.putBoolean(flag, value);
            return this;
        }

        public Builder setFeatureFlag(String flag, String value) {
            o.featureFlags.putString(flag, value);
            return this;
        }

        public Builder setFeatureFlag(String flag, int value) {
            o.featureFlags.putInt(flag, value);
            return this;
        }

        public Builder setConfigOverride(String config, boolean value) {
            o.config.putBoolean(config, value);
            return this;
        }

        public Builder setConfigOverride(String config, String value) {
            o.config.putString(config, value);
            return this;
        }

        public Builder setConfigOverride(String config, int value) {
            o.config.putInt(config, value);
            return this;
        }

        public Builder setConfigOverride(String config, Bundle value) {
            o.config.putBundle(config, value);
            return this;
        }

        public Builder setConfigOverride(String config, String[] value) {
            o.config.putStringArray(config, value);
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            o.userInfo = userInfo;
            return this;
        }

        public Builder setAudioMuted(boolean muted) {
            o.audioMuted = muted;
            return this;
        }

        public Builder setVideoMuted(boolean muted) {
            o.videoMuted = muted;
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            o.audioOnly = audioOnly;
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            JitsiMeetConferenceOptions copy = new JitsiMeetConferenceOptions();
            copy.serverURL = o.serverURL;
            copy.room = o.room;
            copy.subject = o.subject;
            copy.token = o.token;
            copy.featureFlags = new Bundle(o.featureFlags);
            copy.config = new Bundle(o.config);
            copy.userInfo = o.userInfo;
            copy.audioMuted = o.audioMuted;
            copy.videoMuted = o.videoMuted;
            copy.audioOnly = o.audioOnly;
            return copy;
        }
    }

    // ---------------------------------------------------------------- Parcelable

    private JitsiMeetConferenceOptions(Parcel in) {
        String url = in.readString();
        if (url != null) {
            try {
                serverURL = new URL(url);
            } catch (MalformedURLException ignored) {
                serverURL = null;
            }
        }
        room = in.readString();
        subject = in.readString();
        token = in.readString();
        ClassLoader loader = JitsiMeetConferenceOptions.class.getClassLoader();
        featureFlags = in.readBundle(loader);
        config = in.readBundle(loader);
        Bundle user = in.readBundle(loader);
        userInfo = user != null ? new JitsiMeetUserInfo(user) : null;
        audioMuted = readTriState(in);
        videoMuted = readTriState(in);
        audioOnly = readTriState(in);
        if (featureFlags == null) {
            featureFlags = new Bundle();
        }
        if (config == null) {
            config = new Bundle();
        }
    }

    private static Boolean readTriState(Parcel in) {
        byte b = in.readByte();
        return b == 0 ? null : b == 1;
    }

    private static void writeTriState(Parcel dest, Boolean value) {
        dest.writeByte((byte) (value == null ? 0 : value ? 1 : 2));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverURL != null ? serverURL.toString() : null);
        dest.writeString(room);
        dest.writeString(subject);
        dest.writeString(token);
        dest.writeBundle(featureFlags);
        dest.writeBundle(config);
        dest.writeBundle(userInfo != null ? userInfo.asBundle() : null);
        writeTriState(dest, audioMuted);
        writeTriState(dest, videoMuted);
        writeTriState(dest, audioOnly);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JitsiMeetConferenceOptions> CREATOR =
            new Creator<JitsiMeetConferenceOptions>() {
                @Override
                public JitsiMeetConferenceOptions createFromParcel(Parcel in) {
                    return new JitsiMeetConferenceOptions(in);
                }

                @Override
                public JitsiMeetConferenceOptions[] newArray(int size) {
                    return new JitsiMeetConferenceOptions[size];
                }
            };
}
