/*
 * Walks a class leader from the class card, through semester and subject selection, to the groups
 * screen for one subject. It then checks group membership both on screen and in the stub store's
 * single "groups" document. groupsOf maps each group name to its student ids, studentRow finds a
 * pupil's row by a text suffix, and shownInGroup treats a visible three-dots button as "in the
 * group shown". The test adds a pupil to group 1, creates group 2 through the plus tab, and moves
 * the pupil there through the row menu and a bottom sheet.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes

import android.view.View
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubjectGroupsJobTest {

    /**
     * single() throws when the store holds no "groups" document or more than one, and !! throws on
     * a group without a name. For example, group "1" holding pupil c1 gives mapOf("1" to
     * listOf("c1")).
     */
    private fun groupsOf(app: AppHarness): Map<String, List<String>> =
        Json.objects(app.stubs.apiStore().docs("groups").single().get("groupsStudents"))
            .associate { Json.str(it, "name")!! to Json.strings(it.get("students")) }

    /**
     * Matches a row by suffix, so a row whose text has something before the full name still
     * counts. first() throws when no row matches.
     */
    private fun studentRow(app: AppHarness, name: String): View =
        LeaderUi.rowsOf(app.view(R.id.students_recycler_view)).first { app.screenTexts(it).any { t -> t.endsWith(name) } }

    /** Whether [name]'s row offers the group member's menu (the pupil is in the group shown). */
    private fun shownInGroup(app: AppHarness, name: String): Boolean =
        runCatching { studentRow(app, name).findViewById<View>(R.id.three_dots).isShown }.getOrDefault(false)

    /** History split into groups for 5-А, a pupil put in group 1, a second group, the pupil moved to it. */
    @Test
    fun classLeaderSplitsASubjectIntoGroups() = AppHarness(SchoolWeekSeed.load()).use { app ->
        LeaderUi.openClassCard(app)
        app.click(R.id.class_groups)
        app.waitForDestination(R.id.selectSubjectClassGroupsFragment)
        app.waitFor("the semester") { "I семестр" in app.screenTexts() }
        app.click(R.id.right_first_img)
        app.waitForDestination(R.id.createSubjectWithGroupFragment)
        app.waitFor("the school's subjects") { "Історія" in app.screenTexts() }
        LeaderUi.tapRow(app, app.view(R.id.subject_recycler_view), "Історія")
        app.waitForDestination(R.id.groupsFragment)
        app.waitFor("the pupils not in a group") { app.screenTexts().any { it.endsWith("Бондар Марія Ігорівна") } }

        app.tap(studentRow(app, "Бондар Марія Ігорівна").findViewById<View>(R.id.plus))
        // Waits on both the store and the screen, since the tap on the plus button has to reach
        // each of them.
        app.waitFor("Марія in group 1") { groupsOf(app)["1"] == listOf("c1") && shownInGroup(app, "Бондар Марія Ігорівна") }

        val tabs = app.view<androidx.recyclerview.widget.RecyclerView>(R.id.group_selector_recycler_view)
        tabs.scrollToPosition(0)
        app.idle()
        // After scrolling to the start, adapter position 0 is the plus tab.
        // findViewHolderForAdapterPosition returns null if that holder is not laid out, which the
        // idle() above guards against.
        app.tap(tabs.findViewHolderForAdapterPosition(0)!!.itemView)   // the plus tab: a new group
        app.waitFor("group 2") { "Група 2" in app.screenTexts() }
        tabs.scrollToPosition(2)   // the tabs are now plus, all, 1, 2; each as wide as the strip
        app.idle()
        LeaderUi.tapRow(app, tabs, "Група 1")
        app.waitFor("group 1's pupils") { shownInGroup(app, "Бондар Марія Ігорівна") }
        app.tap(studentRow(app, "Бондар Марія Ігорівна").findViewById<View>(R.id.three_dots))
        app.idle()   // the popup menu opens on the next frame
        app.clickMenuItem("Перевести до іншої групи")
        val sheet = LeaderUi.dialogRoot(app)
        LeaderUi.tapRow(app, sheet.findViewById(R.id.group_selector_recycler_view), "2")
        app.tap(sheet.findViewById<View>(R.id.confirm_button))
        // The expected map keeps group 1 but leaves it empty, so the pupil was moved and not
        // copied.
        app.waitFor("Марія moved to group 2") { groupsOf(app) == mapOf("1" to emptyList<String>(), "2" to listOf("c1")) }
        // The stored groups document must also be tied to the subject picked from the list.
        assertEquals("Історія", Json.str(app.stubs.apiStore().docs("groups").single(), "subject"))
    }
}
