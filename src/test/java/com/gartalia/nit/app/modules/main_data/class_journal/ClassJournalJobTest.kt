package com.gartalia.nit.app.modules.main_data.class_journal

import android.view.View
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B2: the class journal, semester -> class -> subject -> group, paged, with its study-plan tab. */
@RunWith(RobolectricTestRunner::class)
class ClassJournalJobTest {

    @Test
    fun teacherOpensTheJournalOfAClassAndSubject() = AppHarness(JournalSeed.load()).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.rows(app).isNotEmpty() }
        // pupils by name; the marks the store holds under their columns (9, 6, 2 and 0 days ago)
        assertEquals(listOf("1. Антонюк Іван: ||7|", "2. Бондар Марія: 10|||"), JournalUi.rows(app))
        assertEquals(4, JournalUi.headers(app).size)
        assertEquals("Коваль Олена Петрівна", app.view<android.widget.TextView>(R.id.teacher_name_txt).text.toString())
    }
}
