/*
 * Part of the school API stand-in (SchoolApiStub): what a pupil (or a parent for their child)
 * reads of the class journal and of the teachers who teach them, computed from the journal
 * collections that JournalWork keeps ("journals", "journal-days", "marks") and from "users".
 *
 * Routes:
 *   GET journals/child-marks?userId&from&to   the pupil's marks between two dates: one journal day a
 *                                             date, with the marks of each subject of that day
 *                                             ({activeDay, journalDays:[{type, date, subjects:[{subject,
 *                                             marks:[...]}]}], subjects:[]})
 *   GET questionnaire/teachers                 the signed-in pupil's teachers by subject, from the
 *                                             journals of their class ({groups:[{name, teachers:[{id,
 *                                             fullName, imageUrl}]}]}); a seeded document wins
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class PupilWork {
    private PupilWork() {
    }

    static void install(SchoolApiStub api) {
        api.on("GET", "journals/child-marks", PupilWork::childMarks);
        api.on("GET", "questionnaire/teachers", PupilWork::quizTeachers);
    }

    private static String day(String date) {
        return date == null || date.length() < 10 ? date : date.substring(0, 10);
    }

    private static HttpStub.Response childMarks(SchoolApiStub.Call c) {
        DocStore store = c.store();
        if (store.single("journals/child-marks") != null) return c.generic();
        String userId = c.request.param("userId");
        if (userId == null) return HttpStub.Response.error(400, "userId is required");
        String from = day(c.request.param("from"));
        String to = day(c.request.param("to"));
        // date -> subject -> marks
        Map<String, Map<String, JsonArray>> days = new TreeMap<>();
        Map<String, Integer> dayType = new LinkedHashMap<>();
        for (JsonObject mark : store.findAll("marks", m -> userId.equals(Json.str(m, "userId")))) {
            JsonObject column = store.find("journal-days", Json.str(mark, "journalDayId"));
            if (column == null) continue;
            String date = day(Json.str(column, "date"));
            if (date == null || (from != null && date.compareTo(from) < 0) || (to != null && date.compareTo(to) > 0)) continue;
            JsonObject journal = store.find("journals", Json.str(column, "journalId"));
            String subject = journal != null ? Json.str(journal, "subject") : Json.str(mark, "subject");
            if (subject == null) continue;
            JsonObject m = mark.deepCopy();
            m.addProperty("subject", subject);
            if (!m.has("type")) m.add("type", column.has("type") ? column.get("type") : new JsonPrimitive(0));
            m.addProperty("date", Json.str(column, "date"));
            days.computeIfAbsent(date, d -> new LinkedHashMap<>()).computeIfAbsent(subject, s -> new JsonArray()).add(m);
            dayType.putIfAbsent(date, 0);
        }
        JsonArray journalDays = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> d : days.entrySet()) {
            JsonArray subjects = new JsonArray();
            for (Map.Entry<String, JsonArray> s : d.getValue().entrySet()) {
                subjects.add(Json.obj("subject", s.getKey(), "marks", s.getValue()));
            }
            journalDays.add(Json.obj("type", dayType.get(d.getKey()), "date", d.getKey() + "T00:00:00Z", "subjects", subjects));
        }
        return HttpStub.Response.ok(Json.obj("activeDay", to == null ? Json.now() : to + "T00:00:00Z",
                "journalDays", journalDays, "subjects", new JsonArray()));
    }

    private static HttpStub.Response quizTeachers(SchoolApiStub.Call c) {
        DocStore store = c.store();
        if (store.single("questionnaire/teachers") != null) return c.generic();
        JsonObject pupil = c.userId() == null ? null : store.find("users", c.userId());
        if (pupil == null) return HttpStub.Response.error(401, "Not signed in");
        String classId = Json.str(pupil, "classId");
        Map<String, List<String>> bySubject = new LinkedHashMap<>();
        for (JsonObject j : store.docs("journals")) {
            if (classId == null || !classId.equals(Json.str(j, "classId"))) continue;
            List<String> ids = bySubject.computeIfAbsent(Json.str(j, "subject"), s -> new ArrayList<>());
            List<String> teachers = new ArrayList<>();
            if (Json.str(j, "teacherId") != null) teachers.add(Json.str(j, "teacherId"));
            teachers.addAll(Json.strings(j.get("teachers")));
            for (String t : teachers) if (!ids.contains(t)) ids.add(t);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, List<String>> e : bySubject.entrySet()) {
            JsonArray teachers = new JsonArray();
            for (String id : e.getValue()) {
                JsonObject t = store.find("users", id);
                if (t == null) continue;
                teachers.add(Json.obj("id", id, "fullName", Json.str(t, "fullName"), "imageUrl", Json.str(t, "profileImage")));
            }
            if (teachers.size() > 0) groups.add(Json.obj("name", e.getKey(), "teachers", teachers));
        }
        return HttpStub.Response.ok(Json.obj("groups", groups));
    }
}
