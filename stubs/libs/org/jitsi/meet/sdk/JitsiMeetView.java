// Stand-in for org.jitsi.meet.sdk.JitsiMeetView (plain stand-in; the Jitsi Meet SDK is not served
// here). A view that "holds" a conference without any media: join(options) shows the room name
// (and the server and the user's name) and sends the CONFERENCE_WILL_JOIN and CONFERENCE_JOINED
// events; leaving (abort(), dispose(), or the Leave button) sends CONFERENCE_TERMINATED, and the
// Leave button then sends READY_TO_CLOSE, as when the user hangs up. Events go out as local
// broadcasts (LocalBroadcastManager), see BroadcastEvent; each carries "url" (server + room).
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.jitsi.meet.sdk.log.JitsiMeetLogger;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;

public class JitsiMeetView extends FrameLayout {

    private static WeakReference<JitsiMeetView> active = new WeakReference<>(null);

    private final TextView roomText;
    private final TextView detailsText;
    private final TextView statusText;
    private final Button leaveButton;
    private JitsiMeetConferenceOptions current;
    private String currentUrl;
    private boolean joined;

    public JitsiMeetView(Context context) {
        this(context, null);
    }

    public JitsiMeetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JitsiMeetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0x1E, 0x1E, 0x2A));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        int pad = dp(16);
        column.setPadding(pad, pad, pad, pad);

        roomText = new TextView(context);
        roomText.setTextColor(Color.WHITE);
        roomText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        roomText.setGravity(Gravity.CENTER);

        detailsText = new TextView(context);
        detailsText.setTextColor(Color.LTGRAY);
        detailsText.setGravity(Gravity.CENTER);

        statusText = new TextView(context);
        statusText.setTextColor(Color.LTGRAY);
        statusText.setGravity(Gravity.CENTER);
        statusText.setText("Not in a conference");

        leaveButton = new Button(context);
        leaveButton.setText("Leave");
        leaveButton.setContentDescription("Leave the conference");
        leaveButton.setEnabled(false);
        leaveButton.setOnClickListener(v -> hangUp());

        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrap.gravity = Gravity.CENTER_HORIZONTAL;
        column.addView(roomText, new LinearLayout.LayoutParams(wrap));
        column.addView(detailsText, new LinearLayout.LayoutParams(wrap));
        column.addView(statusText, new LinearLayout.LayoutParams(wrap));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(wrap);
        buttonParams.topMargin = dp(24);
        column.addView(leaveButton, buttonParams);

        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The view holding a conference now, if any. */
    static JitsiMeetView active() {
        JitsiMeetView view = active.get();
        return view != null && view.joined ? view : null;
    }

    /** Joins the conference the options describe (over the defaults of JitsiMeet). */
    public void join(JitsiMeetConferenceOptions options) {
        if (options == null) {
            return;
        }
        if (joined) {
            leave();
        }
        current = options.over(JitsiMeet.getDefaultConferenceOptions());
        String room = current.getRoom() != null ? current.getRoom() : "";
        URL server = current.getServerURL();
        String roomName = room;
        if (room.contains("://")) {
            // a whole conference link: its last path part is the room
            currentUrl = room;
            String path = android.net.Uri.parse(room).getLastPathSegment();
            roomName = path != null ? path : room;
        } else {
            String base = server != null ? server.toString() : "";
            if (!base.isEmpty() && !base.endsWith("/")) {
                base = base + "/";
            }
            currentUrl = base + room;
        }
        roomText.setText(roomName);
        StringBuilder details = new StringBuilder();
        if (server != null && !room.contains("://")) {
            details.append(server.getHost());
        }
        JitsiMeetUserInfo user = current.getUserInfo();
        if (user != null && user.getDisplayName() != null) {
            if (details.length() > 0) {
                details.append(" - ");
            }
            details.append(user.getDisplayName());
        }
        detailsText.setText(details);
        statusText.setText(Boolean.TRUE.equals(current.getVideoMuted()) ? "In the call (audio)"
                : "In the call");
        leaveButton.setEnabled(true);
        joined = true;
        active = new WeakReference<>(this);
        JitsiMeetLogger.i("join " + currentUrl);
        send(BroadcastEvent.Type.CONFERENCE_WILL_JOIN);
        send(BroadcastEvent.Type.CONFERENCE_JOINED);
    }

    /** Leaves the conference (sends CONFERENCE_TERMINATED); nothing when none is joined. */
    public void abort() {
        if (joined) {
            leave();
        }
    }

    /** Leaves any conference; the view is not used afterwards. */
    public void dispose() {
        abort();
        if (active.get() == this) {
            active = new WeakReference<>(null);
        }
    }

    /** Asks the host activity to go picture-in-picture (when the device supports it). */
    public void enterPictureInPicture() {
        Activity activity = activity();
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        } catch (RuntimeException e) {
            JitsiMeetLogger.w("Picture-in-picture not available: " + e);
        }
    }

    /** The user hangs up: leave, then tell the host it can close. */
    void hangUp() {
        abort();
        send(BroadcastEvent.Type.READY_TO_CLOSE);
    }

    private void leave() {
        joined = false;
        statusText.setText("Call ended");
        leaveButton.setEnabled(false);
        JitsiMeetLogger.i("leave " + currentUrl);
        send(BroadcastEvent.Type.CONFERENCE_TERMINATED);
    }

    private void send(BroadcastEvent.Type type) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("url", currentUrl != null ? currentUrl : "");
        Intent intent = new BroadcastEvent(type, data).buildIntent();
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
