/*
 * Part of the school API stand-in (SchoolApiStub): the search for a school by region and city that
 * a parent (connecting a child) or a teacher (asking to join) goes through, computed from the
 * "schools" collection ({id, name, fullName?, region, city}).
 *
 * Routes (a seeded list at the route's key is served as it is instead):
 *   GET search/regions                 {data:[region names], total}: the regions that have schools
 *   GET search/cities?region           {data:[city names], total}: the cities of that region with schools
 *   GET search/schools?city&region     {data:[{id, name, schoolId}], total}: the schools of that city
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.TreeSet;

final class SchoolSearchWork {
    private SchoolSearchWork() {
    }

    static void install(SchoolApiStub api) {
        api.on("GET", "search/regions", c -> names(c, "search/regions", "region", null));
        api.on("GET", "search/cities", c -> names(c, "search/cities", "city", c.request.param("region")));
        api.on("GET", "search/schools", SchoolSearchWork::schools);
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static HttpStub.Response names(SchoolApiStub.Call c, String key, String member, String region) {
        if (c.store().has(key)) return c.generic();
        Set<String> names = new TreeSet<>();
        for (JsonObject s : c.store().docs("schools")) {
            if (region != null && !same(region, Json.str(s, "region"))) continue;
            String name = Json.str(s, member);
            if (name != null && !name.isBlank()) names.add(name);
        }
        JsonArray data = new JsonArray();
        names.forEach(data::add);
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    private static HttpStub.Response schools(SchoolApiStub.Call c) {
        if (c.store().has("search/schools")) return c.generic();
        String region = c.request.param("region");
        String city = c.request.param("city");
        JsonArray data = new JsonArray();
        for (JsonObject s : c.store().docs("schools")) {
            if (!same(region, Json.str(s, "region")) || !same(city, Json.str(s, "city"))) continue;
            String id = Json.idOf(s);
            data.add(Json.obj("id", id, "name", Json.str(s, "name"), "schoolId", Json.number(id) != null ? Json.number(id).intValue() : -1));
        }
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }
}
