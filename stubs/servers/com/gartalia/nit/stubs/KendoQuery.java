/*
 * Stand-in support code: reads the Kendo-style list query that the app sends to the school API
 * (common/KendoQueryFilter builds it: filter[logic], filter[filters][i][field|operator|value],
 * nested filter[filters][i][filters][j][...], sort[i][field|dir]; plus skip, take and sortBy) and
 * applies it to stored documents.
 *
 * A filter on a field that no document of the collection has is taken as an option of the request
 * (the app sends "includeRoles", "includeRelations" that way), not as a condition.
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns the bracketed query keys into a nested map, then into a tree of Node groups and conditions
 * plus a list of Sort entries; skip and take are read as plain integers. filterAndSort keeps each
 * document that matches the tree and orders the kept ones by the sorts in turn, while page cuts
 * the result separately afterwards. Each condition is judged by test, which relies on Json's loose
 * equality, ordering and text helpers.
 */
public final class KendoQuery {
    /** One condition or a group of them. */
    public static final class Node {
        String logic = "and";
        final List<Node> children = new ArrayList<>();
        String field;
        String operator = "eq";
        List<String> values = new ArrayList<>();

        boolean isGroup() {
            return field == null;
        }

        @Override
        public String toString() {
            if (!isGroup()) return field + " " + operator + " " + values;
            return "(" + logic + " " + children + ")";
        }
    }

    public static final class Sort {
        public final String field;
        public final boolean desc;

        Sort(String field, boolean desc) {
            this.field = field;
            this.desc = desc;
        }
    }

    public final Node filter;
    public final List<Sort> sorts;
    public final Integer skip;
    public final Integer take;

    private KendoQuery(Node filter, List<Sort> sorts, Integer skip, Integer take) {
        this.filter = filter;
        this.sorts = sorts;
        this.skip = skip;
        this.take = take;
    }

    /** Query parameters that belong to the Kendo query or to paging; other parameters are plain filters. */
    public static boolean isKendoParam(String name) {
        return name.startsWith("filter[") || name.startsWith("sort[") || name.equals("skip") || name.equals("take")
                || name.equals("sortBy") || name.equals("$skip") || name.equals("$limit");
    }

    public static KendoQuery parse(Map<String, List<String>> params) {
        Map<String, Object> tree = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String key = e.getKey();
            if (!key.startsWith("filter[") && !key.startsWith("sort[")) continue;
            List<String> tokens = tokens(key);
            put(tree, tokens, e.getValue());
        }
        Node filter = null;
        Object f = tree.get("filter");
        if (f instanceof Map) filter = node(asMap(f));
        List<Sort> sorts = new ArrayList<>();
        Object s = tree.get("sort");
        if (s instanceof Map) {
            for (Object entry : ordered(asMap(s))) {
                if (!(entry instanceof Map)) continue;
                Map<String, Object> m = asMap(entry);
                String field = first(m.get("field"));
                if (field == null) continue;
                String dir = first(m.get("dir"));
                sorts.add(new Sort(field, dir != null && dir.toLowerCase(Locale.ROOT).startsWith("desc")));
            }
        }
        String sortBy = first(params.get("sortBy"));
        if (sortBy != null && !sortBy.isEmpty()) sorts.add(new Sort(sortBy, false));
        return new KendoQuery(filter, sorts, intParam(params, "skip"), intParam(params, "take"));
    }

    private static Integer intParam(Map<String, List<String>> params, String name) {
        String v = first(params.get(name));
        if (v == null) return null;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "filter[filters][0][field]" gives filter, filters, 0, field. */
    static List<String> tokens(String key) {
        List<String> out = new ArrayList<>();
        int b = key.indexOf('[');
        out.add(b < 0 ? key : key.substring(0, b));
        while (b >= 0) {
            int e = key.indexOf(']', b);
            if (e < 0) break;
            out.add(key.substring(b + 1, e));
            b = key.indexOf('[', e);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> tree, List<String> tokens, List<String> values) {
        Map<String, Object> cur = tree;
        for (int i = 0; i < tokens.size() - 1; i++) {
            Object next = cur.get(tokens.get(i));
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                cur.put(tokens.get(i), next);
            }
            cur = (Map<String, Object>) next;
        }
        String last = tokens.get(tokens.size() - 1);
        Object existing = cur.get(last);
        if (existing instanceof List) {
            ((List<String>) existing).addAll(values);
        } else {
            cur.put(last, new ArrayList<>(values));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    /** The members of an index map in index order. */
    private static List<Object> ordered(Map<String, Object> m) {
        TreeMap<Integer, Object> sorted = new TreeMap<>();
        List<Object> rest = new ArrayList<>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            try {
                sorted.put(Integer.parseInt(e.getKey()), e.getValue());
            } catch (NumberFormatException ex) {
                rest.add(e.getValue());
            }
        }
        List<Object> out = new ArrayList<>(sorted.values());
        out.addAll(rest);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static String first(Object v) {
        if (v instanceof List && !((List<String>) v).isEmpty()) return ((List<String>) v).get(0);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<String> all(Object v) {
        if (v instanceof List) return (List<String>) v;
        if (v instanceof Map) {
            List<String> out = new ArrayList<>();
            for (Object o : ordered(asMap(v))) out.addAll(all(o));
            return out;
        }
        return new ArrayList<>();
    }

    private static Node node(Map<String, Object> m) {
        Node n = new Node();
        if (m.containsKey("filters") && m.get("filters") instanceof Map) {
            String logic = first(m.get("logic"));
            if (logic != null) n.logic = logic.toLowerCase(Locale.ROOT);
            for (Object child : ordered(asMap(m.get("filters")))) {
                if (child instanceof Map) n.children.add(node(asMap(child)));
            }
            return n;
        }
        String field = first(m.get("field"));
        if (field == null) {
            String logic = first(m.get("logic"));
            if (logic != null) n.logic = logic.toLowerCase(Locale.ROOT);
            return n;
        }
        n.field = field;
        String op = first(m.get("operator"));
        if (op != null) n.operator = op.toLowerCase(Locale.ROOT);
        n.values = splitValues(all(m.get("value")), n.operator);
        return n;
    }

    /** For "in" operators one value may carry a list: "[a, b]" (a Kotlin list's text) or "a,b". */
    private static List<String> splitValues(List<String> raw, String operator) {
        if (!(operator.equals("in") || operator.equals("inasobject") || operator.equals("nin"))) return raw;
        List<String> out = new ArrayList<>();
        for (String v : raw) {
            String t = v.trim();
            if (t.startsWith("[") && t.endsWith("]")) t = t.substring(1, t.length() - 1);
            for (String p : t.split(",")) {
                String s = p.trim();
                if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) s = s.substring(1, s.length() - 1);
                if (!s.isEmpty()) out.add(s);
            }
        }
        return out;
    }

    /** Filters, sorts (not pages) docs. */
    public List<JsonObject> filterAndSort(List<JsonObject> docs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) {
            if (filter == null || matches(filter, d, docs)) out.add(d);
        }
        sort(out, sorts);
        return out;
    }

    public static void sort(List<JsonObject> docs, List<Sort> sorts) {
        if (sorts == null || sorts.isEmpty()) return;
        Comparator<JsonObject> cmp = null;
        for (Sort s : sorts) {
            Comparator<JsonObject> c = (a, b) -> Json.compare(Json.get(a, s.field), Json.get(b, s.field));
            if (s.desc) c = c.reversed();
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        docs.sort(cmp);
    }

    /** The page of items after skip, at most take of them (no take, or take <= 0: all). */
    public static <T> List<T> page(List<T> items, Integer skip, Integer take) {
        int from = Math.max(0, skip == null ? 0 : skip);
        if (from >= items.size()) return Collections.emptyList();
        int to = (take == null || take <= 0) ? items.size() : Math.min(items.size(), from + take);
        return new ArrayList<>(items.subList(from, to));
    }

    static boolean matches(Node n, JsonObject doc, List<JsonObject> all) {
        if (n.isGroup()) {
            if (n.children.isEmpty()) return true;
            boolean or = "or".equals(n.logic);
            for (Node c : n.children) {
                boolean m = matches(c, doc, all);
                if (or && m) return true;
                if (!or && !m) return false;
            }
            return !or;
        }
        if (!anyHas(all, n.field)) return true; // an option of the request, not a condition
        return test(n.operator, Json.get(doc, n.field), n.values);
    }

    private static boolean anyHas(List<JsonObject> docs, String field) {
        for (JsonObject d : docs) {
            if (Json.hasPath(d, field)) return true;
        }
        return false;
    }

    /** One Kendo operator against a document value. */
    public static boolean test(String operator, JsonElement v, List<String> values) {
        String first = values.isEmpty() ? null : values.get(0);
        JsonPrimitive q = first == null ? null : new JsonPrimitive(first);
        switch (operator) {
            case "eq":
                if ("null".equals(first)) return Json.isBlank(v);
                return Json.looseEquals(v, q);
            case "neq":
            case "nq":
            case "ne":
                if ("null".equals(first)) return !Json.isBlank(v);
                return !Json.looseEquals(v, q);
            case "contains":
                return Json.containsText(v, first);
            case "doesnotcontain":
                return !Json.containsText(v, first);
            case "startswith":
                return v != null && Json.str(v) != null && first != null
                        && Json.str(v).toLowerCase(Locale.ROOT).startsWith(first.toLowerCase(Locale.ROOT));
            case "endswith":
                return v != null && Json.str(v) != null && first != null
                        && Json.str(v).toLowerCase(Locale.ROOT).endsWith(first.toLowerCase(Locale.ROOT));
            case "in":
            case "inasobject":
                for (String s : values) {
                    if (Json.looseEquals(v, new JsonPrimitive(s))) return true;
                }
                return false;
            case "nin":
                for (String s : values) {
                    if (Json.looseEquals(v, new JsonPrimitive(s))) return false;
                }
                return true;
            case "gt":
                return v != null && !v.isJsonNull() && Json.compare(v, q) > 0;
            case "gte":
                return v != null && !v.isJsonNull() && Json.compare(v, q) >= 0;
            case "lt":
                return v != null && !v.isJsonNull() && Json.compare(v, q) < 0;
            case "lte":
                return v != null && !v.isJsonNull() && Json.compare(v, q) <= 0;
            case "isnull":
                return v == null || v.isJsonNull();
            case "isnotnull":
                return v != null && !v.isJsonNull();
            case "isempty":
                return Json.isBlank(v);
            case "isnotempty":
                return !Json.isBlank(v);
            default:
                return Json.looseEquals(v, q);
        }
    }
}
