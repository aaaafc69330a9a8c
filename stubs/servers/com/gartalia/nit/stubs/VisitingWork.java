/*
 * Stands in for the school API's attendance ("visiting") work, for SchoolApiStub: the record of
 * passes of a class by week, a pupil's day with its lessons, the class's pupils, and the totals per
 * semester and year. Computed from the store: lessons are the class's "journal-days" (date, lesson,
 * subject), pupils the "users" whose classId is the class, and absences the "visiting" documents
 * ({classId, scheduleId, userId, day, journalDayId, journalId, subject, absense: "0" missed,
 * "1" sick}) that the app creates, edits and deletes.
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

final class VisitingWork {
    private VisitingWork() {
    }

    static void install(SchoolApiStub api) {
        api.on("GET", "visiting", VisitingWork::journal);
        api.on("GET", "visiting/day", VisitingWork::day);
        api.on("GET", "visiting/users", VisitingWork::users);
        api.on("GET", "visiting/total", VisitingWork::total);
        api.on("PUT", "visiting", VisitingWork::edit);
    }

    /** yyyy-MM-dd of a date or timestamp text; null when there is none. */
    static LocalDate date(String s) {
        if (s == null || s.length() < 10) return null;
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String stamp(LocalDate d) {
        return d + "T00:00:00Z";
    }

    /** The class's pupils, by full name. */
    static List<JsonObject> pupils(DocStore store, String classId) {
        List<JsonObject> out = store.findAll("users", u -> classId != null && classId.equals(Json.str(u, "classId"))
                && (u.get("isChild") == null || Json.truthy(u.get("isChild"))));
        out.sort(Comparator.comparing(u -> String.valueOf(Json.str(u, "fullName"))));
        return out;
    }

    /** The class's lessons from..to (both included), by date and lesson. */
    static List<JsonObject> lessons(DocStore store, String classId, LocalDate from, LocalDate to) {
        List<JsonObject> out = store.findAll("journal-days", d -> {
            LocalDate day = date(Json.str(d, "date"));
            return classId.equals(Json.str(d, "classId")) && day != null
                    && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
                    && (d.get("type") == null || "0".equals(Json.str(d, "type")));
        });
        out.sort(Comparator.comparing((JsonObject d) -> Json.str(d, "date"))
                .thenComparing(d -> Json.number(Json.str(d, "lesson")) == null ? 0 : Json.number(Json.str(d, "lesson")).intValue()));
        return out;
    }

    /** The absences of a pupil in a class, optionally on one day and in one semester. */
    static List<JsonObject> absences(DocStore store, String classId, String userId, LocalDate day, String scheduleId) {
        return store.findAll("visiting", v -> (classId == null || classId.equals(Json.str(v, "classId")))
                && userId.equals(Json.str(v, "userId"))
                && (day == null || day.equals(date(Json.str(v, "day"))))
                && (scheduleId == null || scheduleId.equals(Json.str(v, "scheduleId"))));
    }

    /**
     * GET visiting?classId&scheduleId&from&to[&page]: the record of passes one week a page
     * (pages from 1, the weeks of from..to); without a page, the week that holds today.
     */
    private static HttpStub.Response journal(SchoolApiStub.Call c) {
        String classId = c.request.param("classId");
        LocalDate from = date(c.request.param("from"));
        LocalDate to = date(c.request.param("to"));
        if (classId == null || from == null || to == null || to.isBefore(from)) {
            return HttpStub.Response.error(400, "classId, from and to are required");
        }
        LocalDate firstMonday = from.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        int pages = (int) (ChronoUnit.DAYS.between(firstMonday, to) / 7) + 1;
        String p = c.request.param("page");
        int page;
        if (p != null && p.matches("-?\\d+")) {
            page = Integer.parseInt(p);
        } else {
            page = (int) Math.floorDiv(ChronoUnit.DAYS.between(firstMonday, LocalDate.now()), 7) + 1;
        }
        page = Math.max(1, Math.min(pages, page));
        LocalDate weekStart = firstMonday.plusWeeks(page - 1);
        LocalDate start = weekStart.isBefore(from) ? from : weekStart;
        LocalDate end = weekStart.plusDays(6).isAfter(to) ? to : weekStart.plusDays(6);
        TreeSet<LocalDate> days = new TreeSet<>();
        for (JsonObject l : lessons(c.store(), classId, start, end)) days.add(date(Json.str(l, "date")));
        JsonArray presence = new JsonArray();
        for (JsonObject u : pupils(c.store(), classId)) {
            for (LocalDate d : days) {
                int missed = 0, sick = 0;
                for (JsonObject v : absences(c.store(), classId, Json.idOf(u), d, null)) {
                    if ("1".equals(Json.str(v, "absense"))) sick++;
                    else missed++;
                }
                presence.add(Json.obj("userId", Json.idOf(u), "day", stamp(d), "countNotPresence", missed,
                        "countSick", sick, "isInactive", false, "hasNotification", false));
            }
        }
        return HttpStub.Response.ok(Json.obj("countPages", pages, "page", page, "presence", presence));
    }

    /** GET visiting/day?classId&date&scheduleId&userId: the pupil's lessons that day and their absences. */
    private static HttpStub.Response day(SchoolApiStub.Call c) {
        String classId = c.request.param("classId");
        String userId = c.request.param("userId");
        LocalDate day = date(c.request.param("date"));
        if (classId == null || userId == null || day == null) return HttpStub.Response.error(400, "classId, date and userId are required");
        List<JsonObject> marks = absences(c.store(), classId, userId, day, null);
        JsonArray lessons = new JsonArray();
        for (JsonObject l : lessons(c.store(), classId, day, day)) {
            JsonObject v = null;
            for (JsonObject m : marks) if (Json.idOf(l).equals(Json.str(m, "journalDayId"))) v = m;
            JsonElement lesson = l.get("lesson");
            lessons.add(Json.obj("absense", v == null ? null : Json.str(v, "absense"), "hasMarkInJournal", false,
                    "isInactive", false, "journalDayId", Json.idOf(l), "journalId", Json.str(l, "journalId"),
                    "lesson", lesson == null ? JsonNull.INSTANCE : lesson.deepCopy(), "subject", Json.str(l, "subject"),
                    "visitingId", v == null ? null : Json.idOf(v), "isFds", Json.truthy(l.get("isFds"))));
        }
        return HttpStub.Response.ok(Json.obj("date", stamp(day), "userId", userId, "lessonsPresence", lessons));
    }

    private static JsonObject person(JsonObject u) {
        return Json.obj("userId", Json.idOf(u), "id", Json.idOf(u), "firstName", Json.str(u, "firstName"),
                "lastName", Json.str(u, "lastName"), "middleName", Json.str(u, "middleName"),
                "fullName", Json.str(u, "fullName"), "journalGrading", null);
    }

    /** GET visiting/users?classId&scheduleId: the class's pupils. */
    private static HttpStub.Response users(SchoolApiStub.Call c) {
        String classId = c.request.param("classId");
        JsonArray data = new JsonArray();
        for (JsonObject u : pupils(c.store(), classId)) data.add(person(u));
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    /**
     * GET visiting/total?classId&scheduleIds=..: per semester asked for, and for the whole year
     * (scheduleId null), each pupil's lessons missed and sick, and the days on which every lesson
     * was missed (all sick: a sick day).
     */
    private static HttpStub.Response total(SchoolApiStub.Call c) {
        String classId = c.request.param("classId");
        List<String> ids = new ArrayList<>(c.request.query.getOrDefault("scheduleIds", new ArrayList<>()));
        ids.add(null);
        JsonArray data = new JsonArray();
        for (String scheduleId : ids) {
            JsonArray users = new JsonArray();
            for (JsonObject u : pupils(c.store(), classId)) {
                int missed = 0, sick = 0, daysMissed = 0, daysSick = 0;
                List<JsonObject> all = absences(c.store(), classId, Json.idOf(u), null, scheduleId);
                TreeSet<LocalDate> days = new TreeSet<>();
                for (JsonObject v : all) {
                    if ("1".equals(Json.str(v, "absense"))) sick++;
                    else missed++;
                    if (date(Json.str(v, "day")) != null) days.add(date(Json.str(v, "day")));
                }
                for (LocalDate d : days) {
                    int lessonCount = lessons(c.store(), classId, d, d).size();
                    List<JsonObject> that = absences(c.store(), classId, Json.idOf(u), d, scheduleId);
                    if (lessonCount == 0 || that.size() < lessonCount) continue;
                    boolean allSick = that.stream().allMatch(v -> "1".equals(Json.str(v, "absense")));
                    if (allSick) daysSick++;
                    else daysMissed++;
                }
                users.add(Json.obj("userId", Json.idOf(u), "countNotPresence", missed, "countSick", sick,
                        "countDayNotPresence", daysMissed, "countDaySick", daysSick));
            }
            data.add(Json.obj("scheduleId", scheduleId, "usersTotalPresence", users));
        }
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    /** PUT visiting {visitingStatus:[{visitingId, absense}]}: each named absence gets its new kind. */
    private static HttpStub.Response edit(SchoolApiStub.Call c) {
        JsonElement body = c.request.isJson() ? c.request.json() : c.request.fields();
        JsonElement list = body.isJsonObject() ? body.getAsJsonObject().get("visitingStatus") : body;
        for (JsonObject s : Json.objects(list)) {
            JsonObject v = c.store().find("visiting", Json.str(s, "visitingId"));
            if (v == null) return HttpStub.Response.error(404, "No such visiting " + Json.str(s, "visitingId"));
            v.add("absense", s.get("absense") == null ? JsonNull.INSTANCE : s.get("absense").deepCopy());
            v.addProperty("updatedAt", Json.now());
        }
        return HttpStub.Response.ok(new JsonObject());
    }
}
