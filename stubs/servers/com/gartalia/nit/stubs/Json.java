/*
 * Stand-in support code (no server of its own): the JSON helpers shared by the stub servers in
 * this folder (school API, identity, chat). Documents are Gson JsonObjects; ids live in "id" (school
 * API) or "_id" (chat); field paths may be dotted ("class._id") and reach into arrays.
 */
package com.gartalia.nit.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class Json {
    private Json() {
    }

    /** Keeps explicit nulls: the app reads e.g. "pinnedMessage": null as "no pin". */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong OBJECT_ID_COUNTER = new AtomicLong(RANDOM.nextInt(1 << 20));
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).withZone(ZoneOffset.UTC);

    public static JsonElement parse(String text) {
        if (text == null || text.isBlank()) return JsonNull.INSTANCE;
        return JsonParser.parseString(text);
    }

    public static JsonObject parseObject(String text) {
        JsonElement e = parse(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static String toJson(JsonElement e) {
        return GSON.toJson(e == null ? JsonNull.INSTANCE : e);
    }

    public static JsonElement toTree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** The time now as the servers write it: 2024-05-01T10:00:00.000Z. */
    public static String now() {
        return ISO.format(Instant.now());
    }

    /** A UUID, the id style of the school API. */
    public static String uuid() {
        return UUID.randomUUID().toString();
    }

    /** A 24-hex-digit id, the style of the chat server's documents. */
    public static String objectId() {
        long seconds = Instant.now().getEpochSecond();
        long counter = OBJECT_ID_COUNTER.incrementAndGet() & 0xFFFFFFL;
        long random = RANDOM.nextLong() & 0xFFFFFFFFFFL;
        return String.format(Locale.ROOT, "%08x%010x%06x", seconds & 0xFFFFFFFFL, random, counter);
    }

    public static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
        return sb.toString();
    }

    /** The id of a document: "id", else "_id", as a string; null when it has neither. */
    public static String idOf(JsonElement doc) {
        if (doc == null || !doc.isJsonObject()) return null;
        JsonObject o = doc.getAsJsonObject();
        String id = str(o.get("id"));
        return id != null ? id : str(o.get("_id"));
    }

    /** A primitive as its text (numbers without a trailing .0); null for null, objects, arrays. */
    public static String str(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return numberText(p.getAsBigDecimal());
        return p.getAsString();
    }

    public static String str(JsonObject o, String member) {
        return o == null ? null : str(o.get(member));
    }

    private static String numberText(BigDecimal d) {
        BigDecimal s = d.stripTrailingZeros();
        return s.scale() <= 0 ? s.toBigInteger().toString() : s.toPlainString();
    }

    public static boolean isBlank(JsonElement e) {
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    public static boolean truthy(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return p.getAsDouble() != 0;
            String s = p.getAsString();
            return !s.isEmpty() && !s.equalsIgnoreCase("false") && !s.equals("0");
        }
        return true;
    }

    /**
     * The member named by a path; the name match ignores case when no exact match exists (the app
     * filters on "EmailConfirmed" for "emailConfirmed"). A dotted path reaches into objects; on an
     * array the rest of the path is applied to each element and the hits are gathered into an array.
     * Returns null when the path leads nowhere.
     */
    public static JsonElement get(JsonElement doc, String path) {
        if (doc == null || path == null) return null;
        if (path.isEmpty()) return doc;
        String[] parts = path.split("\\.", 2);
        String head = parts[0];
        String rest = parts.length > 1 ? parts[1] : "";
        if (doc.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement el : doc.getAsJsonArray()) {
                JsonElement v = get(el, path);
                if (v == null) continue;
                if (v.isJsonArray() && !rest.isEmpty()) v.getAsJsonArray().forEach(out::add);
                else out.add(v);
            }
            return out.size() == 0 ? null : out;
        }
        if (!doc.isJsonObject()) return null;
        JsonElement v = member(doc.getAsJsonObject(), head);
        if (v == null) return null;
        return rest.isEmpty() ? v : get(v, rest);
    }

    /** A member by name, exact first, then ignoring case. */
    public static JsonElement member(JsonObject o, String name) {
        if (o.has(name)) return o.get(name);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    public static boolean hasPath(JsonElement doc, String path) {
        return get(doc, path) != null;
    }

    /** Sets a dotted path, creating objects on the way. */
    public static void set(JsonObject doc, String path, JsonElement value) {
        String[] parts = path.split("\\.");
        JsonObject cur = doc;
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement next = cur.get(parts[i]);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                cur.add(parts[i], next);
            }
            cur = next.getAsJsonObject();
        }
        cur.add(parts[parts.length - 1], value == null ? JsonNull.INSTANCE : value);
    }

    public static void remove(JsonObject doc, String path) {
        String[] parts = path.split("\\.");
        JsonObject cur = doc;
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement next = cur.get(parts[i]);
            if (next == null || !next.isJsonObject()) return;
            cur = next.getAsJsonObject();
        }
        cur.remove(parts[parts.length - 1]);
    }

    /**
     * Loose equality as a query means it: numbers by value ("5" equals 5), booleans against
     * "true"/"false", strings exactly. A document array matches when any element matches.
     */
    public static boolean looseEquals(JsonElement docValue, JsonElement query) {
        if (docValue == null || docValue.isJsonNull()) {
            return query == null || query.isJsonNull() || "null".equals(str(query));
        }
        if (docValue.isJsonArray()) {
            if (query != null && query.isJsonArray()) return docValue.equals(query);
            for (JsonElement el : docValue.getAsJsonArray()) {
                if (looseEquals(el, query)) return true;
            }
            return false;
        }
        if (query == null || query.isJsonNull()) return false;
        if (docValue.isJsonObject() || query.isJsonObject() || query.isJsonArray()) {
            return docValue.equals(query);
        }
        String a = str(docValue);
        String b = str(query);
        if (a == null || b == null) return false;
        if (a.equals(b)) return true;
        BigDecimal na = number(a);
        BigDecimal nb = number(b);
        if (na != null && nb != null) return na.compareTo(nb) == 0;
        if (isDate(a) && isDate(b) && (a.length() == 10 || b.length() == 10)) {
            return a.substring(0, 10).equals(b.substring(0, 10)); // a plain date matches a time that day
        }
        return a.equalsIgnoreCase(b) && (isBool(a) || isBool(b));
    }

    private static boolean isBool(String s) {
        return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false");
    }

    public static BigDecimal number(String s) {
        if (s == null || s.isEmpty()) return null;
        char c = s.charAt(0);
        if (!(Character.isDigit(c) || c == '-' || c == '+' || c == '.')) return null;
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Order for sorting and range filters: missing first, numbers by value, other text by text. */
    public static int compare(JsonElement a, JsonElement b) {
        boolean an = a == null || a.isJsonNull();
        boolean bn = b == null || b.isJsonNull();
        if (an || bn) return an == bn ? 0 : (an ? -1 : 1);
        if (a.isJsonArray() && a.getAsJsonArray().size() > 0) a = a.getAsJsonArray().get(0);
        if (b.isJsonArray() && b.getAsJsonArray().size() > 0) b = b.getAsJsonArray().get(0);
        String sa = str(a);
        String sb = str(b);
        if (sa == null) sa = a.toString();
        if (sb == null) sb = b.toString();
        BigDecimal na = number(sa);
        BigDecimal nb = number(sb);
        if (na != null && nb != null) return na.compareTo(nb);
        if (isDate(sa) && isDate(sb) && (sa.length() == 10 || sb.length() == 10)) {
            // a plain date against a timestamp compares by day
            return sa.substring(0, 10).compareTo(sb.substring(0, 10));
        }
        return sa.compareToIgnoreCase(sb);
    }

    private static boolean isDate(String s) {
        return s.length() >= 10 && s.matches("^\\d{4}-\\d{2}-\\d{2}.*");
    }

    /** Case-insensitive "contains" on the text of a value (any element for arrays). */
    public static boolean containsText(JsonElement docValue, String needle) {
        if (docValue == null || docValue.isJsonNull() || needle == null) return false;
        if (docValue.isJsonArray()) {
            for (JsonElement el : docValue.getAsJsonArray()) {
                if (containsText(el, needle)) return true;
            }
            return false;
        }
        String s = str(docValue);
        if (s == null) s = docValue.toString();
        return s.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    /** Copies every member of patch into target (a shallow merge); returns target. */
    public static JsonObject merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            target.add(e.getKey(), e.getValue() == null ? JsonNull.INSTANCE : e.getValue().deepCopy());
        }
        return target;
    }

    public static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    public static List<JsonObject> objects(JsonElement arrayOrNull) {
        List<JsonObject> out = new ArrayList<>();
        if (arrayOrNull == null || !arrayOrNull.isJsonArray()) return out;
        for (JsonElement e : arrayOrNull.getAsJsonArray()) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public static List<String> strings(JsonElement arrayOrValue) {
        List<String> out = new ArrayList<>();
        if (arrayOrValue == null || arrayOrValue.isJsonNull()) return out;
        if (arrayOrValue.isJsonArray()) {
            for (JsonElement e : arrayOrValue.getAsJsonArray()) {
                String s = e.isJsonObject() ? idOf(e) : str(e);
                if (s != null) out.add(s);
            }
        } else if (arrayOrValue.isJsonObject()) {
            String s = idOf(arrayOrValue);
            if (s != null) out.add(s);
        } else {
            out.add(str(arrayOrValue));
        }
        return out;
    }

    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add(String.valueOf(keyValues[i]), v == null ? JsonNull.INSTANCE : toTree(v));
        }
        return o;
    }

    public static JsonObject error(String name, int code, String message) {
        return obj("name", name, "code", code, "className", name.replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase(Locale.ROOT),
                "message", message);
    }
}
