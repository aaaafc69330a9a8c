/*
 * Tests the school card screen, with the school document here merged into DiarySeed's data, which
 * also supplies the academic year used by the rings schedule. openSchoolCard signs in, opens the
 * card through the other-screen menu and waits for the full name, so every later check reads a
 * loaded card. The photo test grants the image permission, steps through the dialogs and the
 * document picker, and checks profileImage in the stored school. Two tests grow the administration
 * list through AppHarness.merge on the seed before the harness is built.
 */
package com.gartalia.nit.app.modules.school

import android.Manifest
import android.view.View
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.diary.DiarySeed
import com.gartalia.nit.testing.TestDocuments
import com.gartalia.nit.testing.pickDocuments
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.lastRowAtTheEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SchoolCardTest {

    /** School 7's card (with the academic year of DiarySeed for the rings) and its settings. */
    private val school = """{"api": {
        "school": {"id": "7", "name": "Школа № 7", "fullName": "Загальноосвітня школа № 7", "profileImage": null, "type": "0", "legalForm": "2",
                   "address": {"region": "Київська", "city": "Буча", "street": "вул. Шкільна", "building": "7", "regionID": "r1", "cityID": "c1"},
                   "contact": {"phoneNumber": "0441234567", "email": "school7@school.test", "webSite": "https://school7.example"},
                   "administration": [{"fullName": "Коваль Олена Петрівна", "role": 0}]},
        "settings": {"lessonIndexStartedFromZero": false}}}"""

    /**
     * The landing destination depends on the role: teachers land on mainDataFragment, the pupil on
     * diaryFragment.
     */
    private fun AppHarness.openSchoolCard(email: String, password: String, landing: Int) {
        launchAndSignIn(email, password, landing)
        openOther()
        clickText(activity.getString(R.string.study_place))
        waitForDestination(R.id.schoolFragment)
        // Matching the seeded full name shows the card has loaded, so the assertions after it
        // don't race the load.
        waitFor("the school's card") { view<TextView>(R.id.school_full_name).text.toString() == "Загальноосвітня школа № 7" }
    }

    /** The card of the school; who may changes its photo (kept by the school) and deletes it. */
    @Test
    fun teacherSeesTheCardAndChangesThePhoto() = AppHarness(DiarySeed.seed(school)).use { app ->
        app.openSchoolCard("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        assertEquals("Школа № 7", app.view<TextView>(R.id.school_short_name).text.toString())
        // This line is built from the seed's type and legalForm values.
        assertEquals("Комунальна, Школа", app.view<TextView>(R.id.school_specification).text.toString())
        app.waitFor("the texts") { app.screenTexts().containsAll(listOf("Буча", "0441234567", "Коваль Олена Петрівна")) }

        // the user lets the app read their photos
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        app.click(R.id.image_action)
        app.clickInDialog(R.id.change_btn)
        // idle lets the dialog change finish before the next dialog button is pressed.
        app.idle()
        app.clickInDialog(R.id.all_photos)
        app.idle()
        // The picked file is registered in TestDocuments under school.png with a short byte
        // content.
        app.pickDocuments(TestDocuments.put("school.png", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)))
        app.waitFor("the photo kept and the card reloaded") {
            // Waits for both the stored image and the loading layout to be gone, so the next tap
            // hits the reloaded card.
            Json.str(app.stubs.apiStore().single("school"), "profileImage") != null && app.view<View>(R.id.loading_layout).visibility == View.GONE
        }

        app.click(R.id.image_action)
        // The remove button must be visible; runCatching turns a dialog that isn't open yet into
        // false.
        app.waitFor("the photo's menu") { runCatching { app.dialogView<View>(R.id.remove_btn).visibility == View.VISIBLE }.getOrDefault(false) }
        app.clickInDialog(R.id.remove_btn)
        app.waitFor("the photo deleted") { Json.str(app.stubs.apiStore().single("school"), "profileImage") == null }
    }

    /** On a 320x470 phone the card lists all its administration, down to the last at the end of the card. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theWholeAdministrationShowsOnASmallScreen() = AppHarness(DiarySeed.seed(school).also {
        // Builds eleven entries, numbered 1 to 11, whose role is 4 + i % 6: i = 1 gives 5, i = 6
        // gives 4, i = 11 gives 9.
        AppHarness.merge(it, """{"api": {"school": {"administration": [${(1..11).joinToString { i -> """{"fullName": "Заступник $i", "role": ${4 + i % 6}}""" }}]}}}""")
    }).use { app ->
        app.openSchoolCard("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        // The 11th added member must be in the last row shown at the end of the list.
        assertTrue(app.lastRowAtTheEnd(R.id.administration_list).contains("Заступник 11"))
    }

    /** An administration member whose role the app doesn't know is still listed by name. */
    @Test
    fun administrationMemberWithAnUnknownRoleIsListed() = AppHarness(DiarySeed.seed(school).also {
        // One member with role 10 is merged in next to the seeded one.
        AppHarness.merge(it, """{"api": {"school": {"administration": [{"fullName": "Мельник Ганна Іванівна", "role": 10}]}}}""")
    }).use { app ->
        app.openSchoolCard("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        // Both the seeded member and the added one are listed by name.
        app.waitFor("the administration") { app.screenTexts().containsAll(listOf("Коваль Олена Петрівна", "Мельник Ганна Іванівна")) }
    }

    /** A pupil sees the card but can't change the photo; the rings schedule of their class. */
    @Test
    fun pupilSeesTheCardAndTheRings() = AppHarness(DiarySeed.seed(school)).use { app ->
        app.openSchoolCard("child@school.test", "Child#2024", R.id.diaryFragment)
        // The pupil has no image action button.
        assertEquals(View.GONE, app.view<View>(R.id.image_action).visibility)
        app.click(R.id.call_schedule)
        app.waitForDestination(R.id.ringsScheduleFragment)
        // Two ring times from DiarySeed's schedule must both appear.
        app.waitFor("the rings") { app.screenTexts().any { "08:30" in it } && app.screenTexts().any { "10:10" in it } }
    }
}
