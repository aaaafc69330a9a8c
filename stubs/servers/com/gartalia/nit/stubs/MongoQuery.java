/*
 * Stand-in support code for the chat stub: the Feathers/MongoDB-style queries and patches that the
 * app's ChatEngineImpl sends over the socket: {"class._id": x, "semester": {"$in": [1, 0]},
 * "type": {"$ne": "private"}, "name": {"$search": "text"}, "$limit", "$skip", "$sort": {f: -1}},
 * and patches with "$addToSet": {users: {"$each": [...]}}, "$pullAll": {users: [...]}, "$set" ...
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MongoQuery {
    private MongoQuery() {
    }

    static boolean isControl(String key) {
        return key.equals("$limit") || key.equals("$skip") || key.equals("$sort") || key.equals("$select")
                || key.equals("$populate") || key.equals("$paginate");
    }

    /** Whether doc satisfies every condition of query (control keys like $limit ignored). */
    static boolean matches(JsonObject doc, JsonObject query) {
        if (query == null) return true;
        for (Map.Entry<String, JsonElement> e : query.entrySet()) {
            String key = e.getKey();
            JsonElement cond = e.getValue();
            if (isControl(key)) continue;
            if (key.equals("$or")) {
                boolean any = false;
                for (JsonObject q : Json.objects(cond)) {
                    if (matches(doc, q)) {
                        any = true;
                        break;
                    }
                }
                if (!any) return false;
                continue;
            }
            if (key.equals("$and")) {
                for (JsonObject q : Json.objects(cond)) if (!matches(doc, q)) return false;
                continue;
            }
            if (!test(Json.get(doc, key), cond)) return false;
        }
        return true;
    }

    private static boolean isOperatorObject(JsonElement cond) {
        if (cond == null || !cond.isJsonObject() || cond.getAsJsonObject().size() == 0) return false;
        for (String k : cond.getAsJsonObject().keySet()) if (!k.startsWith("$")) return false;
        return true;
    }

    static boolean test(JsonElement value, JsonElement cond) {
        if (!isOperatorObject(cond)) {
            if (cond == null || cond.isJsonNull()) return value == null || value.isJsonNull();
            return Json.looseEquals(value, cond);
        }
        for (Map.Entry<String, JsonElement> op : cond.getAsJsonObject().entrySet()) {
            JsonElement arg = op.getValue();
            boolean ok;
            switch (op.getKey()) {
                case "$in":
                    ok = anyOf(value, arg);
                    break;
                case "$nin":
                    ok = !anyOf(value, arg);
                    break;
                case "$ne":
                    ok = arg == null || arg.isJsonNull() ? value != null && !value.isJsonNull() : !Json.looseEquals(value, arg);
                    break;
                case "$eq":
                    ok = Json.looseEquals(value, arg);
                    break;
                case "$gt":
                    ok = value != null && !value.isJsonNull() && Json.compare(value, arg) > 0;
                    break;
                case "$gte":
                    ok = value != null && !value.isJsonNull() && Json.compare(value, arg) >= 0;
                    break;
                case "$lt":
                    ok = value != null && !value.isJsonNull() && Json.compare(value, arg) < 0;
                    break;
                case "$lte":
                    ok = value != null && !value.isJsonNull() && Json.compare(value, arg) <= 0;
                    break;
                case "$search":
                case "$like":
                case "$ilike":
                    // Percent signs are dropped and the rest is tested as contained text, so "a%b"
                    // looks for "ab"; the Feathers SQL adapters treat % in $like as a wildcard
                    // instead.
                    ok = Json.containsText(value, Json.str(arg) == null ? "" : Json.str(arg).replace("%", ""));
                    break;
                // The pattern is always matched case-insensitively and $options is passed over,
                // whereas MongoDB's $regex is case-sensitive unless $options holds "i".
                case "$regex":
                    ok = value != null && Json.str(value) != null && Json.str(arg) != null
                            && java.util.regex.Pattern.compile(Json.str(arg), java.util.regex.Pattern.CASE_INSENSITIVE)
                            .matcher(Json.str(value)).find();
                    break;
                case "$exists":
                    ok = Json.truthy(arg) == (value != null && !value.isJsonNull());
                    break;
                case "$options":
                    ok = true;
                    break;
                // An unlisted operator is compared for equality with its argument, where MongoDB
                // rejects an unknown query operator with an error.
                default:
                    ok = Json.looseEquals(value, arg);
            }
            if (!ok) return false;
        }
        return true;
    }

    private static boolean anyOf(JsonElement value, JsonElement list) {
        if (list == null || !list.isJsonArray()) return Json.looseEquals(value, list);
        for (JsonElement e : list.getAsJsonArray()) if (Json.looseEquals(value, e)) return true;
        return false;
    }

    /** Applies a patch: plain members are set, and $set/$unset/$addToSet/$push/$pull/$pullAll/$inc. */
    static void patch(JsonObject doc, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            String key = e.getKey();
            JsonElement arg = e.getValue();
            switch (key) {
                case "$set":
                    for (Map.Entry<String, JsonElement> s : obj(arg).entrySet()) Json.set(doc, s.getKey(), s.getValue().deepCopy());
                    break;
                case "$unset":
                    for (String f : obj(arg).keySet()) Json.remove(doc, f);
                    break;
                case "$addToSet":
                case "$push":
                    for (Map.Entry<String, JsonElement> s : obj(arg).entrySet()) {
                        // A member holding a single non-array value is wrapped into a one-element
                        // array, where MongoDB fails $push or $addToSet on a non-array field.
                        JsonArray target = arrayAt(doc, s.getKey());
                        for (JsonElement v : each(s.getValue())) {
                            if (key.equals("$push") || !contains(target, v)) target.add(v.deepCopy());
                        }
                    }
                    break;
                case "$pull":
                case "$pullAll":
                    for (Map.Entry<String, JsonElement> s : obj(arg).entrySet()) {
                        JsonArray target = arrayAt(doc, s.getKey());
                        // $pull drops only by equality, from plain values or {"$in": [...]}, so a
                        // condition such as {"$gte": 3} counts as one value, unlike MongoDB, which
                        // removes the elements matching it.
                        List<JsonElement> drop = key.equals("$pullAll") ? each(s.getValue()) : eachOrIn(s.getValue());
                        JsonArray kept = new JsonArray();
                        for (JsonElement v : target) if (!contains(drop, v)) kept.add(v);
                        Json.set(doc, s.getKey(), kept);
                    }
                    break;
                case "$inc":
                    for (Map.Entry<String, JsonElement> s : obj(arg).entrySet()) {
                        JsonElement cur = Json.get(doc, s.getKey());
                        // A member holding a non-number counts as 0 here, where MongoDB refuses
                        // $inc on it.
                        double base = cur != null && cur.isJsonPrimitive() && cur.getAsJsonPrimitive().isNumber() ? cur.getAsDouble() : 0;
                        double sum = base + s.getValue().getAsDouble();
                        // A whole sum is stored as an integer even from fractional operands, so
                        // 1.5 + 0.5 gives 2, where MongoDB keeps a double.
                        Json.set(doc, s.getKey(), sum == Math.rint(sum) ? new JsonPrimitive((long) sum) : new JsonPrimitive(sum));
                    }
                    break;
                default:
                    if (!key.startsWith("$")) Json.set(doc, key, arg == null ? JsonNull.INSTANCE : arg.deepCopy());
            }
        }
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arrayAt(JsonObject doc, String path) {
        JsonElement cur = Json.get(doc, path);
        if (cur != null && cur.isJsonArray()) return cur.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (cur != null && !cur.isJsonNull()) a.add(cur);
        Json.set(doc, path, a);
        return a;
    }

    /** {"$each": [...]} or [...] or one value, as a list. */
    private static List<JsonElement> each(JsonElement v) {
        List<JsonElement> out = new ArrayList<>();
        if (v == null) return out;
        if (v.isJsonObject() && v.getAsJsonObject().has("$each")) v = v.getAsJsonObject().get("$each");
        if (v.isJsonArray()) v.getAsJsonArray().forEach(out::add);
        else out.add(v);
        return out;
    }

    private static List<JsonElement> eachOrIn(JsonElement v) {
        if (v != null && v.isJsonObject() && v.getAsJsonObject().has("$in")) return each(v.getAsJsonObject().get("$in"));
        return each(v);
    }

    private static boolean contains(Iterable<JsonElement> list, JsonElement v) {
        for (JsonElement e : list) if (Json.looseEquals(e, v)) return true;
        return false;
    }

    /** Sorts by a $sort object ({field: 1 | -1}), in its key order. */
    static void sort(List<JsonObject> docs, JsonElement sort) {
        if (sort == null || !sort.isJsonObject()) return;
        List<KendoQuery.Sort> sorts = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : sort.getAsJsonObject().entrySet()) {
            String dir = Json.str(e.getValue());
            boolean desc = dir != null && (dir.startsWith("-") || dir.equalsIgnoreCase("desc"));
            sorts.add(new KendoQuery.Sort(e.getKey(), desc));
        }
        KendoQuery.sort(docs, sorts);
    }

    static Integer intOf(JsonObject query, String key) {
        if (query == null) return null;
        String s = Json.str(query.get(key));
        if (s == null) return null;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
