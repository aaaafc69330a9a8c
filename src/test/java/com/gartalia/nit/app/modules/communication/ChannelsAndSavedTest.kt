/*
 * Robolectric tests that drive the app through AppHarness on the ChatSeed data, with extra JSON
 * merged in by ChatSeed.seed. One test reads the seeded channel and checks that it offers no
 * message input. The other lists the saved messages of class 7-А and removes one. It then checks
 * the chat store: the save document is gone and the message it pointed at is still there.
 */
package com.gartalia.nit.app.modules.communication

import android.view.View
import com.gartalia.nit.R
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChannelsAndSavedTest {

    /**
     * Adds one message, cm1, with targetType "channel" and targetId ch1, the seeded channel
     * "Новини школи", so the channel has exactly one message to show.
     */
    private val news = """{"chat": {"messages_v2": [
        {"_id": "cm1", "targetId": "ch1", "targetType": "channel", "user": "t2", "text": "Свято 1 вересня о 9:00", "createdAt": "2024-08-30T08:00:00.000Z"}]}}"""

    /** The channels list, a channel read with no input. */
    @Test
    fun readAChannel() = AppHarness(ChatSeed.seed(news)).use { app ->
        app.openCommunicationAsTeacher()
        app.waitFor("the channels button") { app.view<View>(R.id.btn_channels).visibility == View.VISIBLE }
        app.click(R.id.btn_channels)
        app.waitForDestination(R.id.channelListFragment)
        // row throws an AssertionError when no row shows the text, so runCatching turns that into
        // false and the condition can be polled until the list is filled.
        app.waitFor("the channel") { runCatching { app.row(R.id.chat_list, "Новини школи") }.isSuccess }
        app.tap(app.row(R.id.chat_list, "Новини школи"))
        app.idle()
        app.waitForDestination(R.id.chatFragment)
        app.waitFor("the channel's message") { app.messages() == listOf("Свято 1 вересня о 9:00") }
        // A channel is read only: the chat's input view must be GONE, not just empty.
        assertEquals(View.GONE, app.view<View>(R.id.nit_chat_input).visibility)
    }

    /** The saved messages of a class; removing one takes it off the saved list. */
    @Test
    fun savedMessagesListAndRemove() = AppHarness(ChatSeed.seed("""{"chat": {"saves": [
            {"_id": "sv1", "message": "m2", "room": "r2", "user": "t1", "class": "k1", "createdAt": "2024-10-03T08:00:00.000Z"},
            {"_id": "sv2", "message": "m4", "room": "r3", "user": "t2", "class": "k1", "createdAt": "2024-10-03T08:00:00.000Z"}]}}""")).use { app ->
        app.openCommunicationAsTeacher()
        // Of the two saves, only sv1 belongs to t1, the signed-in teacher, and it points at m2,
        // whose seeded text is "Нарада о 15:00"; sv2 is t2's and must not show.
        app.openClass("7-А")
        app.click(R.id.saved_messages)
        app.waitForDestination(R.id.savedMessagesFragment)
        app.waitFor("t1's saved message") { app.messages() == listOf("Нарада о 15:00") }
        app.openMessageMenu("Нарада о 15:00")
        app.clickMenuItem("Видалити")
        // The delete acts on the save, not the message: the save document sv1 must leave the
        // store, and the check below asserts that m2 keeps its text.
        app.waitFor("the save removed") { app.stubs.chat().store().find("saves", "sv1") == null }
        app.waitFor("the list empty") { app.messages().isEmpty() }
        assertEquals("m2 itself stays", "Нарада о 15:00", Json.str(app.stubs.chat().store().find("messages_v2", "m2"), "text"))
    }
}
