/*
 * Part of the school API stand-in (SchoolApiStub): the class journal, computed from the store the
 * way the server does, so that what the app writes (marks, columns) is what it reads back.
 *
 * Collections (seed them under these keys):
 *   journals      {id, classId, className?, subject, groupId?, groupName?, scheduleId, teacherId,
 *                  teachers?:[ids], students?:[ids], isFds?, blockedDays?:[{userId, blockedJournalDays}]}
 *   journal-days  the columns: {id, journalId, date, type (JournalDayType number), index, lesson?,
 *                  name?, fullName?, isCustomLesson?, teacherId?, averageColumnId?, averageMarkSettings?}
 *   marks         {id, journalDayId (= columnId), userId, rating?, absense?, customMark?,
 *                  isVerbalFormed?, leveledMark?, description?, isBlockedForChanging?}
 * Routes:
 *   GET  journals/classes?scheduleId&myClassesOnly   classes with their subjects and groups, from journals
 *                        &nushOnly                   (nushOnly: the classes under the NUSH rule, journals or not)
 *   GET  journals/{journalId}/users                  the pupils of the journal (its students, the group's,
 *                                                    else the class's), each with its journalGrading
 *   GET  journals/{journalId}/pages[?page=n]         one page of PAGE_DAYS columns in (date, position) order,
 *                                                    with the marks of those columns; without page, the page
 *                                                    of the last column up to today. countPages is the index
 *                                                    of the last page (pages run 0..countPages).
 *   POST journal-days                                a column next to columnId (same journal), or in the journal
 *                                                    of scheduleId/classId/subject/groupId; columnType -> type
 *   PUT  journal-days/{id}                           merges the body (names, average settings; the type stays)
 *   DELETE journal-days/{id}                         the column and its marks
 *   POST journal-days with type THEMATIC (1)         also makes its THEMATIC_AVERAGE_MARK (11) column just before
 *                                                    it, the two naming each other in averageColumnId
 *   GET  journal-days/{id}/from-first-thematic       {from, to}: after the previous thematic column up to this one
 *   GET  journal-days/{id}/custom-columns?from&to    the journal's custom (4) and competence (17) columns in range
 *   GET  journal-days/{id}/average                   each pupil's average for a thematic/semester column (its
 *                                                    averageMarkSettings: range, chosen custom/competence columns)
 *   POST marks/average                               the rounded averages written as marks of their column
 *   GET/POST/PUT/DELETE training-plans               the study plan: an entry takes the journal's first lesson
 *                                                    without one; its homework text becomes a "homeworks" task;
 *                                                    the list carries firstFreePlanDate/Number and the count of
 *                                                    handed-in homework not yet checked
 *   GET  homework-implementations/with-attachments/mobile, PUT homework-implementations/{id}/check
 *                                                    the pupils' handed-in homework, and its check by the teacher
 *   POST marks, PUT marks/{id}, DELETE marks/{id}    a mark in a column: journalDayId/columnId, journalId, type,
 *                                                    day and the class/subject members filled from the column;
 *                                                    each change is logged in "marks-changelog" (who, what, old/new)
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class JournalWork {

    /** Columns on one journal page. */
    static final int PAGE_DAYS = 10;

    private final SchoolApiStub api;
    private final DocStore store;

    JournalWork(SchoolApiStub api) {
        this.api = api;
        this.store = api.store();
    }

    void install() {
        api.on("GET", "journals/classes", this::classes);
        api.on("GET", "journals/{journalId}/users", this::users);
        api.on("GET", "journals/{journalId}/pages", this::page);
        api.on("POST", "journal-days", this::newColumn);
        api.on("PUT", "journal-days/{id}", this::editColumn);
        api.on("DELETE", "journal-days/{id}", this::deleteColumn);
        api.on("POST", "marks", this::newMark);
        api.on("PUT", "marks/{id}", this::editMark);
        api.on("DELETE", "marks/{id}", this::deleteMark);
        api.on("GET", "journal-days/{columnId}/from-first-thematic", this::thematicRange);
        api.on("GET", "journal-days/{columnId}/custom-columns", this::customColumns);
        api.on("GET", "journal-days/{columnId}/average", this::average);
        api.on("POST", "marks/average", this::transferAverage);
        api.on("GET", "training-plans", this::plans);
        api.on("POST", "training-plans", this::newPlan);
        api.on("PUT", "training-plans/{id}", this::editPlan);
        api.on("DELETE", "training-plans/{id}", this::deletePlan);
        api.on("GET", "homework-implementations/with-attachments/mobile", this::implementations);
        api.on("PUT", "homework-implementations/{id}/check", this::checkImplementation);
    }

    // ------------------------------------------------------------------------------------------
    // study plan (training-plans) and its homework

    /**
     * The plan entries of a journal (the Kendo journalId filter), in day order, paged, with the
     * first lesson of the journal that has no entry yet (firstFreePlanDate, firstFreeNumberOfLesson)
     * and the count of handed-in homework not yet checked.
     */
    private HttpStub.Response plans(SchoolApiStub.Call c) {
        List<JsonObject> all = api.query(c, "training-plans", store.docs("training-plans"), false);
        KendoQuery kq = KendoQuery.parse(c.request.query);
        String journalId = eqValue(kq.filter, "journalId");
        List<JsonObject> page = KendoQuery.page(all, kq.skip, kq.take);
        JsonArray data = new JsonArray();
        for (JsonObject d : page) data.add(SchoolApiStub.out(d));
        JsonObject out = Json.obj("data", data, "total", all.size());
        JsonObject free = journalId == null ? null : firstFreeLesson(journalId);
        out.add("firstFreePlanDate", free == null ? null : free.get("date").deepCopy());
        out.addProperty("firstFreeNumberOfLesson", free == null ? 0 : lessonNumber(journalId, free));
        int unchecked = 0;
        for (JsonObject d : all) {
            String hw = Json.str(d, "homeworkId");
            if (hw != null) unchecked += store.findAll("homework-implementations", i -> hw.equals(Json.str(i, "homeworkId")) && !Json.truthy(i.get("isChecked"))).size();
        }
        out.addProperty("ucheckedHomeworkCount", unchecked);
        return HttpStub.Response.ok(out);
    }

    /** A new entry takes the journal's first lesson without one; its homework becomes a "homeworks" task. */
    private HttpStub.Response newPlan(SchoolApiStub.Call c) {
        JsonObject body = c.request.fields();
        String journalId = Json.str(body, "journalId");
        JsonObject j = journalId == null ? null : store.find("journals", journalId);
        if (j == null) return HttpStub.Response.error(400, "No such journal");
        if (Json.isBlank(body.get("lessonContent"))) return HttpStub.Response.error(400, "The lesson topic is required");
        JsonObject lesson = firstFreeLesson(journalId);
        if (lesson == null) return HttpStub.Response.error(400, "Every lesson of the journal has its plan entry");
        JsonObject doc = body.deepCopy();
        doc.remove("id");
        doc.add("day", lesson.get("date").deepCopy());
        doc.addProperty("lesson", lessonNumber(journalId, lesson));
        doc.addProperty("journalDayId", Json.idOf(lesson));
        planDetails(doc, body, j);
        JsonObject created = api.create(c, "training-plans", doc);
        return HttpStub.Response.ok(SchoolApiStub.out(created));
    }

    private HttpStub.Response editPlan(SchoolApiStub.Call c) {
        JsonObject doc = store.find("training-plans", c.params.get("id"));
        if (doc == null) return HttpStub.Response.error(404, "No such plan entry");
        JsonObject body = c.request.fields();
        if (body.has("lessonContent") && Json.isBlank(body.get("lessonContent"))) return HttpStub.Response.error(400, "The lesson topic is required");
        JsonObject fields = body.deepCopy();
        for (String f : new String[]{"id", "journalId", "day", "lesson"}) fields.remove(f);
        api.update(c, "training-plans", doc, fields);
        planDetails(doc, body, store.find("journals", Json.str(doc, "journalId")));
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    private HttpStub.Response deletePlan(SchoolApiStub.Call c) {
        JsonObject doc = store.remove("training-plans", c.params.get("id"));
        if (doc == null) return HttpStub.Response.error(404, "No such plan entry");
        String hw = Json.str(doc, "homeworkId");
        if (hw != null) store.remove("homeworks", hw);
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    /** The entry's files (from the kept uploads named by homeworkAttachmentIds) and its homework task. */
    private void planDetails(JsonObject doc, JsonObject body, JsonObject journal) {
        if (body.has("homeworkAttachmentIds")) {
            JsonArray files = new JsonArray();
            for (String id : Json.strings(body.get("homeworkAttachmentIds"))) {
                JsonObject f = store.find("attachments", id);
                files.add(Json.obj("id", id, "fileName", f == null ? id : Json.str(f, "fileName"), "filePath", f == null ? null : Json.str(f, "filePath")));
            }
            doc.add("homeworkAttachments", files);
            doc.remove("homeworkAttachmentIds");
        }
        if (!doc.has("homeworkAttachments")) doc.add("homeworkAttachments", new JsonArray());
        if (!doc.has("urls") || doc.get("urls").isJsonNull()) doc.add("urls", new JsonArray());
        if (!doc.has("isRequiredToSubmit") || doc.get("isRequiredToSubmit").isJsonNull()) doc.addProperty("isRequiredToSubmit", false);
        if (Json.isBlank(doc.get("homework"))) {
            String hw = Json.str(doc, "homeworkId");
            if (hw != null) store.remove("homeworks", hw);
            doc.addProperty("homeworkId", "");   // StudyPlanResponse reads a homeworkId always
            return;
        }
        String hwId = Json.str(doc, "homeworkId");
        JsonObject task = hwId == null ? null : store.find("homeworks", hwId);
        if (task == null) {
            task = store.insert("homeworks", Json.obj("id", Json.uuid()));
            doc.addProperty("homeworkId", Json.idOf(task));
        }
        task.addProperty("content", Json.str(doc, "homework"));
        task.add("date", doc.get("homeworkDate") == null || doc.get("homeworkDate").isJsonNull() ? doc.get("day") : doc.get("homeworkDate"));
        task.add("attachments", doc.get("homeworkAttachments").deepCopy());
        task.addProperty("journalId", Json.str(doc, "journalId"));
        task.addProperty("trainingPlanId", Json.idOf(doc));
        if (journal != null) {
            task.addProperty("subject", Json.str(journal, "subject"));
            task.addProperty("classId", Json.str(journal, "classId"));
            task.addProperty("studentsCount", pupils(journal).size());
        }
        task.addProperty("isRequiredToSubmit", Json.truthy(doc.get("isRequiredToSubmit")));
    }

    /** The first lesson (DAY column) of the journal, in date order, that no plan entry takes. */
    private JsonObject firstFreeLesson(String journalId) {
        for (JsonObject d : columns(journalId)) {
            if (!"0".equals(Json.str(d, "type"))) continue;
            String id = Json.idOf(d);
            String date = Json.str(d, "date");
            boolean taken = store.findFirst("training-plans", p -> journalId.equals(Json.str(p, "journalId"))
                    && (id.equals(Json.str(p, "journalDayId")) || (Json.str(p, "journalDayId") == null && date.equals(Json.str(p, "day"))))) != null;
            if (!taken) return d;
        }
        return null;
    }

    /** The lesson's number in the journal: its place among the lesson (DAY) columns, from 1. */
    private int lessonNumber(String journalId, JsonObject lesson) {
        int n = 0;
        for (JsonObject d : columns(journalId)) {
            if (!"0".equals(Json.str(d, "type"))) continue;
            n++;
            if (d == lesson || Json.idOf(d).equals(Json.idOf(lesson))) return n;
        }
        return n;
    }

    /** Handed-in homework (the "homework-implementations" pupils post), filtered by the app's Kendo query. */
    private HttpStub.Response implementations(SchoolApiStub.Call c) {
        if (store.has("homework-implementations/with-attachments/mobile")) return c.generic();
        List<JsonObject> docs = api.query(c, "homework-implementations", store.docs("homework-implementations"), false);
        JsonArray data = new JsonArray();
        for (JsonObject d : docs) {
            JsonObject o = SchoolApiStub.out(d).getAsJsonObject();
            if (!o.has("isChecked")) o.addProperty("isChecked", false);
            if (!o.has("homeworkAttachments")) o.add("homeworkAttachments", o.has("attachments") ? o.get("attachments").deepCopy() : new JsonArray());
            data.add(o);
        }
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    private HttpStub.Response checkImplementation(SchoolApiStub.Call c) {
        JsonObject doc = store.find("homework-implementations", c.params.get("id"));
        if (doc == null) return HttpStub.Response.error(404, "No such homework");
        doc.addProperty("isChecked", true);
        doc.addProperty("checkedBy", c.userId());
        doc.addProperty("updatedAt", Json.now());
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    /** The value an "eq" condition on field asks for, anywhere in a Kendo filter; null when none. */
    private static String eqValue(KendoQuery.Node n, String field) {
        if (n == null) return null;
        if (!n.isGroup()) return field.equalsIgnoreCase(n.field) && "eq".equals(n.operator) && !n.values.isEmpty() ? n.values.get(0) : null;
        for (KendoQuery.Node child : n.children) {
            String v = eqValue(child, field);
            if (v != null) return v;
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // reading

    private HttpStub.Response classes(SchoolApiStub.Call c) {
        String scheduleId = c.request.param("scheduleId");
        boolean mine = "true".equalsIgnoreCase(c.request.param("myClassesOnly"));
        boolean nush = "true".equalsIgnoreCase(c.request.param("nushOnly"));
        Map<String, JsonObject> byClass = new LinkedHashMap<>();
        // the NUSH classes: those under the NUSH rule, with the subjects of their journals
        if (nush) for (JsonObject k : store.findAll("classes", k -> Json.truthy(k.get("hasNushRule")))) byClass.put(Json.idOf(k), classOut(k, Json.idOf(k), null));
        for (JsonObject j : store.docs("journals")) {
            if (scheduleId != null && !scheduleId.equals(Json.str(j, "scheduleId"))) continue;
            if (mine && !teacherIds(j).contains(c.userId())) continue;
            String classId = Json.str(j, "classId");
            if (nush && !byClass.containsKey(classId)) continue;
            JsonObject cls = byClass.computeIfAbsent(classId, id -> classOut(store.find("classes", id), id, Json.str(j, "className")));
            JsonObject subject = null;
            for (JsonObject s : Json.objects(cls.get("subjects"))) {
                if (Json.str(s, "subject").equals(Json.str(j, "subject"))) subject = s;
            }
            if (subject == null) {
                subject = Json.obj("subject", Json.str(j, "subject"), "journalId", null,
                        "isFds", Json.truthy(j.get("isFds")), "groups", new JsonArray(),
                        "scheduleId", Json.str(j, "scheduleId"), "schedule", semesterNumber(Json.str(j, "scheduleId")),
                        "isMyJournal", false);
                cls.getAsJsonArray("subjects").add(subject);
            }
            if (teacherIds(j).contains(c.userId())) subject.addProperty("isMyJournal", true);
            String groupId = Json.str(j, "groupId");
            if (groupId == null || groupId.isEmpty()) {
                subject.addProperty("journalId", Json.idOf(j));
            } else {
                JsonObject g = store.find("groups", groupId);
                String name = Json.str(j, "groupName") != null ? Json.str(j, "groupName") : g != null ? Json.str(g, "name") : groupId;
                subject.getAsJsonArray("groups").add(Json.obj("id", groupId, "name", name, "journalId", Json.idOf(j)));
            }
        }
        JsonArray data = new JsonArray();
        byClass.values().forEach(data::add);
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    /** {id, name, number, letter, subjects: []} of class [k] (null: known by [className] alone). */
    private static JsonObject classOut(JsonObject k, String classId, String className) {
        return Json.obj("id", classId, "name", k != null ? Json.str(k, "name") : className,
                "number", k != null && k.has("number") ? k.get("number") : new JsonPrimitive(0),
                "letter", k != null && k.has("letter") ? Json.str(k, "letter") : "",
                "subjects", new JsonArray());
    }

    private HttpStub.Response users(SchoolApiStub.Call c) {
        if (store.has("journals/users")) return c.generic();
        JsonObject j = store.find("journals", c.params.get("journalId"));
        if (j == null) return HttpStub.Response.error(404, "No such journal");
        JsonArray data = new JsonArray();
        for (JsonObject u : pupils(j)) {
            JsonObject grading = u.get("journalGrading") instanceof JsonObject ? u.getAsJsonObject("journalGrading").deepCopy()
                    : Json.obj("isDigitalGradingActive", true, "isGradingForbidden", false,
                    "isLeveledGradingActive", false, "isVerbalGradingActive", false);
            grading.addProperty("scheduleId", Json.str(j, "scheduleId"));
            data.add(Json.obj("userId", Json.idOf(u), "firstName", Json.str(u, "firstName"), "lastName", Json.str(u, "lastName"),
                    "middleName", Json.str(u, "middleName"), "fullName", Json.str(u, "fullName"), "journalGrading", grading));
        }
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    private HttpStub.Response page(SchoolApiStub.Call c) {
        if (store.has("journals/pages")) return c.generic();
        String journalId = c.params.get("journalId");
        JsonObject j = store.find("journals", journalId);
        if (j == null) return HttpStub.Response.error(404, "No such journal");
        List<JsonObject> days = columns(journalId);
        int last = Math.max(0, (days.size() - 1) / PAGE_DAYS);
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        int page;
        String asked = c.request.param("page");
        if (asked != null) {
            page = Integer.parseInt(asked);
        } else {
            int upToToday = -1;
            for (int i = 0; i < days.size(); i++) {
                if (Json.str(days.get(i), "date").compareTo(now) <= 0) upToToday = i;
            }
            page = Math.max(0, upToToday) / PAGE_DAYS;
        }
        JsonArray pageDays = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (int i = page * PAGE_DAYS; i >= 0 && i < Math.min(days.size(), (page + 1) * PAGE_DAYS); i++) {
            pageDays.add(days.get(i).deepCopy());
            ids.add(Json.idOf(days.get(i)));
        }
        JsonArray marks = new JsonArray();
        for (JsonObject m : store.docs("marks")) {
            if (ids.contains(columnOf(m))) marks.add(SchoolApiStub.out(m));
        }
        JsonArray allDates = new JsonArray();
        for (JsonObject d : days) {
            if ("0".equals(Json.str(d, "type"))) allDates.add(Json.str(d, "date"));
        }
        JsonArray teachers = new JsonArray();
        for (String id : teacherIds(j)) {
            JsonObject u = store.find("users", id);
            if (u != null) {
                teachers.add(Json.obj("id", id, "firstName", Json.str(u, "firstName"), "lastName", Json.str(u, "lastName"),
                        "middleName", Json.str(u, "middleName"), "fullName", Json.str(u, "fullName")));
            }
        }
        JsonObject main = store.find("users", Json.str(j, "teacherId"));
        JsonObject out = new JsonObject();
        out.addProperty("id", journalId);
        out.addProperty("page", page);
        out.addProperty("countPages", last);
        out.addProperty("className", className(j));
        out.addProperty("subject", Json.str(j, "subject"));
        out.addProperty("teacherId", Json.str(j, "teacherId"));
        out.addProperty("teacherName", main != null ? Json.str(main, "fullName") : Json.str(j, "teacherName"));
        out.add("teachers", teachers);
        out.add("journalDay", pageDays);
        out.add("marks", marks);
        out.add("allJournalDates", allDates);
        out.addProperty("currentDay", now);
        out.addProperty("activeDay", pageDays.size() > 0 ? Json.str(pageDays.get(0).getAsJsonObject(), "date") : now);
        out.add("replacementTeachersNames", new JsonArray());
        out.add("userBlockedJournalDays", j.has("blockedDays") ? j.get("blockedDays").deepCopy() : new JsonArray());
        out.add("absenceReminders", new JsonArray());
        return HttpStub.Response.ok(out);
    }

    // ------------------------------------------------------------------------------------------
    // writing

    private HttpStub.Response newColumn(SchoolApiStub.Call c) {
        JsonObject body = c.request.fields();
        JsonObject beside = store.find("journal-days", Json.str(body, "columnId"));
        String journalId = beside != null ? Json.str(beside, "journalId") : journalOf(body);
        if (journalId == null) return HttpStub.Response.error(400, "No journal for the column");
        JsonObject doc = body.deepCopy();
        doc.remove("columnId");
        doc.remove("isEdit");
        doc.remove("id");
        if (doc.has("columnType")) doc.add("type", doc.remove("columnType"));
        doc.addProperty("journalId", journalId);
        if (!doc.has("isCustomLesson")) doc.addProperty("isCustomLesson", true);
        if (!doc.has("lesson")) doc.addProperty("lesson", 0);
        if (!doc.has("useInAverageCounting")) doc.addProperty("useInAverageCounting", false);
        if (beside != null && !doc.has("date")) doc.add("date", beside.get("date"));
        // placed right after the column it was made beside (or last in its journal)
        List<JsonObject> order = columns(journalId);
        int at = beside != null ? order.indexOf(beside) + 1 : order.size();
        if ("1".equals(Json.str(doc, "type"))) {
            // a thematic column comes with its average column just before it, each naming the other
            JsonObject avg = api.create(c, "journal-days", Json.obj("journalId", journalId, "date", doc.get("date"),
                    "index", doc.get("index"), "type", 11, "name", null, "fullName", null, "isCustomLesson", true,
                    "lesson", 0, "useInAverageCounting", false, "teacherId", doc.get("teacherId")));
            order.add(at++, avg);
            doc.addProperty("averageColumnId", Json.idOf(avg));
            JsonObject created = api.create(c, "journal-days", doc);
            avg.addProperty("averageColumnId", Json.idOf(created));
            order.add(at, created);
            renumber(order);
            return HttpStub.Response.ok(Json.obj("id", Json.idOf(created)));
        }
        JsonObject created = api.create(c, "journal-days", doc);
        order.add(at, created);
        renumber(order);
        return HttpStub.Response.ok(Json.obj("id", Json.idOf(created)));
    }

    private HttpStub.Response editColumn(SchoolApiStub.Call c) {
        JsonObject doc = store.find("journal-days", c.params.get("id"));
        if (doc == null) return HttpStub.Response.error(404, "No such column");
        JsonObject body = c.request.fields();
        // a column keeps its kind: the edit forms send a columnType of their own (THEMATIC for the
        // average settings of a semester column, CUSTOM for any named column)
        body.remove("columnType");
        body.remove("columnId");
        body.remove("isEdit");
        api.update(c, "journal-days", doc, body);
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    private HttpStub.Response deleteColumn(SchoolApiStub.Call c) {
        String id = c.params.get("id");
        JsonObject doc = store.remove("journal-days", id);
        if (doc == null) return HttpStub.Response.error(404, "No such column");
        store.removeAll("marks", m -> id.equals(columnOf(m)));
        // a thematic column takes its average column with it
        String avg = Json.str(doc, "averageColumnId");
        JsonObject linked = avg == null ? null : store.find("journal-days", avg);
        if (linked != null && "11".equals(Json.str(linked, "type"))) {
            store.remove("journal-days", avg);
            store.removeAll("marks", m -> avg.equals(columnOf(m)));
        }
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    // ------------------------------------------------------------------------------------------
    // averages

    /**
     * The dates a thematic mark made at a column covers: from the first column after the last
     * thematic column before it (or the journal's first column) to the column itself.
     */
    private HttpStub.Response thematicRange(SchoolApiStub.Call c) {
        JsonObject col = store.find("journal-days", c.params.get("columnId"));
        if (col == null) return HttpStub.Response.error(404, "No such column");
        List<JsonObject> order = columns(Json.str(col, "journalId"));
        int at = order.indexOf(col);
        int start = 0;
        for (int i = 0; i < at; i++) if ("1".equals(Json.str(order.get(i), "type"))) start = i + 1;
        String from = Json.str(order.get(Math.min(start, at)), "date");
        return HttpStub.Response.ok(Json.obj("from", from, "to", Json.str(col, "date")));
    }

    /**
     * The custom and competence columns of a column's journal, within from..to (yyyy.MM.dd, both
     * days included; a missing end leaves that side open).
     */
    private HttpStub.Response customColumns(SchoolApiStub.Call c) {
        JsonObject col = store.find("journal-days", c.params.get("columnId"));
        if (col == null) return HttpStub.Response.error(404, "No such column");
        String from = day(c.request.param("from"));
        String to = day(c.request.param("to"));
        JsonArray data = new JsonArray();
        for (JsonObject d : columns(Json.str(col, "journalId"))) {
            String type = Json.str(d, "type");
            if (!"4".equals(type) && !"17".equals(type)) continue;
            String date = Json.str(d, "date").substring(0, 10);
            if (from != null && date.compareTo(from) < 0) continue;
            if (to != null && date.compareTo(to) > 0) continue;
            JsonObject o = SchoolApiStub.out(d).getAsJsonObject();
            o.addProperty("isCustom", true);
            data.add(o);
        }
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    /** "2024.09.01" or an ISO date as yyyy-MM-dd; null when blank. */
    private static String day(String v) {
        if (v == null || v.isBlank()) return null;
        return v.trim().substring(0, 10).replace('.', '-');
    }

    /**
     * Each pupil's average for a thematic or semester column: the numeric marks of the lessons in
     * its averageMarkSettings' from..to (else from the previous column of its kind, or the journal's
     * start, to the column), plus those of the custom and competence columns the settings name;
     * rounded to two places. Pupils without such marks are left out.
     */
    private HttpStub.Response average(SchoolApiStub.Call c) {
        JsonObject col = store.find("journal-days", c.params.get("columnId"));
        if (col == null) return HttpStub.Response.error(404, "No such column");
        String journalId = Json.str(col, "journalId");
        List<JsonObject> order = columns(journalId);
        JsonObject settings = col.get("averageMarkSettings") instanceof JsonObject ? col.getAsJsonObject("averageMarkSettings") : new JsonObject();
        String from = day(Json.str(settings, "from"));
        String to = day(Json.str(settings, "to"));
        int at = order.indexOf(col);
        if (from == null) {
            int start = 0;
            for (int i = 0; i < at; i++) if (Json.looseEquals(order.get(i).get("type"), col.get("type"))) start = i + 1;
            from = Json.str(order.get(Math.min(start, at)), "date").substring(0, 10);
        }
        if (to == null) to = Json.str(col, "date").substring(0, 10);
        List<String> chosen = new ArrayList<>(Json.strings(settings.get("customColumns")));
        chosen.addAll(Json.strings(settings.get("learningOutcomeColumns")));
        List<String> included = new ArrayList<>();
        for (JsonObject d : order) {
            String date = Json.str(d, "date").substring(0, 10);
            boolean lesson = "0".equals(Json.str(d, "type")) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0;
            if (lesson || chosen.contains(Json.idOf(d))) included.add(Json.idOf(d));
        }
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (JsonObject m : store.docs("marks")) {
            if (!included.contains(columnOf(m)) || Json.isBlank(m.get("rating"))) continue;
            double[] acc = sums.computeIfAbsent(Json.str(m, "userId"), k -> new double[2]);
            acc[0] += m.get("rating").getAsDouble();
            acc[1]++;
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            double avg = Math.round(e.getValue()[0] / e.getValue()[1] * 100) / 100.0;
            data.add(Json.obj("userId", e.getKey(), "averageMark", avg, "forColumnId", Json.idOf(col)));
        }
        return HttpStub.Response.ok(Json.obj("data", data, "total", data.size()));
    }

    /** Average marks moved into their column (columnId): each pupil's mark there set to the rating. */
    private HttpStub.Response transferAverage(SchoolApiStub.Call c) {
        JsonObject body = c.request.fields();
        List<JsonObject> marks = Json.objects(body.get("marks"));
        for (JsonObject t : marks) {
            JsonObject day = store.find("journal-days", Json.str(t, "columnId"));
            if (day == null) return HttpStub.Response.error(404, "No such column: " + Json.str(t, "columnId"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : marks) {
            JsonObject day = store.find("journal-days", Json.str(t, "columnId"));
            String userId = Json.str(t, "userId");
            JsonObject existing = store.findFirst("marks", m -> Json.idOf(day).equals(columnOf(m)) && userId.equals(Json.str(m, "userId")));
            if (existing != null) {
                JsonObject old = existing.deepCopy();
                existing.add("rating", t.get("rating").deepCopy());
                existing.addProperty("updatedAt", Json.now());
                logChange(c, day, old, existing);
                out.add(SchoolApiStub.out(existing));
            } else {
                JsonObject doc = Json.obj("userId", userId, "rating", t.get("rating"), "columnId", Json.idOf(day),
                        "classId", Json.str(t, "classId"), "subject", Json.str(t, "subject"), "scheduleId", Json.str(t, "scheduleId"),
                        "groupId", Json.str(t, "groupId"), "day", Json.str(day, "date"));
                fillMark(doc, day);
                JsonObject created = api.create(c, "marks", doc);
                logChange(c, day, null, created);
                out.add(SchoolApiStub.out(created));
            }
        }
        return HttpStub.Response.ok(out);
    }

    private HttpStub.Response newMark(SchoolApiStub.Call c) {
        JsonObject body = c.request.fields();
        JsonObject day = store.find("journal-days", Json.str(body, "columnId"));
        if (day == null) return HttpStub.Response.error(404, "No such column");
        String userId = Json.str(body, "userId");
        if (userId == null || store.find("users", userId) == null) return HttpStub.Response.error(400, "No such pupil");
        if (store.findFirst("marks", m -> Json.idOf(day).equals(columnOf(m)) && userId.equals(Json.str(m, "userId"))) != null) {
            return HttpStub.Response.error(409, "The pupil already has a mark in this column");
        }
        JsonObject doc = body.deepCopy();
        doc.remove("id");
        fillMark(doc, day);
        JsonObject created = api.create(c, "marks", doc);
        logChange(c, day, null, created);
        return HttpStub.Response.ok(SchoolApiStub.out(created));
    }

    private HttpStub.Response editMark(SchoolApiStub.Call c) {
        JsonObject doc = store.find("marks", c.params.get("id"));
        if (doc == null) return HttpStub.Response.error(404, "No such mark");
        JsonObject body = c.request.fields();
        JsonObject old = doc.deepCopy();
        // the app sends the whole mark: what it leaves out is no longer set
        for (String f : new String[]{"rating", "absense", "customMark", "isVerbalFormed", "leveledMark", "description"}) {
            if (!body.has(f)) doc.remove(f);
        }
        api.update(c, "marks", doc, body);
        JsonObject day = store.find("journal-days", columnOf(doc));
        if (day != null) fillMark(doc, day);
        logChange(c, day, old, doc);
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    private HttpStub.Response deleteMark(SchoolApiStub.Call c) {
        JsonObject doc = store.remove("marks", c.params.get("id"));
        if (doc == null) return HttpStub.Response.error(404, "No such mark");
        logChange(c, store.find("journal-days", columnOf(doc)), doc, null);
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    /**
     * A marks-changelog entry for a mark written by a teacher: what changed (JournalChangeType:
     * 0 added, 1 edited, 2 deleted, 3 absence added, 4 absence deleted, 5 comment added, 6 comment
     * deleted), the old and new mark, the pupil, the teacher and the column.
     */
    private void logChange(SchoolApiStub.Call c, JsonObject day, JsonObject old, JsonObject now) {
        JsonObject any = now != null ? now : old;
        int type;
        if (old == null) {
            type = !Json.isBlank(now.get("absense")) && Json.isBlank(now.get("rating")) ? 3 : Json.isBlank(now.get("rating")) && !Json.isBlank(now.get("description")) ? 5 : 0;
        } else if (now == null) {
            type = !Json.isBlank(old.get("absense")) && Json.isBlank(old.get("rating")) ? 4 : 2;
        } else if (Json.looseEquals(old.get("rating"), now.get("rating")) && Json.looseEquals(old.get("absense"), now.get("absense"))
                && !Json.looseEquals(old.get("description"), now.get("description"))) {
            type = Json.isBlank(now.get("description")) ? 6 : 5;
        } else {
            type = 1;
        }
        JsonObject pupil = store.find("users", Json.str(any, "userId"));
        JsonObject teacher = c.userId() == null ? null : store.find("users", c.userId());
        JsonObject entry = Json.obj(
                "classId", Json.str(any, "classId"), "scheduleId", Json.str(any, "scheduleId"), "subject", Json.str(any, "subject"),
                "userId", Json.str(any, "userId"), "userFullName", pupil == null ? null : Json.str(pupil, "fullName"),
                "teacherId", c.userId(), "teacherFullName", teacher == null ? null : Json.str(teacher, "fullName"),
                "columnType", day != null && day.get("type") != null ? day.get("type").deepCopy() : any.get("type"),
                "changeType", type, "oldMark", old == null ? null : SchoolApiStub.out(old), "newMark", now == null ? null : SchoolApiStub.out(now),
                "comment", Json.str(now != null ? now : old, "description"), "day", Json.str(any, "day"),
                "createdAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(Instant.now()));
        store.insert("marks-changelog", entry);
    }

    /** The semester number (1, 2) of a semester id, from the active academic year; 0 when unknown. */
    private int semesterNumber(String scheduleId) {
        JsonObject year = store.single("academic-years/active");
        if (year == null || scheduleId == null) return 0;
        for (String f : new String[]{"firstSemester", "secondSemester"}) {
            JsonElement s = year.get(f);
            if (s instanceof JsonObject && scheduleId.equals(Json.idOf(s))) {
                String n = Json.str((JsonObject) s, "semester");
                return n == null ? 0 : Integer.parseInt(n);
            }
        }
        return 0;
    }

    // ------------------------------------------------------------------------------------------
    // helpers

    private void fillMark(JsonObject mark, JsonObject day) {
        String dayId = Json.idOf(day);
        mark.addProperty("columnId", dayId);
        mark.addProperty("journalDayId", dayId);
        mark.addProperty("journalId", Json.str(day, "journalId"));
        mark.add("type", day.get("type") == null ? new JsonPrimitive(0) : day.get("type").deepCopy());
        if (Json.isBlank(mark.get("day"))) mark.add("day", day.get("date").deepCopy());
        JsonObject j = store.find("journals", Json.str(day, "journalId"));
        if (j != null) {
            if (Json.isBlank(mark.get("classId"))) mark.addProperty("classId", Json.str(j, "classId"));
            if (Json.isBlank(mark.get("subject"))) mark.addProperty("subject", Json.str(j, "subject"));
            if (Json.isBlank(mark.get("scheduleId"))) mark.addProperty("scheduleId", Json.str(j, "scheduleId"));
            mark.addProperty("className", className(j));
        }
        if (!mark.has("isBlockedForChanging")) mark.addProperty("isBlockedForChanging", false);
    }

    private static String columnOf(JsonObject mark) {
        String id = Json.str(mark, "journalDayId");
        return id != null ? id : Json.str(mark, "columnId");
    }

    /** The journal's columns in page order: by date, then by position ("position", else store order). */
    List<JsonObject> columns(String journalId) {
        List<JsonObject> all = store.docs("journal-days");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : all) if (journalId.equals(Json.str(d, "journalId"))) out.add(d);
        Map<JsonObject, Integer> storeOrder = new java.util.IdentityHashMap<>();
        for (int i = 0; i < out.size(); i++) storeOrder.put(out.get(i), i);
        out.sort(Comparator.comparing((JsonObject d) -> Json.str(d, "date") == null ? "" : Json.str(d, "date"))
                .thenComparingDouble(d -> d.has("position") ? d.get("position").getAsDouble() : storeOrder.get(d)));
        return out;
    }

    private static void renumber(List<JsonObject> order) {
        for (int i = 0; i < order.size(); i++) order.get(i).addProperty("position", i);
    }

    private String journalOf(JsonObject body) {
        JsonObject j = store.findFirst("journals", d ->
                same(d, body, "scheduleId") && same(d, body, "classId") && same(d, body, "subject") && same(d, body, "groupId"));
        return j == null ? null : Json.idOf(j);
    }

    private static boolean same(JsonObject a, JsonObject b, String f) {
        String x = Json.str(a, f);
        String y = Json.str(b, f);
        return (x == null || x.isEmpty()) ? (y == null || y.isEmpty()) : x.equals(y);
    }

    private List<String> teacherIds(JsonObject j) {
        List<String> ids = new ArrayList<>();
        if (Json.str(j, "teacherId") != null) ids.add(Json.str(j, "teacherId"));
        for (String t : Json.strings(j.get("teachers"))) if (!ids.contains(t)) ids.add(t);
        return ids;
    }

    private String className(JsonObject j) {
        JsonObject k = store.find("classes", Json.str(j, "classId"));
        return k != null ? Json.str(k, "name") : Json.str(j, "className");
    }

    /** The journal's pupils: its own list, else its group's, else the class's; by last and first name. */
    List<JsonObject> pupils(JsonObject j) {
        List<String> ids = Json.strings(j.get("students"));
        if (ids.isEmpty() && !Json.isBlank(j.get("groupId"))) {
            JsonObject g = store.find("groups", Json.str(j, "groupId"));
            if (g != null) {
                ids = Json.strings(g.get("students"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        if (!ids.isEmpty()) {
            for (String id : ids) {
                JsonObject u = store.find("users", id);
                if (u != null) out.add(u);
            }
        } else {
            String classId = Json.str(j, "classId");
            for (JsonObject u : store.docs("users")) {
                if (classId != null && classId.equals(Json.str(u, "classId")) && Json.truthy(u.get("isChild"))) out.add(u);
            }
        }
        out.sort(Comparator.comparing((JsonObject u) -> String.valueOf(Json.str(u, "lastName")))
                .thenComparing(u -> String.valueOf(Json.str(u, "firstName"))));
        return out;
    }
}
