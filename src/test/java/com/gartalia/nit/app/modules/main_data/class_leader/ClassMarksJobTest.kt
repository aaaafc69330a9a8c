/*
 * Walks a class leader from the hub into one pupil's marks, asks for the PDF mark report, then
 * steps back to the main screen and on to Downloads to find it. The stub API store holds the
 * report the app sent, and its description is what is later matched on the Downloads screen.
 */
package com.gartalia.nit.app.modules.main_data.class_leader

import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class ClassMarksJobTest {

    /** A pupil's marks by subject, then the PDF mark report, which then shows in Downloads. */
    @Test
    fun classLeaderSeesAPupilsMarksAndMakesTheMarkReport() = AppHarness(SchoolWeekSeed.load()).use { app ->
        LeaderUi.openHub(app)
        app.click(R.id.marks_record)
        app.waitForDestination(R.id.classMarksFragment)
        // the first pupil by the list's order (full name, descending) is Андрій: 10 in maths, 7 in history
        app.waitFor("Андрій's marks") {
            // containsAll only checks that these texts are somewhere on the screen, not that 10 is
            // the maths mark or 7 the history mark.
            app.screenTexts().containsAll(listOf("Мельник Андрій", "Математика", "Історія", "10", "7"))
        }

        app.click(R.id.right_first_img)
        app.waitFor("the report") { app.stubs.apiStore().docs("reports").isNotEmpty() }
        // single() fails if the tap made more than one report.
        val report = app.stubs.apiStore().docs("reports").single()
        assertEquals("c2", Json.str(report.getAsJsonObject("request"), "userId"))
        val description = Json.str(report, "description")!!
        // Only the prefix is checked; the text after "за " is left open.
        assertEquals(true, description.startsWith("5-А - Мельник Андрій Олегович за "))

        app.click(R.id.back_btn)
        app.waitForDestination(R.id.classLeaderFragment)
        app.click(R.id.back_btn)
        app.waitForDestination(R.id.mainDataFragment)
        LeaderUi.tapText(app, "Інше")
        app.waitForDestination(R.id.otherFragment)
        LeaderUi.tapText(app, "Завантаження")
        app.waitForDestination(R.id.downloadsFragment)
        app.waitFor("the report in Downloads") { description in app.screenTexts() }
    }
}
