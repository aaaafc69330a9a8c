/*
 * Robolectric tests of the chat info screen of a group. Each test opens a room as a teacher
 * through openRoomAsTeacher, then opens its info with openChatInfo, a tap on the chat header. It
 * then acts through long presses, menus, the header's right text or the pager, and checks the
 * result twice: in the chat store through storedRoom or a store query, and on screen. Most tests
 * use r5 from OLYMPIAD_GROUP, which t1 owns. The last test uses the seeded r3, owned by t2, to
 * cover a member who is not the owner.
 */
package com.gartalia.nit.app.modules.communication

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.gartalia.nit.R
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class ChatInfoTest {

    /**
     * The room's "users" array as a set, so membership is compared without regard to order; the !!
     * throws when the room is missing from the store.
     */
    private fun AppHarness.users(roomId: String) = Json.strings(storedRoom(roomId)!!.get("users")).toSet()

    /** The owner sees the participants and files; blocks and unblocks a pupil, removes a teacher. */
    @Test
    fun ownerManagesParticipants() = AppHarness(ChatSeed.seed(OLYMPIAD_GROUP)).use { app ->
        app.openRoomAsTeacher("Олімпіадники")
        app.openChatInfo()
        assertEquals("Олімпіадники", app.view<TextView>(R.id.chat_name).text.toString())
        // r5 has three users (t1, c1, t2), so three rows means the list is fully bound;
        // runCatching and getOrDefault(false) keep the poll going while the list is not yet there.
        app.waitFor("the participants") { runCatching { app.rows(R.id.participants_list).size == 3 }.getOrDefault(false) }

        app.tap(app.row(R.id.participants_list, "Бондар Марія"), long = true)
        app.idle()
        app.clickMenuItem("Заблокувати")
        // Blocking is stored on the room: its "blocked" array must gain c1, the pupil shown as
        // "Бондар Марія".
        app.waitFor("c1 blocked") { "c1" in Json.strings(app.storedRoom("r5")!!.get("blocked")) }
        app.waitFor("the lock shown") { app.row(R.id.participants_list, "Бондар Марія").findViewById<View>(R.id.locked_participant).visibility == View.VISIBLE }
        app.tap(app.row(R.id.participants_list, "Бондар Марія"), long = true)
        app.idle()
        app.clickMenuItem("Розблокувати")
        app.waitFor("c1 unblocked") { Json.strings(app.storedRoom("r5")!!.get("blocked")).isEmpty() }

        app.tap(app.row(R.id.participants_list, "Мороз Петро"), long = true)
        app.idle()
        // t2 has the teacher role in OLYMPIAD_GROUP's users, so its menu must not hold the block
        // item, while removal is still offered.
        assertFalse("a teacher can't be blocked", "Заблокувати" in app.menuTitles())
        app.clickMenuItem("Видалити з чату")
        // After the removal only the owner t1 and the pupil c1 stay in r5.
        app.waitFor("t2 removed") { app.users("r5") == setOf("t1", "c1") }
        app.waitFor("t2 gone from the list") { app.rows(R.id.participants_list).size == 2 }

        // Switches the pager straight to its second page, the files; f1, plan.pdf, is the one file
        // sent to r5.
        app.view<ViewPager2>(R.id.pager).currentItem = 1
        app.waitFor("the room's files") { runCatching { app.rows(R.id.included_files_list).any { "plan.pdf" in it } }.getOrDefault(false) }
    }

    /** The owner renames the group; the new name is kept and shown. */
    @Test
    fun ownerRenamesTheGroup() = AppHarness(ChatSeed.seed(OLYMPIAD_GROUP)).use { app ->
        app.openRoomAsTeacher("Олімпіадники")
        app.openChatInfo()
        // fragmentView is used because the activity's header has a view with the same id; it looks
        // only inside the current fragment.
        app.tap(app.fragmentView<View>(R.id.right_text))
        app.waitForDestination(R.id.editChatNameFragment)
        app.type(R.id.chat_name_input, "Олімпіада 2025")
        app.click(R.id.right_text) // the header's "Зберегти"
        app.waitForDestination(R.id.chatInfoFragment)
        // Read right after the return to the info screen, with no wait, so the new name must
        // already be in the store when that destination is reached.
        assertEquals("Олімпіада 2025", Json.str(app.storedRoom("r5"), "name"))
        app.waitFor("the new name") { app.view<TextView>(R.id.chat_name).text.toString() == "Олімпіада 2025" }
    }

    /** The owner adds a user of the class; present members stay. */
    @Test
    fun ownerAddsUsers() = AppHarness(ChatSeed.seed(OLYMPIAD_GROUP)).use { app ->
        app.openRoomAsTeacher("Олімпіадники")
        app.openChatInfo()
        app.click(R.id.add_users_txt)
        app.waitForDestination(R.id.editChatFragment)
        app.waitFor("the class's users") { runCatching { app.rows(R.id.users_list).isNotEmpty() }.getOrDefault(false) }
        app.tap(app.row(R.id.users_list, "Ткач Ніна").findViewById<android.widget.CheckBox>(R.id.checkBox))
        app.tap(app.fragmentView<View>(R.id.right_text))
        app.waitForDestination(R.id.chatFragment)
        // Ticking "Ткач Ніна" adds t9, and the three earlier members must still be there: the save
        // adds users and doesn't replace the list.
        assertEquals(setOf("t1", "c1", "t2", "t9"), app.users("r5"))
    }

    /** A user picked before a search stays picked, can still be unticked, and is added on Save. */
    @Test
    fun ownerAddsAUserPickedBeforeASearch() = AppHarness(ChatSeed.seed(OLYMPIAD_GROUP)).use { app ->
        app.openRoomAsTeacher("Олімпіадники")
        app.openChatInfo()
        app.click(R.id.add_users_txt)
        app.waitForDestination(R.id.editChatFragment)
        // More than one row means the whole class list is shown, so the narrowing to one row after
        // the search below can be seen.
        app.waitFor("the class's users") { runCatching { app.rows(R.id.users_list).size > 1 }.getOrDefault(false) }
        app.tap(app.row(R.id.users_list, "Ткач Ніна").findViewById<android.widget.CheckBox>(R.id.checkBox))
        app.type(R.id.user_search_input, "Ткач")
        app.waitFor("the search result") { runCatching { app.rows(R.id.users_list).size == 1 }.getOrDefault(false) }
        val box = app.row(R.id.users_list, "Ткач Ніна").findViewById<android.widget.CheckBox>(R.id.checkBox)
        // The pick made before the search must survive the list being filtered: the box stays
        // checked, and enabled so it can still be unticked.
        assertTrue(box.isChecked && box.isEnabled)
        app.tap(app.fragmentView<View>(R.id.right_text))
        app.waitForDestination(R.id.chatFragment)
        assertEquals(setOf("t1", "c1", "t2", "t9"), app.users("r5"))
    }

    /** Muting from the info keeps a mute; the owner's delete removes the room and goes back to the rooms. */
    @Test
    fun muteThenDeleteTheGroup() = AppHarness(ChatSeed.seed(OLYMPIAD_GROUP)).use { app ->
        app.openRoomAsTeacher("Олімпіадники")
        app.openChatInfo()
        app.click(R.id.mute_chat)
        app.waitFor("the mute stored") {
            // Exactly one mute document for r5 and t1.
            app.stubs.chat().store().findAll("mute-notifications") { Json.str(it, "room") == "r5" && Json.str(it, "user") == "t1" }.size == 1
        }
        app.click(R.id.more_icon)
        app.clickMenuItem(app.activity.getString(R.string.delete))
        app.waitForDestination(R.id.chatListFragment)
        // After the owner's delete, the room is gone from the store, and storedRoom returns null.
        assertNull(app.storedRoom("r5"))
    }

    /** A teacher who doesn't own a group leaves it from its info. */
    @Test
    fun memberLeavesSomeoneElsesGroup() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomAsTeacher("Гурток")
        app.openChatInfo()
        // A member who is not the owner gets no "add users" entry.
        assertEquals(View.GONE, app.fragmentView<View>(R.id.add_users_txt).visibility)
        app.click(R.id.more_icon)
        app.clickMenuItem("Вийти з групи")
        app.waitForDestination(R.id.chatListFragment)
        app.waitFor("t1 out of the group") { "t1" !in app.users("r3") }
        // Leaving takes out only the leaving user; the owner t2 stays.
        assertTrue(app.users("r3").contains("t2"))
    }
}
