/*
 * Tests live lessons in chat rooms: starting a call with a whiteboard, keeping the right
 * whiteboard when another one closes, joining, declining, and the school's list of active lessons.
 * The lessons JSON adds two running lessons, md1 in r1 and md2 in r4. When the app starts the
 * conference, Robolectric only records the intent. nextConference takes that intent, and each test
 * builds the activity from it so it can work with the conference's views. Results are checked in
 * the chat store's "media" and "whiteboards" collections, and one test changes that store as t2
 * over its own socket.
 */
package com.gartalia.nit.app.modules.communication

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.live_call.NITJitsiMeetActivity
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonParser
import io.socket.client.IO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LiveCallTest {

    /** Live lessons going on: t2's in the class room 7-А, c1's in the private chat with t1. */
    private val lessons = """{"chat": {"media": [
        {"_id": "md1", "room": "r1", "owner": "t2", "users": ["t2"], "school": 7, "type": "lesson", "whiteboard": null,
         "declined": [], "createdAt": "2024-10-10T08:30:00.000Z", "expireAt": "2999-01-01T00:00:00.000Z"},
        {"_id": "md2", "room": "r4", "owner": "c1", "users": ["c1"], "school": 7, "type": "lesson", "whiteboard": null,
         "declined": [], "createdAt": "2024-10-10T09:00:00.000Z", "expireAt": "2999-01-01T00:00:00.000Z"}]}}"""

    /** The conference the app opens (it opens once the chat has answered). */
    private fun AppHarness.nextConference(): Intent {
        // peekNextStartedActivity leaves the intent in the queue, so the wait does not use it up
        // before the next line reads it.
        waitFor("the conference") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so a later call sees only
        // activities started after this one.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NITJitsiMeetActivity::class.java.name, started?.component?.className)
        return started
    }

    /** The teacher starts a call from the chat info: the chat keeps the lesson, the conference opens on the room, the whiteboard opens on it. */
    @Test
    fun teacherStartsACallWithAWhiteboard() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomAsTeacher("Вчителі 7-А")
        app.openChatInfo()
        app.click(R.id.make_call)
        // The opened room is r2 in the seed, so exactly one media doc for r2 shows that the call
        // was stored.
        app.waitFor("the lesson kept") { app.stubs.chat().store().findAll("media") { Json.str(it, "room") == "r2" }.size == 1 }
        val lesson = app.stubs.chat().store().findAll("media") { Json.str(it, "room") == "r2" }.single()
        assertEquals("t1", Json.str(lesson, "owner"))

        // setup() takes the activity through create, start and resume, so its views exist before
        // they are searched.
        val conference = Robolectric.buildActivity(NITJitsiMeetActivity::class.java, app.nextConference()).setup()
        // The room id r2 must appear among the texts the conference window shows.
        app.waitFor("the room in the conference") { "r2" in app.screenTexts(conference.get().window.decorView).joinToString(" ") }
        app.tap(conference.get().findViewById<View>(R.id.openWhiteBoard))
        // A whiteboard belongs to a lesson through its "media" field, which must equal the
        // lesson's id.
        app.waitFor("the whiteboard kept") { app.stubs.chat().store().findAll("whiteboards") { Json.str(it, "media") == Json.idOf(lesson) }.size == 1 }
        val board = app.stubs.chat().store().findAll("whiteboards") { Json.str(it, "media") == Json.idOf(lesson) }.single()
        app.waitFor("the whiteboard shown") { conference.get().findViewById<View>(R.id.white_board_container).visibility == View.VISIBLE }
        val url = shadowOf(conference.get().findViewById<WebView>(R.id.whiteboard_web_view)).lastLoadedUrl
        // The URL must carry the board's id as room, the board's key and edit=true. Passing url as
        // the message prints the actual address if the check fails.
        assertTrue(url, url.startsWith("https://board.example/?room=${Json.idOf(board)}&key=${Json.str(board, "key")}&edit=true"))
        app.tap(conference.get().findViewById<View>(R.id.ic_close_whiteboard))
        // No other board is seeded, so closing ours must leave the collection empty.
        app.waitFor("the whiteboard removed") { app.stubs.chat().store().docs("whiteboards").isEmpty() }
    }

    /** t2 closing the whiteboard of their lesson in 7-А leaves the whiteboard of the teacher's own call shown. */
    @Test
    fun anotherCallsWhiteboardClosedKeepsOursShown() = AppHarness(ChatSeed.seed(lessons).also { AppHarness.merge(it, """{"chat": {
        "whiteboards": [{"_id": "wb9", "key": "k9", "media": "md1", "owner": "t2", "room": "r1"}]}}""") }).use { app ->
        app.openRoomAsTeacher("Вчителі 7-А")
        app.openChatInfo()
        app.click(R.id.make_call)
        val conference = Robolectric.buildActivity(NITJitsiMeetActivity::class.java, app.nextConference()).setup()
        app.tap(conference.get().findViewById<View>(R.id.openWhiteBoard))
        app.waitFor("our whiteboard shown") { conference.get().findViewById<View>(R.id.white_board_container).visibility == View.VISIBLE }
        // A second socket.io client connects to the chat over websocket only and acts as t2.
        val t2 = IO.socket(app.stubs.chatSocketUrl(), IO.Options.builder().setTransports(arrayOf("websocket")).build()).connect()
        // Authenticates the socket with a jwt access token issued for t2, so the removal below
        // counts as t2's.
        t2.emit("create", "authentication", JSONObject(mapOf("strategy" to "jwt", "accessToken" to app.stubs.identity().accessTokenFor("t2"))))
        // wb9 is the board of t2's lesson md1 in r1, not the board of t1's new call.
        t2.emit("remove", "whiteboards", "wb9")
        // Waiting for the "whiteboards removed" event addressed to t1 proves the app was told of
        // the closing.
        app.waitFor("t1 told of the closing") { app.stubs.chat().sentEvents().any { it.event == "whiteboards removed" && it.toUserId == "t1" } }
        // The extra second gives the app time to react to the event before the board is checked.
        app.idle(1000)
        // The socket is closed before the assertion so that it does not stay open if the check
        // fails.
        t2.close()
        assertEquals(View.VISIBLE, conference.get().findViewById<View>(R.id.white_board_container).visibility)
    }

    /** A call going on in a room shows a banner; joining opens the conference of that room. */
    @Test
    fun joinACallGoingOn() = AppHarness(ChatSeed.seed(lessons)).use { app ->
        app.openRoomAsTeacher("7-А")
        // md1 runs in r1, the class room, so opening it must show the banner.
        app.waitFor("the call banner") { app.fragmentView<View>(R.id.active_call).visibility == View.VISIBLE }
        // The first argument is the failure message; a class room offers joining but no decline.
        assertEquals("no decline in a class room", View.GONE, app.fragmentView<View>(R.id.btn_cancel).visibility)
        app.tap(app.fragmentView<View>(R.id.btn_join))
        // Idling lets the work started by the join tap finish before the started intent is looked
        // for.
        app.idle()
        val conference = Robolectric.buildActivity(NITJitsiMeetActivity::class.java, app.nextConference()).setup()
        app.waitFor("the room in the conference") { "r1" in app.screenTexts(conference.get().window.decorView).joinToString(" ") }
    }

    /** In a private chat a member declines a call (the chat notes who declined); a chat admin's decline ends it. */
    @Test
    fun declineACallInAPrivateChat() = AppHarness(ChatSeed.seed(lessons + "")).use { app ->
        app.stubs.seed(JsonParser.parseString("""{"chat": {
            "rooms": [{"_id": "r6", "name": "", "class": "k1", "school": 7, "semester": 1, "type": "private",
                       "users": ["t2", "c1"], "owner": "c1", "admins": ["c1"], "createdAt": "2024-09-01T07:00:00.000Z"}],
            "media": [{"_id": "md3", "room": "r6", "owner": "c1", "users": ["c1"], "school": 7, "type": "lesson", "whiteboard": null,
                       "declined": [], "createdAt": "2024-10-10T09:00:00.000Z", "expireAt": "2999-01-01T00:00:00.000Z"}]}}""").asJsonObject)
        // The room is opened as the second teacher, signed in with their own e-mail. r6 is private
        // between t2 and c1, with md3 started by c1.
        app.openRoomAsTeacher("Бондар Марія", "teacher2@school.test")
        app.waitFor("the call banner") { app.fragmentView<View>(R.id.active_call).visibility == View.VISIBLE }
        // t2 is not in the admins of r6, so the decline is only recorded, not ending the call.
        app.tap(app.fragmentView<View>(R.id.btn_cancel))
        // t2 must be added to the declined list of md3, which is read back from the store.
        app.waitFor("the decline kept") { "t2" in Json.strings(app.stubs.chat().store().find("media", "md3").get("declined")) }
        // Once declined, the banner is hidden for the one who declined.
        assertEquals(View.GONE, app.fragmentView<View>(R.id.active_call).visibility)
    }

    /** A chat admin's "decline" in a private chat ends the call. */
    @Test
    fun chatAdminsDeclineEndsAPrivateCall() = AppHarness(ChatSeed.seed(lessons)).use { app ->
        app.openRoomAsTeacher("Бондар Марія")
        app.waitFor("the call banner") { app.fragmentView<View>(R.id.active_call).visibility == View.VISIBLE }
        app.tap(app.fragmentView<View>(R.id.btn_cancel))
        // The test expects t1's decline to delete md2 entirely, so find returns null.
        app.waitFor("the call ended") { app.stubs.chat().store().find("media", "md2") == null }
    }

    /** A room without a call shows no banner. */
    @Test
    fun noBannerWithoutACall() = AppHarness(ChatSeed.seed(lessons)).use { app ->
        app.openRoomAsTeacher("Вчителі 7-А")
        // Waiting for the room's two messages makes sure the room is loaded, so GONE is not read
        // before loading. r2 has no lesson in lessons.
        app.waitFor("the messages") { app.messages().size == 2 }
        assertEquals(View.GONE, app.fragmentView<View>(R.id.active_call).visibility)
    }

    /** The school's active lessons (for a chat admin, from the school chat), sorted by subject; a tap joins. */
    @Test
    fun schoolActiveLessonsSortedAndJoined() = AppHarness(ChatSeed.seed(lessons).also { AppHarness.merge(it, """{"chat": {
        "rooms": [{"_id": "r9", "name": "10-Б", "class": "k2", "school": 7, "semester": 1, "type": "default", "users": ["t9"], "owner": "t9", "admins": ["t9"]}],
        "media": [{"_id": "md3", "room": "r9", "owner": "t9", "users": ["t9"], "school": 7, "type": "lesson", "whiteboard": null,
                   "declined": [], "createdAt": "2024-10-10T09:30:00.000Z", "expireAt": "2999-01-01T00:00:00.000Z"}]}}""") }).use { app ->
        app.openCommunicationAsTeacher()
        app.waitFor("the classes") { app.rows(R.id.classes_list).isNotEmpty() }
        app.click(R.id.btn_school)
        app.waitForDestination(R.id.chatListFragment)
        app.click(R.id.active_lessons)
        app.waitForDestination(R.id.activeLessonsFragment)
        // the school's three, the one in a room t1 is not in too
        app.waitFor("the lessons") { runCatching { app.rows(R.id.active_lessons_list).size == 3 }.getOrDefault(false) }
        app.click(R.id.btn_sorting)
        app.clickMenuItem("За предметом (Я–А)")
        // The descending sort by room name must put the named row first; the ascending sort below
        // puts the other end first.
        app.waitFor("sorted by room name, descending") { "Мороз Петро" in app.rows(R.id.active_lessons_list).first() }
        app.click(R.id.btn_sorting)
        app.clickMenuItem("За предметом (А–Я)")
        app.waitFor("sorted by room name, ascending") { "Бондар Марія" in app.rows(R.id.active_lessons_list).first() }
        // The tapped row is md1's lesson in r1, so the conference must open on r1.
        app.tap(app.row(R.id.active_lessons_list, "Мороз Петро"))
        app.idle()
        val conference = Robolectric.buildActivity(NITJitsiMeetActivity::class.java, app.nextConference()).setup()
        app.waitFor("the room in the conference") { "r1" in app.screenTexts(conference.get().window.decorView).joinToString(" ") }
    }
}
