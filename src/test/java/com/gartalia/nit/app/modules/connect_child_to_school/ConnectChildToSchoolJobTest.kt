/*
 * Tests a parent's request to connect a child to a school, on the "family" seed plus a child with
 * a confirmed e-mail and no school. openConnect reaches the form from the parent's kids list.
 * choose then fills region, city and school, each from its own search screen that returns to the
 * form. The tests check the request the API store keeps, the form's errors and file checks, and
 * the documents list on a small screen.
 */
package com.gartalia.nit.app.modules.connect_child_to_school

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.TestDocuments
import com.gartalia.nit.testing.clickInRow
import com.gartalia.nit.testing.lastRowAtTheEnd
import com.gartalia.nit.testing.parentOnMyKids
import com.gartalia.nit.testing.pick
import com.gartalia.nit.testing.pickDocuments
import com.gartalia.nit.testing.rowTexts
import com.gartalia.nit.testing.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A parent asks a school to take their child: region, city, school, class and documents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class ConnectChildToSchoolJobTest {

    /**
     * The child's full name, which finds the child's row in the kids list and the rows within it.
     */
    private val OLEH = "Бондар Олег Ігорович"

    /** A kid of the parent with a confirmed e-mail and no school yet. */
    private val kidWithoutSchool = """{"api": {"users": [
        {"id": "c2", "email": "oleh@school.test", "firstName": "Олег", "lastName": "Бондар", "middleName": "Ігорович",
         "fullName": "Бондар Олег Ігорович", "code": "C0002", "emailConfirmed": true, "phoneNumber": "", "sex": 0,
         "birthDay": "2016-04-05T00:00:00Z", "isChild": true, "roles": [1], "subjects": [],
         "relations": [{"id": "p1", "firstName": "Ігор", "lastName": "Бондар", "middleName": "Васильович", "code": "P0001",
                        "emailConfirmed": true, "phoneNumber": "", "workPlace": {}}]}]}}"""

    private fun AppHarness.openConnect() {
        parentOnMyKids(OLEH)
        // Two kids are expected: the one from the family seed and the one added by
        // kidWithoutSchool.
        waitFor("both kids") { rowTexts(R.id.child_recycler_view).size == 2 }
        clickInRow(R.id.child_recycler_view, OLEH, R.id.connect_to_school_button)
        waitForDestination(R.id.connectChildToSchoolFragment)
    }

    /** On a search screen: ticks [item] in [list] and saves it (the header's action). */
    private fun AppHarness.choose(button: Int, screen: Int, list: Int, item: String) {
        // Opens the search screen behind the form's button and waits until it becomes the
        // destination.
        click(button)
        waitForDestination(screen)
        waitFor("$item offered") { rowTexts(list).any { it.contains(item) } }
        // The item is ticked by the select checkbox in its row, and the header's right_text then
        // saves it. Afterwards navigation must return to the form.
        clickInRow(list, item, R.id.select_item_check_box)
        click(R.id.right_text)
        waitForDestination(R.id.connectChildToSchoolFragment)
    }

    @Test
    fun parentSendsARequestToConnectTheKidToASchool() = AppHarness(AppHarness.seed("family", kidWithoutSchool)).use { app ->
        app.openConnect()
        app.choose(R.id.region_button, R.id.selectRegionFragment, R.id.regions_recycler_view, "Київська")
        app.choose(R.id.city_button, R.id.selectCityFragment, R.id.city_recycler_view, "Київ")
        app.choose(R.id.school_button, R.id.selectSchoolFragment, R.id.school_recycler_view, "Школа 7")
        // All three chosen names must show on the form once it is back.
        app.waitFor("the texts") { app.screenTexts().containsAll(listOf("Київська", "Київ", "Школа 7")) }
        app.pick(R.id.class_button, "3")
        app.click(R.id.select_document_btn)
        // Adds a 2048-byte PDF, well below the size limit checked in the next test.
        app.pickDocuments(TestDocuments.put("birth-certificate.pdf", 2048))
        app.click(R.id.send_request_button)
        // A sent request leads back to the kids list.
        app.waitForDestination(R.id.myKidsFragment)
        // The request is found by childId c2, the child added by kidWithoutSchool.
        val request = app.stubs.apiStore().findFirst("requests") { it.get("childId")?.asString == "c2" }
        // Every field is read as a string, so the numbers type 1, schoolId 7, class 3 and status 0
        // are compared as text.
        assertEquals(listOf("1", "7", "3", "Київська", "Київ", "0"),
            listOf("type", "schoolId", "class", "region", "city", "status").map { request.get(it).asString })
        assertEquals("birth-certificate.pdf", request.getAsJsonArray("attachments").single().asJsonObject.get("fileName").asString)
    }

    @Test
    fun theRequestNeedsAllItsPartsAndDocumentsOfAtMost10MB() = AppHarness(AppHarness.seed("family", kidWithoutSchool)).use { app ->
        app.openConnect()
        // With nothing chosen, sending shows the region error.
        app.click(R.id.send_request_button)
        app.waitFor("the region error") { app.shows(R.id.region_error_text) }
        app.choose(R.id.region_button, R.id.selectRegionFragment, R.id.regions_recycler_view, "Київська")
        app.choose(R.id.city_button, R.id.selectCityFragment, R.id.city_recycler_view, "Київ")
        app.choose(R.id.school_button, R.id.selectSchoolFragment, R.id.school_recycler_view, "Школа 7")
        // Region, city and school are set but no document yet, so the documents error is expected
        // next.
        app.click(R.id.send_request_button)
        app.waitFor("the documents error") { app.shows(R.id.documents_error_text) }
        app.click(R.id.select_document_btn)
        // 11 × 1024 × 1024 = 11 534 336 bytes, over the 10 MB named in the expected message.
        app.pickDocuments(TestDocuments.put("scan.pdf", 11 * 1024 * 1024))
        app.waitFor("the size message") { app.dialogTexts().contains(app.activity.getString(R.string.file_size_should_not_be_more_than, "10")) }
        // The size dialog is dismissed so that the next click reaches the form.
        app.dialogs().forEach { it.dismiss() }
        app.click(R.id.select_document_btn)
        app.pickDocuments(TestDocuments.put("notes.txt", 100))
        // A .txt file is refused for its format even though it is only 100 bytes.
        app.waitFor("the format message") { app.dialogTexts().contains(app.activity.getString(R.string.file_format_is_not_correct)) }
        // None of the failed attempts may leave a request behind.
        assertTrue(app.stubs.apiStore().docs("requests").isEmpty())
    }

    /** On a 320x470 phone all the documents picked are listed, down to the last at the end of the form. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun everyDocumentPickedShowsOnASmallScreen() = AppHarness(AppHarness.seed("family", kidWithoutSchool)).use { app ->
        app.openConnect()
        app.click(R.id.select_document_btn)
        // Twelve 2048-byte PDFs are spread into one vararg call, enough to overflow a 470dp
        // screen.
        app.pickDocuments(*(1..12).map { TestDocuments.put("page-$it.pdf", 2048) }.toTypedArray())
        app.waitFor("the documents") { "page-1.pdf" in app.screenTexts() }
        // The only row expected at the end of the form is the last document picked, page-12.pdf.
        assertEquals(listOf("page-12.pdf"), app.lastRowAtTheEnd(R.id.documents_recycler_view))
    }
}
