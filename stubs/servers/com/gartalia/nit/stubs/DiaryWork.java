/*
 * Part of the school API stand-in (SchoolApiStub): the pupil's diary and safety-briefing records.
 *   GET dashboard/diary?date        the days of the week (Monday to Sunday) that holds the date (an
 *                                   ISO date or time, or the "EEE MMM dd yyyy" text the app sends
 *                                   when it moves a week; today without one), from the seeded
 *                                   "dashboard/diary" day documents (DiaryResponse: date, dayOfWeek,
 *                                   isDayOff, dayOffType, subjects) of the pupil asked for
 *                                   (x-nit-requested-user-id, else the signed-in user) where a day
 *                                   carries a "userId", by date: {data, total}
 *                                   A lesson whose homework the pupil has submitted gets that
 *                                   submission's id as homeworkImplementationId.
 *   POST homework-implementations   a pupil's answer to a homework (HomeworkRequest: userId, answer,
 *                                   HomeworkAttachmentIds, homeworkId), kept as the submission the
 *                                   app reads back (HomeworkImplResponse): the answer, the files
 *                                   (from "attachments", the uploads), the lesson's subject, the date
 *   PUT briefing-journals/{id}/listen   the pupil confirms a briefing record ("briefing-journals/listen"
 *                                   document): wasListened becomes true, with the time
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class DiaryWork {
    private DiaryWork() {
    }

    private static final DateTimeFormatter WEEK_TEXT = DateTimeFormatter.ofPattern("EEE MMM dd yyyy", Locale.ENGLISH);

    static void install(SchoolApiStub api) {
        api.on("GET", "dashboard/diary", DiaryWork::week);
        api.on("PUT", "briefing-journals/{id}/listen", DiaryWork::listened);
        api.on("POST", "homework-implementations", DiaryWork::submit);
    }

    /** The day of an ISO date/time or of "EEE MMM dd yyyy"; null when it is neither. */
    static LocalDate day(String s) {
        LocalDate d = VisitingWork.date(s);
        if (d != null || s == null) return d;
        try {
            return LocalDate.parse(s.trim(), WEEK_TEXT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static HttpStub.Response week(SchoolApiStub.Call c) {
        String asked = c.request.param("date");
        LocalDate day = asked == null ? LocalDate.now() : day(asked);
        if (day == null) return HttpStub.Response.error(400, "date is not a date: " + asked);
        LocalDate monday = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate sunday = monday.plusDays(6);
        String header = c.request.header("x-nit-requested-user-id");
        String pupil = header != null && !header.equals("null") && !header.isEmpty() ? header : c.userId();
        List<JsonObject> days = c.store().findAll("dashboard/diary", d -> {
            LocalDate date = VisitingWork.date(Json.str(d, "date"));
            String owner = Json.str(d, "userId");
            return date != null && !date.isBefore(monday) && !date.isAfter(sunday) && (owner == null || owner.equals(pupil));
        });
        days.sort(Comparator.comparing(d -> Json.str(d, "date")));
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject d : days) {
            JsonObject out = d.deepCopy();
            for (JsonObject lesson : Json.objects(out.get("subjects"))) {
                String homework = Json.str(lesson, "homeworkId");
                if (homework == null) continue;
                JsonObject done = c.store().findFirst("homework-implementations",
                        h -> homework.equals(Json.str(h, "homeworkId")) && pupil != null && pupil.equals(Json.str(h, "userId")));
                if (done != null) lesson.addProperty("homeworkImplementationId", Json.idOf(done));
            }
            answers.add(out);
        }
        return c.stub.listAnswer(c, answers);
    }

    private static HttpStub.Response submit(SchoolApiStub.Call c) {
        JsonObject body = c.request.json().getAsJsonObject();
        String userId = Json.str(body, "userId") != null ? Json.str(body, "userId") : c.userId();
        String homeworkId = Json.str(body, "homeworkId");
        if (homeworkId == null || homeworkId.isEmpty()) return HttpStub.Response.error(400, "homeworkId is required");
        List<String> ids = Json.strings(body.get("HomeworkAttachmentIds"));
        JsonArray files = new JsonArray();
        for (String id : ids) {
            JsonObject f = c.store().findFirst("attachments", a -> id.equals(Json.str(a, "fileId")) || id.equals(Json.idOf(a)));
            if (f == null) return HttpStub.Response.error(400, "No uploaded file " + id);
            files.add(Json.obj("id", id, "fileName", Json.str(f, "fileName"), "filePath", Json.str(f, "filePath")));
        }
        String subject = null;
        for (JsonObject d : c.store().docs("dashboard/diary")) {
            for (JsonObject lesson : Json.objects(d.get("subjects"))) {
                if (homeworkId.equals(Json.str(lesson, "homeworkId"))) subject = Json.str(lesson, "subject");
            }
        }
        JsonObject user = userId == null ? null : c.store().find("users", userId);
        JsonObject done = Json.obj("userId", userId, "userFullName", user == null ? null : Json.str(user, "fullName"),
                "homeworkId", homeworkId, "answer", Json.str(body, "answer"), "date", Json.now(), "isChecked", "0",
                "subject", subject, "submittedAttachmentIds", Json.toTree(ids),
                "homeworkAttachments", files);
        c.store().removeAll("homework-implementations", h -> homeworkId.equals(Json.str(h, "homeworkId")) && userId != null && userId.equals(Json.str(h, "userId")));
        c.store().insert("homework-implementations", done);
        return HttpStub.Response.ok(done.deepCopy());
    }

    private static HttpStub.Response listened(SchoolApiStub.Call c) {
        String id = c.params.get("id");
        JsonObject record = c.store().findFirst("briefing-journals/listen", d -> id.equals(Json.idOf(d)));
        if (record == null) return HttpStub.Response.error(404, "No briefing record " + id);
        record.addProperty("wasListened", true);
        record.addProperty("listenedAt", Json.now());
        return HttpStub.Response.ok(new JsonObject());
    }
}
