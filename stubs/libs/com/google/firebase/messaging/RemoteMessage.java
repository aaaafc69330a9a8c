// Stand-in for com.google.firebase.messaging.RemoteMessage (plain stand-in; Firebase is not served
// here): a push message, its data map and optional notification. Made from a Bundle whose string
// entries are the data, except the keys from, to, message_id, message_type, collapse_key,
// sender_id, notification.title and notification.body, which fill the matching fields.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Lacks getters the library's RemoteMessage has, such as getSentTime, getTtl and getPriority.
 */
public class RemoteMessage {

    public static final String KEY_FROM = "from";
    public static final String KEY_TO = "to";
    public static final String KEY_MESSAGE_ID = "message_id";
    public static final String KEY_MESSAGE_TYPE = "message_type";
    public static final String KEY_COLLAPSE_KEY = "collapse_key";
    public static final String KEY_SENDER_ID = "sender_id";
    public static final String KEY_NOTIFICATION_TITLE = "notification.title";
    public static final String KEY_NOTIFICATION_BODY = "notification.body";

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    private static boolean reserved(String key) {
        return key.equals(KEY_FROM) || key.equals(KEY_TO) || key.equals(KEY_MESSAGE_ID)
                || key.equals(KEY_MESSAGE_TYPE) || key.equals(KEY_COLLAPSE_KEY)
                || key.equals(KEY_SENDER_ID) || key.equals(KEY_NOTIFICATION_TITLE)
                || key.equals(KEY_NOTIFICATION_BODY);
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !reserved(key)) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString(KEY_FROM);
    }

    public String getTo() {
        return bundle.getString(KEY_TO);
    }

    public String getMessageId() {
        return bundle.getString(KEY_MESSAGE_ID);
    }

    public String getMessageType() {
        return bundle.getString(KEY_MESSAGE_TYPE);
    }

    public String getCollapseKey() {
        return bundle.getString(KEY_COLLAPSE_KEY);
    }

    public String getSenderId() {
        return bundle.getString(KEY_SENDER_ID);
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        String title = bundle.getString(KEY_NOTIFICATION_TITLE);
        String body = bundle.getString(KEY_NOTIFICATION_BODY);
        return title == null && body == null ? null : new Notification(title, body);
    }

    /** The message as a Bundle (the form the constructor takes). */
    public Bundle toBundle() {
        return new Bundle(bundle);
    }

    @Override
    public String toString() {
        return "RemoteMessage" + bundle;
    }

    /**
     * Carries only a title and a body; the library's Notification also offers getters such as
     * getChannelId, getIcon and getImageUrl.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();

        public Builder(String to) {
            bundle.putString(KEY_TO, to);
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            for (Map.Entry<String, String> e : data.entrySet()) {
                bundle.putString(e.getKey(), e.getValue());
            }
            return this;
        }

        public Builder setMessageId(String messageId) {
            bundle.putString(KEY_MESSAGE_ID, messageId);
            return this;
        }

        public Builder setMessageType(String messageType) {
            bundle.putString(KEY_MESSAGE_TYPE, messageType);
            return this;
        }

        public Builder setCollapseKey(String collapseKey) {
            bundle.putString(KEY_COLLAPSE_KEY, collapseKey);
            return this;
        }

        public Builder setNotification(String title, String body) {
            bundle.putString(KEY_NOTIFICATION_TITLE, title);
            bundle.putString(KEY_NOTIFICATION_BODY, body);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(bundle);
        }
    }
}
