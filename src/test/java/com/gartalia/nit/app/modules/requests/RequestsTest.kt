/*
 * Tests an administrator's requests screens against a seeded API store holding four requests from
 * school 7. The school fragment is spliced into each request of the seed; the app reads and
 * changes the stored requests, and the tests read them back through status and Json.str to check
 * each decision. openRequests signs in as t1 and opens the list, and listRows turns the laid-out
 * rows into joined strings that tests count and match. The h2000dp qualifier gives a 2000dp-tall
 * screen, which the tests that count rows rely on.
 */
package com.gartalia.nit.app.modules.requests

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RequestsTest {

    /**
     * A bare JSON member with no outer braces, so it is valid only when inserted inside the
     * request objects below.
     */
    private val school = """"school": {"id": "7", "uid": 7, "name": "Школа № 7", "region": "Київська", "district": null, "city": "Буча", "street": "вул. Шкільна", "houseNumber": "7"}"""

    /** Requests to school 7's administrator t1: a teacher's and a parent's (users), a mark change (journal), and one t1 sent. */
    private val requests = """{"api": {"requests": [
        {"id": "rq1", "type": "2", "status": "0", "createdAt": "2024-10-01T08:00:00.000Z", "senderId": "t9", "canConfirm": true,
         "sender": {"id": "t9", "email": "teacher9@school.test", "firstName": "Ніна", "lastName": "Ткач", "middleName": "Олегівна"},
         $school, "workerClaimsValues": ["Українська мова"], "attachments": [{"url": "https://files.example/dyplom.pdf", "name": "dyplom.pdf"}]},
        {"id": "rq2", "type": "1", "status": "0", "createdAt": "2024-10-02T08:00:00.000Z", "senderId": "p1", "canConfirm": true, "class": "7-А",
         "sender": {"id": "p1", "email": "parent@school.test", "firstName": "Ігор", "lastName": "Бондар", "middleName": "Васильович"},
         "child": {"id": "c1", "code": "C0001", "firstName": "Марія", "lastName": "Бондар", "middleName": "Ігорівна"}, $school, "attachments": []},
        {"id": "rq3", "type": "4", "status": "0", "createdAt": "2024-10-03T08:00:00.000Z", "senderId": "t2", "canConfirm": true,
         "sender": {"id": "t2", "email": "teacher2@school.test", "firstName": "Петро", "lastName": "Мороз", "middleName": "Іванович"}, $school,
         "mark": {"id": "mk1", "class": "7-А", "subject": "Фізика", "day": "2024-09-30T00:00:00Z", "subType": "0", "reasonOfChanging": "Помилка при виставленні",
                  "newMarkRating": 9, "oldMarkRating": 6},
         "child": {"id": "c1", "code": "C0001", "firstName": "Марія", "lastName": "Бондар", "middleName": "Ігорівна"}, "attachments": []},
        {"id": "rq4", "type": "2", "status": "0", "createdAt": "2024-10-04T08:00:00.000Z", "senderId": "t1", "canConfirm": false,
         "sender": {"id": "t1", "email": "teacher@school.test", "firstName": "Олена", "lastName": "Коваль", "middleName": "Петрівна"}, $school,
         "workerClaimsValues": [], "attachments": []}]}}"""

    /**
     * Signs in as t1, who sent rq4 and receives the other three, landing on mainDataFragment
     * before going through the other-screen menu.
     */
    private fun AppHarness.openRequests() {
        launchAndSignIn("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        openOther()
        clickText(activity.getString(R.string.requests))
        waitForDestination(R.id.requestsFragment)
    }

    /** The rows of a requests list: the users' tab's ([R.id.request_recycler_view]) or the journal-editing tab's. */
    private fun AppHarness.listRows(id: Int = R.id.request_recycler_view): List<String> {
        // A tab whose list isn't shown yet gives an empty list instead of failing, so waitFor can
        // keep polling until it appears.
        val list = activity.findViewById<RecyclerView>(id) ?: return emptyList()
        // Only the attached children are read; each row's texts are joined with " | " so one
        // string per row can be matched with in.
        return (0 until list.childCount).map { screenTexts(list.getChildAt(it)).joinToString(" | ") }
    }

    /**
     * Reads a request's stored status by id; the seed has "0" for all four, and the tests wait for
     * "1" after accepting and "2" after rejecting.
     */
    private fun AppHarness.status(id: String) = Json.str(stubs.apiStore().find("requests", id), "status")

    /** The incoming users' requests; accepting a teacher's is kept. */
    @Test
    fun acceptATeachersRequest() = AppHarness(AppHarness.seed("schools", requests)).use { app ->
        app.openRequests()
        // Two rows, rq1 and rq2: rq3 is a mark change shown on the other tab and rq4 was sent by
        // t1.
        app.waitFor("the users' requests") { app.listRows().size == 2 }
        // The request t1 sent is not among the incoming ones.
        assertTrue(app.listRows().none { "Коваль" in it })
        app.clickText("Ткач Ніна Олегівна")
        app.waitForDestination(R.id.requestDetailsFragment)
        // Waits for both the sender's full name and the attachment name before acting on the
        // request.
        app.waitFor("the request") { app.screenTexts().any { "Ткач Ніна Олегівна" in it } && "dyplom.pdf" in app.screenTexts() }
        app.click(R.id.accept_btn)
        app.waitFor("the request accepted") { app.status("rq1") == "1" }
        // The stored request names the signed-in administrator as the one who decided.
        assertEquals("t1", Json.str(app.stubs.apiStore().find("requests", "rq1"), "decidedBy"))
    }

    /** Rejecting asks for a reason, which is kept with the request. */
    @Test
    fun rejectAParentsRequestWithAReason() = AppHarness(AppHarness.seed("schools", requests)).use { app ->
        app.openRequests()
        app.waitFor("the users' requests") { app.listRows().size == 2 }
        app.clickText("Бондар Ігор Васильович")
        app.waitForDestination(R.id.requestDetailsFragment)
        app.waitFor("the request") { app.screenTexts().any { "Бондар Марія Ігорівна" in it } }
        app.click(R.id.reject_btn)
        // dialogView throws until the dialog exists, and runCatching turns that into a false
        // result for polling.
        app.waitFor("the reason dialog") { runCatching { app.dialogView<EditText>(R.id.decision_edit_text) }.isSuccess }
        app.dialogView<EditText>(R.id.decision_edit_text).setText("Дитина вже в іншому класі")
        // clickInDialog presses the dialog's own reject button, which shares its id with the one
        // on the details screen.
        app.clickInDialog(R.id.reject_btn)
        app.waitFor("the request rejected") { app.status("rq2") == "2" }
        assertEquals("Дитина вже в іншому класі", Json.str(app.stubs.apiStore().find("requests", "rq2"), "decision"))
    }

    /** The journal-editing tab lists mark changes; accepting one is kept. */
    @Test
    fun acceptAMarkChange() = AppHarness(AppHarness.seed("schools", requests)).use { app ->
        app.openRequests()
        // The tab is found by its label, so the test waits until the labels are drawn.
        app.waitFor("the tabs") { app.activity.getString(R.string.journal_editing) in app.screenTexts() }
        app.clickText(app.activity.getString(R.string.journal_editing))
        // The journal tab uses its own list id, requests_recycler_view, passed to listRows instead
        // of the default.
        app.waitFor("the mark change") { app.listRows(R.id.requests_recycler_view).size == 1 }
        // The single row is rq3, so tapping the first child opens its details.
        app.tap(app.view<RecyclerView>(R.id.requests_recycler_view).getChildAt(0))
        app.waitForDestination(R.id.journalEditingDetailsFragment)
        app.waitFor("the change") { app.screenTexts().any { "Помилка при виставленні" in it } }
        app.click(R.id.accept_btn)
        app.waitFor("the change accepted") { app.status("rq3") == "1" }
    }

    /** The filter: outgoing requests are the ones the user sent. */
    @Test
    fun filterOutgoing() = AppHarness(AppHarness.seed("schools", requests)).use { app ->
        app.openRequests()
        app.waitFor("the users' requests") { app.listRows().size == 2 }
        // The header's first right icon opens the filter screen.
        app.click(R.id.right_first_img)
        app.waitForDestination(R.id.requestFilterFragment)
        app.click(R.id.outgoing_option)
        app.click(R.id.apply_button)
        app.waitForDestination(R.id.requestsFragment)
        // With the outgoing option only rq4, the request t1 sent, is left.
        app.waitFor("the sent request") { app.listRows().size == 1 && "Коваль" in app.listRows()[0] }
    }

    /** The filter keeps the chosen category: reopened, it still shows the teacher's school. */
    @Test
    fun filterKeepsTheCategory() = AppHarness(AppHarness.seed("schools", requests)).use { app ->
        app.openRequests()
        app.waitFor("the users' requests") { app.listRows().size == 2 }
        app.click(R.id.right_first_img)
        app.waitForDestination(R.id.requestFilterFragment)
        app.click(R.id.category_selector)
        app.clickText(app.activity.getString(R.string.teacherSchool))
        app.click(R.id.apply_button)
        app.waitForDestination(R.id.requestsFragment)
        // Opening the filter a second time shows whether the chosen category was kept.
        app.click(R.id.right_first_img)
        app.waitForDestination(R.id.requestFilterFragment)
        assertTrue(app.activity.getString(R.string.teacherSchool) in app.screenTexts())
    }
}
