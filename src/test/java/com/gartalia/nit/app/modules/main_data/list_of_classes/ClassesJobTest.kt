/*
 * Two Robolectric classes share this file. The first signs a leader in, opens the list of classes
 * and creates a class through pickers for number, letter and class teacher plus a room input, then
 * deletes it; two more cases check a missing teacher and a name the school already has. The second
 * works from the class card: filtering and switching its people lists, adding a pupil by code, and
 * changing the room and the class leader. Each case acts on screen and then reads the stub API
 * store to see what was saved.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes

import android.view.View
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")   // a tall screen: the list of classes all on it
class ClassesJobTest {

    /**
     * Ends only once both seeded classes, 5-А and 6-Б, show, so later size checks of 2 count these
     * two.
     */
    private fun openClasses(app: AppHarness) {
        app.launchAndSignIn("leader@school.test", "Leader#2024", R.id.mainDataFragment)
        app.click(R.id.classes_tab)
        app.waitForDestination(R.id.listOfClassesFragment)
        app.waitFor("the school's classes") { app.screenTexts().containsAll(listOf("5-А", "6-Б")) }
    }

    /**
     * Each picker is a field that opens a dialog; the item is chosen by its row text in that
     * dialog.
     */
    private fun choose(app: AppHarness, field: Int, item: String) {
        app.click(field)
        LeaderUi.tapRow(app, LeaderUi.dialogRoot(app), item)
    }

    /** The class list, a class made with its class teacher and room, then deleted. */
    @Test
    fun adminCreatesAClassWithItsTeacherAndDeletesIt() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openClasses(app)
        app.click(R.id.right_text)
        app.waitForDestination(R.id.createClassFragment)
        choose(app, R.id.select_number_view, "7")
        choose(app, R.id.select_letter_view, "В")
        // The teacher picker is enabled only after the teachers load; choosing earlier would tap a
        // disabled field.
        app.waitFor("the school's teachers") { app.view<View>(R.id.select_teacher_view).isEnabled }
        choose(app, R.id.select_teacher_view, "Шевчук Петро Іванович")
        app.type(R.id.room_input, "301")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.listOfClassesFragment)
        app.waitFor("7-В in the list") { "7-В" in app.screenTexts() }
        val made = app.stubs.apiStore().docs("classes").single { Json.str(it, "name") == "7-В" }
        // Json.idOf reads the id of the nested class teacher, t2 for Шевчук Петро; the room is
        // stored as text.
        assertEquals(listOf("t2", "301"), listOf(Json.idOf(made.get("classTeacher")), Json.str(made, "schoolRoom")))

        // The row is the one whose only text is exactly "7-В", so other classes' rows are not
        // matched.
        val row = LeaderUi.rowsOf(app.view(R.id.all_classes_recycler_view)).first { app.screenTexts(it) == listOf("7-В") }
        app.tap(row.findViewById<View>(R.id.delete_button))
        app.idle()
        // The delete button opens a confirm dialog; its delete_btn does the delete.
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.delete_btn))
        app.waitFor("7-В gone") { "7-В" !in app.screenTexts() }
        // find gives null once the class is gone from the store.
        assertNull(app.stubs.apiStore().find("classes", Json.idOf(made)))
    }

    /** A class without a class teacher is not sent: the form says to fill in what is required. */
    @Test
    fun aClassNeedsItsClassTeacher() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openClasses(app)
        app.click(R.id.right_text)
        app.waitForDestination(R.id.createClassFragment)
        choose(app, R.id.select_number_view, "7")
        choose(app, R.id.select_letter_view, "В")
        // Saved with only the number and letter chosen.
        app.click(R.id.right_text)
        app.waitFor("the error") { "Заповніть усі обов'язкові дані" in LeaderUi.dialogTexts(app) }
        // Still the two seeded classes: nothing was sent.
        assertEquals(2, app.stubs.apiStore().docs("classes").size)
    }

    /** A second class of the same name is refused by the school, and its reason is shown. */
    @Test
    fun aTakenClassNameShowsTheSchoolsReason() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openClasses(app)
        app.click(R.id.right_text)
        app.waitForDestination(R.id.createClassFragment)
        choose(app, R.id.select_number_view, "5")
        choose(app, R.id.select_letter_view, "А")
        app.waitFor("the school's teachers") { app.view<View>(R.id.select_teacher_view).isEnabled }
        choose(app, R.id.select_teacher_view, "Шевчук Петро Іванович")
        app.click(R.id.right_text)
        // 5-А is one of the seeded classes, so the save is refused and the school's message is
        // shown in a dialog.
        app.waitFor("the school's reason") { "Клас 5-А вже існує" in LeaderUi.dialogTexts(app) }
        // The form stays open: the app does not return to the list.
        assertFalse(app.destinationId == R.id.listOfClassesFragment)
        assertEquals(2, app.stubs.apiStore().docs("classes").size)
    }
}

/**
 * Works on the class card opened through LeaderUi, whose pupils are Марія and Андрій.
 */
@RunWith(RobolectricTestRunner::class)
class ClassCardJobTest {

    /**
     * Waits for both pupils, so every case starts with the pupil list loaded.
     */
    private fun openClassCard(app: AppHarness) {
        LeaderUi.openClassCard(app)
        app.waitFor("the pupils of 5-А") {
            app.screenTexts().containsAll(listOf("Бондар Марія Ігорівна", "Мельник Андрій Олегович"))
        }
    }

    /** From the class card, the class leader picker with Петро ticked. */
    private fun tickPetroAsClassLeader(app: AppHarness) {
        app.click(R.id.edit_class_leader)
        app.waitForDestination(R.id.classLeaderChangeHistoryFragment)
        app.click(R.id.select_teacher_button)
        app.waitForDestination(R.id.selectClassLeaderFragment)
        app.waitFor("the school's teachers") { "Шевчук Петро Іванович" in app.screenTexts() }
        // Only ticks Петро's box; each caller saves with right_text itself.
        app.tap(LeaderUi.rowsOf(app.view(R.id.teachers_recycler_view)).first { "Шевчук Петро Іванович" in app.screenTexts(it) }
            .findViewById<View>(R.id.select_item_check_box))
    }

    /** The class card's pupils, teachers and parents, the search, and a pupil added by code. */
    @Test
    fun classCardListsItsPeopleAndTakesAPupilByCode() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openClassCard(app)
        app.type(R.id.search_input, "Мел")
        // The search "Мел" keeps Мельник and drops Бондар.
        app.waitFor("only Андрій") { "Бондар Марія Ігорівна" !in app.screenTexts() && "Мельник Андрій Олегович" in app.screenTexts() }
        // The search is emptied before the tabs are switched.
        app.type(R.id.search_input, "")
        LeaderUi.tapRow(app, app.view(R.id.user_type_selector), "Вчителі")
        app.waitFor("the teachers of 5-А") { app.screenTexts().containsAll(listOf("Коваль Олена Петрівна", "Шевчук Петро Іванович")) }
        LeaderUi.tapRow(app, app.view(R.id.user_type_selector), "Батьки")
        app.waitFor("the parents of 5-А") { "Бондар Ігор Васильович" in app.screenTexts() }
        // Back on the pupils tab before adding a pupil.
        LeaderUi.tapRow(app, app.view(R.id.user_type_selector), "Учні")

        app.click(R.id.add_user_btn)
        app.waitForDestination(R.id.addStudentToClassFragment)
        // The code looks up a pupil not yet in the class; the found row is ticked and then saved.
        app.type(R.id.id_input, "C0004")
        app.waitFor("the pupil with code C0004") { "Гнатюк Тарас Миколайович" in app.screenTexts() }
        app.tap(LeaderUi.rowsOf(app.view(R.id.users_recycler_view)).first { "Гнатюк Тарас Миколайович" in app.screenTexts(it) }
            .findViewById<View>(R.id.select_item_check_box))
        app.click(R.id.right_text)
        app.waitForDestination(R.id.singleClassFragment)
        app.waitFor("Тарас among the pupils") { "Гнатюк Тарас Миколайович" in app.screenTexts() }
        // The saved pupil, c4, now carries class k1.
        assertEquals("k1", Json.str(app.stubs.apiStore().find("users", "c4"), "classId"))
    }

    /** The classroom changed, and a new class leader, who then shows in the change history. */
    @Test
    fun classCardChangesTheRoomAndTheClassLeader() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openClassCard(app)
        app.click(R.id.edit_class_room)
        app.waitForDestination(R.id.editClassRoomFragment)
        app.type(R.id.room_input, "112")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.singleClassFragment)
        app.waitFor("the new room") { "112" in app.screenTexts() }
        // The room is stored as the text typed.
        assertEquals("112", Json.str(app.stubs.apiStore().find("classes", "k1"), "schoolRoom"))

        tickPetroAsClassLeader(app)
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classLeaderChangeHistoryFragment)
        app.waitFor("the new leader and the history") {
            // Both the leader name on the history screen and a history row with Петро are waited
            // for.
            app.view<android.widget.TextView>(R.id.class_leader_name).text.toString() == "Шевчук Петро Іванович" &&
                LeaderUi.rowsOf(app.view(R.id.teacher_recycler_view)).any { "Шевчук Петро Іванович" in app.screenTexts(it) }
        }
        // The class's teacher is now t2, Петро's id.
        assertEquals("t2", Json.idOf(app.stubs.apiStore().find("classes", "k1").get("classTeacher")))
    }

    /** A class leader ticked, then looked up by name: the ticked teacher is the one saved. */
    @Test
    fun aTickedClassLeaderStaysChosenThroughTheSearch() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openClassCard(app)
        tickPetroAsClassLeader(app)
        // The search narrows the list after the tick is made.
        app.type(R.id.search_input, "Шев")
        app.waitFor("only Петро") {
            LeaderUi.rowsOf(app.view(R.id.teachers_recycler_view)).none { "Коваль Олена Петрівна" in app.screenTexts(it) }
        }
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classLeaderChangeHistoryFragment)
        // The tick made before the search is what is saved: t2.
        assertEquals("t2", Json.idOf(app.stubs.apiStore().find("classes", "k1").get("classTeacher")))
    }
}
