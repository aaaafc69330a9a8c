package com.gartalia.nit.app.modules.communication

import android.view.View
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class ClassSelectionTest {

    /** The class leader sees the current semester, the school chat, their class, the other classes and the channels. */
    @Test
    fun teacherChoosesAClassAndSeesItsRooms() = AppHarness(ChatSeed.seed()).use { app ->
        app.openCommunicationAsTeacher()
        app.waitFor("the classes") { app.rows(R.id.classes_list).size == 2 }

        assertEquals(listOf("7-А"), app.rows(R.id.myClassesList))
        // the other classes by number, then letter (the chat sends them 10-Б first)
        assertEquals(listOf("7-Б", "10-Б"), app.rows(R.id.classes_list))
        assertEquals("I семестр", app.view<TextView>(R.id.semester_selector).text.toString())
        assertEquals(View.VISIBLE, app.view<View>(R.id.btn_school).visibility)
        app.waitFor("the channels button") { app.view<View>(R.id.btn_channels).visibility == View.VISIBLE }

        app.openClass("7-А")
        app.waitFor("the rooms of 7-А") { app.rows(R.id.chat_list).size == 4 }
        assertTrue(app.rows(R.id.chat_list).any { "Вчителі 7-А" in it })
    }

    /** The school-wide chat opens the rooms of the school class. */
    @Test
    fun schoolButtonOpensTheSchoolWideRooms() = AppHarness(ChatSeed.seed()).use { app ->
        app.openCommunicationAsTeacher()
        app.waitFor("the classes") { app.rows(R.id.classes_list).isNotEmpty() }
        app.click(R.id.btn_school)
        app.waitForDestination(R.id.chatListFragment)
        app.waitFor("the school rooms") { app.rows(R.id.chat_list).isNotEmpty() }
        assertEquals(1, app.rows(R.id.chat_list).size)
        assertTrue("Вчительська" in app.rows(R.id.chat_list)[0])
        assertEquals("Школа", app.view<TextView>(R.id.class_indicator).text.toString())
    }

    /** Picking the second semester loads that semester's classes (none here). */
    @Test
    fun secondSemesterHasOnlyItsOwnClasses() = AppHarness(ChatSeed.seed("""{"chat": {"classes": [
            {"_id": "k9", "name": "9-В", "school": 7, "semester": 2}]}}""")).use { app ->
        app.openCommunicationAsTeacher()
        app.waitFor("the classes") { app.rows(R.id.classes_list).size == 2 }
        val selector = app.view<android.widget.AutoCompleteTextView>(R.id.semester_selector)
        selector.onItemClickListener.onItemClick(null, selector, 1, 1)
        app.waitFor("the second semester's classes") { app.rows(R.id.classes_list) == listOf("9-В") }
    }
}
