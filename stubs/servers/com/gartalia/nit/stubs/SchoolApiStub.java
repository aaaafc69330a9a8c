/*
 * Stands in for the school API, https://api.sample-edu.example/api/v1/ in the app (every
 * framework/network/api/*API.kt but the chat and identity calls), and for the two small hosts
 * that share its path style: the status host (GET /api/v1/maintenance) and the olympiad kit host
 * (/api/olympiads/..., /api/payment/...).
 *
 * It is an in-memory document store (DocStore) seeded from JSON that the run or test supplies.
 * A path names a collection by its words: /api/v1/classes/{classId} is item {classId} of
 * "classes"; /api/v1/users/{userId}/permissions is the "users/permissions" collection under that
 * user. ApiRoutes (from the Retrofit interfaces) tells ids from words and gives each answer's shape.
 *   GET list  -> the documents, filtered by the path's ids, plain query parameters, the Kendo
 *                filter and sort, then paged by skip/take: {data:[...], total:n} (or a plain array
 *                where the app reads one); a key seeded with an object is served as that object.
 *   GET item  -> the document whose "id" (or whose member named like the path id) matches; 404.
 *   POST      -> stores a new document with a new "id" (JSON, form or multipart fields; files are
 *                kept and linked) and answers it; POST to a key seeded with an object answers that
 *                object (a query sent as POST, e.g. the kit banner).
 *   PUT/PATCH -> merges the body into the document and answers it.
 *   DELETE    -> removes it.
 * Work the app relies on, computed from the store: /users/{id}/permissions, /users/{id}/school-info,
 * /users/{id}/relations/1, photo uploads (/users/{id}/image, /school/image), temporary attachments,
 * study-material uploads, reports made as PDF files (listed under /api/v1/reports and downloadable),
 * requests approve/reject, pupils added to a class, users created by an admin (with a set-up mail
 * from the identity stand-in), the best-teacher questionnaire state, and the class journal
 * (classes, pupils and pages from journals, columns and marks: JournalWork).
 * Files are served back at GET /files/{id}/{name}. Tests can add or replace handlers with on(...).
 * A bearer token that the identity stand-in did not issue, or that has expired, gets 401 (the app
 * then refreshes); requests without one are served.
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SchoolApiStub extends HttpStub {

    /** A handler for one route; c.generic() runs the store's own handling. */
    public interface Handler {
        Response handle(Call c) throws Exception;
    }

    /** A request matched to a route. */
    public static final class Call {
        public final Request request;
        /** The path without /api/v1/ (or /api/), e.g. users/42/permissions. */
        public final String path;
        /** The route template, e.g. users/{userId}/permissions. */
        public final String template;
        /** Values of the template's {names}. */
        public final Map<String, String> params;
        /** LIST, ARRAY, OBJECT or NONE. */
        public final String kind;
        final SchoolApiStub stub;
        final Template tpl;

        Call(SchoolApiStub stub, Request request, String path, Template tpl, Map<String, String> params, String kind) {
            this.stub = stub;
            this.request = request;
            this.path = path;
            this.tpl = tpl;
            this.template = tpl.text;
            this.params = params;
            this.kind = kind;
        }

        public DocStore store() {
            return stub.store;
        }

        /** The signed-in user (JWT sub), or null. */
        public String userId() {
            return request.userId;
        }

        public Response generic() {
            return stub.generic(this);
        }
    }

    /** A parsed route template. */
    static final class Template {
        final String text;
        final String method;
        final String[] segs;
        final String kind;
        final boolean wildcard;

        Template(String method, String text, String kind) {
            this.method = method;
            this.text = text;
            this.kind = kind;
            this.wildcard = text.endsWith("/**");
            String t = wildcard ? text.substring(0, text.length() - 3) : text;
            this.segs = t.isEmpty() ? new String[0] : t.split("/");
        }

        static boolean isParam(String seg) {
            return seg.startsWith("{") && seg.endsWith("}");
        }

        static String paramName(String seg) {
            return seg.substring(1, seg.length() - 1);
        }

        /** The params, or null when the path does not fit; score = literal segments matched. */
        Map<String, String> match(String[] path) {
            if (wildcard ? path.length < segs.length : path.length != segs.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (isParam(segs[i])) {
                    params.put(paramName(segs[i]), path[i]);
                } else if (!segs[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        int literals() {
            int n = 0;
            for (String s : segs) if (!isParam(s)) n++;
            return n;
        }

        /** The collection: the literal words joined, e.g. users/permissions. */
        String key() {
            StringBuilder sb = new StringBuilder();
            for (String s : segs) {
                if (isParam(s)) continue;
                if (sb.length() > 0) sb.append('/');
                sb.append(s);
            }
            return sb.toString();
        }

        boolean endsWithParam() {
            return segs.length > 0 && isParam(segs[segs.length - 1]);
        }

        String lastParam() {
            return endsWithParam() ? paramName(segs[segs.length - 1]) : null;
        }

        /** The literal word before a param, e.g. "classes" for {classId} in classes/{classId}/users. */
        String wordBefore(String param) {
            for (int i = 1; i < segs.length; i++) {
                if (isParam(segs[i]) && paramName(segs[i]).equals(param) && !isParam(segs[i - 1])) return segs[i - 1];
            }
            return null;
        }
    }

    private static final class Custom {
        final Template template;
        final Handler handler;

        Custom(Template template, Handler handler) {
            this.template = template;
            this.handler = handler;
        }
    }

    private final DocStore store;
    private final FileStore files;
    private final Jwt jwt;
    private IdentityStub identity;
    private final List<Template> routes = new ArrayList<>();
    private final List<Custom> customs = new ArrayList<>();
    private final Map<String, String> aliases = new LinkedHashMap<>();
    private volatile boolean requireAuth = false;
    private volatile boolean schoolScoping = true;

    public SchoolApiStub(DocStore store, FileStore files, Jwt jwt) {
        super("api");
        this.store = store;
        this.files = files;
        this.jwt = jwt;
        for (String[] r : ApiRoutes.ROUTES) routes.add(new Template(r[0], r[1], r[2]));
        files.setBaseUrl(this::baseUrl);
        installWork();
    }

    void setIdentity(IdentityStub identity) {
        this.identity = identity;
    }

    public DocStore store() {
        return store;
    }

    public FileStore files() {
        return files;
    }

    /** When true, a request without a bearer token gets 401 too (file downloads excepted). */
    public void setRequireAuth(boolean requireAuth) {
        this.requireAuth = requireAuth;
    }

    /**
     * When true (the default), lists are limited to the school named by the request's
     * x-nit-requested-school-id header wherever documents carry a "schoolId".
     */
    public void setSchoolScoping(boolean schoolScoping) {
        this.schoolScoping = schoolScoping;
    }

    /**
     * Makes the collection a route names (e.g. "classes/groups" for classes/{classId}/groups) the
     * same as another one ("groups"), whose documents then carry the path's ids as members.
     */
    public synchronized void alias(String routeKey, String collection) {
        aliases.put(routeKey, collection);
    }

    /** The collection a route's words name, after aliases. */
    synchronized String keyOf(Template tpl) {
        String k = tpl.key();
        return aliases.getOrDefault(k, k);
    }

    /**
     * Adds a handler for method and template (paths without /api/v1/, e.g. "users/{id}/image";
     * a trailing "/**" takes any rest). Later handlers win over earlier ones for the same path.
     */
    public synchronized void on(String method, String template, Handler handler) {
        String kind = "NONE";
        for (Template t : routes) {
            if (t.method.equals(method) && t.text.equals(template)) kind = t.kind;
        }
        customs.add(0, new Custom(new Template(method, template, kind), handler));
    }

    // ------------------------------------------------------------------------------------------
    // request handling

    @Override
    protected Response handle(Request r) throws Exception {
        if (r.path.startsWith("/files/") && (r.method.equals("GET") || r.method.equals("HEAD"))) return download(r);
        if (r.path.equals("/__stub/store") && r.method.equals("GET")) return Response.ok(store.snapshot());
        String token = r.bearer();
        if (token != null) {
            JsonObject claims = jwt.verify(token);
            if (claims == null) {
                boolean expired = jwt.isExpired(token);
                return Response.error(401, expired ? "Token expired" : "Invalid token")
                        .header("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            }
            r.userId = Json.str(claims, "sub");
        } else if (requireAuth) {
            return Response.error(401, "Unauthorized").header("WWW-Authenticate", "Bearer");
        }
        String rest = normalize(r.path);
        String method = r.method.equals("PATCH") ? "PATCH" : r.method;
        String[] segs = rest.isEmpty() ? new String[0] : rest.split("/");
        synchronized (store) {
            Custom bestCustom = null;
            Map<String, String> bestParams = null;
            synchronized (this) {
                for (Custom c : customs) {
                    if (!c.template.method.equals(method)) continue;
                    Map<String, String> p = c.template.match(segs);
                    if (p != null && (bestCustom == null || c.template.literals() > bestCustom.template.literals())) {
                        bestCustom = c;
                        bestParams = p;
                    }
                }
            }
            if (bestCustom != null) {
                Template tpl = bestCustom.template;
                Template route = route(method, segs);
                String kind = route != null && !tpl.wildcard ? route.kind : tpl.kind;
                return bestCustom.handler.handle(new Call(this, r, rest, tpl, bestParams, kind));
            }
            Template tpl = route(method, segs);
            if (tpl == null) tpl = guess(method, segs);
            Map<String, String> params = tpl.match(segs);
            return generic(new Call(this, r, rest, tpl, params == null ? new LinkedHashMap<>() : params, tpl.kind));
        }
    }

    /** /api/v1/users/42/ gives users/42; /api/olympiads/x gives olympiads/x. */
    static String normalize(String path) {
        String p = path.trim();
        int v1 = p.lastIndexOf("/api/v1/");
        if (v1 >= 0) {
            p = p.substring(v1 + "/api/v1/".length());
        } else if (p.startsWith("/api/")) {
            p = p.substring("/api/".length());
        } else if (p.equals("/api/v1") || p.equals("/api")) {
            p = "";
        }
        p = p.replaceAll("/+", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.trim();
    }

    /** The table route that fits best: this method first (PATCH also takes PUT's), most literal words first. */
    private Template route(String method, String[] segs) {
        Template best = null;
        for (int pass = 0; pass < 2 && best == null; pass++) {
            for (Template t : routes) {
                boolean sameMethod = t.method.equals(method) || (method.equals("PATCH") && t.method.equals("PUT"));
                if (pass == 0 && !sameMethod) continue;
                if (t.match(segs) == null) continue;
                if (best == null || t.literals() > best.literals()) best = t;
            }
        }
        if (best != null && !best.method.equals(method)) {
            // another method's route: keep its words and ids, not its answer shape
            return new Template(method, best.text, method.equals("GET") ? best.kind : "NONE");
        }
        return best;
    }

    /** A template for a path the table lacks: id-like segments become ids. */
    private static Template guess(String method, String[] segs) {
        StringBuilder sb = new StringBuilder();
        String prev = null;
        for (int i = 0; i < segs.length; i++) {
            String s = segs[i];
            if (sb.length() > 0) sb.append('/');
            if (i > 0 && looksLikeId(s)) {
                sb.append('{').append(i == segs.length - 1 ? "id" : singular(prev) + "Id").append('}');
            } else {
                sb.append(s);
            }
            prev = s;
        }
        return new Template(method, sb.toString(), "NONE");
    }

    static boolean looksLikeId(String s) {
        if (s.matches("\\d+")) return true;
        if (s.matches("(?i)[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")) return true;
        if (s.matches("(?i)[0-9a-f]{24}")) return true;
        return s.length() >= 6 && s.matches(".*\\d.*") && !s.contains("-");
    }

    /** "journal-days" gives journalDay, "classes" class, "users" user. */
    static String singular(String word) {
        if (word == null) return "parent";
        String w = word;
        if (w.endsWith("sses") || w.endsWith("ches") || w.endsWith("shes") || w.endsWith("xes")) w = w.substring(0, w.length() - 2);
        else if (w.endsWith("ies")) w = w.substring(0, w.length() - 3) + "y";
        else if (w.endsWith("s")) w = w.substring(0, w.length() - 1);
        StringBuilder sb = new StringBuilder();
        boolean up = false;
        for (char ch : w.toCharArray()) {
            if (ch == '-' || ch == '_') {
                up = true;
            } else {
                sb.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------------------------------
    // the store's own handling

    Response generic(Call c) {
        switch (c.request.method) {
            case "GET":
            case "HEAD":
                return genericGet(c);
            case "POST":
                return genericPost(c);
            case "PUT":
            case "PATCH":
                return genericPut(c);
            case "DELETE":
                return genericDelete(c);
            default:
                return Response.error(405, "Method not allowed");
        }
    }

    /** Whether the request addresses one document by the path's last id. */
    private static boolean addressesItem(Call c) {
        if (!c.tpl.endsWithParam()) return false;
        return !(c.request.method.equals("GET") && (c.kind.equals("LIST") || c.kind.equals("ARRAY")));
    }

    /** Fields that may hold a parent's id: the path's name, parentId, and <word>Id for {id}. */
    private static List<String> parentFields(Template tpl, String param) {
        List<String> out = new ArrayList<>();
        out.add(param);
        if (param.equals("id")) out.add(singular(tpl.wordBefore(param)) + "Id");
        out.add("parentId");
        return out;
    }

    private static boolean matchesParent(JsonObject doc, Template tpl, String param, String value) {
        for (String f : parentFields(tpl, param)) {
            if (f.equals("id")) continue;
            JsonElement v = Json.get(doc, f);
            if (v != null && Json.looseEquals(v, new JsonPrimitive(value))) return true;
        }
        return false;
    }

    /** The documents of the path's collection under its parent ids (the last id excluded when it names the item). */
    private List<JsonObject> scoped(Call c, String key, boolean excludeLast) {
        List<JsonObject> docs = store.docs(key);
        List<JsonObject> out = new ArrayList<>();
        String last = excludeLast ? c.tpl.lastParam() : null;
        outer:
        for (JsonObject d : docs) {
            for (Map.Entry<String, String> p : c.params.entrySet()) {
                if (p.getKey().equals(last)) continue;
                if (!matchesParent(d, c.tpl, p.getKey(), p.getValue())) continue outer;
            }
            out.add(d);
        }
        return out;
    }

    /** The document for the path's last id: by "id", else by the member the id is named after. */
    private JsonObject item(Call c, String key) {
        String param = c.tpl.lastParam();
        String value = c.params.get(param);
        List<JsonObject> docs = scoped(c, key, true);
        for (JsonObject d : docs) {
            if (value.equals(Json.idOf(d))) return d;
        }
        if (!param.equals("id")) {
            for (JsonObject d : docs) {
                JsonElement v = Json.get(d, param);
                if (v != null && Json.looseEquals(v, new JsonPrimitive(value))) return d;
            }
        }
        return null;
    }

    /** The collection a route reads: its key, or for a/b/{id} lists kept under "a", that. */
    private String readKey(Call c) {
        String key = keyOf(c.tpl);
        if (store.has(key) || c.tpl.segs.length < 3) return key;
        // e.g. class-materials/classes/{classId}: materials kept in "class-materials" with a classId
        String[] s = c.tpl.segs;
        boolean paramsOnlyAtEnd = true;
        for (int i = 0; i < s.length - 1; i++) if (Template.isParam(s[i])) paramsOnlyAtEnd = false;
        if (paramsOnlyAtEnd && c.tpl.endsWithParam() && store.has(s[0])) return s[0];
        return key;
    }

    private Response genericGet(Call c) {
        String key = readKey(c);
        if (addressesItem(c)) {
            JsonObject doc = item(c, key);
            if (doc == null) return Response.error(404, "Not found: " + c.path);
            return Response.ok(out(doc));
        }
        JsonElement stored = store.raw(key);
        if (stored != null && stored.isJsonObject()) return Response.ok(out(stored));
        if (stored == null && !c.kind.equals("LIST") && !c.kind.equals("ARRAY")) {
            return Response.error(404, "Nothing stored at " + c.path);
        }
        List<JsonObject> docs = query(c, key, scoped(c, key, false), true);
        return listAnswer(c, docs);
    }

    /** Answers a filtered list in the route's shape, paged by skip/take. */
    Response listAnswer(Call c, List<JsonObject> filtered) {
        KendoQuery kq = KendoQuery.parse(c.request.query);
        List<JsonObject> page = KendoQuery.page(filtered, kq.skip, kq.take);
        JsonArray data = new JsonArray();
        for (JsonObject d : page) data.add(out(d));
        switch (c.kind) {
            case "ARRAY":
                return Response.ok(data);
            case "OBJECT":
                if (data.size() == 0) return Response.error(404, "Not found: " + c.path);
                return Response.ok(data.get(0));
            default:
                return Response.ok(Json.obj("data", data, "total", filtered.size()));
        }
    }

    /**
     * Filters docs by the plain query parameters (where documents have that member), the date
     * range parameters, the requested school and the Kendo query; sorts them.
     */
    List<JsonObject> query(Call c, String key, List<JsonObject> originals, boolean scopeSchool) {
        // filters see each document with the members the server derives (see derived())
        Map<JsonObject, JsonObject> originalOf = new java.util.IdentityHashMap<>();
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject d : originals) {
            JsonObject view = derived(key, d);
            if (key.equals("users") && !view.has("studentClassId")) {
                // a teacher's classes: those they lead and those they keep a journal of
                JsonArray taught = taughtClasses(Json.idOf(d));
                if (taught.size() > 0) view.add("studentClassId", taught);
            }
            if (key.equals("requests") && !view.has("sendType") && c.userId() != null) {
                // incoming or outgoing, as the asking user sees the request
                if (view == d) view = d.deepCopy();
                boolean mine = c.userId().equals(Json.str(d, "senderId")) || c.userId().equals(Json.idOf(d.get("sender")));
                view.addProperty("sendType", mine ? "outgoing" : "incoming");
            }
            originalOf.put(view, d);
            docs.add(view);
        }
        List<JsonObject> out = new ArrayList<>(docs);
        for (Map.Entry<String, List<String>> e : c.request.query.entrySet()) {
            String name = e.getKey();
            if (KendoQuery.isKendoParam(name)) continue;
            List<String> values = e.getValue();
            String lower = name.toLowerCase(Locale.ROOT);
            if ((lower.equals("datefrom") || lower.equals("dateto")) && !anyHas(docs, "date")
                    && anyHas(docs, "dateFrom") && anyHas(docs, "dateTo")) {
                // a period asked of spans (day-offs): those that overlap it, not an equal start
                JsonPrimitive edge = new JsonPrimitive(values.get(0));
                if (lower.equals("datefrom")) out.removeIf(d -> Json.compare(Json.get(d, "dateTo"), edge) < 0);
                else out.removeIf(d -> Json.compare(Json.get(d, "dateFrom"), edge) > 0);
                continue;
            }
            if (anyHas(docs, name)) {
                out.removeIf(d -> !anyValue(Json.get(d, name), values));
                continue;
            }
            if ((lower.equals("from") || lower.equals("datefrom")) && anyHas(docs, "date")) {
                out.removeIf(d -> Json.compare(Json.get(d, "date"), new JsonPrimitive(values.get(0))) < 0);
            } else if ((lower.equals("to") || lower.equals("dateto")) && anyHas(docs, "date")) {
                out.removeIf(d -> Json.compare(Json.get(d, "date"), new JsonPrimitive(values.get(0))) > 0);
            } else if (lower.equals("ids") && anyHas(docs, "id")) {
                out.removeIf(d -> !values.contains(Json.idOf(d)));
            }
        }
        // a school named in the query (a teacher asking to join another school) outranks the header
        if (scopeSchool && schoolScoping && c.request.query.keySet().stream().noneMatch("schoolId"::equalsIgnoreCase)) {
            String school = schoolOf(c.request);
            if (school != null && anyHas(docs, "schoolId")) {
                out.removeIf(d -> Json.get(d, "schoolId") != null && !Json.looseEquals(Json.get(d, "schoolId"), new JsonPrimitive(school)));
            }
            // a user taken out of the school (DELETE users/{id}/deactivate) is no longer listed in it
            if (school != null) out.removeIf(d -> d.has("deactivatedInSchoolId") && Json.looseEquals(d.get("deactivatedInSchoolId"), new JsonPrimitive(school)));
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject v : KendoQuery.parse(c.request.query).filterAndSort(out)) result.add(originalOf.get(v));
        return result;
    }

    /**
     * A document with the members the server derives for filtering, where it lacks them. Users:
     * isInClass (has a classId), studentClassId (its classId), type (from roles), schoolId (from
     * the per-school entries in subjects).
     */
    private static JsonObject derived(String key, JsonObject d) {
        if (!key.equals("users")) return d;
        JsonObject v = d.deepCopy();
        JsonElement classId = d.get("classId");
        if (!v.has("isInClass")) v.addProperty("isInClass", !Json.isBlank(classId));
        if (!v.has("studentClassId") && classId != null) v.add("studentClassId", classId.deepCopy());
        if (!v.has("type") && d.get("roles") != null && d.get("roles").isJsonArray()) v.add("type", d.get("roles").deepCopy());
        if (!v.has("schoolId")) {
            JsonElement schools = Json.get(d, "subjects.schoolId");
            if (schools != null) v.add("schoolId", schools.deepCopy());
        }
        return v;
    }

    /** The classes a teacher leads (classTeacher / teacherId) or keeps a journal of (journals). */
    private JsonArray taughtClasses(String userId) {
        Set<String> ids = new LinkedHashSet<>();
        if (userId == null) return new JsonArray();
        for (JsonObject k : store.docs("classes")) {
            if (userId.equals(Json.str(k, "teacherId")) || (k.get("classTeacher") instanceof JsonObject && userId.equals(Json.idOf(k.get("classTeacher"))))) ids.add(Json.idOf(k));
        }
        for (JsonObject j : store.docs("journals")) {
            if (userId.equals(Json.str(j, "teacherId")) || Json.strings(j.get("teachers")).contains(userId)) ids.add(Json.str(j, "classId"));
        }
        JsonArray out = new JsonArray();
        for (String id : ids) if (id != null) out.add(id);
        return out;
    }

    private static boolean anyValue(JsonElement v, List<String> values) {
        for (String s : values) {
            if (Json.looseEquals(v, new JsonPrimitive(s))) return true;
        }
        return false;
    }

    private static boolean anyHas(List<JsonObject> docs, String field) {
        for (JsonObject d : docs) if (Json.hasPath(d, field)) return true;
        return false;
    }

    /** The selected school of the request (x-nit-requested-school-id), when it is a positive number. */
    static String schoolOf(Request r) {
        String s = r.header("x-nit-requested-school-id");
        if (s == null) return null;
        s = s.trim();
        return s.matches("\\d+") && !s.matches("0+") ? s : null;
    }

    private Response genericPost(Call c) {
        String key = keyOf(c.tpl);
        JsonElement stored = store.raw(key);
        if (stored != null && stored.isJsonObject()) {
            // a query sent as POST (e.g. the kit banner): answer the stored document
            return Response.ok(out(stored));
        }
        JsonElement body = c.request.isJson() ? c.request.json() : c.request.fields();
        if (body.isJsonArray()) {
            JsonArray created = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) {
                if (e.isJsonObject()) created.add(out(create(c, key, e.getAsJsonObject())));
            }
            return Response.ok(created);
        }
        JsonObject doc = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        return Response.ok(out(create(c, key, doc)));
    }

    /** Stores a new document built from fields, the path's ids, uploaded files and stamps. */
    JsonObject create(Call c, String key, JsonObject fields) {
        JsonObject doc = fields.deepCopy();
        String given = Json.str(doc, "id");
        if (given == null || given.isEmpty() || store.idTaken(key, given)) doc.addProperty("id", Json.uuid());
        for (Map.Entry<String, String> p : c.params.entrySet()) {
            String field = parentFields(c.tpl, p.getKey()).get(p.getKey().equals("id") ? 1 : 0);
            if (!doc.has(field)) doc.addProperty(field, p.getValue());
        }
        attachFiles(c, doc);
        if (!doc.has("createdAt")) doc.addProperty("createdAt", Json.now());
        doc.addProperty("updatedAt", Json.now());
        if (c.userId() != null && !doc.has("createdBy")) doc.addProperty("createdBy", c.userId());
        if (key.equals("users")) fillUser(doc);
        return store.insert(key, doc);
    }

    /** Keeps multipart files and links them on doc: under the part name and in "attachments". */
    List<JsonObject> attachFiles(Call c, JsonObject doc) {
        List<JsonObject> attached = new ArrayList<>();
        if (!c.request.isMultipart()) return attached;
        for (Part p : c.request.parts()) {
            if (p.filename == null) continue;
            FileStore.StoredFile f = files.put(p.filename, p.contentType, p.data, c.userId());
            JsonObject a = fileInfo(f);
            attached.add(a);
            JsonElement old = p.name == null || p.name.equals("attachments") ? null : doc.get(p.name);
            if (p.name == null || p.name.equals("attachments")) {
                // listed below
            } else if (old == null || old.isJsonNull()) {
                doc.add(p.name, a.deepCopy());
            } else if (old.isJsonArray()) {
                old.getAsJsonArray().add(a.deepCopy());
            } else {
                JsonArray arr = new JsonArray();
                arr.add(old);
                arr.add(a.deepCopy());
                doc.add(p.name, arr);
            }
            JsonElement list = doc.get("attachments");
            if (list == null || !list.isJsonArray()) {
                list = new JsonArray();
                doc.add("attachments", list);
            }
            list.getAsJsonArray().add(a);
        }
        return attached;
    }

    /** How a stored file is described to the app. */
    JsonObject fileInfo(FileStore.StoredFile f) {
        String url = files.url(f);
        return Json.obj("id", f.id, "fileId", f.id, "fileName", f.name, "name", f.name, "originalName", f.name,
                "contentType", f.contentType, "size", f.data.length, "url", url, "filePath", url, "path", url,
                "createdAt", f.createdAt);
    }

    private Response genericPut(Call c) {
        String key = readKey(c);
        JsonElement body = c.request.isJson() ? c.request.json() : c.request.fields();
        if (addressesItem(c)) {
            JsonObject doc = item(c, key);
            if (doc == null) return Response.error(404, "Not found: " + c.path);
            if (body.isJsonObject()) update(c, key, doc, body.getAsJsonObject());
            return Response.ok(out(doc));
        }
        JsonElement stored = store.raw(key);
        if (stored != null && stored.isJsonObject()) {
            if (body.isJsonObject()) Json.merge(stored.getAsJsonObject(), body.getAsJsonObject());
            attachFiles(c, stored.getAsJsonObject());
            return Response.ok(out(stored));
        }
        if (!c.params.isEmpty()) {
            // a word after an item (e.g. users/{userId}/subjects): kept per parent in its own collection
            List<JsonObject> existing = scoped(c, key, false);
            JsonObject fields = body.isJsonObject() ? body.getAsJsonObject() : Json.obj("value", body);
            if (!existing.isEmpty()) {
                update(c, key, existing.get(0), fields);
                return Response.ok(out(existing.get(0)));
            }
            return Response.ok(out(create(c, key, fields)));
        }
        // a collection-wide PUT: update the documents named by id in the body, else keep it as a record
        List<JsonObject> updated = new ArrayList<>();
        for (JsonObject b : bodyObjects(body)) {
            JsonObject doc = store.find(key, Json.idOf(b));
            if (doc != null) {
                update(c, key, doc, b);
                updated.add(doc);
            }
        }
        if (!updated.isEmpty()) return Response.ok(updated.size() == 1 ? out(updated.get(0)) : Json.array(outAll(updated)));
        JsonObject fields = body.isJsonObject() ? body.getAsJsonObject() : Json.obj("value", body);
        return Response.ok(out(create(c, key, fields)));
    }

    /** The objects a body names: itself, the elements of an array, or those of its one array member. */
    private static List<JsonObject> bodyObjects(JsonElement body) {
        if (body.isJsonArray()) return Json.objects(body);
        List<JsonObject> out = new ArrayList<>();
        if (!body.isJsonObject()) return out;
        JsonObject o = body.getAsJsonObject();
        if (Json.idOf(o) != null) {
            out.add(o);
            return out;
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonArray()) out.addAll(Json.objects(e.getValue()));
        }
        return out;
    }

    void update(Call c, String key, JsonObject doc, JsonObject fields) {
        JsonObject f = fields.deepCopy();
        String id = Json.idOf(doc);
        f.remove("id");
        Json.merge(doc, f);
        if (id != null && !doc.has("id") && !doc.has("_id")) doc.addProperty("id", id);
        attachFiles(c, doc);
        doc.addProperty("updatedAt", Json.now());
        if (key.equals("users")) fillUser(doc);
    }

    private Response genericDelete(Call c) {
        String key = readKey(c);
        if (addressesItem(c)) {
            JsonObject doc = item(c, key);
            if (doc == null) return Response.error(404, "Not found: " + c.path);
            store.remove(key, Json.idOf(doc));
            return Response.ok(out(doc));
        }
        JsonElement stored = store.raw(key);
        if (stored != null && stored.isJsonObject()) {
            store.put(key, new JsonObject());
            return Response.ok(new JsonObject());
        }
        List<String> ids = c.request.query.get("ids");
        if (ids == null) ids = c.request.query.get("id");
        List<JsonObject> removed;
        if (ids != null) {
            List<String> idList = ids;
            removed = store.removeAll(key, d -> idList.contains(Json.idOf(d)));
        } else if (!c.params.isEmpty()) {
            List<JsonObject> scoped = scoped(c, key, false);
            removed = store.removeAll(key, scoped::contains);
        } else {
            JsonObject body = c.request.fields();
            if (body.size() == 0) return Response.error(400, "Nothing names what to delete");
            removed = store.removeAll(key, d -> {
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!Json.looseEquals(Json.get(d, e.getKey()), e.getValue())) return false;
                }
                return true;
            });
        }
        return Response.ok(Json.obj("deleted", removed.size()));
    }

    /** A copy for the wire, without secrets the store keeps (passwords). */
    static JsonElement out(JsonElement doc) {
        JsonElement copy = doc.deepCopy();
        if (copy.isJsonObject()) copy.getAsJsonObject().remove("password");
        return copy;
    }

    private static List<JsonElement> outAll(List<JsonObject> docs) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject d : docs) out.add(out(d));
        return out;
    }

    /** What the server derives on a user: fullName from the names. */
    static void fillUser(JsonObject u) {
        List<String> names = new ArrayList<>();
        for (String f : new String[]{"lastName", "firstName", "middleName"}) {
            String v = Json.str(u, f);
            if (v != null && !v.isBlank()) names.add(v.trim());
        }
        if (!names.isEmpty()) u.addProperty("fullName", String.join(" ", names));
    }

    private Response download(Request r) {
        String rest = r.path.substring("/files/".length());
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        FileStore.StoredFile f = files.get(id);
        if (f == null) return Response.error(404, "No such file");
        return new Response(200, f.contentType, f.data)
                .header("Content-Disposition", "attachment; filename=\"" + f.name.replaceAll("[^\\x20-\\x7e]|\"", "_")
                        + "\"; filename*=UTF-8''" + java.net.URLEncoder.encode(f.name, StandardCharsets.UTF_8).replace("+", "%20"));
    }

    // ------------------------------------------------------------------------------------------
    // the work the app relies on

    private void installWork() {
        alias("classes/groups", "groups");
        on("GET", "users/{userId}/permissions", this::permissions);
        on("GET", "users/{userId}/school-info", this::schoolInfo);
        on("GET", "users/{userId}/relations/1", this::children);
        on("PUT", "users/{id}/image", c -> photo(c, "users", c.params.get("id"), true));
        on("DELETE", "users/{id}/image", c -> photo(c, "users", c.params.get("id"), false));
        on("PUT", "school/image", c -> photo(c, "school", null, true));
        on("DELETE", "school/image", c -> photo(c, "school", null, false));
        on("DELETE", "users/{userId}/soft-delete", c -> userState(c, true));
        on("DELETE", "users/{userId}/deactivate", c -> userState(c, false));
        on("POST", "attachments/temporary", this::temporaryFile);
        on("POST", "briefing-journals/attachments/temporary", this::temporaryFile);
        on("PUT", "class-materials/{studyMaterialId}/upload", this::materialUpload);
        on("DELETE", "class-materials/{studyMaterialId}/attachment/{attachmentId}", this::materialFileDelete);
        on("POST", "reports/**", this::report);
        on("PUT", "requests/{requestId}/approve", c -> decide(c, "1"));
        on("PUT", "requests/{requestId}/reject", c -> decide(c, "2"));
        on("POST", "requests", this::newRequest);
        on("POST", "requests/batch", this::requestBatch);
        on("POST", "classes/{classId}/users", this::addToClass);
        on("POST", "users", c -> newUsers(c, "child"));
        on("POST", "users/worker", c -> newUsers(c, "worker"));
        on("POST", "users/children-with-parents", c -> newUsers(c, "family"));
        on("PUT", "users/{id}", this::updateUser);
        on("PUT", "users/change-role", this::changeRole);
        on("PUT", "users/{userId}/subjects", this::changeSubjects);
        on("GET", "questionnaire/has-completed", this::quizState);
        on("POST", "olympiads/check-available-olympiads", this::kitOffer);
        on("POST", "payment/liqpay", this::paymentLink);
        on("GET", "olympiads/check-accessible-olympiads-all", this::childrenOlympiads);
        // the checkout page: a plain stand-in that takes no payment
        on("GET", "payment/checkout", c -> new Response(200, "text/html; charset=utf-8",
                "<html><body><p>Оплата (stand-in): нічого не сплачено</p></body></html>".getBytes(StandardCharsets.UTF_8)));
        VisitingWork.install(this);
        ClassLeaderWork.install(this);
        ClassesWork.install(this);
        new JournalWork(this).install();
        CertificateWork.install(this);
        PupilWork.install(this);
        SchoolSearchWork.install(this);
        DiaryWork.install(this);
        CourseWork.install(this);
    }

    /** {userId, permissions:[...]}: the users/permissions document, else the user's own "permissions". */
    private Response permissions(Call c) {
        String userId = c.params.get("userId");
        if (store.has("users/permissions")) {
            JsonObject doc = store.findFirst("users/permissions", d -> userId.equals(Json.str(d, "userId")));
            if (doc != null) return Response.ok(out(doc));
        }
        JsonObject user = store.find("users", userId);
        if (user == null) return Response.error(404, "No such user");
        JsonElement perms = user.get("permissions");
        if (perms != null && perms.isJsonObject() && perms.getAsJsonObject().has("permissions")) {
            JsonObject p = perms.getAsJsonObject().deepCopy();
            p.addProperty("userId", userId);
            return Response.ok(p);
        }
        if (perms != null && perms.isJsonArray() && perms.getAsJsonArray().size() > 0) {
            return Response.ok(Json.obj("userId", userId, "permissions", perms.deepCopy()));
        }
        // A user with none recorded (signed up, or made by the app) has the personal entry alone,
        // which the app reads first in the list.
        JsonArray personal = new JsonArray();
        personal.add(Json.obj("schoolId", 0, "forUserId", userId, "isChild", Json.truthy(user.get("isChild")),
                "active", true, "classId", "", "permissions", Json.array(List.of(new JsonPrimitive("get:me"),
                        new JsonPrimitive("update:me"), new JsonPrimitive("update:password"))),
                "startDate", Json.str(user, "createdAt") != null ? Json.str(user, "createdAt") : Json.now()));
        return Response.ok(Json.obj("userId", userId, "permissions", personal));
    }

    /**
     * SchoolInfoResponse for a user in the requested school: a seeded users/school-info document
     * when there is one, else made from the user, the school, the class and its teacher.
     */
    private Response schoolInfo(Call c) {
        String userId = c.params.get("userId");
        String school = schoolOf(c.request);
        if (store.has("users/school-info")) {
            List<JsonObject> docs = store.findAll("users/school-info", d -> userId.equals(Json.str(d, "userId")));
            for (JsonObject d : docs) {
                if (school == null || d.get("schoolId") == null || Json.looseEquals(d.get("schoolId"), new JsonPrimitive(school))) {
                    return Response.ok(out(d));
                }
            }
        }
        JsonObject user = store.find("users", userId);
        if (user == null) return Response.error(404, "No such user");
        JsonObject schoolEntry = null;
        for (JsonObject s : Json.objects(user.get("subjects"))) {
            if (school == null || Json.looseEquals(s.get("schoolId"), new JsonPrimitive(school))) {
                schoolEntry = s;
                break;
            }
        }
        String schoolId = school != null ? school
                : schoolEntry != null ? Json.str(schoolEntry, "schoolId") : Json.str(user, "schoolId");
        JsonObject schoolDoc = schoolId == null ? null : store.find("schools", schoolId);
        if (schoolDoc == null && store.single("school") != null) schoolDoc = store.single("school");
        String schoolName = schoolDoc != null ? Json.str(schoolDoc, "name")
                : schoolEntry != null ? Json.str(schoolEntry, "schoolName") : null;
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        info.addProperty("schoolId", schoolId);
        info.addProperty("schoolName", schoolName == null ? "" : schoolName);
        String classId = Json.str(user, "classId");
        JsonObject cls = classId == null ? null : store.find("classes", classId);
        info.addProperty("classId", classId);
        info.addProperty("className", cls == null ? null : Json.str(cls, "name"));
        info.add("hasNushRule", cls == null ? JsonNull.INSTANCE : orNull(cls.get("hasNushRule")));
        JsonObject teacherRef = cls == null || !(cls.get("classTeacher") instanceof JsonObject) ? null : cls.getAsJsonObject("classTeacher");
        String teacherId = teacherRef != null ? Json.idOf(teacherRef) : cls == null ? null : Json.str(cls, "teacherId");
        JsonObject teacher = teacherId == null ? null : store.find("users", teacherId);
        JsonObject t = teacher != null ? teacher : teacherRef;
        info.addProperty("teacherId", teacherId);
        info.addProperty("teacherFullName", t == null ? null : Json.str(t, "fullName"));
        info.addProperty("teacherName", t == null ? null : Json.str(t, "firstName"));
        info.addProperty("teacherPhoneNumber", t == null ? null : Json.str(t, "phoneNumber"));
        info.addProperty("teacherImg", t == null ? null : Json.str(t, "profileImage"));
        JsonArray classes = new JsonArray();
        // a class leader's classes are those they lead; anyone else's, the school's
        boolean leads = store.findFirst("classes", k -> userId.equals(Json.str(k, "teacherId"))
                || (k.get("classTeacher") instanceof JsonObject && userId.equals(Json.idOf(k.get("classTeacher"))))) != null;
        for (JsonObject k : store.docs("classes")) {
            JsonElement ks = k.get("schoolId");
            if (schoolId != null && ks != null && !Json.looseEquals(ks, new JsonPrimitive(schoolId))) continue;
            if (leads && !userId.equals(Json.str(k, "teacherId"))
                    && !(k.get("classTeacher") instanceof JsonObject && userId.equals(Json.idOf(k.get("classTeacher"))))) continue;
            classes.add(Json.obj("id", Json.idOf(k), "name", Json.str(k, "name"),
                    "hasNushRule", Json.truthy(k.get("hasNushRule"))));
        }
        info.add("classes", classes);
        return Response.ok(info);
    }

    private static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    /** The children of a parent: users named in the parent's relations or naming the parent in theirs. */
    private Response children(Call c) {
        String userId = c.params.get("userId");
        if (store.has("users/relations/1")) return generic(c);
        JsonObject parent = store.find("users", userId);
        if (parent == null) return Response.error(404, "No such user");
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject r : Json.objects(parent.get("relations"))) {
            if (Json.idOf(r) != null) ids.add(Json.idOf(r));
        }
        for (JsonObject u : store.docs("users")) {
            for (JsonObject r : Json.objects(u.get("relations"))) {
                if (userId.equals(Json.idOf(r))) ids.add(Json.idOf(u));
            }
        }
        List<JsonObject> kids = new ArrayList<>();
        for (String id : ids) {
            JsonObject u = store.find("users", id);
            if (u != null && (u.get("isChild") == null || Json.truthy(u.get("isChild")))) kids.add(u);
        }
        return listAnswer(c, query(c, "users", kids, false));
    }

    /** Photo upload or removal: the URL of the kept file goes to the document's profileImage. */
    private Response photo(Call c, String key, String id, boolean upload) {
        JsonObject doc = id == null ? store.single(key) : store.find(key, id);
        if (doc == null && id == null) {
            doc = new JsonObject();
            store.put(key, doc);
        }
        if (doc == null) return Response.error(404, "Not found: " + c.path);
        if (!upload) {
            doc.add("profileImage", JsonNull.INSTANCE);
            return Response.ok(new JsonObject());
        }
        Part file = firstFile(c.request);
        if (file == null) return Response.error(400, "No file");
        FileStore.StoredFile f = files.put(file.filename, file.contentType, file.data, c.userId());
        String url = files.url(f);
        doc.addProperty("profileImage", url);
        doc.addProperty("updatedAt", Json.now());
        return Response.ok(Json.obj("url", url, "profileImage", url, "fileId", f.id));
    }

    private static Part firstFile(Request r) {
        for (Part p : r.parts()) if (p.filename != null) return p;
        return null;
    }

    /** soft-delete: the account goes (the identity refuses it from now on); deactivate: out of the school. */
    private Response userState(Call c, boolean softDelete) {
        String userId = c.params.get("userId");
        JsonObject u = store.find("users", userId);
        if (u == null) return Response.error(404, "No such user");
        u.addProperty("isActive", false);
        u.addProperty("updatedAt", Json.now());
        if (softDelete) {
            u.addProperty("isDeleted", true);
            if (identity != null) identity.disable(userId);
        } else {
            String school = schoolOf(c.request);
            u.addProperty("deactivatedInSchoolId", school);
        }
        return Response.ok(new JsonObject());
    }

    /** A file kept before the form that uses it is sent: {fileId}. */
    private Response temporaryFile(Call c) {
        Part p = firstFile(c.request);
        if (p == null) return Response.error(400, "No file");
        FileStore.StoredFile f = files.put(p.filename, p.contentType, p.data, c.userId());
        JsonObject info = fileInfo(f);
        info.addProperty("temporary", true);
        store.insert("attachments", info.deepCopy());
        return Response.ok(info);
    }

    /** A study-material file: linked on the material's attachments; answers {id:{fileId}}. */
    private Response materialUpload(Call c) {
        String id = c.params.get("studyMaterialId");
        JsonObject doc = store.find("class-materials", id);
        JsonObject fields = c.request.fields();
        if (doc == null) {
            JsonObject created = fields.deepCopy();
            created.addProperty("id", id);
            created.addProperty("createdAt", Json.now());
            doc = store.insert("class-materials", created);
        } else {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) if (!doc.has(e.getKey())) doc.add(e.getKey(), e.getValue());
        }
        Part p = firstFile(c.request);
        if (p == null) return Response.error(400, "No file");
        FileStore.StoredFile f = files.put(p.filename, p.contentType, p.data, c.userId());
        JsonObject info = fileInfo(f);
        JsonElement list = doc.get("attachments");
        if (list == null || !list.isJsonArray()) {
            list = new JsonArray();
            doc.add("attachments", list);
        }
        list.getAsJsonArray().add(info);
        doc.addProperty("updatedAt", Json.now());
        return Response.ok(Json.obj("id", Json.obj("fileId", f.id), "fileId", f.id, "url", info.get("url")));
    }

    private Response materialFileDelete(Call c) {
        JsonObject doc = store.find("class-materials", c.params.get("studyMaterialId"));
        if (doc == null) return Response.error(404, "No such material");
        String attId = c.params.get("attachmentId");
        JsonElement list = doc.get("attachments");
        boolean removed = false;
        if (list != null && list.isJsonArray()) {
            JsonArray kept = new JsonArray();
            for (JsonElement a : list.getAsJsonArray()) {
                String aid = Json.idOf(a);
                String fid = a.isJsonObject() ? Json.str(a.getAsJsonObject(), "fileId") : Json.str(a);
                if (attId.equals(aid) || attId.equals(fid)) removed = true;
                else kept.add(a);
            }
            doc.add("attachments", kept);
        }
        return removed ? Response.ok(new JsonObject()) : Response.error(404, "No such attachment");
    }

    /**
     * reports/<kind>/pdf: a PDF is made from what the app sent, kept as a file, and listed in
     * "reports" for the user (state 0 = ready) with its download link.
     */
    private Response report(Call c) {
        String kind = c.path.substring("reports/".length());
        if (kind.endsWith("/pdf")) kind = kind.substring(0, kind.length() - 4);
        JsonElement body = c.request.isJson() ? c.request.json() : c.request.fields();
        String userId = c.userId() != null ? c.userId() : c.request.header("x-nit-requested-user-id");
        String title = titleOf(kind);
        List<String> lines = new ArrayList<>();
        lines.add(title);
        lines.add("Made " + Json.now() + (userId == null ? "" : " for user " + userId));
        lines.add("");
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                lines.add(e.getKey() + ": " + (e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (!body.isJsonNull()) {
            lines.add(body.toString());
        }
        String fileName = kind.replace('/', '-') + "-" + Json.now().substring(0, 10) + ".pdf";
        FileStore.StoredFile f = files.put(fileName, "application/pdf", Pdf.make(lines), userId);
        String url = files.url(f);
        // the description the app sent (e.g. "5-А - pupil за 01.12 - 31.12") names the report
        String described = body.isJsonObject() ? Json.str(body.getAsJsonObject(), "description") : null;
        JsonObject report = Json.obj("id", Json.uuid(), "title", title,
                "description", described == null || described.isBlank() ? title : described,
                "reportType", reportType(kind), "kind", kind, "state", "0", "errorMessage", null,
                "userId", userId, "createdAt", Json.now(), "request", body,
                "attachment", Json.obj("id", f.id, "fileName", f.name, "filePath", url));
        store.insert("reports", report);
        return Response.ok(out(report));
    }

    private static String titleOf(String kind) {
        String[] words = kind.split("[-/]");
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            if (w.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return sb.append(" report").toString();
    }

    private static int reportType(String kind) {
        List<String> known = Arrays.asList("child-marks", "briefing-journal", "safeguard-report");
        int i = known.indexOf(kind);
        return i < 0 ? known.size() : i;
    }

    /** Approve (status "1") or reject (status "2", with the reason sent) a request. */
    private Response decide(Call c, String status) {
        JsonObject doc = store.find("requests", c.params.get("requestId"));
        if (doc == null) return Response.error(404, "No such request");
        JsonObject body = c.request.fields();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) doc.add(e.getKey(), e.getValue().deepCopy());
        doc.addProperty("status", status);
        doc.addProperty("updatedAt", Json.now());
        if (c.userId() != null) doc.addProperty("decidedBy", c.userId());
        return Response.ok(out(doc));
    }

    /** A new request (form or multipart): status 0 (new), sent by the user. */
    private Response newRequest(Call c) {
        JsonObject fields = c.request.fields();
        // a parent's request to link a child names the child by its ID code: it must be a child's
        String code = Json.str(fields, "code");
        if (code != null && store.findFirst("users", u -> code.equalsIgnoreCase(Json.str(u, "code")) && Json.truthy(u.get("isChild"))) == null) {
            return Response.error(404, "User not found");
        }
        if (!fields.has("status")) fields.addProperty("status", "0");
        addSender(c, fields);
        requestDetails(c, fields);
        return Response.ok(out(create(c, "requests", fields)));
    }

    /**
     * What a sent request carries for whoever decides it (RequestDetailsResponse): its files kept
     * and linked ("attachments": {url, name}), the subjects a teacher asks for (sent as a JSON text)
     * with their names ("workerClaimsValues"), the school asked for ("school", from "schools").
     */
    private void requestDetails(Call c, JsonObject fields) {
        // the files sent are kept and listed by create()
        if (!fields.has("attachments") || !fields.get("attachments").isJsonArray()) fields.add("attachments", new JsonArray());
        JsonElement subjects = fields.get("subjects");
        if (subjects != null && subjects.isJsonPrimitive()) {
            try {
                subjects = Json.parse(subjects.getAsString());
                fields.add("subjects", subjects);
            } catch (RuntimeException e) {
                // not a JSON text: kept as sent
            }
        }
        if (subjects != null && subjects.isJsonArray() && !fields.has("workerClaimsValues")) {
            JsonArray names = new JsonArray();
            for (JsonObject sub : Json.objects(subjects)) names.add(Json.str(sub, "name"));
            fields.add("workerClaimsValues", names);
        }
        String schoolId = Json.str(fields, "schoolId");
        JsonObject school = schoolId == null ? null : store.find("schools", schoolId);
        if (school != null && !fields.has("school")) {
            fields.add("school", Json.obj("id", schoolId, "uid", Json.number(schoolId) == null ? 0 : Json.number(schoolId).intValue(),
                    "name", Json.str(school, "name"), "region", Json.str(school, "region"), "city", Json.str(school, "city"),
                    "district", school.get("district"), "street", Json.str(school, "street"), "houseNumber", Json.str(school, "houseNumber")));
        }
        if (!fields.has("createdAt")) fields.addProperty("createdAt", Json.now());
    }

    private void addSender(Call c, JsonObject fields) {
        if (c.userId() == null || fields.has("sender")) return;
        JsonObject u = store.find("users", c.userId());
        fields.add("sender", u == null ? Json.obj("id", c.userId()) : Json.obj("id", c.userId(),
                "firstName", Json.str(u, "firstName"), "lastName", Json.str(u, "lastName"),
                "middleName", Json.str(u, "middleName"), "fullName", Json.str(u, "fullName")));
        fields.addProperty("senderId", c.userId());
    }

    private Response requestBatch(Call c) {
        JsonObject body = c.request.fields();
        JsonArray created = new JsonArray();
        for (JsonObject m : bodyObjects(body)) {
            JsonObject f = m.deepCopy();
            if (!f.has("status")) f.addProperty("status", "0");
            addSender(c, f);
            created.add(out(create(c, "requests", f)));
        }
        return Response.ok(created);
    }

    /** Pupils into a class: each user's classId, and the class's students. */
    private Response addToClass(Call c) {
        String classId = c.params.get("classId");
        JsonObject cls = store.find("classes", classId);
        if (cls == null) return Response.error(404, "No such class");
        List<String> ids = Json.strings(c.request.fields().get("userIds"));
        JsonElement students = cls.get("students");
        if (students == null || !students.isJsonArray()) {
            students = new JsonArray();
            cls.add("students", students);
        }
        for (String id : ids) {
            JsonObject u = store.find("users", id);
            if (u == null) return Response.error(404, "No such user " + id);
            u.addProperty("classId", classId);
            if (!Json.strings(students).contains(id)) students.getAsJsonArray().add(id);
        }
        return Response.ok(new JsonObject());
    }

    /**
     * Users created by the app: a child by its parent ("users"), a worker or a family by an admin.
     * Each gets an id and a code; those with an e-mail get an account at the identity stand-in,
     * which mails them a set-up link.
     */
    private Response newUsers(Call c, String what) {
        JsonObject body = c.request.fields();
        switch (what) {
            case "worker": {
                JsonObject u = newUser(c, body, false);
                return Response.ok(Json.obj("id", Json.idOf(u)));
            }
            case "family": {
                List<JsonObject> kids = new ArrayList<>();
                List<JsonObject> parents = new ArrayList<>();
                for (JsonObject k : Json.objects(body.get("children"))) kids.add(newUser(c, k, true));
                for (JsonObject p : Json.objects(body.get("parents"))) parents.add(newUser(c, p, false));
                for (JsonObject k : kids) for (JsonObject p : parents) relate(p, k);
                String first = !kids.isEmpty() ? Json.idOf(kids.get(0)) : !parents.isEmpty() ? Json.idOf(parents.get(0)) : null;
                return Response.ok(Json.obj("id", first));
            }
            default: {
                JsonObject child = newUser(c, body, !body.has("isChild") || Json.truthy(body.get("isChild")));
                String parentId = Json.str(body, "parentId");
                if (parentId == null) parentId = c.userId();
                JsonObject parent = parentId == null ? null : store.find("users", parentId);
                if (parent != null) relate(parent, child);
                return Response.ok(Json.obj("id", Json.idOf(child)));
            }
        }
    }

    private JsonObject newUser(Call c, JsonObject fields, boolean child) {
        JsonObject u = fields.deepCopy();
        u.remove("id");
        if (u.has("addressRequest") && !u.has("address")) u.add("address", u.get("addressRequest"));
        JsonElement subjects = u.get("subjects");
        if (subjects == null || !isSchoolEntries(subjects)) {
            if (subjects != null) u.add("subjectIds", subjects);
            u.add("subjects", schoolEntries(c, u));
        }
        u.addProperty("isChild", child);
        if (!u.has("type")) u.addProperty("type", child ? 1 : 2);
        if (!u.has("emailConfirmed")) u.addProperty("emailConfirmed", false);
        if (!u.has("isActive")) u.addProperty("isActive", true);
        if (!u.has("code")) u.addProperty("code", Json.randomToken(4).toUpperCase(Locale.ROOT));
        if (!u.has("relations")) u.add("relations", new JsonArray());
        JsonObject created = create(c, "users", u);
        String email = Json.str(created, "email");
        if (identity != null && email != null && !email.isBlank()) identity.invite(email, Json.idOf(created));
        return created;
    }

    private static boolean isSchoolEntries(JsonElement subjects) {
        if (!subjects.isJsonArray()) return false;
        for (JsonElement e : subjects.getAsJsonArray()) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("schoolId")) return false;
        }
        return true;
    }

    /** The user's per-school entry (UserResponse.subjects) for a new user of the requested school. */
    private JsonArray schoolEntries(Call c, JsonObject u) {
        JsonArray out = new JsonArray();
        String school = Json.str(u, "schoolId");
        if (school == null) school = schoolOf(c.request);
        if (school == null) return out;
        JsonObject schoolDoc = store.find("schools", school);
        JsonArray subjectDocs = subjectDocs(u.get("subjectIds"));
        out.add(Json.obj("schoolId", Json.number(school) != null ? Json.number(school).intValue() : school,
                "schoolName", schoolDoc == null ? null : Json.str(schoolDoc, "name"),
                "schoolFullName", schoolDoc == null ? null : Json.str(schoolDoc, "fullName"),
                "isFdsActive", Json.truthy(u.get("fdsActive")), "fdsPosition", orNull(u.get("fdsPosition")),
                "positions", new JsonArray(), "subjects", subjectDocs));
        return out;
    }

    /** The subjects of [ids], from "subjects" or the school's "search/subjects" (an unknown id named by itself). */
    private JsonArray subjectDocs(JsonElement ids) {
        JsonArray out = new JsonArray();
        for (String id : Json.strings(ids)) {
            JsonObject s = store.find("subjects", id);
            if (s == null) s = store.find("search/subjects", id);
            out.add(s != null ? s.deepCopy() : Json.obj("id", id, "name", id));
        }
        return out;
    }

    /** {subjects: [ids]}: the user's entry for the requested school teaches those subjects from now on. */
    private Response changeSubjects(Call c) {
        JsonObject u = store.find("users", c.params.get("userId"));
        if (u == null) return Response.error(404, "No such user");
        String school = schoolOf(c.request);
        for (JsonObject entry : Json.objects(u.get("subjects"))) {
            if (school == null || Json.looseEquals(entry.get("schoolId"), new JsonPrimitive(school))) {
                entry.add("subjects", subjectDocs(c.request.fields().get("subjects")));
            }
        }
        u.addProperty("updatedAt", Json.now());
        return Response.ok(new JsonObject());
    }

    /** Parent and child name each other in "relations". */
    private static void relate(JsonObject parent, JsonObject child) {
        addRelation(parent, child);
        addRelation(child, parent);
    }

    private static void addRelation(JsonObject owner, JsonObject other) {
        JsonElement list = owner.get("relations");
        if (list == null || !list.isJsonArray()) {
            list = new JsonArray();
            owner.add("relations", list);
        }
        String id = Json.idOf(other);
        for (JsonElement r : list.getAsJsonArray()) if (id.equals(Json.idOf(r))) return;
        JsonElement wp = other.get("workPlace");
        list.getAsJsonArray().add(Json.obj("id", id, "code", Json.str(other, "code"),
                "emailConfirmed", Json.truthy(other.get("emailConfirmed")), "firstName", Json.str(other, "firstName"),
                "lastName", Json.str(other, "lastName"), "middleName", Json.str(other, "middleName"),
                "phoneNumber", Json.str(other, "phoneNumber"),
                "workPlace", wp != null && wp.isJsonObject() ? wp.deepCopy() : new JsonObject(),
                "relationProfileImage", Json.str(other, "profileImage"), "isChild", Json.truthy(other.get("isChild"))));
    }

    /** A user edit: merged; the identity keeps the account's e-mail as it is (it changes via change-email). */
    private Response updateUser(Call c) {
        JsonObject u = store.find("users", c.params.get("id"));
        if (u == null) return Response.error(404, "No such user");
        JsonObject body = c.request.fields().deepCopy();
        // fields the app sends from its own model that are not the user's record
        body.remove("schoolInfo");
        body.remove("olympiadInfoItem");
        body.remove("userTypes");
        update(c, "users", u, body);
        return Response.ok(out(u));
    }

    /** {userId, userRole}: ADMINISTRATOR adds the admin role ("3"), TEACHER takes it away (teacher "2" kept). */
    private Response changeRole(Call c) {
        JsonObject body = c.request.fields();
        JsonObject u = store.find("users", Json.str(body, "userId"));
        if (u == null) return Response.error(404, "No such user");
        String role = Json.str(body, "userRole");
        if (!"ADMINISTRATOR".equals(role) && !"TEACHER".equals(role)) return Response.error(400, "Unknown role " + role);
        Set<String> roles = new LinkedHashSet<>(Json.strings(u.get("roles")));
        roles.add("2");
        if ("ADMINISTRATOR".equals(role)) roles.add("3"); else roles.remove("3");
        JsonArray out = new JsonArray();
        for (String r : roles) out.add(r);
        u.add("roles", out);
        u.addProperty("updatedAt", Json.now());
        return Response.ok(new JsonObject());
    }

    /**
     * LiqPay's checkout for the order asked for ({olympId, olympiadName, olympiadSubject,
     * referableCode, userName}): data is the order as base64 JSON, signature
     * base64(sha1(key + data + key)) with the stand-in's key, url the stand-in's checkout page on
     * this machine. Nothing is paid here: the olympiad stays unpaid.
     */
    private Response paymentLink(Call c) {
        JsonObject order = c.request.fields().deepCopy();
        if (Json.str(order, "olympId") == null) return Response.error(400, "olympId is required");
        order.addProperty("action", "pay");
        String data = Base64.getEncoder().encodeToString(Json.toJson(order).getBytes(StandardCharsets.UTF_8));
        try {
            byte[] sha = MessageDigest.getInstance("SHA-1").digest(("stub" + data + "stub").getBytes(StandardCharsets.UTF_8));
            return Response.ok(Json.obj("data", data, "signature", Base64.getEncoder().encodeToString(sha),
                    "url", "http://" + c.request.header("Host") + "/api/payment/checkout"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The olympiads open to the signed-in parent's children: the stored entries whose childId is one of its relations. */
    private Response childrenOlympiads(Call c) {
        JsonObject user = c.userId() == null ? null : store.find("users", c.userId());
        if (user == null) return Response.error(401, "Not signed in");
        List<String> kids = Json.strings(user.get("relations"));
        JsonArray out = new JsonArray();
        for (JsonObject d : store.findAll(keyOf(c.tpl), d -> kids.contains(Json.str(d, "childId")))) out.add(out(d));
        return Response.ok(out);
    }

    /**
     * {olympiadForPopup, role} for the signed-in user: role from the user's roles (teacher for
     * staff, child, else parent); the olympiad is the first of "olympiads" open to that role
     * ("roles", absent: all) and to the grade asked ("grades", absent: all), or null; watched and
     * registered say whether the user is in its "watchedBy" / "registered". A seeded single
     * document at the route still wins.
     */
    private Response kitOffer(Call c) {
        JsonObject seeded = store.single(keyOf(c.tpl));
        if (seeded != null) return Response.ok(out(seeded));
        String userId = c.userId();
        JsonObject user = userId == null ? null : store.find("users", userId);
        if (user == null) return Response.error(401, "Not signed in");
        List<String> roles = Json.strings(user.get("roles"));
        String role = roles.contains("2") || roles.contains("3") || roles.contains("4") ? "teacher"
                : roles.contains("1") || Json.truthy(user.get("isChild")) ? "child" : "parent";
        JsonElement body = c.request.json();
        JsonElement g = body.isJsonObject() ? body.getAsJsonObject().get("targetGrade") : null;
        String grade = g == null || g.isJsonNull() ? "0" : g.getAsString();
        JsonObject o = store.has("olympiads") ? store.findFirst("olympiads", d ->
                (d.get("roles") == null || Json.strings(d.get("roles")).contains(role))
                        && (d.get("grades") == null || Json.strings(d.get("grades")).contains(grade))) : null;
        JsonObject offer = null;
        if (o != null) {
            offer = Json.obj("watched", Json.strings(o.get("watchedBy")).contains(userId),
                    "registered", Json.strings(o.get("registered")).contains(userId),
                    "olympiad", Json.obj("id", Json.idOf(o), "name", Json.str(o, "name"), "startDate", Json.str(o, "startDate")),
                    "popup", o.get("popup") == null ? new JsonObject() : o.get("popup").deepCopy(),
                    "kitBanner", o.get("kitBanner") == null ? new JsonObject() : o.get("kitBanner").deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("olympiadForPopup", offer == null ? JsonNull.INSTANCE : offer);
        answer.addProperty("role", role);
        return Response.ok(answer);
    }

    /** {hasCompleted}: true once the user has sent questionnaire/complete. */
    private Response quizState(Call c) {
        String userId = c.userId();
        boolean done = store.findFirst("questionnaire/complete",
                d -> userId == null || userId.equals(Json.str(d, "createdBy"))) != null;
        return Response.ok(Json.obj("hasCompleted", done));
    }

    /** A one-page PDF of text lines (Helvetica), enough for a viewer to open. */
    static final class Pdf {
        static byte[] make(List<String> lines) {
            StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
            for (String line : lines) {
                content.append('(').append(escape(line)).append(") Tj T*\n");
            }
            content.append("ET\n");
            String stream = content.toString();
            List<String> objects = new ArrayList<>();
            objects.add("<< /Type /Catalog /Pages 2 0 R >>");
            objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
                    + "/Resources << /Font << /F1 5 0 R >> >> >>");
            objects.add("<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "endstream");
            objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.size(); i++) {
                offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
                pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
            }
            int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
            for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
            pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        }

        private static String escape(String s) {
            StringBuilder sb = new StringBuilder();
            for (char ch : s.toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') sb.append('\\').append(ch);
                else if (ch < 32 || ch > 126) sb.append('?');
                else sb.append(ch);
            }
            return sb.toString();
        }
    }
}
