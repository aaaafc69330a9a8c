/*
 * Part of the school API stand-in (SchoolApiStub): the pupil's diary.
 *   GET dashboard/diary?date   the days of the week (Monday to Sunday) that holds the date (today
 *                              without one), from the seeded "dashboard/diary" day documents
 *                              (DiaryResponse: date, dayOfWeek, isDayOff, dayOffType, subjects),
 *                              of the pupil asked for (x-nit-requested-user-id, else the signed-in
 *                              user) where a day carries a "userId", by date: {data, total}
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.List;

final class DiaryWork {
    private DiaryWork() {
    }

    static void install(SchoolApiStub api) {
        api.on("GET", "dashboard/diary", DiaryWork::week);
    }

    private static HttpStub.Response week(SchoolApiStub.Call c) {
        String asked = c.request.param("date");
        LocalDate day = asked == null ? LocalDate.now() : VisitingWork.date(asked);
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
        return c.stub.listAnswer(c, days);
    }
}
