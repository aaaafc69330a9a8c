/*
 * Robolectric tests of the open chat of room r2 ("Вчителі 7-А"), which holds the seeded messages
 * m2 and m3 on 2 October. Each test opens the room as t1 with openRoomAsTeacher. It acts by typing
 * and tapping in the chat input or in message menus, and checks both the store (storedMessages,
 * store().find, socketCalls) and the rows shown (messages, chatRows). The paging and row-reuse
 * tests seed more messages than fit on one page. They then scroll up and compare the visible rows
 * against the full expected sequence. Only the prefix that is on screen is compared.
 */
package com.gartalia.nit.app.modules.communication

import android.view.View
import android.Manifest
import android.content.Intent
import android.view.ViewGroup
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.TestDocuments
import com.gartalia.nit.testing.pickDocuments
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every row of the lists is laid out
class ChatMessagesTest {

    /** The room's messages show; a written message is kept by the chat and shows in the list. */
    @Test
    fun teacherReadsAndWritesMessages() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomAsTeacher("Вчителі 7-А")
        // Seeded order: m2 at 08:00 before m3 at 08:05.
        app.waitFor("the messages") { app.messages() == listOf("Нарада о 15:00", "Не забудьте журнали") }

        app.sendMessage("Нарада переноситься на 16:00")
        app.waitFor("the message in the list") { app.messages().last() == "Нарада переноситься на 16:00" }
        // storedMessages sorts r2's documents by their createdAt string, so last() is the newest
        // one.
        val sent = app.storedMessages("r2").last()
        assertEquals("Нарада переноситься на 16:00", Json.str(sent, "text"))
        assertEquals("t1", Json.str(sent, "user"))
    }

    /** A reply names the message it answers; "send as important" marks the message important. */
    @Test
    fun replyAndImportant() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomAsTeacher("Вчителі 7-А")
        app.waitFor("the messages") { app.messages().size == 2 }
        app.openMessageMenu("Нарада о 15:00")
        app.clickMenuItem("Відповісти")
        app.sendMessage("Буду")
        app.waitFor("the reply stored") { app.storedMessages("r2").any { Json.str(it, "text") == "Буду" } }
        // The reply keeps the id of the message it answers, m2, in "replyTo".
        assertEquals("m2", Json.str(app.storedMessages("r2").last(), "replyTo"))

        val input = app.view<View>(R.id.nit_chat_input)
        input.findViewById<android.widget.EditText>(R.id.message_content).setText("Терміново: журнали")
        // The text is set on the EditText directly because sendMessage makes a short tap; a long
        // press on send opens the menu that offers "send as important".
        app.tap(input.findViewById<View>(R.id.btn_send), long = true)
        app.idle()
        app.clickMenuItem("Надіслати як важливе")
        app.waitFor("the important message stored") { app.storedMessages("r2").any { Json.str(it, "text") == "Терміново: журнали" } }
        // The "important" field is checked with Json.truthy, not for a fixed value.
        assertTrue(Json.truthy(app.storedMessages("r2").last().get("important")))
    }

    /** Own message: edit, pin (shown above the list, kept on the room), save, delete. */
    @Test
    fun editPinSaveAndDeleteOwnMessage() = AppHarness(ChatSeed.seed("""{"chat": {"messages_v2": [
            {"_id": "m5", "targetId": "r2", "user": "t1", "text": "Журнали до пятниці", "createdAt": "2024-10-02T09:00:00.000Z"}]}}""")).use { app ->
        app.openRoomAsTeacher("Вчителі 7-А")
        app.waitFor("the messages") { app.messages().size == 3 }

        app.openMessageMenu("Журнали до пятниці")
        app.clickMenuItem("Редагувати")
        app.sendMessage("Журнали до четверга")
        // The edit changes the text of the same document m5 rather than adding a message.
        app.waitFor("the edit stored") { Json.str(app.stubs.chat().store().find("messages_v2", "m5"), "text") == "Журнали до четверга" }
        app.waitFor("the edit shown") { "Журнали до четверга" in app.messages() }

        app.openMessageMenu("Журнали до четверга")
        app.clickMenuItem(app.activity.getString(R.string.pin))
        // The pin is kept on the room, as the message id in its "pinnedMessage" field.
        app.waitFor("the pin kept on the room") { Json.str(app.stubs.chat().store().find("rooms", "r2"), "pinnedMessage") == "m5" }
        assertEquals(View.VISIBLE, app.view<View>(R.id.pinned_message_container).visibility)

        app.openMessageMenu("Журнали до четверга")
        app.clickMenuItem("Зберегти")
        // Exactly one save document for m5 and t1.
        app.waitFor("the save stored") { app.stubs.chat().store().findAll("saves") { Json.str(it, "message") == "m5" && Json.str(it, "user") == "t1" }.size == 1 }

        app.openMessageMenu("Журнали до четверга")
        app.clickMenuItem("Видалити")
        // Deleting removes m5 from messages_v2 itself, unlike removing a save.
        app.waitFor("the message removed") { app.stubs.chat().store().find("messages_v2", "m5") == null }
        app.waitFor("the message gone from the list") { "Журнали до четверга" !in app.messages() }
    }

    /** Opening a room shows its latest 50 messages; scrolling to the top loads the older ones: every message shows, in order, and each day's date row. */
    @Test
    fun olderMessagesLoadOnScrollingUp() {
        // Builds p1 to p60 in r2, ordered by createdAt: messages 1 to 10 fall on 1 November and 11
        // to 60 on 2 November. Minutes come from i / 60 and seconds from i % 60. For example, i =
        // 5 gives 2024-11-01T08:00:05, i = 59 gives 2024-11-02T08:00:59 and i = 60 gives
        // 2024-11-02T08:01:00.
        val many = (1..60).joinToString(",") { i ->
            """{"_id": "p$i", "targetId": "r2", "user": "t2", "text": "Повідомлення $i", "createdAt": "2024-11-0${if (i > 10) 2 else 1}T08:${"%02d".format(i / 60)}:${"%02d".format(i % 60)}.000Z"}"""
        }
        AppHarness(ChatSeed.seed("""{"chat": {"messages_v2": [$many]}}""")).use { app ->
            app.openRoomAsTeacher("Вчителі 7-А")
            val list = app.view<RecyclerView>(R.id.messages_list)
            // Counts the socket "find" calls on messages_v2, one for each page of messages
            // fetched.
            fun shown() = app.stubs.chat().socketCalls().count { it.verb == "find" && it.path == "messages_v2" }
            app.waitFor("the last message") { "Повідомлення 60" in app.messages() }
            // One find call: the newest message came from the first page alone.
            assertEquals(1, shown())
            // The scroll runs inside the condition, so each poll scrolls further up and triggers
            // the next page until the oldest message, m2, shows.
            app.waitFor("the first message, scrolling up") { list.scrollBy(0, -1_000_000); "Нарада о 15:00" in app.messages() }
            val rows = app.chatRows()
            // Expected top-to-bottom sequence: a date row before each day's messages, then the 62
            // messages in createdAt order.
            val all = listOf("02 October", "Нарада о 15:00", "Не забудьте журнали", "01 November") + (1..10).map { "Повідомлення $it" } +
                "02 November" + (11..60).map { "Повідомлення $it" }
            // chatRows keeps only rows that overlap the list's bounds, so just the first rows.size
            // entries of the full sequence are compared.
            assertEquals(all.take(rows.size), rows)
        }
    }

    /** A row that showed a file alone, reused as the list scrolls, shows the text of its next message. */
    @Test
    fun reusedRowsShowTheirText() {
        // Builds q1 to q40 in r2 on 1 November at 09:01 to 09:40. Every fifth message carries only
        // a file id, g5 to g40, and no text. Odd i gives user t2 and even i gives t1, so the row
        // kinds and senders alternate as the list recycles its rows.
        val many = (1..40).joinToString(",") { i ->
            val body = if (i % 5 == 0) """"files": ["g$i"]""" else """"text": "Повідомлення $i""""
            """{"_id": "q$i", "targetId": "r2", "user": "t${i % 2 + 1}", $body, "createdAt": "2024-11-01T09:${"%02d".format(i)}:00.000Z"}"""
        }
        // Eight file documents, g5 to g40, named f5.pdf to f40.pdf, so a file-only row is shown by
        // its file name.
        val files = (5..40 step 5).joinToString(",") { i ->
            """{"_id": "g$i", "room": "r2", "user": "t2", "permanent": true, "createdAt": "2024-11-01T09:00:00.000Z",
               "file": {"filename": "f$i.pdf", "originalname": "f$i.pdf", "path": "http://127.0.0.1:1/f$i.pdf", "size": 2048, "mimetype": "application/pdf"}}"""
        }
        AppHarness(ChatSeed.seed("""{"chat": {"messages_v2": [$many], "files": [$files]}}""")).use { app ->
            app.openRoomAsTeacher("Вчителі 7-А")
            // q40 is a file-only message, so its row is found by the file name that chatRows reads
            // from files_container.
            app.waitFor("the last message") { "f40.pdf" in app.chatRows() }
            app.view<RecyclerView>(R.id.messages_list).scrollBy(0, -1_000_000)
            app.waitFor("the first message") { "Нарада о 15:00" in app.chatRows() }
            val all = listOf("02 October", "Нарада о 15:00", "Не забудьте журнали", "01 November") +
                (1..40).map { if (it % 5 == 0) "f$it.pdf" else "Повідомлення $it" }
            val rows = app.chatRows()
            assertEquals(all.take(rows.size), rows)
        }
    }

    /** A message edited on a later day stays under the day it was posted; a file whose name has no extension shows by its name. */
    @Test
    fun editedMessagesStayUnderTheirDayAndAFileWithoutExtensionShows() = AppHarness(ChatSeed.seed("""{"chat": {
        "files": [{"_id": "g1", "room": "r2", "user": "t2", "permanent": true, "createdAt": "2024-10-04T08:10:00.000Z",
           "file": {"filename": "README", "originalname": "README", "path": "http://127.0.0.1:1/README", "size": 4, "mimetype": "text/plain"}}],
        "messages_v2": [
          {"_id": "m6", "targetId": "r2", "user": "t2", "text": "Екскурсія в музей", "createdAt": "2024-10-04T08:00:00.000Z", "updatedAt": "2024-10-05T09:00:00.000Z"},
          {"_id": "m7", "targetId": "r2", "user": "t2", "files": ["g1"], "createdAt": "2024-10-04T08:10:00.000Z"}]}}""")).use { app ->
        app.openRoomAsTeacher("Вчителі 7-А")
        app.waitFor("the file") { "README" in app.chatRows() }
        // m6 was updated on 5 October but stays under "04 October", with no 5 October row; m7's
        // file, README, shows by its bare name.
        assertEquals(listOf("02 October", "Нарада о 15:00", "Не забудьте журнали", "04 October", "Екскурсія в музей", "README"), app.chatRows())
    }

    /** A text over 5000 characters is cut to 5000. */
    @Test
    fun longTextIsCutTo5000Characters() = AppHarness(ChatSeed.seed()).use { app ->
        app.openRoomAsTeacher("Вчителі 7-А")
        app.waitFor("the messages") { app.messages().size == 2 }
        // 5001 characters are sent; a third message in r2 must be stored, cut to 5000 characters.
        app.sendMessage("а".repeat(5001))
        app.waitFor("the message stored") { app.storedMessages("r2").size == 3 }
        assertEquals(5000, Json.str(app.storedMessages("r2").last(), "text")!!.length)
    }

    /** A document attached from the picker is uploaded to the room and sent with the message. */
    @Test
    fun sendADocument() = AppHarness(ChatSeed.seed()).use { app ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        app.openRoomAsTeacher("Вчителі 7-А")
        app.waitFor("the messages") { app.messages().size == 2 }
        app.tap(app.view<View>(R.id.nit_chat_input).findViewById<View>(R.id.btn_attach))
        // dialogView throws while the sheet is absent, so runCatching makes the condition poll
        // until it appears.
        app.waitFor("the attachment sheet") { runCatching { app.dialogView<View>(R.id.uplaod_file) }.isSuccess }
        app.clickInDialog(R.id.uplaod_file)
        app.idle()
        // Hands the picker a document with known bytes, which are compared with the uploaded copy
        // below.
        app.pickDocuments(TestDocuments.put("protocol.pdf", "%PDF-1.4 protocol".toByteArray()))
        app.clickInDialog(R.id.btn_attach)
        app.idle()
        app.sendMessage("Протокол наради")
        app.waitFor("the message with its file") { app.storedMessages("r2").any { Json.str(it, "text") == "Протокол наради" } }
        // single() requires that exactly one file id be sent with the message.
        val fileId = Json.strings(app.storedMessages("r2").last().get("files")).single()
        val file = app.stubs.chat().store().find("files", fileId)
        assertEquals("protocol.pdf", Json.str(file.getAsJsonObject("file"), "originalname"))
        // The chat's file document links to the file stub through storedFileId; the bytes kept
        // there must equal the picked document's.
        val kept = app.stubs.files().get(Json.str(file.getAsJsonObject("file"), "storedFileId"))
        assertEquals("%PDF-1.4 protocol", String(kept.data))
    }

    /** A file of a message is downloaded and handed to a viewer; an image opens full-screen. */
    @Test
    fun openAFileAndAnImage() = AppHarness(ChatSeed.seed()).use { app ->
        val pdf = app.stubs.files().put("plan.pdf", "application/pdf", "PLAN".toByteArray(), "t2")
        val png = app.stubs.files().put("photo.png", "image/png", ByteArray(8) { listOf(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)[it].toByte() }, "t2")
        // This seeds on the running harness, before the room is opened, so m7 and m8 are there
        // when r2 loads.
        app.stubs.seed(JsonParser.parseString("""{"chat": {
            "files": [
              {"_id": "f7", "room": "r2", "user": "t2", "permanent": true, "createdAt": "2024-10-02T09:00:00.000Z",
               "file": {"filename": "plan.pdf", "originalname": "plan.pdf", "path": "${app.stubs.files().url(pdf)}", "size": 4, "mimetype": "application/pdf"}},
              {"_id": "f8", "room": "r2", "user": "t2", "permanent": true, "createdAt": "2024-10-02T09:00:00.000Z",
               "file": {"filename": "photo.png", "originalname": "photo.png", "path": "${app.stubs.files().url(png)}", "size": 8, "mimetype": "image/png"}}],
            "messages_v2": [
              {"_id": "m7", "targetId": "r2", "user": "t2", "text": "План", "files": ["f7"], "createdAt": "2024-10-02T09:00:00.000Z"},
              {"_id": "m8", "targetId": "r2", "user": "t2", "text": "Фото", "files": ["f8"], "createdAt": "2024-10-02T09:01:00.000Z"}]}}""").asJsonObject)
        app.openRoomAsTeacher("Вчителі 7-А")
        app.waitFor("the messages") { "Фото" in app.messages() }

        app.clickText("plan.pdf")
        // peekNextStartedActivity looks without consuming, so the wait can poll until the viewer
        // intent is started; nextStartedActivity then takes it.
        app.waitFor("the viewer opened") { shadowOf(app.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val viewer = shadowOf(app.activity).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        // The download is written to the app's external Documents folder under the file's name, so
        // its text must be the stub's "PLAN".
        val saved = File(app.activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "plan.pdf")
        assertEquals("PLAN", saved.readText())

        val list = app.view<RecyclerView>(R.id.messages_list)
        // first throws when no row shows "Фото"; the photo sits in that row's photo_container, and
        // its first child is tapped to open the image viewer.
        val photoRow = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.message_content)?.text?.toString() == "Фото" }
        app.tap(photoRow.findViewById<ViewGroup>(R.id.photo_container).getChildAt(0))
        app.waitForDestination(R.id.imageViewerFragment)
    }
}
