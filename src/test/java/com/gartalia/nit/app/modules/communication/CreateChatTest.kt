/*
 * Drives chat creation end to end on the data from ChatSeed.seed(): a teacher builds a named
 * group, a group without a name is refused, and a pupil opens a personal chat with a teacher. Each
 * test goes from the communication screen through the add-chat menu to createChatFragment. It then
 * reads the rooms the chat keeps through storedRooms() and the Json helpers, and checks where a
 * back press lands. Each harness is closed by use when its test ends.
 */
package com.gartalia.nit.app.modules.communication

import android.view.View
import android.widget.CheckBox
import com.gartalia.nit.R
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
class CreateChatTest {

    /** A teacher picks users of the class, names the group, and lands in the new chat; back from it leads to the chat list. */
    @Test
    fun teacherCreatesANamedGroup() = AppHarness(ChatSeed.seed()).use { app ->
        app.openCommunicationAsTeacher()
        app.openClass("7-А")
        app.click(R.id.add_chat_btn)
        app.clickMenuItem("Груповий чат")
        app.waitForDestination(R.id.createChatFragment)
        app.waitFor("the class's users") { app.rows(R.id.users_list).size == 2 }
        // The wait above for exactly two rows makes sure this row is laid out before row()
        // searches for it by text.
        app.tap(app.row(R.id.users_list, "Бондар Марія").findViewById<CheckBox>(R.id.checkBox))
        // The header's action is looked up in the current fragment's view and moves on to naming
        // the group.
        app.tap(app.fragmentView<View>(R.id.right_text))
        app.waitForDestination(R.id.addChatNameFragment)

        app.type(R.id.chat_name_input, "Олімпіада з математики")
        app.click(R.id.right_text) // the header's "Створити"
        app.waitForDestination(R.id.chatFragment)
        // single() fails on zero or several rooms with the typed name, so this also checks that
        // the group was stored exactly once.
        val room = app.storedRooms().single { Json.str(it, "name") == "Олімпіада з математики" }
        // The users are the creating teacher t1 and the ticked pupil c1; comparing sets ignores
        // their order in the stored array.
        assertEquals(setOf("t1", "c1"), Json.strings(room.get("users")).toSet())
        // A named group is stored as "direct"; the pupil's one-to-one chat further down is stored
        // as "private".
        assertEquals("direct", Json.str(room, "type"))
        assertEquals("k1", Json.str(room, "class"))
        assertEquals("t1", Json.str(room, "owner"))
        // A single back press must reach the chat list, not the naming or user-picking screen.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.chatListFragment)
    }

    /** A group needs a name: none is made without one. */
    @Test
    fun groupWithoutANameIsNotCreated() = AppHarness(ChatSeed.seed()).use { app ->
        app.openCommunicationAsTeacher()
        app.openClass("7-А")
        app.click(R.id.add_chat_btn)
        app.clickMenuItem("Груповий чат")
        // Any exception while reading the rows counts as not ready yet, so the wait keeps polling
        // instead of failing early.
        app.waitFor("the class's users") { runCatching { app.rows(R.id.users_list).size == 2 }.getOrDefault(false) }
        app.tap(app.row(R.id.users_list, "Бондар Марія").findViewById<CheckBox>(R.id.checkBox))
        app.tap(app.fragmentView<View>(R.id.right_text))
        app.waitForDestination(R.id.addChatNameFragment)
        // The count is taken before the tap so that the comparison below shows the tap stored
        // nothing.
        val before = app.storedRooms().size
        app.click(R.id.right_text)
        // Idling for 500 gives the app time to navigate or store a room before the test checks
        // that it did neither.
        app.idle(500)
        assertEquals(R.id.addChatNameFragment, app.destinationId)
        assertEquals(before, app.storedRooms().size)
    }

    /** A pupil may only start personal chats, and only with teachers: a tap opens the chat with that teacher; back leads to the chat list. */
    @Test
    fun pupilStartsAPersonalChatWithATeacher() = AppHarness(ChatSeed.seed()).use { app ->
        app.openCommunicationAsChild()
        // The pupil's class is looked for in classes_list, not in the teacher's list of own
        // classes.
        app.openClass("7-А", R.id.classes_list)
        app.click(R.id.add_chat_btn)
        assertFalse("Груповий чат" in app.menuTitles())
        app.clickMenuItem("Особистий чат")
        app.waitForDestination(R.id.createChatFragment)
        app.waitFor("the class's teachers") { runCatching { app.rows(R.id.users_list).isNotEmpty() }.getOrDefault(false) }
        // The first wait only needs some row to appear; this one waits until both teachers are
        // listed.
        app.waitFor("both teachers of the class") { app.rows(R.id.users_list).size == 2 }
        assertTrue(app.rows(R.id.users_list).all { "Вчитель" in it })
        app.tap(app.row(R.id.users_list, "Ткач Ніна"))
        app.waitForDestination(R.id.chatFragment)
        // The room is picked by type "private" and by having t9 among its users, so the group
        // rooms from the seed are never matched.
        val room = app.storedRooms().single { Json.str(it, "type") == "private" && "t9" in Json.strings(it.get("users")) }
        assertEquals(setOf("c1", "t9"), Json.strings(room.get("users")).toSet())
        app.waitFor("the teacher's name in the header") { "Ткач Ніна" in app.screenTexts() }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.chatListFragment)
    }
}
