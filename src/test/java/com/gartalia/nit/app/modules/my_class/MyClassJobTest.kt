/*
 * Checks the class screen from two sides, using the "family" seed. A signed-in pupil reaches it
 * from the navigation menu and sees the class data, the classmates and the teachers. A parent
 * reaches it from a kid's card and gets only the teachers entry in the user-type selector. Both
 * tests wait on destinations and screen texts, and read each list as one list of texts per row.
 */
package com.gartalia.nit.app.modules.my_class

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.CHILD
import com.gartalia.nit.testing.CHILD_PW
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.clickInRow
import com.gartalia.nit.testing.menu
import com.gartalia.nit.testing.parentOnMyKids
import com.gartalia.nit.testing.rowTexts
import com.gartalia.nit.testing.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A pupil's class (from the pupil's menu, or a parent's kid card). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class MyClassJobTest {

    @Test
    fun pupilSeesTheirClassmatesTeachersAndClassData() = AppHarness(AppHarness.seed("family")).use { app ->
        app.launch()
        app.signIn(CHILD, CHILD_PW)
        // The menu entry is found by its localized string, so the wait also requires that text on
        // screen before menu() taps it.
        app.waitFor("the pupil's menu") { app.shows(R.id.nav_view) && app.screenTexts().contains(app.activity.getString(R.string.menu_my_class)) }
        app.menu(app.activity.getString(R.string.menu_my_class))
        app.waitForDestination(R.id.myClassFragment)
        app.waitFor("the class") { app.screenTexts().contains("Коваль Олена Петрівна") }
        // The student count and the room are read straight from their text views, so the test
        // checks the exact strings the screen shows.
        assertEquals("2", app.view<android.widget.TextView>(R.id.amount_of_students).text.toString())
        assertEquals("12", app.view<android.widget.TextView>(R.id.room).text.toString())
        app.waitFor("the classmates") { app.rowTexts(R.id.users_recycler_view).size == 2 }
        // The flattened row texts serve as the failure message, so a failure shows what the list
        // actually held.
        assertTrue(app.rowTexts(R.id.users_recycler_view).flatten().toString(),
            app.rowTexts(R.id.users_recycler_view).flatten().containsAll(listOf("1. Андрієнко Павло Олегович", "2. Бондар Марія Ігорівна")))
        // Switching the selector to its teachers entry swaps the same recycler view from
        // classmates to teachers.
        app.clickInRow(R.id.user_type_selector, app.activity.getString(R.string.teachers))
        app.waitFor("the teachers") { app.rowTexts(R.id.users_recycler_view).flatten().contains("Коваль Олена Петрівна") }
        app.click(R.id.class_schedule)
        app.waitForDestination(R.id.classScheduleFragment)
    }

    @Test
    fun parentOpensTheClassOfTheirKid() = AppHarness(AppHarness.seed("family")).use { app ->
        app.parentOnMyKids()
        app.clickInRow(R.id.child_recycler_view, "Бондар Марія Ігорівна", R.id.class_view)
        app.waitForDestination(R.id.myClassFragment)
        app.waitFor("the class teacher") { app.screenTexts().contains("Коваль Олена Петрівна") }
        // a parent sees the kid's teachers only
        app.waitFor("the teachers") { app.rowTexts(R.id.users_recycler_view).flatten().contains("Коваль Олена Петрівна") }
        // The parent's restriction is checked as a selector holding exactly one entry, the
        // teachers label.
        assertEquals(listOf(app.activity.getString(R.string.teachers)), app.rowTexts(R.id.user_type_selector).flatten())
    }
}
