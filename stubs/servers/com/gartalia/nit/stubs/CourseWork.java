/*
 * Part of the school API stand-in (SchoolApiStub): the safeguarding course's quiz.
 *   POST safeguard-courses   the signed-in user's answers ({"question1": answerIndex, ...}, questions
 *                            numbered from 1 in the order of "safeguard-courses/questions") graded
 *                            against each question's "correct" answer index: {id, userId,
 *                            isSuccess (every answer right), testResult: {"question1": true, ...}},
 *                            kept in "safeguard-courses"
 */
package com.gartalia.nit.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class CourseWork {
    private CourseWork() {
    }

    static void install(SchoolApiStub api) {
        api.on("POST", "safeguard-courses", CourseWork::grade);
    }

    private static HttpStub.Response grade(SchoolApiStub.Call c) {
        if (c.userId() == null) return HttpStub.Response.error(401, "Not signed in");
        JsonElement b = c.request.json();
        if (b == null || !b.isJsonObject()) return HttpStub.Response.error(400, "answers expected");
        JsonObject answers = b.getAsJsonObject();
        List<JsonObject> questions = c.store().docs("safeguard-courses/questions");
        if (questions.isEmpty()) return HttpStub.Response.error(404, "No questions");
        JsonObject results = new JsonObject();
        boolean passed = true;
        for (int i = 0; i < questions.size(); i++) {
            JsonElement given = answers.get("question" + (i + 1));
            JsonElement right = questions.get(i).get("correct");
            boolean ok = given != null && !given.isJsonNull() && right != null && Json.looseEquals(given, right);
            results.addProperty("question" + (i + 1), ok);
            passed &= ok;
        }
        JsonObject result = Json.obj("userId", c.userId(), "isSuccess", passed, "testResult", results,
                "answers", answers.deepCopy(), "createdAt", Json.now());
        c.store().insert("safeguard-courses", result);
        return HttpStub.Response.ok(result.deepCopy());
    }
}
