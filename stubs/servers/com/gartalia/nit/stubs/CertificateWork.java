/*
 * Part of the school API stand-in (SchoolApiStub): the writes of the report card and the NUSH
 * certificate that the app reads back, computed on the store the way the server keeps them.
 *
 * Collections (seed them under these keys; the NUSH views themselves are served as seeded):
 *   score-cards                {id, userId, classId, userName, parents:[names], decision?,
 *                               parentsHaveAccess, parentsAreAquinted}: one a pupil and class
 *   general-achievements       {id, userId, classId, transferId?, name, grading}
 *   general-achievement-marks  {id, achievementId, learningOutcomeId, isVerbalFormed, userId, classId}
 * Routes:
 *   PUT score-cards            {userIds, classId}: the parents of those pupils get access
 *                              (parentsHaveAccess); a pupil without a score card gets one
 *   PUT score-cards/accept     {childId}: the signed-in parent (or child) has read the record
 *                              (parentsAreAquinted, on the child's cards that are open to them)
 *   GET score-cards/check      the access state of the signed-in user's children (or of the child)
 *   POST general-achievement-marks  a mark of an achievement: userId and classId from the achievement
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class CertificateWork {
    private CertificateWork() {
    }

    static void install(SchoolApiStub api) {
        api.on("PUT", "score-cards", CertificateWork::giveAccess);
        api.on("PUT", "score-cards/accept", CertificateWork::accept);
        api.on("GET", "score-cards/check", CertificateWork::check);
        api.on("POST", "general-achievement-marks", CertificateWork::newGeneralMark);
    }

    private static JsonObject body(SchoolApiStub.Call c) {
        JsonElement b = c.request.isJson() ? c.request.json() : c.request.fields();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    private static HttpStub.Response giveAccess(SchoolApiStub.Call c) {
        JsonObject b = body(c);
        String classId = Json.str(b, "classId");
        List<String> userIds = Json.strings(b.get("userIds"));
        if (classId == null || userIds.isEmpty()) return HttpStub.Response.error(400, "userIds and classId are required");
        DocStore store = c.store();
        for (String userId : userIds) {
            JsonObject card = store.findFirst("score-cards",
                    d -> userId.equals(Json.str(d, "userId")) && classId.equals(Json.str(d, "classId")));
            if (card == null) {
                JsonObject pupil = store.find("users", userId);
                if (pupil == null) return HttpStub.Response.error(404, "No such pupil " + userId);
                card = c.stub.create(c, "score-cards", Json.obj("userId", userId, "classId", classId,
                        "userName", Json.str(pupil, "fullName"), "parents", new JsonArray(), "decision", null,
                        "parentsHaveAccess", false, "parentsAreAquinted", false));
            }
            card.addProperty("parentsHaveAccess", true);
            card.addProperty("updatedAt", Json.now());
        }
        return HttpStub.Response.ok(new JsonObject());
    }

    private static HttpStub.Response accept(SchoolApiStub.Call c) {
        String childId = Json.str(body(c), "childId");
        if (childId == null) return HttpStub.Response.error(400, "childId is required");
        List<JsonObject> cards = c.store().findAll("score-cards",
                d -> childId.equals(Json.str(d, "userId")) && Json.truthy(d.get("parentsHaveAccess")));
        if (cards.isEmpty()) return HttpStub.Response.error(403, "The record is not open to the parents");
        for (JsonObject card : cards) {
            card.addProperty("parentsAreAquinted", true);
            card.addProperty("updatedAt", Json.now());
        }
        return HttpStub.Response.ok(new JsonObject());
    }

    /** [{userId, parentsHaveAccess, parentsAreAquinted}] for the user's children, or the child itself. */
    private static HttpStub.Response check(SchoolApiStub.Call c) {
        DocStore store = c.store();
        String me = c.userId();
        Set<String> kids = new LinkedHashSet<>();
        JsonObject user = me == null ? null : store.find("users", me);
        if (user != null && Json.truthy(user.get("isChild"))) kids.add(me);
        if (user != null) for (JsonObject r : Json.objects(user.get("relations"))) kids.add(Json.idOf(r));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : store.docs("score-cards")) {
            if (kids.contains(Json.str(card, "userId"))) {
                out.add(Json.obj("userId", Json.str(card, "userId"),
                        "parentsHaveAccess", Json.truthy(card.get("parentsHaveAccess")),
                        "parentsAreAquinted", Json.truthy(card.get("parentsAreAquinted"))));
            }
        }
        return c.stub.listAnswer(c, out);
    }

    private static HttpStub.Response newGeneralMark(SchoolApiStub.Call c) {
        JsonObject b = body(c);
        JsonObject achievement = c.store().find("general-achievements", Json.str(b, "achievementId"));
        if (achievement == null) return HttpStub.Response.error(404, "No such achievement");
        String outcome = Json.str(b, "learningOutcomeId");
        JsonObject old = c.store().findFirst("general-achievement-marks",
                d -> Json.idOf(achievement).equals(Json.str(d, "achievementId")) && outcome != null && outcome.equals(Json.str(d, "learningOutcomeId")));
        if (old != null) c.store().remove("general-achievement-marks", Json.idOf(old));
        JsonObject fields = b.deepCopy();
        fields.addProperty("userId", Json.str(achievement, "userId"));
        fields.addProperty("classId", Json.str(achievement, "classId"));
        JsonObject mark = c.stub.create(c, "general-achievement-marks", fields);
        return HttpStub.Response.ok(Json.obj("id", Json.idOf(mark)));
    }
}
