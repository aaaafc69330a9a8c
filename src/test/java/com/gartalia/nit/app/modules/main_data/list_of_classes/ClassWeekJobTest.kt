/*
 * Opens the class card, goes to its schedule, waits for the seeded week's date range, then checks
 * Monday's lessons and Thursday's holiday note.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes

import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class ClassWeekJobTest {

    /** The class's week: Monday's lessons with their bell times, Thursday a holiday. */
    @Test
    fun classWeeklyScheduleWithAHoliday() = AppHarness(SchoolWeekSeed.load()).use { app ->
        LeaderUi.openClassCard(app)
        app.click(R.id.class_schedule)
        app.waitForDestination(R.id.classScheduleFragment)
        val dm = java.time.format.DateTimeFormatter.ofPattern("dd.MM")
        // The range runs from the seed's Monday to the Sunday six days on, as "dd.MM - dd.MM".
        val week = "${SchoolWeekSeed.monday.format(dm)} - ${SchoolWeekSeed.monday.plusDays(6).format(dm)}"
        app.waitFor("this week's days") { week in app.screenTexts() }   // the day buttons work once the week is in
        app.click(R.id.mon)
        app.waitFor("Monday's lessons") {
            // startsWith lets the text carry more after the 08:30 start.
            app.screenTexts().containsAll(listOf("Математика", "Історія")) && app.screenTexts().any { it.startsWith("08:30") }
        }
        app.click(R.id.thu)
        // Thursday's lessons are not checked, only the holiday line.
        app.waitFor("the holiday") { "Канікули за шкільним календарем" in app.screenTexts() }
    }
}
