/*
 * Tests the school users screens for an administrator signed in as the teacher account: browsing
 * and searching the users tabs, editing a teacher's subjects and role, creating a teacher and a
 * pupil with a parent, and removing or deleting users. openUsers and loaded wait until the app has
 * fetched all three user lists, so that tab taps show loaded data. names reads the users list by
 * adapter position, and tickSubject drives the subject selector. Each test then checks the API
 * stub: the calls made and the users documents left in its store.
 */
package com.gartalia.nit.app.modules.school_users

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.pickDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J29/J30 browse and manage school users, J33 create a teacher with positions and subjects. */
@RunWith(RobolectricTestRunner::class)
class SchoolUsersJobTest {

    /**
     * Uses loaded for the tap that opens the screen, so the test continues only after all three
     * lists have been fetched.
     */
    private fun AppHarness.openUsers() {
        launchAndSignIn("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        openOther()
        loaded { clickText(activity.getString(R.string.users)) }
        waitForDestination(R.id.schoolUsersFragment)
    }

    /**
     * Does [action] and waits for the users list it loads: teachers (shown), then pupils, then
     * admins (type 3, asked for once the pupils are in); a tab shows what was loaded before it is tapped.
     */
    private fun AppHarness.loaded(action: () -> Unit) {
        action()
        waitFor("the school's users") {
            // Ready once the list shows names and the API stub logged a GET on v1/users whose
            // first filter value is "3", the admins request made last.
            names().isNotEmpty() && stubs.api().calls("GET", "v1/users").any { it.query["filter[filters][0][value]"] == listOf("3") }
        }
    }

    /** In the subject selector (of the school's two subjects): ticks [name] and confirms. */
    private fun AppHarness.tickSubject(name: String) {
        // The selector seeded here holds exactly two subjects, so it waits for an item count of 2.
        waitForDestination(R.id.subjectSelectorFragment)
        val subjects = view<RecyclerView>(R.id.subject_recycler_view)
        waitFor("the school's subjects") { subjects.adapter?.itemCount == 2 }
        // Picks the adapter position whose row texts contain the name; first throws if neither row
        // has it.
        val row = (0 until 2).first { rowTexts(R.id.subject_recycler_view, it).contains(name) }
        // The holder must be laid out, or !! fails; the tap goes to the row's checkbox, not the
        // row.
        tap(subjects.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<CheckBox>(R.id.select_subject_check_box))
        // The header's right text confirms the selection.
        click(R.id.right_text)
    }

    /** The names in the users list, top to bottom (empty while the list changes under the reading). */
    private fun AppHarness.names(): List<String> = try {
        val list = view<RecyclerView>(R.id.users_list)
        (0 until (list.adapter?.itemCount ?: 0)).map {
            rowTexts(R.id.users_list, it)
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name).text.toString()
        }
    } catch (e: AssertionError) {
        emptyList()
    }

    @Test
    fun adminBrowsesSearchesAndMakesATeacherAdmin() = AppHarness(AppHarness.seed("schools", """
        {"api": {"search/subjects": [{"id": "s1", "name": "Математика", "schoolId": 7, "isFds": false, "isActive": true, "canBeEdited": true},
                                     {"id": "s3", "name": "Українська мова", "schoolId": 7, "isFds": false, "isActive": true, "canBeEdited": true}]}}""")).use { app ->
        app.openUsers()
        // Compared as a set, so only which teachers are listed is checked, not their order.
        app.waitFor("the school's teachers") {
            app.names().toSet() == setOf("Коваль Олена Петрівна", "Мороз Петро Іванович", "Ткач Ніна Олегівна")
        }
        // The pupils tab shows the one pupil that was fetched before the tab was tapped.
        app.clickText(app.activity.getString(R.string.students))
        app.waitFor("the pupils") { app.names() == listOf("Бондар Марія Ігорівна") }
        app.clickText(app.activity.getString(R.string.teachers))
        // Typing a surname in the teachers tab narrows the list to one name.
        app.type(R.id.search_input, "Ткач")
        app.waitFor("the search result") { app.names() == listOf("Ткач Ніна Олегівна") }

        // her subjects: Математика added to her Українська мова
        fun ninasRow() = app.view<RecyclerView>(R.id.users_list).findViewHolderForAdapterPosition(app.names().indexOf("Ткач Ніна Олегівна"))?.itemView
            ?: throw AssertionError("Ніна's row not shown")
        // The row is found again by name on each call, because the list is rebuilt after returning
        // from the selector; it throws AssertionError when the row isn't laid out.
        app.tap(ninasRow().findViewById<View>(R.id.subjects_view))
        app.tickSubject("Математика")
        app.waitForDestination(R.id.schoolUsersFragment)
        // The row shows the added subject and her earlier one together.
        app.waitFor("her subjects in the list") { app.screenTexts(ninasRow()).any { "Математика" in it && "Українська мова" in it } }
        // The search is entered again on the returned list, and the test waits for the single
        // match.
        app.type(R.id.search_input, "Ткач")
        app.waitFor("the search result") { app.names() == listOf("Ткач Ніна Олегівна") }

        // With one match left, position 0 is her row; its more button opens the row menu.
        app.tap(app.view<RecyclerView>(R.id.users_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.more_button))
        // idle lets the popup menu appear before its item is clicked.
        app.idle()
        app.clickMenuItem("Зробити адміністратором")
        // The stored user t9 now has "3" among its roles, the same value the admins list is loaded
        // with.
        app.waitFor("the role saved") { app.stubs.apiStore().find("users", "t9").get("roles").toString().contains("\"3\"") }
        app.clickText(app.activity.getString(R.string.administrators))
        // The administrators tab then lists her alone.
        app.waitFor("the new admin listed") { app.names() == listOf("Ткач Ніна Олегівна") }
    }

    @Test
    fun adminCreatesATeacherOnceTheRequiredFieldsAreFilled() = AppHarness(AppHarness.seed("schools", """
        {"api": {"search/subjects": [{"id": "s1", "name": "Математика", "schoolId": 7, "isFds": false, "isActive": true, "canBeEdited": true},
                                     {"id": "s2", "name": "Фізика", "schoolId": 7, "isFds": false, "isActive": true, "canBeEdited": true}]}}""")).use { app ->
        app.openUsers()
        app.click(R.id.right_first_img)
        app.clickMenuItem("Вчитель")
        app.waitForDestination(R.id.createWorkerAsAdminFragment)

        // an empty form is refused field by field, and nothing is sent
        app.click(R.id.right_text)
        val required = app.activity.getString(R.string.field_is_required)
        app.waitFor("the required-field errors") { app.screenTexts().count { it == required } >= 4 }
        // No POST to users/worker was logged by the API stub.
        assertTrue(app.stubs.api().calls("POST", "users/worker").isEmpty())

        app.type(R.id.surname_input, "Лисенко")
        app.type(R.id.name_input, "Оксана")
        app.type(R.id.phone_number_input, "0671234567")
        app.type(R.id.email_input, "lysenko@school.test")
        // The date 1990, 5, 5 is stored as 1990-05-05 below, so the month is passed 1-based.
        app.pickDate(R.id.date_picker, 1990, 5, 5)
        app.click(R.id.position_selector_view)
        app.clickMenuItem("Директор")
        // The last dialog is the position chooser, and its positive button confirms the picked
        // position.
        app.tap((app.dialogs().last() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        app.idle()

        app.click(R.id.select_subject_view)
        app.tickSubject("Фізика")
        app.waitForDestination(R.id.createWorkerAsAdminFragment)
        app.waitFor("the chosen subject") { app.screenTexts().contains("Фізика") }

        app.click(R.id.right_text)
        // Waits until the store holds a user with the new email; the same lookup then fetches that
        // single user.
        app.waitFor("the teacher saved") { app.stubs.apiStore().docs("users").any { it.get("email")?.asString == "lysenko@school.test" } }
        val made = app.stubs.apiStore().docs("users").single { it.get("email")?.asString == "lysenko@school.test" }
        assertEquals("Лисенко", made.get("lastName").asString)
        // Only the first ten characters, the date part, are compared.
        assertEquals("1990-05-05", made.get("birthDay").asString.take(10))
        // The position picked from the menu is stored as the one-element list ["0"].
        assertEquals("[\"0\"]", made.get("positions").toString())
        assertTrue(made.get("subjects").toString(), made.get("subjects").toString().contains("Фізика"))
        // Only the ticked subject is saved, not the school's other one.
        assertTrue(!made.get("subjects").toString().contains("Математика"))
        app.waitForDestination(R.id.schoolUsersFragment)
    }

    /** J30: a confirmed teacher is removed from the school, an unconfirmed one is deleted; the list and the store follow, and the list opened again too. */
    @Test
    fun adminRemovesATeacherFromTheSchoolAndDeletesAnUnconfirmedOne() = AppHarness(AppHarness.seed("schools", """
        {"api": {"users": [{"id": "u5", "email": "new5@school.test", "firstName": "Ігор", "lastName": "Новак", "fullName": "Новак Ігор",
          "code": "T0005", "emailConfirmed": false, "isChild": false, "roles": ["2"],
          "subjects": [{"schoolId": 7, "schoolName": "Школа 7", "schoolFullName": "Загальноосвітня школа № 7", "subjects": []}]}]}}""")).use { app ->
        app.openUsers()
        // The seeded user u5 is unconfirmed, and it must be listed before the actions start.
        app.waitFor("the teachers") { app.names().contains("Новак Ігор") }
        // Finds the user's position by name, opens its more menu, picks the menu item and confirms
        // with the dialog's delete button.
        fun act(name: String, item: String) {
            // indexOf gives -1 for a name that isn't listed, and then the holder lookup returns
            // null and !! throws.
            val i = app.names().indexOf(name)
            app.rowTexts(R.id.users_list, i)
            app.tap(app.view<RecyclerView>(R.id.users_list).findViewHolderForAdapterPosition(i)!!
                .itemView.findViewById<View>(R.id.more_button))
            app.idle()
            app.clickMenuItem(item)
            app.clickInDialog(R.id.delete_btn)
        }
        act("Мороз Петро Іванович", "Видалити зі школи")
        // Removing from the school keeps the user document and sets isActive to false.
        app.waitFor("the removal saved") { app.stubs.apiStore().find("users", "t2").get("isActive")?.asBoolean == false }
        app.waitFor("the row gone") { app.names().isNotEmpty() && !app.names().contains("Мороз Петро Іванович") }
        act("Новак Ігор", "Видалити обліковий запис")
        // Deleting the unconfirmed account takes its document out of the store, so find returns
        // null.
        app.waitFor("the user deleted") { app.stubs.apiStore().find("users", "u5") == null }
        // Exactly the two remaining teachers, in this order.
        app.waitFor("the rows left") { app.names() == listOf("Коваль Олена Петрівна", "Ткач Ніна Олегівна") }
        // Going back and opening the list again checks that a fresh load also leaves out both
        // users.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.otherFragment)
        // loaded waits for all three lists again, as on the first opening.
        app.loaded { app.clickText(app.activity.getString(R.string.users)) }
        app.waitFor("the rows loaded again") { app.names() == listOf("Коваль Олена Петрівна", "Ткач Ніна Олегівна") }
    }

    /** J31: a new pupil is created with a parent; an empty form sends nothing. */
    @Test
    fun adminCreatesAPupilWithAParent() = AppHarness(AppHarness.seed("schools")).use { app ->
        app.openUsers()
        app.click(R.id.right_first_img)
        app.clickMenuItem("Учень")
        app.waitForDestination(R.id.createChildAsAdminFragment)
        // Waits for the first page of the given pager, which is laid out as a RecyclerView, and
        // returns that page's item view.
        fun form(pager: Int): View {
            app.waitFor("the form") { app.view<RecyclerView>(pager).findViewHolderForAdapterPosition(0) != null }
            return app.view<RecyclerView>(pager).findViewHolderForAdapterPosition(0)!!.itemView
        }
        // Types into a field inside this form's view, because the pupil and parent forms use the
        // same field ids.
        fun View.type(id: Int, text: String) = app.type(id, text, this)
        form(R.id.children_view_pager)   // the form shows before it is saved
        app.click(R.id.right_text)
        val required = app.activity.getString(R.string.field_is_required)
        // Exactly three required-field errors inside the pupil's form.
        app.waitFor("the pupil's required fields") { app.screenTexts(form(R.id.children_view_pager)).count { it == required } == 3 }
        // No POST to users/children-with-parents was logged.
        assertTrue(app.stubs.api().calls("POST", "users/children-with-parents").isEmpty())

        form(R.id.children_view_pager).apply {
            type(R.id.surname_input, "Гнатюк"); type(R.id.name_input, "Тарас"); type(R.id.email_input, "taras@school.test")
            // The date picker is looked up inside the pupil's form, passed as the last argument.
            app.pickDate(R.id.date_picker, 2012, 3, 3, this)
        }
        // The parent's form sits on its own pager with the same field ids.
        form(R.id.parents_view_pager).apply {
            type(R.id.surname_input, "Гнатюк"); type(R.id.name_input, "Ірина"); type(R.id.email_input, "iryna@school.test")
            type(R.id.phone_number_input, "0501234567")
            app.pickDate(R.id.date_picker, 1985, 7, 7, this)
        }
        app.click(R.id.right_text)
        // Returning to the users screen marks the save as done, so the store is read right after.
        app.waitForDestination(R.id.schoolUsersFragment)
        val users = app.stubs.apiStore().docs("users")
        val pupil = users.single { it.get("email")?.asString == "taras@school.test" }
        val parent = users.single { it.get("email")?.asString == "iryna@school.test" }
        // Name, date part of birthDay and isChild of the pupil, compared as one list.
        assertEquals(listOf("Тарас", "2012-03-03", "true"), listOf(pupil.get("firstName").asString, pupil.get("birthDay").asString.take(10), pupil.get("isChild").asString))
        assertEquals("0501234567", parent.get("phoneNumber").asString)
        // The parent's relations mention the new pupil's id, linking the two documents.
        assertTrue(parent.get("relations").toString().contains(pupil.get("id").asString))
    }
}
