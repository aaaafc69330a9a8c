/*
 * Stands in for the school API's class-leader records, for SchoolApiStub: the safety-briefing
 * journal of a class and semester ("briefing-journals": one check a pupil, dated when the briefing
 * was held with them) and the discourse (safety-talk) journals of a class ("discource-journals",
 * their records "discource-journals/work-content" and the pupils' attendance marks
 * "discourse-journal-marks"). Computed from the store: pupils are the "users" whose classId is the
 * class, files the temporary uploads kept in "attachments".
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ClassLeaderWork {
    private ClassLeaderWork() {
    }

    static void install(SchoolApiStub api) {
        api.on("POST", "briefing-journals", ClassLeaderWork::newBriefing);
        api.on("PUT", "briefing-journals/{id}", ClassLeaderWork::editBriefing);
        api.on("GET", "briefing-journals/{instructionModelId}/users", ClassLeaderWork::briefingUsers);
        api.on("PUT", "briefing-journals/{id}/user-checks", ClassLeaderWork::userChecks);
        api.on("GET", "discource-journals/subjects", ClassLeaderWork::discourseJournals);
        api.on("POST", "discource-journals", ClassLeaderWork::newDiscourseJournal);
        api.on("GET", "discource-journals", ClassLeaderWork::discourseDetails);
        api.on("POST", "discource-journals/work-content/{journalId}", ClassLeaderWork::newRecord);
        api.on("GET", "practice-journals/{journalId}/users", ClassLeaderWork::discourseUsers);
        api.on("POST", "discourse-journal-marks", ClassLeaderWork::newMark);
    }

    private static JsonObject body(SchoolApiStub.Call c) {
        JsonElement b = c.request.isJson() ? c.request.json() : c.request.fields();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject person(JsonObject u) {
        return Json.obj("userId", Json.idOf(u), "firstName", Json.str(u, "firstName"), "lastName", Json.str(u, "lastName"),
                "middleName", Json.str(u, "middleName"), "fullName", Json.str(u, "fullName"), "transferDate", null);
    }

    private static HttpStub.Response list(List<JsonObject> docs) {
        JsonArray data = new JsonArray();
        for (JsonObject d : docs) data.add(SchoolApiStub.out(d));
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    /** The kept file an attachmentId names, as the app's FileInfo reads it; null for none. */
    private static JsonElement attachment(DocStore store, String id) {
        if (id == null || id.isEmpty()) return JsonNull.INSTANCE;
        JsonObject f = store.findFirst("attachments", a -> id.equals(Json.idOf(a)) || id.equals(Json.str(a, "fileId")));
        if (f == null) return Json.obj("id", id, "fileName", null, "path", null);
        return Json.obj("id", Json.idOf(f), "fileName", Json.str(f, "fileName"), "path", Json.str(f, "url"),
                "size", f.get("size") == null ? 0 : f.get("size"), "createAt", Json.str(f, "createdAt"));
    }

    // ------------------------------------------------------------------------------ briefings

    /** A class's briefing journal for a semester: every pupil of the class gets an undated check. */
    private static HttpStub.Response newBriefing(SchoolApiStub.Call c) {
        JsonObject b = body(c);
        String classId = Json.str(b, "classId");
        if (classId == null || c.store().find("classes", classId) == null) return HttpStub.Response.error(400, "No such class");
        JsonArray checks = new JsonArray();
        for (JsonObject u : VisitingWork.pupils(c.store(), classId)) {
            checks.add(Json.obj("userId", Json.idOf(u), "date", null, "briefingListened", false, "teacherFullName", null));
        }
        JsonObject doc = b.deepCopy();
        doc.add("userChecks", checks);
        doc.add("attachment", attachment(c.store(), Json.str(b, "attachmentId")));
        return HttpStub.Response.ok(SchoolApiStub.out(c.stub.create(c, "briefing-journals", doc)));
    }

    private static HttpStub.Response editBriefing(SchoolApiStub.Call c) {
        JsonObject doc = c.store().find("briefing-journals", c.params.get("id"));
        if (doc == null) return HttpStub.Response.error(404, "No such briefing journal");
        JsonObject b = body(c);
        for (String f : new String[]{"requiredForStudents", "attachmentId"}) if (b.has(f)) doc.add(f, b.get(f).deepCopy());
        doc.add("attachment", attachment(c.store(), Json.str(doc, "attachmentId")));
        doc.addProperty("updatedAt", Json.now());
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    private static HttpStub.Response briefingUsers(SchoolApiStub.Call c) {
        JsonObject doc = c.store().find("briefing-journals", c.params.get("instructionModelId"));
        if (doc == null) return HttpStub.Response.error(404, "No such briefing journal");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : VisitingWork.pupils(c.store(), Json.str(doc, "classId"))) out.add(person(u));
        return list(out);
    }

    /** {users:[{userId, date}]}: the briefing held with those pupils on that date (null: not held), by the caller. */
    private static HttpStub.Response userChecks(SchoolApiStub.Call c) {
        JsonObject doc = c.store().find("briefing-journals", c.params.get("id"));
        if (doc == null) return HttpStub.Response.error(404, "No such briefing journal");
        JsonObject teacher = c.userId() == null ? null : c.store().find("users", c.userId());
        for (JsonObject u : Json.objects(body(c).get("users"))) {
            for (JsonObject check : Json.objects(doc.get("userChecks"))) {
                if (!Json.str(u, "userId").equals(Json.str(check, "userId"))) continue;
                JsonElement date = u.get("date");
                boolean held = date != null && !date.isJsonNull();
                check.add("date", held ? date.deepCopy() : JsonNull.INSTANCE);
                check.add("teacherFullName", held && teacher != null ? teacher.get("fullName").deepCopy() : JsonNull.INSTANCE);
            }
        }
        return HttpStub.Response.ok(new JsonObject());
    }

    // ------------------------------------------------------------------------------ discourse journals

    private static List<JsonObject> records(DocStore store, String journalId) {
        List<JsonObject> out = store.findAll("discource-journals/work-content", r -> journalId.equals(Json.str(r, "journalId")));
        out.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "date"))));
        return out;
    }

    /** The journals of a class (Kendo classId), each with its count of records and its last record's date. */
    private static HttpStub.Response discourseJournals(SchoolApiStub.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : c.stub.query(c, "discource-journals", c.store().docs("discource-journals"), true)) {
            JsonObject v = j.deepCopy();
            List<JsonObject> rs = records(c.store(), Json.idOf(j));
            v.addProperty("contentCount", rs.size());
            v.addProperty("lastRecordDate", rs.isEmpty() ? null : Json.str(rs.get(rs.size() - 1), "date"));
            out.add(v);
        }
        return list(out);
    }

    private static HttpStub.Response newDiscourseJournal(SchoolApiStub.Call c) {
        JsonObject b = body(c);
        String classId = Json.str(b, "classId");
        String name = Json.str(b, "subjectName");
        if (classId == null || c.store().find("classes", classId) == null) return HttpStub.Response.error(400, "No such class");
        if (name == null || name.isBlank()) return HttpStub.Response.error(400, "The journal needs a name");
        JsonObject doc = b.deepCopy();
        doc.addProperty("id", Json.uuid());
        doc.addProperty("journalId", Json.idOf(doc));
        if (c.userId() != null) doc.addProperty("teacherId", c.userId());
        return HttpStub.Response.ok(SchoolApiStub.out(c.stub.create(c, "discource-journals", doc)));
    }

    /** The value a Kendo filter gives a field (eq), or null. */
    static String kendoValue(SchoolApiStub.Call c, String field) {
        KendoQuery q = KendoQuery.parse(c.request.query);
        List<KendoQuery.Node> todo = new ArrayList<>();
        if (q.filter != null) todo.add(q.filter);
        while (!todo.isEmpty()) {
            KendoQuery.Node n = todo.remove(0);
            if (n.isGroup()) todo.addAll(n.children);
            else if (field.equalsIgnoreCase(n.field) && !n.values.isEmpty()) return n.values.get(0);
        }
        return c.request.param(field);
    }

    /**
     * GET discource-journals (Kendo classId, journalId, page): the journal with a column a record
     * (its date) and the pupils' marks in those columns, all on one page.
     */
    private static HttpStub.Response discourseDetails(SchoolApiStub.Call c) {
        String journalId = kendoValue(c, "journalId");
        JsonObject j = journalId == null ? null
                : c.store().findFirst("discource-journals", d -> journalId.equals(Json.str(d, "journalId")) || journalId.equals(Json.idOf(d)));
        if (j == null) return HttpStub.Response.error(404, "No such discourse journal");
        String classId = Json.str(j, "classId");
        JsonObject cls = c.store().find("classes", classId);
        JsonArray days = new JsonArray();
        String from = null, to = null;
        for (JsonObject r : records(c.store(), Json.idOf(j))) {
            days.add(Json.obj("date", Json.str(r, "date"), "id", Json.idOf(r), "isCompleted", true, "workContentId", Json.idOf(r)));
            if (from == null) from = Json.str(r, "date");
            to = Json.str(r, "date");
        }
        JsonArray marks = new JsonArray();
        for (JsonObject m : c.store().findAll("discourse-journal-marks", m -> Json.idOf(j).equals(Json.str(m, "journalId")))) marks.add(SchoolApiStub.out(m));
        return HttpStub.Response.ok(Json.obj("id", Json.idOf(j), "activeDay", to, "classId", classId,
                "className", cls == null ? null : Json.str(cls, "name"), "currentPage", 1, "maxPage", 1,
                "practiceJournalDays", days, "marks", marks, "scheduleFrom", from, "scheduleTo", to,
                "subject", Json.str(j, "subjectName"), "teacherId", Json.str(j, "teacherId"),
                "userBlockedJournalDays", new JsonArray()));
    }

    /** A record of a journal: kept with its journal's id under both names the app filters by. */
    private static HttpStub.Response newRecord(SchoolApiStub.Call c) {
        String journalId = c.params.get("journalId");
        if (c.store().find("discource-journals", journalId) == null) return HttpStub.Response.error(404, "No such discourse journal");
        JsonObject doc = body(c).deepCopy();
        doc.remove("id");
        doc.addProperty("journalId", journalId);
        doc.addProperty("practiceJournalId", journalId);
        return HttpStub.Response.ok(SchoolApiStub.out(c.stub.create(c, "discource-journals/work-content", doc)));
    }

    private static HttpStub.Response discourseUsers(SchoolApiStub.Call c) {
        JsonObject j = c.store().find("discource-journals", c.params.get("journalId"));
        if (j == null) return HttpStub.Response.error(404, "No such discourse journal");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : VisitingWork.pupils(c.store(), Json.str(j, "classId"))) out.add(person(u));
        return list(out);
    }

    /** A pupil's mark in a record's column: the column's journal and date go with it. */
    private static HttpStub.Response newMark(SchoolApiStub.Call c) {
        JsonObject b = body(c);
        JsonObject record = c.store().find("discource-journals/work-content", Json.str(b, "columnId"));
        if (record == null) return HttpStub.Response.error(400, "No such record");
        JsonObject doc = b.deepCopy();
        doc.addProperty("journalId", Json.str(record, "journalId"));
        doc.addProperty("journalDayId", Json.idOf(record));
        doc.addProperty("day", Json.str(record, "date"));
        doc.addProperty("isBlockedForChanging", false);
        if (!doc.has("scheduleId")) doc.add("scheduleId", JsonNull.INSTANCE);
        if (!doc.has("description") || doc.get("description").isJsonNull()) doc.addProperty("description", "");
        return HttpStub.Response.ok(SchoolApiStub.out(c.stub.create(c, "discourse-journal-marks", doc)));
    }
}
