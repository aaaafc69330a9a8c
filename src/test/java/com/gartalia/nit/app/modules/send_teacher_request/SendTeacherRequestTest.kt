/*
 * Tests the teacher's request to join a school: choosing region, city, school, subjects and
 * documents, and what reaches the stored requests. openTeacherRequest signs in as teacher9, opens
 * the profile and taps the request button of one particular card, found by walking the view tree;
 * choose ticks an item in a selection list and saves it. The last two tests skip the app and bind
 * SelectItemAdapter rows directly on a themed activity, to check how the ticked pick survives rows
 * being bound again.
 */
package com.gartalia.nit.app.modules.send_teacher_request

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.TestDocuments
import com.gartalia.nit.testing.pickDocuments
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.clickInRow
import com.gartalia.nit.testing.lastRowAtTheEnd
import com.gartalia.nit.testing.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SendTeacherRequestTest {

    /** The subjects taught at school 8. */
    private val subjects = """{"api": {"search/subjects": [
        {"id": "s8a", "name": "Інформатика", "isFds": false, "isActive": true, "canBeEdited": true, "schoolId": 8},
        {"id": "s8b", "name": "Астрономія", "isFds": false, "isActive": true, "canBeEdited": true, "schoolId": 8},
        {"id": "s7a", "name": "Хімія", "isFds": false, "isActive": true, "canBeEdited": true, "schoolId": 7}]}}"""

    private fun AppHarness.openTeacherRequest() {
        launchAndSignIn("teacher9@school.test", "Teacher#2024", R.id.mainDataFragment)
        openOther()
        click(R.id.profile_card)
        waitForDestination(R.id.profileFragment)
        // Each school card holds a request button; only the "Ви вчитель?" card shows it.
        val title = activity.getString(R.string.are_you_teacher)
        // Depth-first search from a view: a TextView with id widget_title and the are-you-teacher
        // title yields the add_request_btn of its parent; other groups are searched child by
        // child, and the result is null if nothing matches.
        fun button(v: View): View? = if (v is TextView && v.id == R.id.widget_title && v.text.toString() == title)
            (v.parent as View).findViewById(R.id.add_request_btn)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        // The search starts from the window's decor view, so it covers the whole screen.
        waitFor("the request button") { button(activity.window.decorView) != null }
        tap(button(activity.window.decorView)!!)
        waitForDestination(R.id.sendTeacherRequestFragment)
    }

    /** Ticks [item] in the selection list [list] and saves it (the header's "Зберегти"). */
    private fun AppHarness.choose(list: Int, item: String) {
        // The item's own text is used as the wait description.
        waitFor(item) { rowTexts(list).any { item in it } }
        // Ticks the checkbox inside the row that contains the item, not the row itself.
        clickInRow(list, item, R.id.select_item_check_box)
        click(R.id.right_text)
        waitForDestination(R.id.sendTeacherRequestFragment)
    }

    /** Region, city, school, subjects and a document: the request reaches the school. */
    @Test
    fun teacherAsksToJoinASchool() = AppHarness(AppHarness.seed("schools", subjects)).use { app ->
        app.openTeacherRequest()
        app.click(R.id.region_button)
        app.waitForDestination(R.id.selectRegionFragment)
        app.waitFor("the regions") { app.screenTexts().containsAll(listOf("Київська", "Львівська")) }
        app.choose(R.id.regions_recycler_view, "Львівська")
        app.click(R.id.city_button)
        app.waitForDestination(R.id.selectCityFragment)
        app.waitFor("the cities of the region") { app.screenTexts().containsAll(listOf("Дрогобич", "Львів")) }
        // A city of the other region is not offered.
        assertTrue("Буча" !in app.screenTexts())
        app.choose(R.id.city_recycler_view, "Львів")
        app.click(R.id.school_button)
        app.waitForDestination(R.id.selectSchoolFragment)
        app.choose(R.id.school_recycler_view, "Ліцей 8")
        app.click(R.id.select_subject_view)
        app.waitForDestination(R.id.selectSubjectFragment)
        app.waitFor("the school's subjects") { app.screenTexts().containsAll(listOf("Інформатика", "Астрономія")) }
        // The subject of school 7 is left out of school 8's list.
        assertTrue("Хімія" !in app.screenTexts())
        val list = app.view<RecyclerView>(R.id.subject_recycler_view)
        // Picks the attached row whose texts contain the subject and taps its checkbox; first
        // throws if no such row is laid out.
        app.tap((0 until list.childCount).map { list.getChildAt(it) }.first { "Інформатика" in app.screenTexts(it) }
            .findViewById<CompoundButton>(R.id.select_subject_check_box))
        // The header's right text saves the subject choice and returns to the form.
        app.click(R.id.right_text)
        app.waitForDestination(R.id.sendTeacherRequestFragment)

        app.click(R.id.select_document_btn)
        // A one-file pick with a short text content under the name dyplom.pdf.
        app.pickDocuments(TestDocuments.put("dyplom.pdf", "%PDF dyplom".toByteArray()))
        app.waitFor("the document") { "dyplom.pdf" in app.screenTexts() }
        assertTrue(app.activity.getString(R.string.file_passport_formats) in app.screenTexts())   // the formats, not a refusal
        app.click(R.id.send_request_button)
        // Waits until the store holds a request, then reads that single one.
        app.waitFor("the request kept") { app.stubs.apiStore().docs("requests").isNotEmpty() }

        val request = app.stubs.apiStore().docs("requests").single()
        // The request is stored with type "2", the type of the teacher requests seeded in
        // RequestsTest.
        assertEquals("2", Json.str(request, "type"))
        assertEquals("8", Json.str(request, "schoolId"))
        // The sender is t9, the signed-in teacher.
        assertEquals("t9", Json.str(request, "senderId"))
        assertEquals(listOf("Інформатика"), Json.strings(request.get("workerClaimsValues")))
        assertEquals(listOf("dyplom.pdf"), Json.objects(request.get("attachments")).map { Json.str(it, "name") })
    }

    /** Without a region, city, school and document nothing is sent, and the first missing field (the region) says so. */
    @Test
    fun emptyFormIsRefused() = AppHarness(AppHarness.seed("schools", subjects)).use { app ->
        app.openTeacherRequest()
        app.click(R.id.send_request_button)
        // idle for 300 ms lets the validation show before the error views are read.
        app.idle(300)
        // Only the region error is visible; the city, school and documents errors stay hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.region_error_text, R.id.city_error_text, R.id.school_error_text, R.id.documents_error_text).map { app.view<View>(it).visibility })
        assertTrue(app.stubs.apiStore().docs("requests").isEmpty())
    }

    /** On a 320x470 phone all the documents picked are listed, down to the last at the end of the form. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun everyDocumentPickedShowsOnASmallScreen() = AppHarness(AppHarness.seed("schools", subjects)).use { app ->
        app.openTeacherRequest()
        app.click(R.id.select_document_btn)
        // Twelve files are picked in one call by spreading the array.
        app.pickDocuments(*(1..12).map { TestDocuments.put("dyplom-$it.pdf", "%PDF $it".toByteArray()) }.toTypedArray())
        app.waitFor("the documents") { "dyplom-1.pdf" in app.screenTexts() }
        // The last row shown at the end of the form is the twelfth file.
        assertEquals(listOf("dyplom-12.pdf"), app.lastRowAtTheEnd(R.id.documents_recycler_view))
    }

    /** Rows of the selection list [adapter] bound to [positions], as the list makes them. */
    private fun rows(adapter: SelectItemAdapter, vararg positions: Int): List<SelectItemAdapter.ViewHolder> {
        // A plain AppCompatActivity built by Robolectric gives a context for inflating rows
        // without opening any app screen.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so it applies when the activity is created.
        controller.get().setTheme(R.style.Theme_TestTest2)
        val list = RecyclerView(controller.setup().get()).apply { layoutManager = LinearLayoutManager(context) }
        // Each holder is created and bound straight through the adapter, with no layout pass, so
        // only the adapter's binding is tested.
        return positions.map { p -> adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, p) } }
    }

    /** A pick stays the one ticked when the rows scroll off and are bound again. */
    @Test
    @Config(application = Application::class)
    fun aPickStaysTickedWhenItsRowIsBoundAgain() {
        // Київська is the initial pick; the callback is ignored here.
        val adapter = SelectItemAdapter(arrayListOf("Київська", "Львівська"), "Київська") {}
        val rows = rows(adapter, 0, 1)
        // Clicking row 1's checkbox picks Львівська.
        rows[1].binding.selectItemCheckBox.performClick()
        // Binding both rows again mimics them scrolling back into view.
        rows.forEachIndexed { p, row -> adapter.onBindViewHolder(row, p) }
        // Only the new pick, row 1, is ticked after rebinding.
        assertEquals(listOf(false, true), rows.map { it.binding.selectItemCheckBox.isChecked })
    }

    /** A row that showed the earlier pick and now shows another item stays ticked when that item is picked. */
    @Test
    @Config(application = Application::class)
    fun aRowReusedFromTheEarlierPickStaysTickedWhenPicked() {
        var picked = ""
        // The callback records the picked item so the test can check it.
        val adapter = SelectItemAdapter(arrayListOf("Київська", "Львівська", "Одеська"), "Київська") { picked = it }
        val row = rows(adapter, 0).single()
        // The same holder is bound to position 2, as when a row is reused during scrolling.
        adapter.onBindViewHolder(row, 2)   // Київська scrolled off; its row now shows Одеська
        row.binding.selectItemCheckBox.performClick()
        // The callback got the item now shown in the reused row, not the earlier pick.
        assertEquals("Одеська", picked)
        assertTrue(row.binding.selectItemCheckBox.isChecked)
    }
}
