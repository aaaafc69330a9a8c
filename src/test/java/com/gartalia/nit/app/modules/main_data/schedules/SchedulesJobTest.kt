package com.gartalia.nit.app.modules.main_data.schedules

import android.widget.AutoCompleteTextView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.pick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")   // a tall screen: a day's lessons all on it
class SchedulesJobTest {

    private fun signIn(app: AppHarness) {
        app.launchAndSignIn("leader@school.test", "Leader#2024", R.id.mainDataFragment)
    }

    /** A teacher's week and a vacancy's week, lessons with the bell times of the class's schedule. */
    @Test
    fun teacherAndVacancyWeeklySchedule() = AppHarness(SchoolWeekSeed.load()).use { app ->
        signIn(app)
        app.click(R.id.schedule_tab)
        app.waitForDestination(R.id.teacherScheduleV2Fragment)
        val selector = app.view<AutoCompleteTextView>(R.id.teacher_selector)
        app.waitFor("the school's teachers") { selector.adapter != null && selector.adapter.count == 2 }
        LeaderUi.pick(app, selector, "Шевчук Петро Іванович")
        app.click(R.id.mon)
        app.waitFor("Петро's Monday: history in 5-А (2nd lesson) and 6-Б (1st)") {
            app.screenTexts().containsAll(listOf("Історія", "5-А", "6-Б", "09:25 - 10:10"))
        }

        app.click(R.id.display_vacincies_txt)
        app.waitFor("the vacancies") { selector.adapter.count == 1 }
        // Switching asks for a vacancy, and no teacher's lessons stay.
        assertTrue("Оберіть вакансію" in app.screenTexts())
        assertFalse("Історія" in app.screenTexts())
        LeaderUi.pick(app, selector, "Вакансія вчителя музики")
        app.click(R.id.wed)
        app.waitFor("the vacancy's Wednesday") { app.screenTexts().containsAll(listOf("Музика", "6-Б")) }
        assertFalse("Історія" in app.screenTexts())
    }

    /** A class's week for children and parents, and the way to its bell schedule. */
    @Test
    fun childrenScheduleOfAClassAndItsBells() = AppHarness(SchoolWeekSeed.load()).use { app ->
        signIn(app)
        app.click(R.id.children_schedule_tab)
        app.waitForDestination(R.id.childrenScheduleFragment)
        app.waitFor("the year") { app.activity.getString(R.string.select_class) in app.screenTexts() }
        app.pick(R.id.select_second_btn, "5-А")   // the class list offers the classes loaded when it opens
        val monday = SchoolWeekSeed.monday.let { "%02d.%02d".format(it.dayOfMonth, it.monthValue) }
        app.waitFor("5-А's week") { monday in app.screenTexts() }
        app.click(R.id.mon)
        app.waitFor("5-А's Monday") {
            app.screenTexts().containsAll(listOf("Математика", "Історія")) && app.screenTexts().any { it.startsWith("08:30") }
        }
        app.click(R.id.right_first_img)
        app.waitForDestination(R.id.schoolBellScheduleFragment)
    }

    /** The old teacher schedule's calendar tab, reached (its one way in) from the school's page: the holidays. */
    @Test
    fun schoolCalendarShowsTheHolidays() = AppHarness(SchoolWeekSeed.load()).use { app ->
        signIn(app)
        LeaderUi.tapText(app, "Інше")
        app.waitForDestination(R.id.otherFragment)
        LeaderUi.tapText(app, "Місце навчання")
        app.waitForDestination(R.id.schoolFragment)
        app.click(R.id.school_calendar)
        app.waitForDestination(R.id.teacherCalendarFragment)
        app.waitFor("the school's holidays") { "День вчителя" in app.screenTexts() }
    }
}
