/*
 * Covers homework and lesson materials from the pupil's diary, all on DiarySeed data with the
 * child signed in. lesson finds a laid-out row by subject and throws when it is absent, so waitFor
 * blocks built on it keep polling until the row exists. startHomework opens the upload screen for
 * the maths lesson's homework. The tests pick files through TestDocuments and pickDocuments, then
 * check the list on screen and the stored homework-implementations and attachments. On a 320x470
 * window with native graphics, they also check that the last of many files can be scrolled to.
 */
package com.gartalia.nit.app.modules.diary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.TestDocuments
import com.gartalia.nit.testing.pickDocuments
import com.gartalia.nit.stubs.Json
import com.google.gson.JsonParser
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.lastRowAtTheEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeworkTest {

    private fun AppHarness.lesson(subject: String): View {
        val list = view<RecyclerView>(R.id.lessons_recycler_view)
        // Only laid-out rows are searched, so a lesson below the window is not found until it is
        // scrolled in; the first row with the subject among its texts wins.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { subject in screenTexts(it) }
            ?: throw AssertionError("No lesson $subject")
    }

    private fun AppHarness.openDiaryAsPupil() {
        launchAndSignIn("child@school.test", "Child#2024", R.id.diaryFragment)
        // runCatching turns the missing-row AssertionError into a failure, so waitFor keeps
        // polling until the maths row is laid out.
        waitFor("Monday's lessons") { runCatching { lesson("Математика") }.isSuccess }
    }

    private fun AppHarness.startHomework() {
        tap(lesson("Математика").findViewById<View>(R.id.look_at_homework_button))
        idle()
        waitForDestination(R.id.uploadHomeWorkFragment)
    }

    /** The pupil answers with a file; the submission is kept, the diary shows it done, and it reads back. */
    @Test
    fun pupilSubmitsHomeworkAndSeesIt() = AppHarness(DiarySeed.seed()).use { app ->
        app.openDiaryAsPupil()
        // Before submitting, the maths lesson's button offers to do the homework; after the
        // submission the same button offers to view it.
        assertEquals("Виконати домашнє завдання", app.lesson("Математика").findViewById<TextView>(R.id.look_at_homework_button_text).text.toString())
        app.startHomework()
        app.type(R.id.answer_input, "Відповідь: 3/4")
        app.click(R.id.select_homework_btn)
        // The picked file has a tiny PDF-like body; the list and the store are checked by its
        // name.
        app.pickDocuments(TestDocuments.put("rozv.pdf", "%PDF rozv".toByteArray()))
        app.waitFor("the file in the list") { "rozv.pdf" in app.screenTexts() }
        app.click(R.id.right_text) // the header's "Зберегти"
        app.waitFor("the thanks") { app.dialogTexts().contains("Дякуємо!") }

        // single() fails if no submission or more than one was kept. The saved one must carry the
        // typed answer, the maths lesson's homeworkId hw1 and the picked file's name.
        val done = app.stubs.apiStore().docs("homework-implementations").single()
        assertEquals("Відповідь: 3/4", Json.str(done, "answer"))
        assertEquals("hw1", Json.str(done, "homeworkId"))
        assertEquals(listOf("rozv.pdf"), Json.objects(done.get("homeworkAttachments")).map { Json.str(it, "fileName") })

        app.waitForDestination(R.id.diaryFragment)
        // The row is looked up again on each poll, after the app has gone back to the diary, and
        // is read only once it is laid out.
        app.waitFor("the lesson shows the homework done") {
            runCatching { app.lesson("Математика").findViewById<TextView>(R.id.look_at_homework_button_text).text.toString() == "Переглянути домашнє завдання" }.getOrDefault(false)
        }
        // Tapping the same button now opens the read-only view, which must show the answer and the
        // file.
        app.tap(app.lesson("Математика").findViewById<View>(R.id.look_at_homework_button))
        app.waitForDestination(R.id.checkUploadedHomeworkFragment)
        app.waitFor("the answer") { app.view<TextView>(R.id.answer).text.toString() == "Відповідь: 3/4" }
        app.waitFor("the file") { "rozv.pdf" in app.screenTexts() }
    }

    /** Files over 6 MB and files of other formats are refused; nothing is sent. */
    @Test
    fun fileLimits() = AppHarness(DiarySeed.seed()).use { app ->
        app.openDiaryAsPupil()
        app.startHomework()
        app.click(R.id.select_homework_btn)
        // 7 * 1024 * 1024 is 7340032 bytes, above the 6 MB limit that the error names.
        app.pickDocuments(TestDocuments.put("video.mp4", ByteArray(7 * 1024 * 1024)))
        app.waitFor("the size error") { app.dialogTexts().any { "6 МБ" in it } }
        app.click(R.id.select_homework_btn)
        // A ten-byte .exe is well within the size limit but is refused by its format.
        app.pickDocuments(TestDocuments.put("setup.exe", ByteArray(10)))
        app.waitFor("the format error") { app.dialogTexts().contains("Неправильний формат файлу") }
        // Neither pick reached the list, which has no adapter yet or an empty one, and no
        // attachment was stored.
        assertTrue(app.view<RecyclerView>(R.id.homework_recycler_view).let { it.adapter == null || it.adapter!!.itemCount == 0 })
        assertTrue(app.stubs.apiStore().docs("attachments").isEmpty())
    }

    /** A lesson's materials: the task and its files. */
    @Test
    fun lessonMaterials() = AppHarness(DiarySeed.seed()).use { app ->
        app.openDiaryAsPupil()
        // The second seeded lesson carries one attachment, which the materials screen shows with
        // the task.
        app.tap(app.lesson("Українська мова").findViewById<View>(R.id.materials_button))
        app.waitForDestination(R.id.materialsFragment)
        app.waitFor("the materials") { app.screenTexts().containsAll(listOf("Твір про осінь", "zrazok.pdf")) }
    }

    /**
     * Eight files picked: their list runs below the 320x470 window, above the button that adds one
     * more. Drawn with real text sizes (native graphics), with which the diary's heading leaves its
     * lessons room on this window, as on a phone (the stand-in sizes leave none).
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pupilScrollsToTheLastPickedFileOnASmallScreen() = AppHarness(DiarySeed.seed()).use { app ->
        app.openDiaryAsPupil()
        app.startHomework()
        // Each pick waits until the list holds i files, so the next click starts only after the
        // previous file is in.
        for (i in 1..8) {
            app.click(R.id.select_homework_btn)
            app.pickDocuments(TestDocuments.put("rozv$i.pdf", "%PDF $i".toByteArray()))
            app.waitFor("file $i in the list") { app.view<RecyclerView>(R.id.homework_recycler_view).adapter?.itemCount == i }
        }
        // The assertion expects lastRowAtTheEnd to yield only the eighth file's row.
        assertEquals(listOf("rozv8.pdf"), app.lastRowAtTheEnd(R.id.homework_recycler_view))
    }

    /** Twelve files to a lesson's task: its materials run below the 320x470 window (real text sizes, as above). */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lessonMaterialsScrollToTheLastFileOnASmallScreen() = AppHarness(DiarySeed.seed().also { seed ->
        val lesson = seed.getAsJsonObject("api").getAsJsonArray("dashboard/diary")[0].asJsonObject.getAsJsonArray("subjects")[1].asJsonObject
        // The seed is changed before the harness is built. Day(0)'s second subject, the Ukrainian
        // lesson, has its attachments replaced by twelve entries a1 to a12, joined into one JSON
        // array between [ and ].
        lesson.add("homeworkAttachments", JsonParser.parseString((1..12).joinToString(",", "[", "]") {
            """{"id": "a$it", "fileName": "zrazok$it.pdf", "filePath": "https://files.example/zrazok$it.pdf"}""" }))
    }).use { app ->
        app.openDiaryAsPupil()
        // the second lesson, below the first on this window
        app.view<RecyclerView>(R.id.lessons_recycler_view).scrollToPosition(1)
        // idle lets the list lay out the scrolled row before lesson() searches for it.
        app.idle()
        app.tap(app.lesson("Українська мова").findViewById<View>(R.id.materials_button))
        app.waitForDestination(R.id.materialsFragment)
        // The assertion expects lastRowAtTheEnd to yield only the twelfth file's row.
        assertEquals(listOf("zrazok12.pdf"), app.lastRowAtTheEnd(R.id.materials_recycler_view))
    }
}
