/*
 * These Robolectric tests cover a user's own profile, including the photo, editing the name, and
 * deleting the account. openProfile signs in, expects the given landing screen, opens the Other
 * tab and taps the profile card. clickHeaderAction taps whichever right header control is visible;
 * on the profile it opens editing, and on the edit screen it saves. Results are checked on screen,
 * in the clipboard, in the identity stub's mails, and in the stubbed API store; one test makes the
 * user reload fail with a 500 response to show that the profile still works.
 */
package com.gartalia.nit.app.modules.profile

import android.content.ClipboardManager
import android.view.View
import com.gartalia.nit.R
import com.gartalia.nit.stubs.HttpStub
import com.gartalia.nit.stubs.IdentityStub
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One's own profile; editing and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * landing is the screen expected right after sign-in, which differs by user: mainDataFragment
     * for the teacher, diaryFragment for the child and otherFragment for the other users here.
     */
    private fun AppHarness.openProfile(email: String, password: String, landing: Int) {
        launchAndSignIn(email, password, landing)
        openOther()
        click(R.id.profile_card)
        waitForDestination(R.id.profileFragment)
    }

    /** The header's right action of the screen (an icon or a text). */
    private fun AppHarness.clickHeaderAction() {
        // The header shows either an icon or a text in its right slot, so the visible one is
        // clicked.
        val icon = view<View>(R.id.right_first_img)
        click(if (icon.visibility == View.VISIBLE) R.id.right_first_img else R.id.right_text)
    }

    @Test
    fun teacherSeesTheProfileCopiesTheIdAndAsksForAPasswordMail() = AppHarness(AppHarness.seed("school")).use { app ->
        app.openProfile("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        app.waitFor("the teacher's profile") {
            app.screenTexts().containsAll(listOf("Коваль Олена Петрівна", "teacher@school.test", "02.03.1985", "Загальноосвітня школа № 7"))
        }
        // Copying the id puts the user's code T0001 into the clipboard as its first item.
        app.click(R.id.copy_id_btn)
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)
        assertEquals("T0001", clipboard.primaryClip!!.getItemAt(0).text)

        // Confirming the dialog must make the identity stub record a CONFIRM_PASSWORD_CHANGING
        // mail for the teacher, followed by the email_send confirmation dialog.
        app.click(R.id.change_password_btn)
        app.clickInDialog(R.id.yes_btn)
        app.waitFor("the password mail") { app.stubs.identity().lastMail("teacher@school.test", IdentityStub.CONFIRM_PASSWORD_CHANGING) != null }
        app.waitFor("the confirmation") { app.dialogTexts().contains(app.activity.getString(R.string.email_send)) }
    }

    /**
     * User p3 has a profileImage URL, so the photo actions have a photo to remove.
     */
    private fun photoSeed() = AppHarness.seed("school", """
        {"api": {"users": [{"id": "p3", "email": "photo@school.test", "password": "Photo#2024", "firstName": "Олег", "lastName": "Дуб",
          "fullName": "Дуб Олег", "isChild": false, "roles": ["0"], "subjects": [], "profileImage": "https://files.example/p3.png"}]}}""")

    private fun AppHarness.removePhoto() {
        click(R.id.image_action)
        clickInDialog(R.id.remove_btn)
        // The photo counts as removed when profileImage is either missing from the stored user or
        // JSON null.
        waitFor("the photo removed") { stubs.apiStore().find("users", "p3").get("profileImage").let { it == null || it.isJsonNull } }
    }

    @Test
    fun deletedPhotoIsGoneFromTheStore() = AppHarness(photoSeed()).use { app ->
        app.openProfile("photo@school.test", "Photo#2024", R.id.otherFragment)
        app.removePhoto()
    }

    /** The profile can't be reloaded after the photo is removed: the loading view goes and the profile stays usable. */
    @Test
    fun photoRemovedWhileTheProfileCannotReloadLeavesTheProfileUsable() = AppHarness(photoSeed()).use { app ->
        app.openProfile("photo@school.test", "Photo#2024", R.id.otherFragment)
        // The 500 response is registered only after the profile has opened, so only loads after
        // that point fail, including the reload that follows the removal.
        app.stubs.api().on("GET", "users/{userId}") { HttpStub.Response.error(500, "Internal error") }
        app.removePhoto()
        app.click(R.id.image_action)
        // dialogView throws while the dialog is absent, and runCatching turns that into a
        // condition that can be polled; the photo actions opening again shows the profile still
        // responds.
        app.waitFor("the photo actions again") { runCatching { app.dialogView<View>(R.id.remove_btn) }.isSuccess }
    }

    /** A user whose last name came empty sees the profile. */
    @Test
    fun userWithAnEmptyLastNameSeesTheProfile() = AppHarness(AppHarness.seed("school", """
        {"api": {"users": [{"id": "p4", "email": "oleh@school.test", "password": "Oleh#2024", "firstName": "Олег", "lastName": "",
          "fullName": "Олег", "isChild": false, "roles": ["0"], "subjects": []}]}}""")).use { app ->
        app.openProfile("oleh@school.test", "Oleh#2024", R.id.otherFragment)
        // With an empty lastName, the profile must still render and show the email.
        app.waitFor("the profile") { "oleh@school.test" in app.screenTexts() }
    }

    @Test
    fun childSeesTheirSchoolAndClass() = AppHarness(AppHarness.seed("school")).use { app ->
        app.openProfile("child@school.test", "Child#2024", R.id.diaryFragment)
        app.waitFor("the child's school and class") { app.screenTexts().containsAll(listOf("Бондар Марія Ігорівна", "7-А")) }
    }

    /**
     * Removes firstName from user t1, who serves as the child's class teacher in this test.
     */
    @Test
    fun childWhoseClassTeacherHasNoFirstNameSeesNoNullInitial() = AppHarness(AppHarness.seed("school").also { seed ->
        seed.getAsJsonObject("api").getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asString == "t1" }.remove("firstName")
    }).use { app ->
        app.openProfile("child@school.test", "Child#2024", R.id.diaryFragment)
        app.waitFor("the child's school and class") { app.screenTexts().containsAll(listOf("Бондар Марія Ігорівна", "7-А")) }
        // The in check compares whole texts, so it fails only if some text is exactly "null".
        assertTrue(app.screenTexts().toString(), "null" !in app.screenTexts())
    }

    @Test
    fun editedNameIsSavedAndShown() = AppHarness(AppHarness.seed("school")).use { app ->
        app.openProfile("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        app.waitFor("the profile") { app.screenTexts().contains("Коваль Олена Петрівна") }
        app.clickHeaderAction()
        app.waitForDestination(R.id.editProfileFragment)
        app.waitFor("the personal details tab") { app.activity.findViewById<View>(R.id.name_input) != null }
        // Typing replaces the first name, and the second header action saves it.
        app.type(R.id.name_input, "Ольга")
        app.clickHeaderAction()
        app.waitFor("the saved popup") { app.dialogTexts().contains(app.activity.getString(R.string.thank_you)) }
        // The thank-you popup appears only after the store already holds the new first name.
        assertEquals("Ольга", app.stubs.apiStore().find("users", "t1").get("firstName").asString)
        // Dismissing the popup returns to the profile, which must show the new name.
        app.clickText(app.activity.getString(R.string.got_it))
        app.waitForDestination(R.id.profileFragment)
        app.waitFor("the new name") { app.screenTexts().any { it.contains("Ольга") } }
    }

    @Test
    fun invalidNameIsRefusedAndNothingIsSaved() = AppHarness(AppHarness.seed("school")).use { app ->
        app.openProfile("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        app.clickHeaderAction()
        app.waitForDestination(R.id.editProfileFragment)
        app.waitFor("the personal details tab") { app.activity.findViewById<View>(R.id.name_input) != null }
        // A Latin-letter name is refused: the error appears inside the name input, and the stored
        // first name stays "Олена".
        app.type(R.id.name_input, "Olha")
        app.clickHeaderAction()
        app.waitFor("the name error") { app.screenTexts(app.view(R.id.name_input)).contains(app.activity.getString(R.string.field_is_not_valid)) }
        assertEquals("Олена", app.stubs.apiStore().find("users", "t1").get("firstName").asString)
    }

    /**
     * User p2 holds delete:deactivate, the permission this account deletion flow runs under.
     */
    @Test
    fun deletedAccountIsSignedOutAndCannotSignInAgain() = AppHarness(AppHarness.seed("school", """
        {"api": {"users": [{"id": "p2", "email": "leaving@school.test", "password": "Leave#2024", "firstName": "Петро", "lastName": "Гай",
          "isChild": false, "roles": ["0"], "subjects": [],
          "permissions": [{"schoolId": 0, "forUserId": "p2", "isChild": false, "active": true, "classId": "", "permissions": ["get:me", "delete:deactivate"], "startDate": "2024-09-01T00:00:00"}]}]}}""")).use { app ->
        app.openProfile("leaving@school.test", "Leave#2024", R.id.otherFragment)
        app.clickHeaderAction()
        app.waitForDestination(R.id.editProfileFragment)
        // The same button id is clicked twice, once on the edit screen to open the delete screen
        // and once on the delete screen to ask for deletion.
        app.click(R.id.delete_profile_button)
        app.waitForDestination(R.id.deleteProfileFragment)
        app.click(R.id.delete_profile_button)
        app.clickInDialog(R.id.delete_btn)
        app.waitForDestination(R.id.welcomeFragment)
        // Deletion is a soft delete: a DELETE request goes to users/p2/soft-delete.
        assertTrue(app.stubs.api().calls("DELETE", "users/p2/soft-delete").isNotEmpty())
        // login_button is first the welcome screen's button and then the login screen's submit
        // button.
        app.click(R.id.login_button)
        app.waitForDestination(R.id.loginFragment)
        app.type(R.id.email_input, "leaving@school.test")
        app.type(R.id.password_input, "Leave#2024")
        app.click(R.id.login_button)
        // Signing in again with the same credentials is refused with wrong_email_or_password.
        app.waitFor("the refusal") { app.dialogTexts().contains(app.activity.getString(R.string.wrong_email_or_password)) }
    }
}
