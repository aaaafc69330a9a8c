/*
 * Checks a parent's view of a kid reached from My kids on the family seed. It covers the profile's
 * details, editing with its checks, changing and removing the photo, and deleting a kid who is
 * unconfirmed and has no school. openProfile is the shared entry point: it taps the kid's row and
 * waits until the profile shows. Results are read from the screen, from the stub API store or from
 * its request log.
 */
package com.gartalia.nit.app.modules.kid_profile

import android.Manifest
import com.gartalia.nit.R
import com.gartalia.nit.domain.model.user.SocialGroupType
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.isShown
import com.gartalia.nit.testing.parentOnMyKids
import com.gartalia.nit.testing.pickDocuments
import com.gartalia.nit.testing.rows
import com.gartalia.nit.testing.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A kid's profile from My kids: details, photo, edit (with its checks), delete where allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class KidProfileJobTest {

    private val MARIA = "Бондар Марія Ігорівна"

    private fun AppHarness.openProfile(kid: String = MARIA) {
        parentOnMyKids(kid)
        // This taps the first My kids row whose texts contain the kid's full name.
        tap(rows(R.id.child_recycler_view).first { screenTexts(it).contains(kid) })
        idle()
        waitForDestination(R.id.kidProfileFragment)
        // && binds tighter than ||, so for Maria the wait also needs her code C0001 on screen,
        // while for any other kid the name alone is enough.
        waitFor("the kid's details") { screenTexts().contains(kid) && screenTexts().contains("C0001") || screenTexts().contains(kid) && kid != MARIA }
    }

    @Test
    fun parentSeesTheKidsProfileWithSchoolAndCardRecordWay() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openProfile()
        app.waitFor("the details") { app.screenTexts().containsAll(listOf("+380503334455", "child@school.test", "20.01.2012")) }
        app.waitFor("the texts") { app.screenTexts().containsAll(listOf("Школа 7", "3-А", "Бондар Ігор Васильович")) }
        // her social group by its code (10), past the code no group has
        assertTrue(SocialGroupType.AGRO_INDUSTRIAL_WORKERS.description in app.screenTexts())
        // a kid at school: no way to connect to one, but the NUSH certificate
        assertFalse(app.shows(R.id.connect_to_school_button))
        // The card record button must be shown, and it leads to the NUSH sections.
        assertTrue(app.shows(R.id.card_record_button))
        app.click(R.id.card_record_button)
        app.waitForDestination(R.id.nushSectionsFragment)
    }

    @Test
    fun parentEditsTheKid() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openProfile()
        // right_first_img in the profile header opens the edit screen; right_text in the edit
        // header saves.
        app.click(R.id.right_first_img)
        app.waitForDestination(R.id.editKidProfileFragment)
        app.type(R.id.name_input, "Марта")
        app.type(R.id.street_input, "Садова")
        app.type(R.id.hobby_input, "Малювання")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.kidProfileFragment)
        val kid = app.stubs.apiStore().find("users", "c1")
        assertEquals("Марта", kid.get("firstName").asString)
        assertEquals("Садова", kid.getAsJsonObject("address").get("street").asString)
        // The hobby field is stored as additionalInfo.interests.
        assertEquals("Малювання", kid.getAsJsonObject("additionalInfo").get("interests").asString)
        // Going back from the profile lands on My kids, whose card must show the new first name
        // inside the full name.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.myKidsFragment)
        app.waitFor("the new name on the kid's card") { app.screenTexts().contains("Бондар Марта Ігорівна") }
    }

    @Test
    fun editRefusesWrongFields() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openProfile()
        app.click(R.id.right_first_img)
        app.waitForDestination(R.id.editKidProfileFragment)
        // A cleared surname gives the required-field error on save.
        app.type(R.id.surname_input, "")
        app.click(R.id.right_text)
        app.waitFor("the required-field error") { app.screenTexts().contains(app.activity.getString(R.string.field_is_required)) }
        app.type(R.id.surname_input, "Бондар")
        app.type(R.id.phone_number_input, "050123")
        app.click(R.id.right_text)
        app.waitFor("the phone error") { app.screenTexts().contains(app.activity.getString(R.string.field_is_not_valid)) }
        // After an idle, the test checks that the edit screen is still open and that no PUT
        // reached the kid's record.
        app.idle(500)
        assertEquals(R.id.editKidProfileFragment, app.destinationId)
        assertTrue(app.stubs.api().calls("PUT", "users/c1").isEmpty())
    }

    @Test
    fun parentChangesAndRemovesTheKidsPhoto() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openProfile()
        // the user lets the app read their photos
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // image_action opens the photo sheet, and change_btn leads to a second sheet with
        // all_photos.
        app.click(R.id.image_action)
        app.clickInDialog(R.id.change_btn)
        app.waitFor("the photo sheet") { app.dialogs().any { it.findViewById<android.view.View>(R.id.all_photos) != null } }
        app.clickInDialog(R.id.all_photos)
        // A 4096-byte image named maria.png is picked, and the stored profileImage must end with
        // that name.
        app.pickDocuments(com.gartalia.nit.testing.TestDocuments.put("maria.png", 4096))
        // takeIf skips a JsonNull, so an unset photo reads as null instead of failing in asString.
        app.waitFor("the photo stored") { app.stubs.apiStore().find("users", "c1").get("profileImage")?.takeIf { !it.isJsonNull }?.asString?.endsWith("maria.png") == true }

        // once the app has the new photo, the photo's sheet offers to remove it
        app.waitFor("the remove option") {
            // Each poll closes every dialog and opens a fresh sheet, so the check looks at a sheet
            // built after the latest photo state.
            app.dialogs().forEach { it.dismiss() }
            app.click(R.id.image_action)
            isShown(app.dialogView<android.view.View>(R.id.remove_btn))
        }
        app.clickInDialog(R.id.remove_btn)
        // Removing the photo leaves profileImage as a JSON null in the store.
        app.waitFor("the photo removed") { app.stubs.apiStore().find("users", "c1").get("profileImage").isJsonNull }
    }

    @Test
    fun parentDeletesAnUnconfirmedKidFromItsProfile() = AppHarness(AppHarness.seed("family", """{"api": {"users": [
            {"id": "c2", "email": "oleh@school.test", "firstName": "Олег", "lastName": "Бондар", "middleName": "Ігорович",
             "fullName": "Бондар Олег Ігорович", "code": "C0002", "emailConfirmed": false, "phoneNumber": "", "sex": 0,
             "birthDay": "2016-04-05T00:00:00Z", "isChild": true, "roles": [1], "subjects": [],
             "relations": [{"id": "p1", "firstName": "Ігор", "lastName": "Бондар", "middleName": "Васильович", "code": "P0001",
                            "emailConfirmed": true, "phoneNumber": "", "workPlace": {}}]}]}}""")).use { app ->
        app.openProfile("Бондар Олег Ігорович")
        // an unconfirmed kid without a school: edit and delete in the header
        app.waitFor("the delete button") { app.shows(R.id.right_second_img) }
        // right_second_img is the delete icon, and got_it_button confirms in the dialog that
        // follows.
        app.click(R.id.right_second_img)
        app.clickInDialog(R.id.got_it_button)
        app.waitForDestination(R.id.myKidsFragment)
        // The list must drop this kid while Maria's card stays.
        app.waitFor("the kid gone") { !app.screenTexts().contains("Бондар Олег Ігорович") && app.screenTexts().contains(MARIA) }
        // find must return null once the record is gone from the store.
        assertEquals(null, app.stubs.apiStore().find("users", "c2"))
    }
}
