/*
 * Stands in for the chat servers of the app:
 *  - the socket server, https://chat.service.example/ (framework/network/socket/NITSocketClientImpl,
 *    domain/chat/ChatEngineImpl): a socket.io server (io.socket:socket.io-server over
 *    io.socket:engine.io-server, Socket.IO protocol v5 / engine.io 4, websocket transport) that
 *    answers the Feathers-style calls the app emits, emit(verb, path, [id], [data], [query], ack)
 *    with ack(error) or ack(null, result):
 *      create authentication | join | rooms | messages_v2 | saves | pinnes | mute-notifications |
 *             media | whiteboards;  find classes | rooms | messages_v2 | saves | files | media;
 *      get rooms;  patch rooms | messages_v2;  remove rooms | messages_v2 | saves | pinnes |
 *             mute-notifications | media | whiteboards | room-member;  leave rooms;  decline media
 *    and emits the "<path> <event>" events the app listens for (messages_v2 created/patched/removed,
 *    rooms created/patched/removed/lastMessage, subscriptions_v2 patched, channels lastMessage,
 *    media created/removed/declined, whiteboards created/removed) to the members concerned.
 *    Rooms, messages, saves, pins, mutes, reads, media and whiteboards are kept in memory; answers
 *    are computed from them per user (unread counts, who is online, last message, pins, mutes).
 *    Calls before "create authentication" with a token from the identity stand-in get 401.
 *  - the chat REST hosts: GET /channels (?_id=), POST /files (multipart: room, files),
 *    PUT /devices, DELETE /devices/{token}.
 * Users are the chat seed's "users", else made from the school API's users.
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ChatStub {
    /** A Feathers-style error: answered as ack({name, message, code, className}). */
    static final class ChatError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final transient JsonObject body;

        ChatError(String name, int code, String message) {
            this(Json.error(name, code, message));
        }

        ChatError(JsonObject body) {
            super(Json.str(body, "message"));
            this.body = body;
        }
    }

    /** A connected socket and what it has done. */
    static final class Session {
        final SocketIoSocket socket;
        String userId;
        final Set<String> joined = new LinkedHashSet<>();

        Session(SocketIoSocket socket) {
            this.socket = socket;
        }
    }

    /** A call as the app made it, kept for tests. */
    public static final class SocketCall {
        public final String verb;
        public final String path;
        public final List<JsonElement> args;
        public final String userId;
        public final JsonElement answer;
        public final boolean error;

        SocketCall(String verb, String path, List<JsonElement> args, String userId, JsonElement answer, boolean error) {
            this.verb = verb;
            this.path = path;
            this.args = args;
            this.userId = userId;
            this.answer = answer;
            this.error = error;
        }

        @Override
        public String toString() {
            return verb + " " + path + " " + args + (error ? " -> error " : " -> ") + Json.toJson(answer);
        }
    }

    /** An event sent to a socket, kept for tests. */
    public static final class SentEvent {
        public final String event;
        public final String toUserId;
        public final JsonElement payload;

        SentEvent(String event, String toUserId, JsonElement payload) {
            this.event = event;
            this.toUserId = toUserId;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return event + " to " + toUserId + ": " + Json.toJson(payload);
        }
    }

    private static final String[] VERBS = {"find", "get", "create", "update", "patch", "remove", "leave", "decline"};

    private final DocStore store = new DocStore("_id");
    private final DocStore api;
    private final FileStore files;
    private final Jwt jwt;
    private final Map<SocketIoSocket, Session> sessions = new LinkedHashMap<>();
    private final List<SocketCall> socketCalls = Collections.synchronizedList(new ArrayList<>());
    private final List<SentEvent> sentEvents = Collections.synchronizedList(new ArrayList<>());
    private final Rest rest;
    private EngineIoServer engine;
    private WebSocketTransport transport;
    private ScheduledExecutorService scheduler;
    private volatile long ackDelayMillis = 0;
    private volatile boolean verbose = Boolean.getBoolean("stubs.verbose");

    public ChatStub(DocStore api, FileStore files, Jwt jwt) {
        this.api = api;
        this.files = files;
        this.jwt = jwt;
        this.rest = new Rest();
    }

    /** The in-memory chat data ("rooms", "messages_v2", ...). */
    public DocStore store() {
        return store;
    }

    /** The REST part (channels, files, devices). */
    public HttpStub rest() {
        return rest;
    }

    /** Delays every acknowledgement (the app subscribes to a reply after emitting). */
    public void setAckDelayMillis(long millis) {
        this.ackDelayMillis = millis;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
        rest.setVerbose(verbose);
    }

    public List<SocketCall> socketCalls() {
        synchronized (socketCalls) {
            return new ArrayList<>(socketCalls);
        }
    }

    public List<SentEvent> sentEvents() {
        synchronized (sentEvents) {
            return new ArrayList<>(sentEvents);
        }
    }

    /** User ids with an authenticated socket now. */
    public synchronized Set<String> onlineUsers() {
        Set<String> out = new LinkedHashSet<>();
        for (Session s : sessions.values()) if (s.userId != null) out.add(s.userId);
        return out;
    }

    synchronized void seed(JsonObject chatSeed) {
        if (chatSeed == null) return;
        JsonObject copy = chatSeed.deepCopy();
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
            for (JsonObject d : Json.objects(e.getValue())) {
                if (!d.has("_id") && d.has("id")) d.add("_id", d.get("id"));
                normalize(e.getKey(), d);
            }
        }
        store.seed(copy);
    }

    /** Seeds may name users, files and classes by object or by id; the store keeps ids. */
    private static void normalize(String collection, JsonObject d) {
        switch (collection) {
            case "rooms":
                // as the server keeps them: timestamps on every record
                if (!d.has("createdAt")) d.addProperty("createdAt", Json.now());
                if (!d.has("updatedAt")) d.add("updatedAt", d.get("createdAt"));
                for (String f : new String[]{"users", "blocked", "admins"}) {
                    if (d.has(f)) d.add(f, ids(d.get(f)));
                }
                if (d.has("owner") && d.get("owner").isJsonObject()) d.addProperty("owner", Json.idOf(d.get("owner")));
                if (d.has("pinnedMessage") && d.get("pinnedMessage").isJsonObject()) {
                    d.addProperty("pinnedMessage", Json.idOf(d.get("pinnedMessage")));
                }
                // every stored record has its timestamps (the app's RoomModel needs createdAt)
                if (!d.has("createdAt")) d.addProperty("createdAt", Json.now());
                if (!d.has("updatedAt")) d.add("updatedAt", d.get("createdAt"));
                break;
            case "messages_v2":
                if (d.has("user") && d.get("user").isJsonObject()) d.addProperty("user", Json.idOf(d.get("user")));
                if (d.has("files")) d.add("files", ids(d.get("files")));
                if (d.has("replyTo") && d.get("replyTo").isJsonObject()) d.addProperty("replyTo", Json.idOf(d.get("replyTo")));
                if (!d.has("targetId") && d.has("room")) d.add("targetId", d.get("room"));
                if (!d.has("targetType")) d.addProperty("targetType", "room");
                if (!d.has("createdAt")) d.addProperty("createdAt", Json.now());
                if (!d.has("updatedAt")) d.add("updatedAt", d.get("createdAt"));
                break;
            case "channels":
                if (d.has("admins")) d.add("admins", ids(d.get("admins")));
                break;
            case "media":
                if (d.has("owner") && d.get("owner").isJsonObject()) d.addProperty("owner", Json.idOf(d.get("owner")));
                if (d.has("room") && d.get("room").isJsonObject()) d.addProperty("room", Json.idOf(d.get("room")));
                if (d.has("users")) d.add("users", ids(d.get("users")));
                break;
            default:
        }
    }

    private static JsonArray ids(JsonElement list) {
        JsonArray a = new JsonArray();
        for (String s : Json.strings(list)) a.add(s);
        return a;
    }

    // ------------------------------------------------------------------------------------------
    // servers

    public void start() throws Exception {
        scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-chat-acks");
            t.setDaemon(true);
            return t;
        });
        EngineIoServerOptions options = EngineIoServerOptions.newFromDefault();
        options.setCorsHandlingDisabled(true);
        options.setPingInterval(25000);
        options.setPingTimeout(20000);
        engine = new EngineIoServer(options);
        SocketIoServer io = new SocketIoServer(engine);
        SocketIoNamespace ns = io.namespace("/");
        ns.on("connection", args -> onConnection((SocketIoSocket) args[0]));
        transport = new WebSocketTransport(engine);
        transport.start();
        rest.start();
    }

    public void stop() {
        if (transport != null) transport.stop();
        if (engine != null) engine.shutdown();
        rest.stop();
        if (scheduler != null) scheduler.shutdownNow();
    }

    /** The socket URL, http://127.0.0.1:port/ (the client asks for /socket.io/ on it). */
    public String socketUrl() {
        return "http://127.0.0.1:" + transport.port() + "/";
    }

    public int socketPort() {
        return transport.port();
    }

    /** Closes every socket, as a lost network would. */
    public void dropConnections() {
        transport.dropAll();
    }

    private void onConnection(SocketIoSocket socket) {
        synchronized (this) {
            sessions.put(socket, new Session(socket));
        }
        for (String verb : VERBS) {
            socket.on(verb, args -> onCall(socket, verb, args));
        }
        socket.on("disconnect", args -> {
            synchronized (ChatStub.this) {
                Session s = sessions.remove(socket);
                if (s != null && s.userId != null) {
                    JsonObject u = store.find("users", s.userId);
                    if (u == null) u = store.insert("users", Json.obj("_id", s.userId));
                    u.addProperty("lastSeen", Json.now());
                }
            }
        });
    }

    private void onCall(SocketIoSocket socket, String verb, Object[] args) {
        SocketIoSocket.ReceivedByLocalAcknowledgementCallback ack = null;
        int n = args.length;
        if (n > 0 && args[n - 1] instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
            ack = (SocketIoSocket.ReceivedByLocalAcknowledgementCallback) args[n - 1];
            n--;
        }
        List<JsonElement> values = new ArrayList<>();
        for (int i = 0; i < n; i++) values.add(fromWire(args[i]));
        String path = values.isEmpty() ? "" : Json.str(values.get(0));
        List<JsonElement> rest = values.isEmpty() ? values : values.subList(1, values.size());
        JsonElement answer;
        boolean error = false;
        String userId;
        synchronized (this) {
            Session session = sessions.get(socket);
            if (session == null) {
                session = new Session(socket);
                sessions.put(socket, session);
            }
            try {
                answer = dispatch(session, verb, path == null ? "" : path, new ArrayList<>(rest));
            } catch (ChatError e) {
                answer = e.body;
                error = true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = Json.error("GeneralError", 500, String.valueOf(e));
                error = true;
            }
            userId = session.userId;
        }
        SocketCall call = new SocketCall(verb, path, new ArrayList<>(rest), userId, answer, error);
        socketCalls.add(call);
        if (verbose) System.out.println("[stub chat] " + call);
        if (ack == null) return;
        SocketIoSocket.ReceivedByLocalAcknowledgementCallback a = ack;
        Object[] reply = error ? new Object[]{toWire(answer)} : new Object[]{JSONObject.NULL, toWire(answer)};
        if (ackDelayMillis > 0) {
            scheduler.schedule(() -> a.sendAcknowledgement(reply), ackDelayMillis, TimeUnit.MILLISECONDS);
        } else {
            a.sendAcknowledgement(reply);
        }
    }

    static JsonElement fromWire(Object o) {
        if (o == null || o == JSONObject.NULL) return JsonNull.INSTANCE;
        if (o instanceof JSONObject || o instanceof JSONArray) return Json.parse(o.toString());
        if (o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        if (o instanceof Number) return new JsonPrimitive((Number) o);
        return new JsonPrimitive(String.valueOf(o));
    }

    static Object toWire(JsonElement e) {
        if (e == null || e.isJsonNull()) return JSONObject.NULL;
        try {
            if (e.isJsonObject()) return new JSONObject(Json.toJson(e));
            if (e.isJsonArray()) return new JSONArray(Json.toJson(e));
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsNumber();
        return p.getAsString();
    }

    /** Sends an event to every authenticated socket of a user. */
    private void sendTo(String userId, String event, JsonElement payload) {
        if (userId == null) return;
        for (Session s : new ArrayList<>(sessions.values())) {
            if (userId.equals(s.userId)) {
                sentEvents.add(new SentEvent(event, userId, payload));
                try {
                    s.socket.send(event, toWire(payload));
                } catch (RuntimeException e) {
                    // a socket closing meanwhile
                }
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // calls

    private JsonElement dispatch(Session s, String verb, String path, List<JsonElement> args) {
        if (verb.equals("create") && path.equals("authentication")) return authenticate(s, obj(args, 0));
        if (s.userId == null) throw new ChatError("NotAuthenticated", 401, "Not authenticated");
        switch (verb + " " + path) {
            case "create join":
                return join(s, obj(args, 0));
            case "remove room-member":
                s.joined.remove(str(args, 0));
                return new JsonObject();
            case "find classes":
                return findClasses(s, obj(args, 0));
            case "find rooms":
                return findRooms(s, obj(args, 0));
            case "get rooms":
                return roomOut(room(s, str(args, 0), false), s.userId);
            case "create rooms":
                return createRoom(s, obj(args, 0));
            case "patch rooms":
            // In this stub an update of a room or a message is handled exactly like a patch, which
            // merges the given fields into the record. A Feathers database service would instead
            // replace the whole record on update.
            case "update rooms":
                return patchRoom(s, str(args, 0), obj(args, 1));
            case "remove rooms":
                return removeRoom(s, str(args, 0));
            case "leave rooms":
                return leaveRoom(s, obj(args, 0));
            case "find messages_v2":
                return findMessages(s, obj(args, 0));
            case "create messages_v2":
                return createMessage(s, obj(args, 0));
            case "patch messages_v2":
            case "update messages_v2":
                return patchMessage(s, str(args, 0), obj(args, 1));
            case "remove messages_v2":
                return removeMessage(s, str(args, 0));
            case "create saves":
                return createSave(s, obj(args, 0));
            case "find saves":
                return findSaves(s, obj(args, 0));
            case "remove saves":
                return removeSave(s, str(args, 0));
            case "create pinnes":
                return createPin(s, obj(args, 0));
            case "remove pinnes":
                return removePin(s, str(args, 0));
            case "create mute-notifications":
                return createMute(s, obj(args, 0));
            case "remove mute-notifications":
                return removeMute(s, str(args, 0));
            case "find files":
                return findFiles(s, obj(args, 0));
            case "find media":
                return findMedia(s, obj(args, 0));
            case "create media":
                return createMedia(s, obj(args, 0));
            case "remove media":
                return removeMedia(s, str(args, 0));
            case "decline media":
                return declineMedia(s, obj(args, 0));
            case "create whiteboards":
                return createWhiteboard(s, obj(args, 0));
            case "remove whiteboards":
                return removeWhiteboard(s, str(args, 0));
            default:
                throw new ChatError("NotFound", 404, "Service '" + path + "' has no method " + verb);
        }
    }

    private static JsonObject obj(List<JsonElement> args, int i) {
        return i < args.size() && args.get(i).isJsonObject() ? args.get(i).getAsJsonObject() : new JsonObject();
    }

    private static String str(List<JsonElement> args, int i) {
        return i < args.size() ? Json.str(args.get(i)) : null;
    }

    private JsonElement authenticate(Session s, JsonObject data) {
        String token = Json.str(data, "accessToken");
        JsonObject claims = jwt.verify(token);
        if (claims == null) {
            if (token != null && jwt.isExpired(token)) {
                JsonObject err = Json.error("NotAuthenticated", 401, "jwt expired");
                err.add("data", Json.obj("name", "TokenExpiredError", "message", "jwt expired"));
                throw new ChatError(err);
            }
            throw new ChatError("NotAuthenticated", 401, "Invalid access token");
        }
        s.userId = Json.str(claims, "sub");
        return Json.obj("accessToken", token, "authentication", Json.obj("strategy", Json.str(data, "strategy"),
                "accessToken", token, "payload", claims), "user", userOut(s.userId));
    }

    // ---- users, classes, rooms

    /** ChatUserResponse for a user id: the chat seed's user over the school user. */
    JsonObject userOut(String id) {
        JsonObject out = new JsonObject();
        out.addProperty("_id", id);
        out.addProperty("id", id);
        if (api != null) {
            synchronized (api) {
                JsonObject school = api.find("users", id);
                if (school != null) {
                    for (String f : new String[]{"email", "firstName", "lastName", "middleName", "profileImage"}) {
                        JsonElement v = school.get(f);
                        out.add(f, v == null ? JsonNull.INSTANCE : v.deepCopy());
                    }
                    out.add("name", orNull(school.get("fullName")));
                }
            }
        }
        JsonObject chat = store.find("users", id);
        if (chat != null) {
            for (Map.Entry<String, JsonElement> e : chat.entrySet()) out.add(e.getKey(), e.getValue().deepCopy());
        }
        for (String f : new String[]{"email", "firstName", "lastName", "middleName", "name", "lastSeen"}) {
            if (!out.has(f)) out.add(f, JsonNull.INSTANCE);
        }
        if (!out.has("permissions")) out.add("permissions", new JsonArray());
        out.addProperty("online", onlineUsers().contains(id));
        return out;
    }

    private static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    private JsonArray usersOut(JsonElement ids) {
        JsonArray a = new JsonArray();
        for (String id : Json.strings(ids)) a.add(userOut(id));
        return a;
    }

    /** {_id, name, subgroup} of a room's class, from the chat classes (or the school's). */
    private JsonElement classOut(JsonElement cls) {
        if (cls == null || cls.isJsonNull()) return JsonNull.INSTANCE;
        if (cls.isJsonObject()) {
            JsonObject o = cls.getAsJsonObject().deepCopy();
            if (!o.has("_id") && o.has("id")) o.add("_id", o.get("id"));
            return o;
        }
        String id = Json.str(cls);
        JsonObject c = store.find("classes", id);
        if (c == null && api != null) c = api.find("classes", id);
        JsonObject o = Json.obj("_id", id, "id", id, "name", c == null ? "" : Json.str(c, "name"),
                "subgroup", c == null ? null : Json.str(c, "subgroup"));
        if (c != null && c.has("isSchool")) o.add("isSchool", c.get("isSchool"));
        return o;
    }

    private static String classId(JsonObject room) {
        JsonElement c = room.get("class");
        if (c == null || c.isJsonNull()) return null;
        return c.isJsonObject() ? Json.idOf(c) : Json.str(c);
    }

    private static boolean isMember(JsonObject room, String userId) {
        return Json.strings(room.get("users")).contains(userId);
    }

    private static boolean isAdmin(JsonObject room, String userId) {
        return userId.equals(Json.str(room, "owner")) || Json.strings(room.get("admins")).contains(userId);
    }

    private JsonObject room(Session s, String id, boolean mustAdmin) {
        JsonObject room = store.find("rooms", id);
        if (room == null) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        if (!isMember(room, s.userId)) throw new ChatError("Forbidden", 403, "You are not a member of this room");
        if (mustAdmin && !isAdmin(room, s.userId)) throw new ChatError("Forbidden", 403, "Only the room's admins may do this");
        return room;
    }

    private List<JsonObject> messagesOf(String targetId) {
        List<JsonObject> out = store.findAll("messages_v2", m -> targetId.equals(Json.str(m, "targetId")));
        out.sort((a, b) -> Json.compare(a.get("createdAt"), b.get("createdAt")));
        return out;
    }

    private JsonObject lastMessage(String targetId) {
        List<JsonObject> msgs = messagesOf(targetId);
        return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
    }

    /** Messages in a room or channel the user has not read (not their own, after their last read). */
    int unread(String userId, String targetId) {
        JsonObject read = store.findFirst("reads", r -> userId.equals(Json.str(r, "user")) && targetId.equals(Json.str(r, "target")));
        String at = read == null ? null : Json.str(read, "at");
        int n = 0;
        for (JsonObject m : messagesOf(targetId)) {
            if (userId.equals(Json.str(m, "user"))) continue;
            if (at == null || Json.compare(m.get("createdAt"), new JsonPrimitive(at)) > 0) n++;
        }
        return n;
    }

    private void markRead(String userId, String targetId) {
        JsonObject read = store.findFirst("reads", r -> userId.equals(Json.str(r, "user")) && targetId.equals(Json.str(r, "target")));
        if (read == null) read = store.insert("reads", Json.obj("user", userId, "target", targetId));
        read.addProperty("at", Json.now());
    }

    private JsonObject pinOf(String userId, String roomId) {
        return store.findFirst("pinnes", p -> userId.equals(Json.str(p, "user")) && roomId.equals(Json.str(p, "room")));
    }

    private JsonObject muteOf(String userId, String targetId) {
        return store.findFirst("mute-notifications", p -> userId.equals(Json.str(p, "user"))
                && (targetId.equals(Json.str(p, "room")) || targetId.equals(Json.str(p, "channel"))));
    }

    /** RoomsResponse.LastMsg: the message with its author as an object and files as ids. */
    private JsonElement lastMsgOut(JsonObject m) {
        if (m == null) return JsonNull.INSTANCE;
        return Json.obj("_id", Json.idOf(m), "id", Json.idOf(m), "createdAt", Json.str(m, "createdAt"),
                "updatedAt", orNull(m.get("updatedAt")), "important", Json.truthy(m.get("important")),
                "text", Json.str(m, "text") == null ? "" : Json.str(m, "text"), "user", userOut(Json.str(m, "user")),
                "files", ids(m.get("files")), "room", Json.str(m, "targetId"));
    }

    /** LastMessageResponse (events): ids only. */
    private JsonObject flatMsgOut(JsonObject m) {
        return Json.obj("_id", Json.idOf(m), "id", Json.idOf(m), "createdAt", Json.str(m, "createdAt"),
                "updatedAt", orNull(m.get("updatedAt")), "important", Json.truthy(m.get("important")),
                "text", Json.str(m, "text") == null ? "" : Json.str(m, "text"), "user", Json.str(m, "user"),
                "files", ids(m.get("files")), "replyTo", orNull(m.get("replyTo")), "room", Json.str(m, "targetId"));
    }

    /** RoomsResponse as the given user sees the room. */
    JsonObject roomOut(JsonObject room, String viewer) {
        JsonObject o = room.deepCopy();
        String id = Json.idOf(room);
        o.addProperty("id", id);
        o.add("users", usersOut(room.get("users")));
        o.add("blocked", usersOut(room.get("blocked")));
        o.add("admins", ids(room.get("admins")));
        String owner = Json.str(room, "owner");
        o.add("owner", owner == null ? JsonNull.INSTANCE : userOut(owner));
        o.add("class", classOut(room.get("class")));
        o.add("lastMsg", lastMsgOut(lastMessage(id)));
        String pinnedId = Json.str(room, "pinnedMessage");
        o.add("pinnedMessage", pinnedId == null ? JsonNull.INSTANCE : lastMsgOut(store.find("messages_v2", pinnedId)));
        JsonObject pin = viewer == null ? null : pinOf(viewer, id);
        o.add("pinned", pin == null ? JsonNull.INSTANCE : pinOut(pin));
        JsonObject mute = viewer == null ? null : muteOf(viewer, id);
        o.add("muted", mute == null ? JsonNull.INSTANCE : new JsonPrimitive(Json.idOf(mute)));
        o.addProperty("unread", viewer == null ? 0 : unread(viewer, id));
        o.addProperty("hasActiveCall", store.findFirst("media", m -> id.equals(Json.str(m, "room"))) != null);
        if (!o.has("default")) o.addProperty("default", false);
        o.addProperty("totalUsers", Json.strings(room.get("users")).size());
        return o;
    }

    private JsonObject pinOut(JsonObject pin) {
        JsonObject o = pin.deepCopy();
        o.addProperty("id", Json.idOf(pin));
        return o;
    }

    private JsonElement findClasses(Session s, JsonObject query) {
        List<JsonObject> rooms = store.docs("rooms");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.docs("classes")) {
            String cid = Json.idOf(c);
            boolean visible;
            if (c.has("users")) {
                visible = Json.strings(c.get("users")).contains(s.userId);
            } else {
                boolean hasRooms = false;
                boolean member = false;
                for (JsonObject r : rooms) {
                    if (cid.equals(classId(r))) {
                        hasRooms = true;
                        member |= isMember(r, s.userId);
                    }
                }
                visible = !hasRooms || member;
            }
            if (!visible) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("id", cid);
            if (!o.has("isSchool")) o.addProperty("isSchool", false);
            int unread = 0;
            for (JsonObject r : rooms) {
                if (cid.equals(classId(r)) && isMember(r, s.userId)) unread += unread(s.userId, Json.idOf(r));
            }
            o.addProperty("unread", unread);
            if (MongoQuery.matches(o, query)) out.add(o);
        }
        return page(out, query);
    }

    private JsonArray page(List<JsonObject> docs, JsonObject query) {
        MongoQuery.sort(docs, query.get("$sort"));
        JsonArray a = new JsonArray();
        for (JsonObject d : KendoQuery.page(docs, MongoQuery.intOf(query, "$skip"), MongoQuery.intOf(query, "$limit"))) a.add(d);
        return a;
    }

    private JsonElement findRooms(Session s, JsonObject query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.docs("rooms")) {
            if (!isMember(r, s.userId)) continue;
            JsonObject o = roomOut(r, s.userId);
            if (MongoQuery.matches(o, query)) out.add(o);
        }
        if (!query.has("$sort")) {
            out.sort((a, b) -> {
                JsonElement la = a.get("lastMsg").isJsonObject() ? a.getAsJsonObject("lastMsg").get("createdAt") : a.get("createdAt");
                JsonElement lb = b.get("lastMsg").isJsonObject() ? b.getAsJsonObject("lastMsg").get("createdAt") : b.get("createdAt");
                return -Json.compare(la, lb);
            });
        }
        return page(out, query);
    }

    private JsonElement createRoom(Session s, JsonObject data) {
        List<String> users = new ArrayList<>(Json.strings(data.get("users")));
        if (!users.contains(s.userId)) users.add(0, s.userId);
        String type = Json.str(data, "type");
        if ("private".equals(type)) {
            Set<String> wanted = new LinkedHashSet<>(users);
            JsonObject existing = store.findFirst("rooms", r -> "private".equals(Json.str(r, "type"))
                    && new LinkedHashSet<>(Json.strings(r.get("users"))).equals(wanted));
            if (existing != null) return roomOut(existing, s.userId);
        }
        JsonObject room = new JsonObject();
        room.add("name", orNull(data.get("name")));
        room.add("class", orNull(data.get("class")));
        room.add("school", orNull(data.get("school")));
        room.add("semester", orNull(data.get("semester")));
        room.add("type", orNull(data.get("type")));
        room.add("users", ids(Json.array(toPrims(users))));
        room.add("admins", ids(Json.array(toPrims(List.of(s.userId)))));
        room.add("blocked", new JsonArray());
        room.addProperty("owner", s.userId);
        room.addProperty("default", false);
        room.add("pinnedMessage", JsonNull.INSTANCE);
        room.addProperty("createdAt", Json.now());
        room.addProperty("updatedAt", Json.now());
        store.insert("rooms", room);
        for (String u : users) sendTo(u, "rooms created", roomOut(room, u));
        return roomOut(room, s.userId);
    }

    private static List<JsonElement> toPrims(List<String> list) {
        List<JsonElement> out = new ArrayList<>();
        for (String s : list) out.add(new JsonPrimitive(s));
        return out;
    }

    private JsonElement patchRoom(Session s, String id, JsonObject data) {
        JsonObject room = room(s, id, false);
        Set<String> before = new LinkedHashSet<>(Json.strings(room.get("users")));
        boolean membership = touches(data, "users") || touches(data, "blocked") || touches(data, "admins");
        if (membership && !isAdmin(room, s.userId)) throw new ChatError("Forbidden", 403, "Only the room's admins may change its members");
        JsonObject patch = data.deepCopy();
        if (patch.has("chatName")) {
            patch.add("name", patch.get("chatName"));
            patch.remove("chatName");
        }
        if (patch.has("pinnedMessage") && patch.get("pinnedMessage").isJsonObject()) {
            patch.addProperty("pinnedMessage", Json.idOf(patch.get("pinnedMessage")));
        }
        patch.remove("_id");
        patch.remove("id");
        MongoQuery.patch(room, patch);
        room.add("users", ids(room.get("users")));
        room.add("blocked", ids(room.get("blocked")));
        room.addProperty("updatedAt", Json.now());
        Set<String> after = new LinkedHashSet<>(Json.strings(room.get("users")));
        for (String u : after) sendTo(u, before.contains(u) ? "rooms patched" : "rooms created", roomOut(room, u));
        for (String u : before) if (!after.contains(u)) sendTo(u, "rooms removed", roomOut(room, u));
        return roomOut(room, s.userId);
    }

    private static boolean touches(JsonObject patch, String field) {
        if (patch.has(field)) return true;
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            if (e.getKey().startsWith("$") && e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(field)) return true;
        }
        return false;
    }

    private JsonElement removeRoom(Session s, String id) {
        JsonObject room = room(s, id, true);
        List<String> members = Json.strings(room.get("users"));
        Map<String, JsonObject> views = new LinkedHashMap<>();
        for (String u : members) views.put(u, roomOut(room, u));
        store.remove("rooms", id);
        List<JsonObject> msgs = store.removeAll("messages_v2", m -> id.equals(Json.str(m, "targetId")));
        Set<String> msgIds = new LinkedHashSet<>();
        for (JsonObject m : msgs) msgIds.add(Json.idOf(m));
        store.removeAll("saves", v -> msgIds.contains(Json.str(v, "message")) || id.equals(Json.str(v, "room")));
        store.removeAll("pinnes", p -> id.equals(Json.str(p, "room")));
        store.removeAll("mute-notifications", p -> id.equals(Json.str(p, "room")));
        store.removeAll("reads", p -> id.equals(Json.str(p, "target")));
        for (JsonObject m : store.removeAll("media", m -> id.equals(Json.str(m, "room")))) {
            store.removeAll("whiteboards", w -> Json.idOf(m).equals(Json.str(w, "media")));
        }
        for (Map.Entry<String, JsonObject> e : views.entrySet()) sendTo(e.getKey(), "rooms removed", e.getValue());
        return views.get(s.userId);
    }

    private JsonElement leaveRoom(Session s, JsonObject data) {
        String id = Json.str(data, "room");
        JsonObject room = room(s, id, false);
        JsonObject mine = roomOut(room, s.userId);
        MongoQuery.patch(room, Json.obj("$pullAll", Json.obj("users", Json.array(toPrims(List.of(s.userId))),
                "admins", Json.array(toPrims(List.of(s.userId))))));
        room.addProperty("updatedAt", Json.now());
        s.joined.remove(id);
        for (String u : Json.strings(room.get("users"))) sendTo(u, "rooms patched", roomOut(room, u));
        return mine;
    }

    private JsonElement join(Session s, JsonObject data) {
        String target = Json.str(data, "targetId");
        String type = Json.str(data, "targetType");
        if (target == null) throw new ChatError("BadRequest", 400, "targetId is required");
        if (!"channel".equals(type)) room(s, target, false);
        else if (store.find("channels", target) == null) throw new ChatError("NotFound", 404, "No channel " + target);
        s.joined.add(target);
        markRead(s.userId, target);
        sendTo(s.userId, "subscriptions_v2 patched", Json.obj("type", type == null ? "room" : type, "targetId", target, "unread", 0));
        return Json.obj("targetId", target, "targetType", type);
    }

    // ---- messages

    private JsonObject fileOut(String id) {
        JsonObject f = store.find("files", id);
        if (f == null) return null;
        return Json.obj("_id", id, "id", id, "file", f.get("file").deepCopy());
    }

    /** ChatMessageResponse: author, files and the replied message as objects. */
    JsonObject messageOut(JsonObject m) {
        JsonObject o = new JsonObject();
        String id = Json.idOf(m);
        o.addProperty("_id", id);
        o.addProperty("id", id);
        o.addProperty("createdAt", Json.str(m, "createdAt"));
        o.add("updatedAt", orNull(m.get("updatedAt")));
        o.addProperty("text", Json.str(m, "text") == null ? "" : Json.str(m, "text"));
        o.addProperty("important", Json.truthy(m.get("important")));
        o.addProperty("targetId", Json.str(m, "targetId"));
        o.addProperty("targetType", Json.str(m, "targetType"));
        o.addProperty("room", Json.str(m, "targetId"));
        o.add("user", userOut(Json.str(m, "user")));
        JsonArray fs = new JsonArray();
        for (String fid : Json.strings(m.get("files"))) {
            JsonObject f = fileOut(fid);
            if (f != null) fs.add(f);
        }
        o.add("files", fs);
        String reply = Json.str(m, "replyTo");
        JsonObject r = reply == null ? null : store.find("messages_v2", reply);
        o.add("replyTo", r == null ? JsonNull.INSTANCE : Json.obj("_id", reply, "id", reply,
                "createdAt", Json.str(r, "createdAt"), "updatedAt", Json.str(r, "updatedAt") == null ? Json.str(r, "createdAt") : Json.str(r, "updatedAt"),
                "important", Json.truthy(r.get("important")), "text", orNull(r.get("text")), "files", ids(r.get("files")),
                "user", userOut(Json.str(r, "user"))));
        return o;
    }

    /** Checks the user may read a room or channel; returns "room" or "channel". */
    private String access(Session s, String targetId, String targetType) {
        if ("channel".equals(targetType)) {
            if (store.find("channels", targetId) == null) throw new ChatError("NotFound", 404, "No channel " + targetId);
            return "channel";
        }
        room(s, targetId, false);
        return "room";
    }

    private JsonElement findMessages(Session s, JsonObject query) {
        String target = Json.str(query, "targetId");
        if (target == null) throw new ChatError("BadRequest", 400, "targetId is required");
        access(s, target, Json.str(query, "targetType"));
        List<JsonObject> out = new ArrayList<>();
        JsonObject q = query.deepCopy();
        q.remove("targetType");
        for (JsonObject m : messagesOf(target)) {
            if (MongoQuery.matches(m, q)) out.add(m);
        }
        if (!query.has("$sort")) Collections.reverse(out);
        MongoQuery.sort(out, query.get("$sort"));
        JsonArray a = new JsonArray();
        for (JsonObject m : KendoQuery.page(out, MongoQuery.intOf(query, "$skip"), MongoQuery.intOf(query, "$limit"))) {
            a.add(messageOut(m));
        }
        return a;
    }

    private JsonElement createMessage(Session s, JsonObject data) {
        String target = Json.str(data, "targetId");
        if (target == null) throw new ChatError("BadRequest", 400, "targetId is required");
        String type = access(s, target, Json.str(data, "targetType"));
        JsonObject room = type.equals("room") ? store.find("rooms", target) : null;
        if (room != null && Json.strings(room.get("blocked")).contains(s.userId)) {
            throw new ChatError("Forbidden", 403, "You are blocked in this room");
        }
        if (type.equals("channel")) {
            JsonObject ch = store.find("channels", target);
            if (!Json.strings(ch.get("admins")).contains(s.userId)) throw new ChatError("Forbidden", 403, "Only admins write to a channel");
        }
        String text = Json.str(data, "text");
        List<String> fileIds = Json.strings(data.get("files"));
        if ((text == null || text.isBlank()) && fileIds.isEmpty()) throw new ChatError("BadRequest", 400, "A message needs text or files");
        for (String fid : fileIds) {
            JsonObject f = store.find("files", fid);
            if (f == null) throw new ChatError("BadRequest", 400, "No file " + fid);
            f.addProperty("permanent", true);
        }
        String now = Json.now();
        JsonObject m = Json.obj("text", text == null ? "" : text, "important", Json.truthy(data.get("important")),
                "targetId", target, "targetType", type, "files", ids(data.get("files")),
                "replyTo", orNull(data.get("replyTo")), "user", s.userId, "createdAt", now, "updatedAt", now);
        store.insert("messages_v2", m);
        if (room != null) room.addProperty("updatedAt", now);
        markRead(s.userId, target);
        JsonObject out = messageOut(m);
        fanOut(target, type, "messages_v2 created", out);
        JsonObject flat = flatMsgOut(m);
        if (type.equals("room")) {
            for (String u : Json.strings(room.get("users"))) {
                if (!u.equals(s.userId) && joinedBy(u, target)) markRead(u, target);
                sendTo(u, "rooms lastMessage", Json.obj("message", flat, "room", Json.obj("_id", target, "id", target)));
                if (!u.equals(s.userId)) {
                    sendTo(u, "subscriptions_v2 patched", Json.obj("type", "room", "targetId", target, "unread", unread(u, target)));
                }
            }
        } else {
            for (String u : allUsers()) {
                if (!u.equals(s.userId) && joinedBy(u, target)) markRead(u, target);
                sendTo(u, "channels lastMessage", Json.obj("channel", target, "message", flat));
                if (!u.equals(s.userId)) {
                    sendTo(u, "subscriptions_v2 patched", Json.obj("type", "channel", "targetId", target, "unread", unread(u, target)));
                }
            }
        }
        return out;
    }

    private boolean joinedBy(String userId, String target) {
        for (Session x : sessions.values()) if (userId.equals(x.userId) && x.joined.contains(target)) return true;
        return false;
    }

    private Set<String> allUsers() {
        Set<String> out = new LinkedHashSet<>();
        for (Session x : sessions.values()) if (x.userId != null) out.add(x.userId);
        return out;
    }

    /** Sends an event to the sockets that joined a room or channel. */
    private void fanOut(String target, String type, String event, JsonElement payload) {
        Set<String> done = new LinkedHashSet<>();
        for (Session x : new ArrayList<>(sessions.values())) {
            if (x.userId == null || !x.joined.contains(target) || !done.add(x.userId)) continue;
            if (type.equals("room")) {
                JsonObject room = store.find("rooms", target);
                if (room != null && !isMember(room, x.userId)) continue;
            }
            sendTo(x.userId, event, payload);
        }
    }

    private JsonElement patchMessage(Session s, String id, JsonObject data) {
        JsonObject m = store.find("messages_v2", id);
        if (m == null) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        if (!s.userId.equals(Json.str(m, "user"))) throw new ChatError("Forbidden", 403, "Only the author may edit a message");
        if (data.has("text")) m.add("text", data.get("text").deepCopy());
        if (data.has("important")) m.add("important", data.get("important").deepCopy());
        m.addProperty("updatedAt", Json.now());
        JsonObject out = messageOut(m);
        fanOut(Json.str(m, "targetId"), Json.str(m, "targetType"), "messages_v2 patched", out);
        return out;
    }

    private JsonElement removeMessage(Session s, String id) {
        JsonObject m = store.find("messages_v2", id);
        if (m == null) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        String target = Json.str(m, "targetId");
        JsonObject room = store.find("rooms", target);
        boolean allowed = s.userId.equals(Json.str(m, "user")) || (room != null && isAdmin(room, s.userId));
        if (!allowed) throw new ChatError("Forbidden", 403, "Only the author or an admin may delete a message");
        JsonObject out = messageOut(m);
        store.remove("messages_v2", id);
        store.removeAll("saves", v -> id.equals(Json.str(v, "message")));
        if (room != null && id.equals(Json.str(room, "pinnedMessage"))) room.add("pinnedMessage", JsonNull.INSTANCE);
        fanOut(target, Json.str(m, "targetType"), "messages_v2 removed", out);
        if (room != null) {
            JsonObject last = lastMessage(target);
            for (String u : Json.strings(room.get("users"))) {
                if (last != null) {
                    sendTo(u, "rooms lastMessage", Json.obj("message", flatMsgOut(last), "room", Json.obj("_id", target, "id", target)));
                } else {
                    sendTo(u, "rooms patched", roomOut(room, u));
                }
                sendTo(u, "subscriptions_v2 patched", Json.obj("type", "room", "targetId", target, "unread", unread(u, target)));
            }
        }
        return out;
    }

    // ---- saves, pins, mutes

    /** A saved message: the message's own fields (ChatMessageResponse) and the save's (SavedMessageResponse). */
    private JsonObject saveOut(JsonObject save) {
        JsonObject m = store.find("messages_v2", Json.str(save, "message"));
        JsonObject msg = m == null ? null : messageOut(m);
        JsonObject o = msg == null ? new JsonObject() : msg.deepCopy();
        String id = Json.idOf(save);
        o.addProperty("_id", id);
        o.addProperty("id", id);
        o.addProperty("createdAt", Json.str(save, "createdAt"));
        o.add("message", msg == null ? JsonNull.INSTANCE : msg);
        String roomId = Json.str(save, "room");
        JsonObject room = roomId == null ? null : store.find("rooms", roomId);
        o.add("room", room == null ? (roomId == null ? JsonNull.INSTANCE : Json.obj("_id", roomId, "id", roomId))
                : Json.obj("_id", roomId, "id", roomId, "name", Json.str(room, "name"), "type", Json.str(room, "type")));
        o.add("class", room == null ? JsonNull.INSTANCE : classOut(room.get("class")));
        o.addProperty("user", Json.str(save, "user"));
        if (msg != null) o.add("author", msg.get("user"));
        if (msg != null) o.add("user", msg.get("user"));
        return o;
    }

    private JsonElement createSave(Session s, JsonObject data) {
        String msgId = Json.str(data, "message");
        JsonObject m = msgId == null ? null : store.find("messages_v2", msgId);
        if (m == null) throw new ChatError("NotFound", 404, "No message " + msgId);
        String roomId = Json.str(data, "room");
        if (roomId == null) roomId = Json.str(m, "targetId");
        access(s, Json.str(m, "targetId"), Json.str(m, "targetType"));
        String r = roomId;
        JsonObject existing = store.findFirst("saves", v -> s.userId.equals(Json.str(v, "user")) && msgId.equals(Json.str(v, "message")));
        if (existing != null) return saveOut(existing);
        JsonObject room = store.find("rooms", r);
        JsonObject save = Json.obj("message", msgId, "room", r, "user", s.userId,
                "class", room == null ? null : classId(room), "createdAt", Json.now(), "updatedAt", Json.now());
        store.insert("saves", save);
        return saveOut(save);
    }

    private JsonElement findSaves(Session s, JsonObject query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : store.findAll("saves", v -> s.userId.equals(Json.str(v, "user")))) {
            if (store.find("messages_v2", Json.str(v, "message")) == null) continue;
            JsonObject o = saveOut(v);
            if (MongoQuery.matches(o, query)) out.add(o);
        }
        if (!query.has("$sort")) out.sort((a, b) -> -Json.compare(a.get("createdAt"), b.get("createdAt")));
        return page(out, query);
    }

    private JsonElement removeSave(Session s, String id) {
        JsonObject v = store.find("saves", id);
        if (v == null) v = store.findFirst("saves", x -> s.userId.equals(Json.str(x, "user")) && id.equals(Json.str(x, "message")));
        if (v == null || !s.userId.equals(Json.str(v, "user"))) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        JsonObject out = saveOut(v);
        store.remove("saves", Json.idOf(v));
        return out;
    }

    private JsonElement createPin(Session s, JsonObject data) {
        String roomId = Json.str(data, "room");
        room(s, roomId, false);
        JsonObject pin = pinOf(s.userId, roomId);
        if (pin == null) {
            pin = store.insert("pinnes", Json.obj("room", roomId, "user", s.userId, "createdAt", Json.now(), "updatedAt", Json.now()));
        }
        return pinOut(pin);
    }

    private JsonElement removePin(Session s, String id) {
        JsonObject pin = store.find("pinnes", id);
        if (pin == null) pin = pinOf(s.userId, id);
        if (pin == null || !s.userId.equals(Json.str(pin, "user"))) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        store.remove("pinnes", Json.idOf(pin));
        return pinOut(pin);
    }

    private JsonElement createMute(Session s, JsonObject data) {
        String roomId = Json.str(data, "room");
        String channelId = Json.str(data, "channel");
        String target = roomId != null ? roomId : channelId;
        if (target == null) throw new ChatError("BadRequest", 400, "room or channel is required");
        if (roomId != null) room(s, roomId, false);
        JsonObject mute = muteOf(s.userId, target);
        if (mute == null) {
            mute = Json.obj("user", s.userId, "createdAt", Json.now(), "updatedAt", Json.now());
            mute.addProperty(roomId != null ? "room" : "channel", target);
            store.insert("mute-notifications", mute);
        }
        return pinOut(mute);
    }

    private JsonElement removeMute(Session s, String id) {
        JsonObject mute = store.find("mute-notifications", id);
        if (mute == null) mute = muteOf(s.userId, id);
        if (mute == null || !s.userId.equals(Json.str(mute, "user"))) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        store.remove("mute-notifications", Json.idOf(mute));
        return pinOut(mute);
    }

    // ---- files

    private JsonElement findFiles(Session s, JsonObject query) {
        String roomId = Json.str(query, "room");
        if (roomId != null) room(s, roomId, false);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.docs("files")) {
            if (f.has("permanent") && !Json.truthy(f.get("permanent"))) continue;
            String r = Json.str(f, "room");
            if (roomId == null) {
                JsonObject room = r == null ? null : store.find("rooms", r);
                if (room == null || !isMember(room, s.userId)) continue;
            }
            JsonObject o = f.deepCopy();
            o.addProperty("id", Json.idOf(f));
            if (MongoQuery.matches(o, query)) out.add(o);
        }
        return page(out, query);
    }

    // ---- media (live lessons) and whiteboards

    /** ActiveLessonResponse. */
    private JsonObject mediaOut(JsonObject m) {
        JsonObject o = m.deepCopy();
        String id = Json.idOf(m);
        o.addProperty("id", id);
        o.add("owner", userOut(Json.str(m, "owner")));
        o.add("users", usersOut(m.get("users")));
        String roomId = Json.str(m, "room");
        JsonObject room = roomId == null ? null : store.find("rooms", roomId);
        o.add("room", room == null ? Json.obj("_id", roomId, "id", roomId) : Json.obj("_id", roomId, "id", roomId,
                "name", Json.str(room, "name"), "type", Json.str(room, "type"), "class", classOut(room.get("class"))));
        String wb = Json.str(m, "whiteboard");
        JsonObject w = wb == null ? null : store.find("whiteboards", wb);
        o.add("whiteboard", w == null ? JsonNull.INSTANCE : whiteboardOut(w));
        return o;
    }

    private JsonObject whiteboardOut(JsonObject w) {
        JsonObject o = w.deepCopy();
        o.addProperty("id", Json.idOf(w));
        return o;
    }

    private List<String> membersOfRoom(String roomId) {
        JsonObject room = roomId == null ? null : store.find("rooms", roomId);
        return room == null ? new ArrayList<>() : Json.strings(room.get("users"));
    }

    private JsonElement findMedia(Session s, JsonObject query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.docs("media")) {
            JsonObject room = store.find("rooms", Json.str(m, "room"));
            if (room == null || !isMember(room, s.userId) && !chatAdmin(s.userId, m.get("school"))) continue;
            if (!MongoQuery.matches(m, query)) continue;
            out.add(mediaOut(m));
        }
        return page(out, query);
    }

    /** Whether the school API's permissions give the user chat:admin in [school]: such a user sees all its media. */
    private boolean chatAdmin(String userId, JsonElement school) {
        if (api == null || school == null || school.isJsonNull()) return false;
        synchronized (api) {
            JsonObject doc = api.findFirst("users/permissions", d -> userId.equals(Json.str(d, "userId")));
            JsonObject user = doc != null ? doc : api.find("users", userId);
            JsonElement perms = user == null ? null : user.get("permissions");
            if (perms != null && perms.isJsonObject()) perms = perms.getAsJsonObject().get("permissions");
            for (JsonObject p : Json.objects(perms)) {
                if (Json.looseEquals(p.get("schoolId"), school) && Json.strings(p.get("permissions")).contains("chat:admin")) return true;
            }
        }
        return false;
    }

    private JsonElement createMedia(Session s, JsonObject data) {
        String roomId = Json.str(data, "room");
        JsonObject room = room(s, roomId, false);
        JsonObject existing = store.findFirst("media", m -> roomId.equals(Json.str(m, "room")));
        if (existing != null) {
            MongoQuery.patch(existing, Json.obj("$addToSet", Json.obj("users", s.userId)));
            return mediaOut(existing);
        }
        String now = Json.now();
        JsonObject m = Json.obj("type", Json.str(data, "type") == null ? "lesson" : Json.str(data, "type"),
                "owner", s.userId, "room", roomId, "school", orNull(room.get("school")),
                "users", Json.array(toPrims(List.of(s.userId))), "whiteboard", null, "declined", new JsonArray(),
                "createdAt", now, "expireAt", java.time.Instant.now().plusSeconds(7200).toString());
        store.insert("media", m);
        JsonObject out = mediaOut(m);
        for (String u : membersOfRoom(roomId)) sendTo(u, "media created", out);
        return out;
    }

    private JsonElement removeMedia(Session s, String id) {
        JsonObject m = store.find("media", id);
        if (m == null) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        String roomId = Json.str(m, "room");
        JsonObject room = store.find("rooms", roomId);
        boolean allowed = s.userId.equals(Json.str(m, "owner")) || (room != null && isAdmin(room, s.userId));
        if (!allowed) throw new ChatError("Forbidden", 403, "Only the lesson's owner may end it");
        JsonObject out = mediaOut(m);
        store.remove("media", id);
        List<String> members = membersOfRoom(roomId);
        for (JsonObject w : store.removeAll("whiteboards", w -> id.equals(Json.str(w, "media")))) {
            for (String u : members) sendTo(u, "whiteboards removed", whiteboardOut(w));
        }
        for (String u : members) sendTo(u, "media removed", out);
        return out;
    }

    private JsonElement declineMedia(Session s, JsonObject data) {
        String id = Json.str(data, "id");
        JsonObject m = id == null ? null : store.find("media", id);
        if (m == null) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        room(s, Json.str(m, "room"), false);
        MongoQuery.patch(m, Json.obj("$addToSet", Json.obj("declined", s.userId)));
        JsonObject ending = Json.obj("_id", id, "id", id, "createdAt", Json.str(m, "createdAt"),
                "expireAt", Json.str(m, "expireAt"), "owner", Json.str(m, "owner"), "room", Json.str(m, "room"),
                "school", orNull(m.get("school")), "user", s.userId);
        sendTo(Json.str(m, "owner"), "media declined", ending);
        return mediaOut(m);
    }

    private JsonElement createWhiteboard(Session s, JsonObject data) {
        String mediaId = Json.str(data, "media");
        JsonObject m = mediaId == null ? null : store.find("media", mediaId);
        if (m == null) throw new ChatError("NotFound", 404, "No lesson " + mediaId);
        room(s, Json.str(m, "room"), false);
        String existing = Json.str(m, "whiteboard");
        if (existing != null && store.find("whiteboards", existing) != null) return whiteboardOut(store.find("whiteboards", existing));
        JsonObject w = Json.obj("key", Json.randomToken(12), "media", mediaId, "owner", s.userId,
                "room", Json.str(m, "room"), "createdAt", Json.now());
        store.insert("whiteboards", w);
        m.addProperty("whiteboard", Json.idOf(w));
        JsonObject out = whiteboardOut(w);
        for (String u : membersOfRoom(Json.str(m, "room"))) sendTo(u, "whiteboards created", out);
        return out;
    }

    private JsonElement removeWhiteboard(Session s, String id) {
        JsonObject w = store.find("whiteboards", id);
        if (w == null) throw new ChatError("NotFound", 404, "No record found for id '" + id + "'");
        room(s, Json.str(w, "room"), false);
        store.remove("whiteboards", id);
        JsonObject m = store.find("media", Json.str(w, "media"));
        if (m != null) m.add("whiteboard", JsonNull.INSTANCE);
        JsonObject out = whiteboardOut(w);
        for (String u : membersOfRoom(Json.str(w, "room"))) sendTo(u, "whiteboards removed", out);
        return out;
    }

    // ------------------------------------------------------------------------------------------
    // REST: channels, files, devices

    /** ChannelResponse as a user sees the channel. */
    JsonObject channelOut(JsonObject ch, String viewer) {
        JsonObject o = ch.deepCopy();
        String id = Json.idOf(ch);
        o.addProperty("id", id);
        JsonArray admins = new JsonArray();
        for (String a : Json.strings(ch.get("admins"))) admins.add(userOut(a));
        o.add("admins", admins);
        if (!o.has("audience")) o.add("audience", new JsonArray());
        o.add("lastMsg", lastMsgOut(lastMessage(id)));
        JsonObject mute = viewer == null ? null : muteOf(viewer, id);
        o.add("muted", mute == null ? JsonNull.INSTANCE : new JsonPrimitive(Json.idOf(mute)));
        if (!o.has("pinned")) o.add("pinned", JsonNull.INSTANCE);
        if (!o.has("totalUsers")) o.addProperty("totalUsers", api == null ? 0 : api.docs("users").size());
        if (!o.has("createdAt")) o.addProperty("createdAt", Json.now());
        if (!o.has("updatedAt")) o.add("updatedAt", o.get("createdAt"));
        o.addProperty("unread", viewer == null ? 0 : unread(viewer, id));
        return o;
    }

    private final class Rest extends HttpStub {
        Rest() {
            super("chat-rest");
        }

        @Override
        protected Response handle(Request r) {
            String token = r.bearer();
            if (token != null) {
                JsonObject claims = jwt.verify(token);
                if (claims == null) return Response.error(401, jwt.isExpired(token) ? "jwt expired" : "Invalid access token");
                r.userId = Json.str(claims, "sub");
            }
            String path = r.path.replaceAll("/+$", "");
            synchronized (ChatStub.this) {
                if (path.equals("/channels") && r.method.equals("GET")) {
                    JsonArray out = new JsonArray();
                    String only = r.param("_id");
                    for (JsonObject ch : store.docs("channels")) {
                        if (only != null && !only.equals(Json.idOf(ch))) continue;
                        out.add(channelOut(ch, r.userId));
                    }
                    return Response.ok(out);
                }
                if (path.equals("/files") && r.method.equals("POST")) return upload(r);
                if (path.equals("/__stub/store") && r.method.equals("GET")) return Response.ok(store.snapshot());
                if (path.equals("/devices") && (r.method.equals("PUT") || r.method.equals("POST"))) {
                    JsonObject body = r.fields();
                    String uuid = Json.str(body, "uuid");
                    JsonObject dev = uuid == null ? null : store.findFirst("devices", d -> uuid.equals(Json.str(d, "uuid")));
                    if (dev == null) dev = store.insert("devices", Json.obj("createdAt", Json.now()));
                    Json.merge(dev, body);
                    dev.addProperty("user", r.userId);
                    dev.addProperty("updatedAt", Json.now());
                    return Response.ok(dev.deepCopy());
                }
                if (path.startsWith("/devices/") && r.method.equals("DELETE")) {
                    String deviceId = path.substring("/devices/".length());
                    List<JsonObject> removed = store.removeAll("devices", d -> deviceId.equals(Json.str(d, "registrationId"))
                            || deviceId.equals(Json.str(d, "uuid")) || deviceId.equals(Json.idOf(d)));
                    return removed.isEmpty() ? Response.error(404, "No such device") : Response.ok(removed.get(0));
                }
            }
            return Response.error(404, "Not found");
        }

        private Response upload(Request r) {
            if (!r.isMultipart()) return Response.error(400, "multipart/form-data expected");
            JsonObject fields = r.fields();
            String roomId = Json.str(fields, "room");
            if (roomId == null) return Response.error(400, "room is required");
            JsonObject room = store.find("rooms", roomId);
            if (room == null) return Response.error(404, "No such room");
            if (r.userId != null && !isMember(room, r.userId)) return Response.error(403, "Not a member of the room");
            JsonArray out = new JsonArray();
            for (Part p : r.parts()) {
                if (p.filename == null) continue;
                FileStore.StoredFile f = files.put(p.filename, p.contentType, p.data, r.userId);
                JsonObject file = Json.obj("destination", "uploads", "encoding", "7bit", "fieldname", p.name,
                        "filename", f.name, "mimetype", f.contentType, "originalname", p.filename,
                        "path", files.url(f), "size", f.data.length, "storedFileId", f.id);
                JsonObject doc = Json.obj("room", roomId, "user", r.userId, "permanent", false, "file", file,
                        "createdAt", Json.now(), "updatedAt", Json.now());
                store.insert("files", doc);
                out.add(Json.obj("_id", Json.idOf(doc), "id", Json.idOf(doc), "file", file.deepCopy()));
            }
            if (out.size() == 0) return Response.error(400, "No files");
            return Response.ok(out);
        }
    }
}
