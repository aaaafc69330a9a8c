// Stand-in for org.jitsi.meet.sdk.JitsiMeet (plain stand-in; the Jitsi Meet SDK is not served
// here): keeps the default conference options that every join starts from.
package org.jitsi.meet.sdk;

public final class JitsiMeet {

    private static JitsiMeetConferenceOptions defaultConferenceOptions;

    private JitsiMeet() {
    }

    public static JitsiMeetConferenceOptions getDefaultConferenceOptions() {
        return defaultConferenceOptions;
    }

    public static void setDefaultConferenceOptions(JitsiMeetConferenceOptions options) {
        defaultConferenceOptions = options;
    }
}
