/*
 * These Robolectric tests cover the Other tab and the Downloads screen, signing in through
 * AppHarness on the "school" seed, with JSON overrides for banners, a second school or reports.
 * Screen texts are checked against string resources, so the tests follow the current locale's
 * strings. The logout test also checks the push device record in the chat stub's store and the
 * DELETE call to fcm-notifications in the API stub. The downloads test puts a PDF in the files
 * stub, seeds reports that point at it, and then checks that tapping download starts a view intent
 * and writes the file to the app's documents directory.
 */
package com.gartalia.nit.app.modules.other

import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonParser

/** The Other tab and the downloads. */
@RunWith(RobolectricTestRunner::class)
class OtherTest {

    /**
     * The seed adds an active warning and an olympiad for the teacher role, already watched by t1;
     * its kitBanner title is expected on the Other tab.
     */
    @Test
    fun teacherSeesTheirCardItemsBannersAndVersionThenLogsOut() = AppHarness(AppHarness.seed("school", """
        {"api": {"warning": {"isActive": true, "color": "0", "text": "Сервіс оновлюється"},
          "olympiads": [{"id": "o1", "name": "Кенгуру", "startDate": "2025-03-20", "roles": ["teacher"], "watchedBy": ["t1"],
            "popup": {"title": "Олімпіада Кенгуру", "subtitle": "", "bodyText": "", "buttonTitle": "Детальніше", "imageLink": ""},
            "kitBanner": {"title": "Кенгуру для вчителів", "description": "Зареєструйте клас", "buttonTitle": "Детальніше", "imageLink": ""}}]}}""")).use { app ->
        app.launchAndSignIn("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        app.openOther()
        val r = app.activity.resources
        // A single wait covers the user's card (name, formatted id, version 1.0.49), the menu
        // items, the warning text and the banner title.
        app.waitFor("the user's card and items") {
            app.screenTexts().containsAll(listOf("Коваль Олена Петрівна", r.getString(R.string.id, "T0001"), "1.0.49",
                r.getString(R.string.my_kids), r.getString(R.string.study_place), r.getString(R.string.requests),
                r.getString(R.string.downloads), "Сервіс оновлюється", "Кенгуру для вчителів"))
        }
        // Opens Contact us and pops back, so the logout below runs from the Other screen again.
        app.click(R.id.tab_connect_with_us)
        app.waitForDestination(R.id.contactUsFragment)
        app.navController.popBackStack()
        app.waitForDestination(R.id.otherFragment)
        // The device must be registered before logout; otherwise the later check that the device
        // list is empty would pass without any removal.
        app.waitFor("the device registered for pushes") { app.stubs.chat().store().docs("devices").isNotEmpty() }
        app.click(R.id.log_out_btn)
        app.waitForDestination(R.id.welcomeFragment)
        app.waitFor("the device removed") { app.stubs.chat().store().docs("devices").isEmpty() }
        app.waitFor("the push token removal") { app.stubs.api().calls("DELETE", "fcm-notifications").isNotEmpty() }
        // single() also asserts that exactly one DELETE was sent, and that it succeeded with
        // status 200 for user t1.
        val delete = app.stubs.api().calls("DELETE", "fcm-notifications").single()
        assertEquals(200, delete.status)
        assertEquals("t1", delete.userId)
    }

    /**
     * User t2 has permissions in two schools: school 7 grants only get:school, while school 8 also
     * grants read:relation, and My kids appears only for school 8.
     */
    @Test
    fun userOfTwoSchoolsPicksTheSchool() = AppHarness(AppHarness.seed("school", """
        {"api": {"schools": [{"id": 8, "name": "Ліцей 8", "fullName": "Ліцей № 8"}],
          "users": [{"id": "t2", "email": "two@school.test", "password": "TwoSch#2024", "firstName": "Анна", "lastName": "Мороз",
            "fullName": "Мороз Анна", "code": "T0002", "isChild": false, "roles": ["2"],
            "subjects": [{"schoolId": 7, "schoolName": "Школа 7", "schoolFullName": "Загальноосвітня школа № 7", "subjects": []},
                         {"schoolId": 8, "schoolName": "Ліцей 8", "schoolFullName": "Ліцей № 8", "subjects": []}],
            "permissions": [{"schoolId": 0, "forUserId": "t2", "isChild": false, "active": true, "classId": "", "permissions": ["get:me"], "startDate": "2024-09-01T00:00:00"},
              {"schoolId": 7, "forUserId": "t2", "isChild": false, "active": true, "classId": "", "permissions": ["get:school"], "startDate": "2024-09-01T00:00:00"},
              {"schoolId": 8, "forUserId": "t2", "isChild": false, "active": true, "classId": "", "permissions": ["get:school", "read:relation"], "startDate": "2024-09-01T00:00:00"}]}]}}""")).use { app ->
        app.launchAndSignIn("two@school.test", "TwoSch#2024", R.id.mainDataFragment)
        app.openOther()
        // School 7 is shown first after sign-in.
        app.waitFor("the first school") { app.screenTexts().contains("Загальноосвітня школа № 7") }
        val myKids = app.activity.getString(R.string.my_kids)
        // With school 7 selected, the My kids item is absent.
        assertTrue(!app.screenTexts().contains(myKids))
        app.click(R.id.school_picker)
        app.clickText("Ліцей № 8")
        app.waitFor("the second school and its items") { app.screenTexts().containsAll(listOf("Ліцей № 8", myKids)) }
    }

    @Test
    fun downloadsListTheUsersReportsAndOpenAReadyOne() = AppHarness(AppHarness.seed("school")).use { app ->
        val pdf = app.stubs.files().put("journal.pdf", "application/pdf", "%PDF-1.4 journal".toByteArray(), "t1")
        // The reports are seeded after the harness is built but before sign-in: r1 is ready with
        // an attachment, r2 failed with an error message, and r3 belongs to p1.
        app.stubs.seed(JsonParser.parseString("""{"api": {"reports": [
          {"id": "r1", "userId": "t1", "title": "Журнал інструктажів", "description": "7-А", "reportType": 1, "state": "0", "errorMessage": null,
           "createdAt": "2025-02-03T10:15:00.000Z", "attachment": {"id": "${pdf.id}", "fileName": "journal.pdf", "filePath": "${app.stubs.apiHost()}/files/${pdf.id}/journal.pdf"}},
          {"id": "r2", "userId": "t1", "title": "Оцінки", "description": "7-А", "reportType": 2, "state": "2", "errorMessage": "Немає даних",
           "createdAt": "2025-02-04T09:00:00.000Z", "attachment": null},
          {"id": "r3", "userId": "p1", "title": "Чужий звіт", "description": "", "reportType": 2, "state": "0", "errorMessage": null,
           "createdAt": "2025-02-04T09:00:00.000Z", "attachment": null}]}}""").asJsonObject)
        app.launchAndSignIn("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        app.openOther()
        app.clickText(app.activity.getString(R.string.downloads))
        app.waitForDestination(R.id.downloadsFragment)
        val list = app.view<RecyclerView>(R.id.downloads_list)
        // Only two items appear because r3 belongs to another user.
        app.waitFor("the user's two reports") { list.adapter?.itemCount == 2 }
        val rows = listOf(app.rowTexts(R.id.downloads_list, 0), app.rowTexts(R.id.downloads_list, 1))
        // Row order is not assumed; with exactly two rows, 1 - readyAt is the other row (readyAt 0
        // gives 1, and readyAt 1 gives 0).
        val readyAt = rows.indexOfFirst { it.contains("Журнал інструктажів") }
        assertTrue(rows[1 - readyAt].containsAll(listOf("Оцінки", "Немає даних")))
        assertTrue(!rows[readyAt].contains("Немає даних"))

        app.rowTexts(R.id.downloads_list, readyAt)
        // The tap goes to the download button inside the ready row's view holder, which exists
        // because the row has been laid out.
        app.tap(list.findViewHolderForAdapterPosition(readyAt)!!.itemView.findViewById<android.view.View>(R.id.download_button))
        // The file counts as opened once an activity start is recorded; it must be an ACTION_VIEW
        // intent, and the saved journal.pdf must begin with the PDF header.
        app.waitFor("the file opened") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val open = shadowOf(app.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, open.action)
        assertTrue(java.io.File(app.activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "journal.pdf").readText().startsWith("%PDF"))
    }
}
