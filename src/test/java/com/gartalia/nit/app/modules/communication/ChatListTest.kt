package com.gartalia.nit.app.modules.communication

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat_list.adapter.ChatListAdapter
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class ChatListTest {

    private fun AppHarness.openRoomsOf7A() {
        openCommunicationAsTeacher()
        openClass("7-А")
        waitFor("the rooms of 7-А") { rows(R.id.chat_list).size == 4 }
    }

    private fun AppHarness.names() = view<androidx.recyclerview.widget.RecyclerView>(R.id.chat_list).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.chat_name).text.toString() }
    }

    private fun AppHarness.longPress(name: String) {
        tap(row(R.id.chat_list, name), long = true)
        idle()
    }

    /** Pinned rooms first, then by last message; unread counts; pinning a room keeps the pin and moves it up. */
    @Test
    fun roomsShowPinnedFirstWithUnreadCountsAndPinning() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomsOf7A()
        assertEquals(listOf("Гурток", "Вчителі 7-А", "7-А", "Бондар Марія"), app.names())
        assertTrue(app.row(R.id.chat_list, "Вчителі 7-А").let { app.screenTexts(it) }.contains("2"))

        app.longPress("7-А")
        app.clickMenuItem("Закріпити чат")
        app.waitFor("the pin in the store") {
            app.stubs.chat().store().findAll("pinnes") { Json.str(it, "room") == "r1" && Json.str(it, "user") == "t1" }.isNotEmpty()
        }
        assertEquals("7-А", app.names()[0])
    }

    /** Search asks the chat for rooms whose name has the text; clearing it shows all again. */
    @Test
    fun searchFiltersRoomsByName() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomsOf7A()
        app.type(R.id.search_input, "Гурт")
        app.waitFor("the search result") { app.names() == listOf("Гурток") }
        app.type(R.id.search_input, "")
        app.waitFor("all rooms again") { app.names().size == 4 }
    }

    /** The filter sheet: personal chats only, then groups only (all but personal). */
    @Test
    fun filterByRoomType() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomsOf7A()
        app.click(R.id.btn_open_filters)
        app.clickInDialog(R.id.personal_chats)
        app.clickInDialog(R.id.btn_attach)
        app.waitFor("personal chats only") { app.names() == listOf("Бондар Марія") }

        app.click(R.id.btn_open_filters)
        app.clickInDialog(R.id.groups)
        app.clickInDialog(R.id.btn_attach)
        app.waitFor("groups only") { app.names().toSet() == setOf("Гурток", "Вчителі 7-А", "7-А") }
    }

    /** Muting a room keeps a mute for the user; unmuting removes it. */
    @Test
    fun muteAndUnmuteARoom() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomsOf7A()
        fun mutes() = app.stubs.chat().store().findAll("mute-notifications") { Json.str(it, "room") == "r2" }
        app.longPress("Вчителі 7-А")
        app.clickMenuItem("Вимкнути сповіщення")
        app.waitFor("the mute in the store") { mutes().size == 1 }
        app.waitFor("the muted icon") { app.row(R.id.chat_list, "Вчителі 7-А").findViewById<View>(R.id.muted_chat).visibility == View.VISIBLE }

        app.longPress("Вчителі 7-А")
        app.clickMenuItem("Увімкнути сповіщення")
        app.waitFor("the mute removed") { mutes().isEmpty() }
    }

    /** Leaving someone else's group takes the user out of it; one's own and the default room can't be left. */
    @Test
    fun leaveOnlyOthersGroups() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomsOf7A()
        for (own in listOf("7-А", "Вчителі 7-А")) {
            app.longPress(own)
            assertFalse("Вийти з групи" in app.menuTitles())
        }
        app.longPress("Гурток")
        app.clickMenuItem("Вийти з групи")
        app.waitFor("t1 out of the room") { "t1" !in Json.strings(app.stubs.chat().store().find("rooms", "r3").get("users")) }
        app.waitFor("the rooms left") { app.names() == listOf("Вчителі 7-А", "7-А", "Бондар Марія") }
    }

    /** A row that showed a group and is bound again to a channel offers no menu of that group on a long press. */
    @Test
    fun aRowReboundToAChannelHasNoRoomMenu() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomsOf7A()
        val list = app.view<RecyclerView>(R.id.chat_list)
        val adapter = list.adapter as ChatListAdapter
        val holder = list.findViewHolderForAdapterPosition(0) as ChatListAdapter.ChatsViewHolder
        adapter.data[0] = adapter.data[0].copy(isChannel = true)
        adapter.onBindViewHolder(holder, 0)
        app.tap(holder.itemView, long = true)
        assertEquals(emptyList<String>(), app.menuTitles())
    }
}
