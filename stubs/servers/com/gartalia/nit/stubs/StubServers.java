/*
 * Starts and stops the stand-ins for every server the app talks to, each on a free 127.0.0.1 port:
 *   school API (also serving the status host and the olympiad kit host)  -> SchoolApiStub
 *   sign-in (identity)                                                    -> IdentityStub
 *   chat socket.io server and chat REST (channels, files, devices)        -> ChatStub
 * They share one seed, one token key (tokens from the identity stand-in are accepted by the others)
 * and one file store. Used by the tests (each test seeds its own data) and by the launcher:
 *
 *   StubServers stubs = StubServers.start(seedJson);   // or start(Path), start(JsonObject)
 *   stubs.apiBaseUrl();       // http://127.0.0.1:p/api/v1/  (the app's Retrofit base)
 *   stubs.hostMap();          // each host the app names -> the stub that stands in for it
 *   ...
 *   stubs.stop();
 *
 * Seed format (every section optional; data in the shapes the app reads):
 *   {
 *     "api":      { "<collection>": [ {"id": ..., ...}, ... ],   // e.g. "users", "classes"
 *                   "<path>": { ... } },                        // one document, e.g. "mobile/versions"
 *     "identity": { "accounts": [ {"email", "password", "userId", "emailConfirmed"} ] },
 *     "chat":     { "users", "classes", "rooms", "messages_v2", "channels", "media", ... : [ ... ] }
 *   }
 * Top-level keys other than api/identity/chat are taken as "api" collections. Neutral documents
 * for maintenance, mobile/versions and warning are added unless the seed has its own
 * (or "defaults": false). A "password" on an api user also makes a sign-in account.
 *
 * From a shell (the launcher): java -cp ... com.gartalia.nit.stubs.StubServers seed.json
 * prints the URLs as JSON and serves until stopped.
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServers implements AutoCloseable {
    private final DocStore apiStore = new DocStore("id");
    private final FileStore files = new FileStore();
    private final Jwt jwt = new Jwt();
    private final SchoolApiStub api;
    private final IdentityStub identity;
    private final ChatStub chat;
    private boolean running;

    private StubServers() {
        api = new SchoolApiStub(apiStore, files, jwt);
        identity = new IdentityStub(jwt, apiStore);
        api.setIdentity(identity);
        chat = new ChatStub(apiStore, files, jwt);
    }

    /** Starts every stub with the seed read from a JSON file. */
    public static StubServers start(Path seedFile) throws IOException {
        return start(Json.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)));
    }

    /** Starts every stub with the seed given as JSON text (null or "" for none). */
    public static StubServers start(String seedJson) throws IOException {
        return start(seedJson == null || seedJson.isBlank() ? new JsonObject() : Json.parseObject(seedJson));
    }

    /** Starts every stub with the seed (see the class comment for its format). */
    public static StubServers start(JsonObject seed) throws IOException {
        StubServers s = new StubServers();
        s.seed(seed == null ? new JsonObject() : seed);
        try {
            s.api.start();
            s.identity.start();
            s.chat.start();
        } catch (IOException | RuntimeException | Error e) {
            s.stop();
            throw e;
        } catch (Exception e) {
            s.stop();
            throw new IOException(e);
        }
        s.running = true;
        return s;
    }

    /** Adds more data to the running stubs (same format as the start seed; no defaults added). */
    public void seed(JsonObject seed) {
        JsonObject apiSeed = new JsonObject();
        JsonObject identitySeed = null;
        JsonObject chatSeed = null;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            switch (e.getKey()) {
                case "api":
                    if (e.getValue().isJsonObject()) {
                        for (Map.Entry<String, JsonElement> a : e.getValue().getAsJsonObject().entrySet()) apiSeed.add(a.getKey(), a.getValue());
                    }
                    break;
                case "identity":
                    identitySeed = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
                    break;
                case "chat":
                    chatSeed = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
                    break;
                case "defaults":
                    break;
                default:
                    apiSeed.add(e.getKey(), e.getValue());
            }
        }
        boolean defaults = !running && !(seed.has("defaults") && !Json.truthy(seed.get("defaults")));
        if (defaults) {
            JsonObject base = defaults();
            for (Map.Entry<String, JsonElement> e : base.entrySet()) {
                if (!apiSeed.has(e.getKey()) && !apiSeed.has("/api/v1/" + e.getKey())) apiSeed.add(e.getKey(), e.getValue());
            }
        }
        synchronized (apiStore) {
            apiStore.seed(apiSeed);
            for (JsonObject u : apiStore.docs("users")) {
                if (!u.has("fullName") || u.get("fullName").isJsonNull()) SchoolApiStub.fillUser(u);
            }
        }
        identity.seed(identitySeed, apiSeed);
        chat.seed(chatSeed);
    }

    /** The neutral documents the app reads on every start: no maintenance, no forced update, no warning. */
    static JsonObject defaults() {
        return Json.obj(
                "maintenance", Json.obj("isMaintenanceModeActive", false, "unavailableTill", null),
                "mobile/versions", Json.obj("androidAppVersion", 0, "androidPlayMarketUrl", null),
                "warning", Json.obj("isActive", false, "color", "1", "text", ""));
    }

    public synchronized void stop() {
        chat.stop();
        identity.stop();
        api.stop();
        running = false;
    }

    @Override
    public void close() {
        stop();
    }

    public SchoolApiStub api() {
        return api;
    }

    public IdentityStub identity() {
        return identity;
    }

    public ChatStub chat() {
        return chat;
    }

    /** The school API's documents (users, classes, reports, ...). */
    public DocStore apiStore() {
        return apiStore;
    }

    public FileStore files() {
        return files;
    }

    /** http://127.0.0.1:p (the school API host, also the status and kit hosts). */
    public String apiHost() {
        return api.baseUrl();
    }

    /** http://127.0.0.1:p/api/v1/ : the base the app's Retrofit clients use. */
    public String apiBaseUrl() {
        return api.baseUrl() + "/api/v1/";
    }

    /** http://127.0.0.1:p : the status host (GET /api/v1/maintenance). */
    public String statusUrl() {
        return api.baseUrl();
    }

    /** http://127.0.0.1:p : the olympiad kit host (/api/olympiads/...). */
    public String kitUrl() {
        return api.baseUrl();
    }

    /** http://127.0.0.1:p : the identity host (/connect/token, /api/v1/account/...). */
    public String identityUrl() {
        return identity.baseUrl();
    }

    /** http://127.0.0.1:p : the chat REST hosts (/channels, /files, /devices). */
    public String chatRestUrl() {
        return chat.rest().baseUrl();
    }

    /** http://127.0.0.1:p/ : the chat socket host (socket.io at /socket.io/, websocket only). */
    public String chatSocketUrl() {
        return chat.socketUrl();
    }

    /**
     * Each host the app's code names (scheme and host, no trailing slash) with the stub base URL that
     * stands in for it; a URL keeps its path when its host is swapped.
     */
    public Map<String, String> hostMap() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("https://api.sample-edu.example", apiHost());
        m.put("https://status.sample-edu.example", statusUrl());
        m.put("https://api.learning-platform.example", kitUrl());
        m.put("https://identity.example", identityUrl());
        m.put("https://chat.service.example", chatSocketUrl().replaceAll("/$", ""));
        m.put("https://chat-api.example", chatRestUrl());
        m.put("https://chat-api.chatservice.example", chatRestUrl());
        m.put("https://chat-api.sample-edu.example", chatRestUrl());
        m.put("https://messenger.example", chatRestUrl());
        return m;
    }

    /** The app's one host setting (system property nit.hosts): "host=stub,host=stub,…" from hostMap. */
    public String hostsSetting() {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : hostMap().entrySet()) {
            if (b.length() > 0) b.append(',');
            b.append(e.getKey()).append('=').append(e.getValue());
        }
        return b.toString();
    }

    /** The URLs as JSON (what main prints). */
    public JsonObject describe() {
        JsonObject hosts = new JsonObject();
        for (Map.Entry<String, String> e : hostMap().entrySet()) hosts.addProperty(e.getKey(), e.getValue());
        return Json.obj("api", apiBaseUrl(), "apiHost", apiHost(), "status", statusUrl(), "kit", kitUrl(),
                "identity", identityUrl(), "chatRest", chatRestUrl(), "chatSocket", chatSocketUrl(), "hosts", hosts);
    }

    /** Serves until the process ends: args[0] is the seed file (optional). */
    public static void main(String[] args) throws Exception {
        StubServers s = args.length > 0 ? start(Path.of(args[0])) : start(new JsonObject());
        s.api.setVerbose(Boolean.getBoolean("stubs.verbose"));
        System.out.println(Json.toJson(s.describe()));
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
