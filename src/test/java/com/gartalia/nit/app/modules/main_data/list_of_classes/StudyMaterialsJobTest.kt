/*
 * Drives the app under Robolectric from a class card to one material's details screen, then
 * uploads a PDF, opens it for viewing and deletes it. Each step waits on a navigation destination
 * or on screen texts before it acts. After the upload and after the delete, the test reads the
 * stub store's "class-materials" document "sm1" through files(), so the screen and the stored
 * attachment list are checked together.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes

import android.content.Intent
import android.view.View
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.testing.TestDocuments
import com.gartalia.nit.testing.pickDocuments
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StudyMaterialsJobTest {

    /**
     * Reads the attachment file names of material "sm1" from the stub store, so the assertions see
     * what the app saved, not only what it shows. An empty attachments array gives an empty list.
     */
    private fun files(app: AppHarness) =
        Json.objects(app.stubs.apiStore().find("class-materials", "sm1").get("attachments")).map { Json.str(it, "fileName") }

    /** A class's study materials: a file uploaded to maths, downloaded to a viewer, deleted. */
    @Test
    fun teacherUploadsDownloadsAndDeletesAStudyMaterial() = AppHarness(SchoolWeekSeed.load()).use { app ->
        LeaderUi.openClassCard(app)
        app.click(R.id.study_materials)
        app.waitForDestination(R.id.studyMaterialsFragment)
        app.waitFor("5-А's materials") { "1. Математика" in app.screenTexts() }
        LeaderUi.tapRow(app, app.view(R.id.study_materials_recycler_view), "1. Математика")
        app.waitForDestination(R.id.studyMaterialDetailsFragment)
        app.waitFor("the material") { app.view<View>(R.id.upload_button_btn).isShown }

        app.click(R.id.upload_button_btn)
        app.pickDocuments(TestDocuments.put("Дроби.pdf", "%PDF-1.4 fractions".toByteArray()))
        app.waitFor("the uploaded file") { "Дроби.pdf" in app.screenTexts() }
        assertEquals(listOf("Дроби.pdf"), files(app))

        val row = LeaderUi.rowsOf(app.view(R.id.file_recycler_view)).first { "Дроби.pdf" in app.screenTexts(it) }
        app.tap(row.findViewById<View>(R.id.download_button))
        // The view intent may be started from the activity or from the application, so both
        // shadows' started-activity queues are drained. Each generateSequence stops at the first
        // null, and any() passes once an ACTION_VIEW intent with the PDF MIME type is found.
        app.waitFor("the file opened in a viewer") {
            (generateSequence { shadowOf(app.activity).nextStartedActivity } +
                generateSequence { shadowOf(app.activity.application).nextStartedActivity })
                .any { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" }
        }

        app.tap(row.findViewById<View>(R.id.delete_button))
        app.idle()
        // Deletion goes through a confirmation dialog. The idle() above lets that dialog appear
        // before its delete button is looked up.
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.delete_btn))
        app.waitFor("the file gone") { "Дроби.pdf" !in app.screenTexts() }
        assertEquals(emptyList<String>(), files(app))
    }
}
