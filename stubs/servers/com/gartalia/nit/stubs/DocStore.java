/*
 * Stand-in support code: the in-memory document store behind the school API stub (and read by the
 * chat stub for user names). Each key holds either a JSON array (a collection of documents with an
 * "id") or a JSON object (a single document served at a fixed path, e.g. "mobile/versions").
 * Seeded from the JSON data that the run or test supplies; everything the servers answer is read
 * from here. All access is synchronized on the store.
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class DocStore {
    private final Map<String, JsonElement> data = new LinkedHashMap<>();
    private final String idField;

    /** @param idField the member that holds a document's id: "id" (school API) or "_id" (chat). */
    public DocStore(String idField) {
        this.idField = idField;
    }

    public String idField() {
        return idField;
    }

    /** Adds every key of the seed: arrays become collections, objects single documents. */
    public synchronized void seed(JsonObject seed) {
        if (seed == null) return;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            String key = normalizeKey(e.getKey());
            JsonElement v = e.getValue().deepCopy();
            if (v.isJsonArray()) {
                JsonArray arr = listOrCreate(key);
                for (JsonElement doc : v.getAsJsonArray()) {
                    if (doc.isJsonObject()) {
                        ensureId(doc.getAsJsonObject());
                        arr.add(doc);
                    } else {
                        arr.add(doc);
                    }
                }
            } else {
                data.put(key, v);
            }
        }
    }

    /** "/api/v1/users/" and "users" name the same collection. */
    public static String normalizeKey(String key) {
        String k = key.trim();
        if (k.startsWith("/")) k = k.substring(1);
        if (k.startsWith("api/v1/")) k = k.substring("api/v1/".length());
        while (k.endsWith("/")) k = k.substring(0, k.length() - 1);
        return k;
    }

    public synchronized boolean has(String key) {
        return data.containsKey(key);
    }

    public synchronized JsonElement raw(String key) {
        return data.get(key);
    }

    public synchronized void put(String key, JsonElement value) {
        data.put(key, value);
    }

    /** The collection under key, or null when the key is absent or holds a single document. */
    public synchronized JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    public synchronized JsonArray listOrCreate(String key) {
        JsonElement e = data.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray arr = new JsonArray();
            if (e != null && e.isJsonObject()) arr.add(e);
            data.put(key, arr);
            return arr;
        }
        return e.getAsJsonArray();
    }

    /** The single document under key, or null. */
    public synchronized JsonObject single(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    public synchronized List<JsonObject> docs(String key) {
        return Json.objects(list(key));
    }

    public synchronized JsonObject find(String key, String id) {
        if (id == null) return null;
        for (JsonObject doc : docs(key)) {
            if (id.equals(Json.idOf(doc))) return doc;
        }
        return null;
    }

    public synchronized JsonObject findFirst(String key, Predicate<JsonObject> test) {
        for (JsonObject doc : docs(key)) {
            if (test.test(doc)) return doc;
        }
        return null;
    }

    public synchronized List<JsonObject> findAll(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : docs(key)) {
            if (test.test(doc)) out.add(doc);
        }
        return out;
    }

    /** Stores doc (giving it an id when it has none) and returns it. */
    public synchronized JsonObject insert(String key, JsonObject doc) {
        ensureId(doc);
        listOrCreate(key).add(doc);
        return doc;
    }

    public synchronized JsonObject remove(String key, String id) {
        JsonArray arr = list(key);
        if (arr == null || id == null) return null;
        Iterator<JsonElement> it = arr.iterator();
        while (it.hasNext()) {
            JsonElement e = it.next();
            if (id.equals(Json.idOf(e))) {
                it.remove();
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized List<JsonObject> removeAll(String key, Predicate<JsonObject> test) {
        List<JsonObject> removed = new ArrayList<>();
        JsonArray arr = list(key);
        if (arr == null) return removed;
        Iterator<JsonElement> it = arr.iterator();
        while (it.hasNext()) {
            JsonElement e = it.next();
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) {
                it.remove();
                removed.add(e.getAsJsonObject());
            }
        }
        return removed;
    }

    public synchronized boolean idTaken(String key, String id) {
        return find(key, id) != null;
    }

    public synchronized List<String> keys() {
        return new ArrayList<>(data.keySet());
    }

    /** A deep copy of everything held, in the seed's format. */
    public synchronized JsonObject snapshot() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    public synchronized void clear() {
        data.clear();
    }

    private void ensureId(JsonObject doc) {
        if (Json.idOf(doc) == null) {
            doc.addProperty(idField, Objects.equals(idField, "_id") ? Json.objectId() : Json.uuid());
        }
    }
}
