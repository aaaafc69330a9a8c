/*
 * Stands in for the school API's work on classes, for SchoolApiStub: a class created or edited
 * from the app's request ({number, letter, classTeacherId, schoolroom, ...}) is kept in the shape
 * the app reads back ({name "5-А", number, letter, schoolRoom, classTeacher{...}, students}), a
 * second class of the same name in a school is refused (422, the server's validation answer), and
 * each change of class teacher is written to "class-teachers-changelog".
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class ClassesWork {
    private ClassesWork() {
    }

    static void install(SchoolApiStub api) {
        api.on("POST", "classes", ClassesWork::create);
        api.on("PUT", "classes/{classId}", ClassesWork::edit);
        api.on("POST", "classes/{classId}/groups", ClassesWork::newGroups);
        api.on("GET", "journals/teachers", ClassesWork::journalTeachers);
        api.on("PUT", "classes/{classId}/groups/{subjectId}", ClassesWork::editGroups);
    }

    /** The teachers of the requested school (users in the teacher role), as the journals know them. */
    private static HttpStub.Response journalTeachers(SchoolApiStub.Call c) {
        java.util.List<JsonObject> teachers = c.store().findAll("users",
                u -> Json.strings(u.get("roles")).contains("2") || "2".equals(Json.str(u, "type")));
        return c.stub.listAnswer(c, c.stub.query(c, "users", teachers, true));
    }

    /** The groups of a subject, each with an id and its class (a new group gets a new id). */
    private static JsonArray groups(JsonElement given, String classId) {
        JsonArray out = new JsonArray();
        for (JsonObject g : Json.objects(given)) {
            JsonObject v = g.deepCopy();
            if (Json.isBlank(v.get("id"))) v.addProperty("id", Json.uuid());
            v.addProperty("classId", classId);
            if (v.get("students") == null || !v.get("students").isJsonArray()) v.add("students", new JsonArray());
            out.add(v);
        }
        return out;
    }

    /** A subject split into groups in a class and semester: one such split a subject. */
    private static HttpStub.Response newGroups(SchoolApiStub.Call c) {
        String classId = c.params.get("classId");
        if (c.store().find("classes", classId) == null) return HttpStub.Response.error(404, "No such class");
        JsonObject b = body(c);
        String subject = Json.str(b, "subject");
        String scheduleId = Json.str(b, "scheduleId");
        if (subject == null || subject.isBlank()) return invalid("Оберіть предмет");
        if (c.store().findFirst("groups", g -> classId.equals(Json.str(g, "classId")) && subject.equals(Json.str(g, "subject"))
                && (scheduleId == null || scheduleId.equals(Json.str(g, "scheduleId")))) != null) {
            return invalid("Предмет " + subject + " вже поділено на групи");
        }
        JsonObject doc = b.deepCopy();
        doc.remove("id");
        doc.addProperty("classId", classId);
        doc.add("groupsStudents", groups(b.get("groupsStudents"), classId));
        return HttpStub.Response.ok(SchoolApiStub.out(c.stub.create(c, "groups", doc)));
    }

    private static HttpStub.Response editGroups(SchoolApiStub.Call c) {
        JsonObject doc = c.store().find("groups", c.params.get("subjectId"));
        if (doc == null || !c.params.get("classId").equals(Json.str(doc, "classId"))) return HttpStub.Response.error(404, "No such groups");
        JsonObject b = body(c);
        if (b.has("groupsStudents")) doc.add("groupsStudents", groups(b.get("groupsStudents"), Json.str(doc, "classId")));
        doc.addProperty("updatedAt", Json.now());
        return HttpStub.Response.ok(SchoolApiStub.out(doc));
    }

    private static JsonObject body(SchoolApiStub.Call c) {
        JsonElement b = c.request.isJson() ? c.request.json() : c.request.fields();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    /** The validation answer the app reads (ErrorData: general messages and field messages). */
    static HttpStub.Response invalid(String message) {
        JsonArray general = new JsonArray();
        general.add(message);
        return HttpStub.Response.json(422, Json.obj("general", general, "fields", new JsonObject()));
    }

    private static JsonObject teacherRef(JsonObject u) {
        return Json.obj("id", Json.idOf(u), "code", Json.str(u, "code"), "firstName", Json.str(u, "firstName"),
                "lastName", Json.str(u, "lastName"), "middleName", Json.str(u, "middleName"), "fullName", Json.str(u, "fullName"));
    }

    private static boolean nameTaken(DocStore store, String schoolId, String name, String exceptId) {
        return store.findFirst("classes", k -> name.equalsIgnoreCase(Json.str(k, "name"))
                && !Json.idOf(k).equals(exceptId)
                && (schoolId == null || k.get("schoolId") == null || Json.looseEquals(k.get("schoolId"), new JsonPrimitive(schoolId)))) != null;
    }

    /** Sets number, letter, name, room and class teacher from a request; false when the teacher is unknown. */
    private static String apply(SchoolApiStub.Call c, JsonObject cls, JsonObject b) {
        String number = Json.str(b, "number");
        String letter = Json.str(b, "letter");
        if (number != null) cls.addProperty("number", Json.number(number) != null ? Json.number(number).intValue() : 0);
        if (letter != null) cls.addProperty("letter", letter);
        cls.addProperty("name", Json.str(cls, "number") + "-" + Json.str(cls, "letter"));
        if (b.has("schoolroom")) cls.add("schoolRoom", b.get("schoolroom").deepCopy());
        String teacherId = Json.str(b, "classTeacherId");
        if (teacherId != null && !teacherId.isEmpty()) {
            JsonObject t = c.store().find("users", teacherId);
            if (t == null) return "No such teacher";
            JsonObject old = cls.get("classTeacher") instanceof JsonObject ? cls.getAsJsonObject("classTeacher") : null;
            if (old == null || !teacherId.equals(Json.idOf(old))) {
                cls.add("classTeacher", teacherRef(t));
                cls.addProperty("teacherId", teacherId);
                c.store().insert("class-teachers-changelog", Json.obj("id", Json.uuid(), "classId", Json.idOf(cls),
                        "teacherId", teacherId, "teacher", teacherRef(t), "changedBy", c.userId(), "createdAt", Json.now()));
            }
        }
        return null;
    }

    private static HttpStub.Response create(SchoolApiStub.Call c) {
        JsonObject b = body(c);
        if (Json.isBlank(b.get("number")) || Json.isBlank(b.get("letter"))) return invalid("Вкажіть номер і літеру класу");
        String school = SchoolApiStub.schoolOf(c.request);
        String name = Json.str(b, "number") + "-" + Json.str(b, "letter");
        if (nameTaken(c.store(), school, name, "")) return invalid("Клас " + name + " вже існує");
        JsonObject cls = new JsonObject();
        cls.addProperty("id", Json.uuid());
        if (school != null) cls.addProperty("schoolId", Json.number(school).intValue());
        cls.add("students", new JsonArray());
        cls.addProperty("hasNushRule", false);
        String error = apply(c, cls, b);
        if (error != null) return invalid(error);
        return HttpStub.Response.ok(SchoolApiStub.out(c.stub.create(c, "classes", cls)));
    }

    private static HttpStub.Response edit(SchoolApiStub.Call c) {
        JsonObject cls = c.store().find("classes", c.params.get("classId"));
        if (cls == null) return HttpStub.Response.error(404, "No such class");
        JsonObject b = body(c);
        String name = (b.has("number") ? Json.str(b, "number") : Json.str(cls, "number")) + "-"
                + (b.has("letter") ? Json.str(b, "letter") : Json.str(cls, "letter"));
        if (nameTaken(c.store(), Json.str(cls, "schoolId"), name, Json.idOf(cls))) return invalid("Клас " + name + " вже існує");
        String error = apply(c, cls, b);
        if (error != null) return invalid(error);
        cls.addProperty("updatedAt", Json.now());
        return HttpStub.Response.ok(SchoolApiStub.out(cls));
    }
}
