// Stand-in for org.jitsi.meet.sdk.BroadcastEvent (plain stand-in; the Jitsi Meet SDK is not served
// here): an event of the conference view, sent as a local broadcast (LocalBroadcastManager) whose
// action is the type's action and whose extras are the event data.
package org.jitsi.meet.sdk;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BroadcastEvent {

    private final Type type;
    private final HashMap<String, Object> data;

    public BroadcastEvent(Intent intent) {
        type = Type.buildTypeFromAction(intent.getAction());
        data = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, extras.get(key));
            }
        }
    }

    BroadcastEvent(Type type, Map<String, ?> data) {
        this.type = type;
        this.data = new HashMap<>();
        if (data != null) {
            this.data.putAll(data);
        }
    }

    /** The event's type, or null for an action that is not an event. */
    public Type getType() {
        return type;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    /** The broadcast that carries this event. */
    public Intent buildIntent() {
        Intent intent = new Intent(type.getAction());
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object value = e.getValue();
            if (value == null || value instanceof String) {
                intent.putExtra(e.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(e.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(e.getKey(), (Integer) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(e.getKey(), (Serializable) value);
            } else {
                intent.putExtra(e.getKey(), String.valueOf(value));
            }
        }
        return intent;
    }

    public enum Type {
        CONFERENCE_WILL_JOIN,
        CONFERENCE_JOINED,
        CONFERENCE_TERMINATED,
        AUDIO_MUTED_CHANGED,
        VIDEO_MUTED_CHANGED,
        READY_TO_CLOSE;

        private static final String PREFIX = "org.jitsi.meet.";

        public String getAction() {
            return PREFIX + name();
        }

        /** The type whose action this is, or null. */
        public static Type buildTypeFromAction(String action) {
            if (action == null) {
                return null;
            }
            for (Type type : values()) {
                if (type.getAction().equals(action)) {
                    return type;
                }
            }
            return null;
        }
    }
}
