/*
 * Stand-in support code: the HTTP side shared by the stub servers (school API, identity, chat
 * REST). A JDK com.sun.net.httpserver.HttpServer on a free 127.0.0.1 port; requests are parsed
 * (query, JSON, form and multipart bodies), answered by the subclass and recorded so that a test
 * can read what the app sent.
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves requests on a loopback HTTP server bound to a free port, with a cached pool of daemon
 * threads. Every request goes through exchange: it lower-cases header names, reads the whole body,
 * builds a Request and passes it to the subclass's handle. A null answer becomes a 404, and any
 * thrown error becomes a 500 carrying its text. Each request is then recorded with its status, and
 * the headers and body are written; no body is sent for 204, 304, HEAD or an empty body. Request
 * parses the query when it is built, reads the body as JSON, a form or multipart parts only when
 * asked, and keeps the parts once split. start must run before port or baseUrl. A second start or
 * stop does nothing. Recorded calls stay until clearCalls, and readers get a copy.
 */
public abstract class HttpStub {
    /** One request as the stub received it. */
    public static final class Request {
        public final String method;
        /** The decoded path, e.g. /api/v1/users/42. */
        public final String path;
        public final String rawQuery;
        /** Decoded query parameters in arrival order; repeated names keep every value. */
        public final Map<String, List<String>> query;
        /** Header names in lower case. */
        public final Map<String, List<String>> headers;
        public final byte[] body;
        /** Set by the stub after checking the bearer token: the user id (JWT sub), or null. */
        public String userId;

        private List<Part> parts;

        Request(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.rawQuery = rawQuery;
            this.query = parseForm(rawQuery);
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            List<String> v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public String param(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public String contentType() {
            String ct = header("content-type");
            return ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public boolean isJson() {
            String ct = contentType();
            if (ct.contains("json")) return true;
            String t = text().trim();
            return !ct.contains("form") && (t.startsWith("{") || t.startsWith("["));
        }

        public boolean isForm() {
            return contentType().contains("application/x-www-form-urlencoded");
        }

        public boolean isMultipart() {
            return contentType().contains("multipart/");
        }

        /** The body as JSON (JsonNull when empty or not JSON). */
        public JsonElement json() {
            if (!isJson()) return com.google.gson.JsonNull.INSTANCE;
            try {
                return Json.parse(text());
            } catch (RuntimeException e) {
                return com.google.gson.JsonNull.INSTANCE;
            }
        }

        public Map<String, List<String>> form() {
            return isForm() ? parseForm(text()) : Collections.emptyMap();
        }

        public String formValue(String name) {
            List<String> v = form().get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<Part> parts() {
            if (parts == null) parts = isMultipart() ? Multipart.parse(header("content-type"), body) : new ArrayList<>();
            return parts;
        }

        /**
         * The body's fields as one object: JSON object as is; form and multipart text fields as
         * strings (a repeated name gives an array); multipart text that is JSON is read as JSON.
         */
        public JsonObject fields() {
            if (isMultipart()) {
                JsonObject o = new JsonObject();
                for (Part p : parts()) {
                    if (p.filename != null) continue;
                    String t = p.text();
                    JsonElement v;
                    try {
                        v = (p.contentType != null && p.contentType.contains("json")) ? Json.parse(t)
                                : new com.google.gson.JsonPrimitive(t);
                    } catch (RuntimeException e) {
                        v = new com.google.gson.JsonPrimitive(t);
                    }
                    addField(o, p.name, v);
                }
                return o;
            }
            if (isForm()) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, List<String>> e : form().entrySet()) {
                    for (String v : e.getValue()) addField(o, e.getKey(), new com.google.gson.JsonPrimitive(v));
                }
                return o;
            }
            JsonElement j = json();
            return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        }

        private static void addField(JsonObject o, String name, JsonElement v) {
            if (name == null) return;
            JsonElement old = o.get(name);
            if (old == null) {
                o.add(name, v);
            } else if (old.isJsonArray()) {
                old.getAsJsonArray().add(v);
            } else {
                com.google.gson.JsonArray a = new com.google.gson.JsonArray();
                a.add(old);
                a.add(v);
                o.add(name, a);
            }
        }

        public String bearer() {
            String a = header("authorization");
            if (a == null) return null;
            if (a.regionMatches(true, 0, "Bearer ", 0, 7)) return a.substring(7).trim();
            return null;
        }
    }

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** What a handler answers. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body == null ? new byte[0] : body;
        }

        public static Response json(int status, JsonElement body) {
            return new Response(status, "application/json; charset=utf-8",
                    Json.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        public static Response ok(JsonElement body) {
            return json(200, body);
        }

        public static Response error(int status, String message) {
            return json(status, Json.obj("status", status, "message", message));
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** A request as recorded for tests: what came in and the status that went out. */
    public static final class RecordedCall {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        public final Map<String, List<String>> headers;
        /** The body text; for multipart, each part as name=value or name=@filename (n bytes). */
        public final String body;
        public final int status;
        public final String userId;

        RecordedCall(Request r, int status) {
            this.method = r.method;
            this.path = r.path;
            this.query = r.query;
            this.headers = r.headers;
            this.status = status;
            this.userId = r.userId;
            if (r.isMultipart()) {
                StringBuilder sb = new StringBuilder();
                for (Part p : r.parts()) {
                    if (sb.length() > 0) sb.append('&');
                    sb.append(p.name).append('=');
                    if (p.filename != null) sb.append('@').append(p.filename).append(" (").append(p.data.length).append(" bytes)");
                    else sb.append(p.text());
                }
                this.body = sb.toString();
            } else {
                this.body = r.text();
            }
        }

        /** The body as JSON (JsonNull when it is not JSON). */
        public JsonElement json() {
            try {
                return Json.parse(body);
            } catch (RuntimeException e) {
                return com.google.gson.JsonNull.INSTANCE;
            }
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + " -> " + status
                    + (body.isEmpty() ? "" : " " + (body.length() > 300 ? body.substring(0, 300) + "…" : body));
        }
    }

    private final String name;
    private HttpServer server;
    private ExecutorService executor;
    private final List<RecordedCall> calls = Collections.synchronizedList(new ArrayList<>());
    protected volatile boolean verbose = Boolean.getBoolean("stubs.verbose");

    protected HttpStub(String name) {
        this.name = name;
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicInteger n = new AtomicInteger();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-" + name + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String name() {
        return name;
    }

    /** Every request so far, oldest first. */
    public List<RecordedCall> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The requests whose method matches (null: any) and whose path contains pathPart. */
    public List<RecordedCall> calls(String method, String pathPart) {
        List<RecordedCall> out = new ArrayList<>();
        for (RecordedCall c : calls()) {
            if ((method == null || c.method.equalsIgnoreCase(method)) && c.path.contains(pathPart)) out.add(c);
        }
        return out;
    }

    public void clearCalls() {
        calls.clear();
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    protected abstract Response handle(Request request) throws Exception;

    private void exchange(HttpExchange ex) throws IOException {
        Request req = null;
        Response res;
        try {
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                headers.put(e.getKey().toLowerCase(Locale.ROOT), new ArrayList<>(e.getValue()));
            }
            byte[] body = readAll(ex.getRequestBody());
            req = new Request(ex.getRequestMethod().toUpperCase(Locale.ROOT), ex.getRequestURI().getPath(),
                    ex.getRequestURI().getRawQuery(), headers, body);
            res = handle(req);
            if (res == null) res = Response.error(404, "Not found: " + req.path);
        } catch (Throwable t) {
            t.printStackTrace();
            res = Response.error(500, String.valueOf(t));
        }
        if (req != null) {
            RecordedCall call = new RecordedCall(req, res.status);
            calls.add(call);
            if (verbose) System.out.println("[stub " + name + "] " + call);
        }
        Headers h = ex.getResponseHeaders();
        if (res.contentType != null) h.set("Content-Type", res.contentType);
        for (Map.Entry<String, String> e : res.headers.entrySet()) h.set(e.getKey(), e.getValue());
        boolean noBody = res.status == 204 || res.status == 304 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, noBody ? -1 : (res.body.length == 0 ? -1 : res.body.length));
        if (!noBody && res.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** a=1&b=2&a=3 as a multimap (decoded). */
    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    /** a=1&b=2 as a map of first values (decoded). */
    static Map<String, String> parseFormSingle(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : parseForm(raw).entrySet()) {
            out.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** multipart/form-data reading. */
    static final class Multipart {
        static List<Part> parse(String contentType, byte[] body) {
            List<Part> parts = new ArrayList<>();
            String boundary = null;
            for (String p : contentType.split(";")) {
                String t = p.trim();
                if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = t.substring(9);
                    if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
                        boundary = boundary.substring(1, boundary.length() - 1);
                    }
                }
            }
            if (boundary == null) return parts;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int end = next;
                if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > end) {
                    pos = next;
                    continue;
                }
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, data, 0, data.length);
                String name = null;
                String filename = null;
                String ct = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = attr(line, "name");
                        filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        ct = line.substring(13).trim();
                    }
                }
                parts.add(new Part(name, filename, ct, data));
                pos = next;
            }
            return parts;
        }

        private static String attr(String line, String attr) {
            for (String p : line.split(";")) {
                String t = p.trim();
                int eq = t.indexOf('=');
                if (eq < 0) continue;
                if (t.substring(0, eq).trim().equalsIgnoreCase(attr)) {
                    String v = t.substring(eq + 1).trim();
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
