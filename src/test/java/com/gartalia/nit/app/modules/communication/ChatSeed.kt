package com.gartalia.nit.app.modules.communication

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonObject

/**
 * The chat of school 7 for the tests on seed/schools.json (added to it): the school-wide class and
 * three classes of the current (first: Robolectric's clock is near 1970, before yearStart) semester, rooms of class 7-А, a channel.
 * t1 leads class k1, is a chat admin and owns r1 and r2.
 */
object ChatSeed {
    const val CHAT = """{"chat": {
      "classes": [
        {"_id": "school7", "name": "Школа", "school": 7, "semester": 0, "isSchool": true},
        {"_id": "k2", "name": "10-Б", "school": 7, "semester": 1},
        {"_id": "k1", "name": "7-А", "school": 7, "semester": 1},
        {"_id": "k3", "name": "7-Б", "school": 7, "semester": 1}
      ],
      "rooms": [
        {"_id": "r1", "name": "7-А", "class": "k1", "school": 7, "semester": 1, "type": "default", "default": true,
         "users": ["t1", "t2", "c1", "p1"], "owner": "t1", "admins": ["t1"], "createdAt": "2024-09-01T08:00:00.000Z"},
        {"_id": "r2", "name": "Вчителі 7-А", "class": "k1", "school": 7, "semester": 1, "type": "direct",
         "users": ["t1", "t2"], "owner": "t1", "admins": ["t1"], "createdAt": "2024-09-01T08:00:00.000Z"},
        {"_id": "r3", "name": "Гурток", "class": "k1", "school": 7, "semester": 1, "type": "direct",
         "users": ["t1", "t2", "c1"], "owner": "t2", "admins": ["t2"], "createdAt": "2024-09-01T08:00:00.000Z"},
        {"_id": "r4", "name": "", "class": "k1", "school": 7, "semester": 1, "type": "private",
         "users": ["t1", "c1"], "owner": "t1", "admins": ["t1"], "createdAt": "2024-09-01T07:00:00.000Z"},
        {"_id": "rs", "name": "Вчительська", "class": "school7", "school": 7, "semester": 0, "type": "direct",
         "users": ["t1", "t2"], "owner": "t2", "admins": ["t2"], "createdAt": "2024-09-01T08:00:00.000Z"}
      ],
      "messages_v2": [
        {"_id": "m1", "targetId": "r1", "user": "t2", "text": "Доброго ранку", "createdAt": "2024-10-01T08:00:00.000Z"},
        {"_id": "m2", "targetId": "r2", "user": "t2", "text": "Нарада о 15:00", "createdAt": "2024-10-02T08:00:00.000Z"},
        {"_id": "m3", "targetId": "r2", "user": "t2", "text": "Не забудьте журнали", "createdAt": "2024-10-02T08:05:00.000Z"},
        {"_id": "m4", "targetId": "r3", "user": "t2", "text": "Гурток у четвер", "createdAt": "2024-10-03T08:00:00.000Z"}
      ],
      "pinnes": [ {"_id": "pin1", "room": "r3", "user": "t1"} ],
      "channels": [ {"_id": "ch1", "name": "Новини школи", "admins": ["t2"], "audience": [{"roles": ["teacher"], "school": 7}]} ]
    }}"""

    fun seed(extra: String? = null): JsonObject =
        AppHarness.seed("schools", CHAT).also { if (extra != null) AppHarness.merge(it, extra) }
}

/** The texts of the rows of a list, one string a row (its texts joined by " | "). */
fun AppHarness.rows(listId: Int): List<String> {
    val list = view<RecyclerView>(listId)
    return (0 until list.childCount).map { screenTexts(list.getChildAt(it)).joinToString(" | ") }
}

/** The row of the list [listId] that shows [text]. */
fun AppHarness.row(listId: Int, text: String): View {
    val list = view<RecyclerView>(listId)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { text in screenTexts(it) }
        ?: throw AssertionError("No row \"$text\" in ${rows(listId)}")
}

/** Signs in as the teacher t1 (or another teacher) and opens the Communication tab. */
fun AppHarness.openCommunicationAsTeacher(email: String = "teacher@school.test") {
    launchAndSignIn(email, "Teacher#2024", R.id.mainDataFragment)
    clickText(activity.getString(R.string.menu_communication))
    waitForDestination(R.id.classSelectionFragment)
}

/** From the class choice: opens the rooms of class [name]. */
fun AppHarness.openClass(name: String, listId: Int = R.id.myClassesList) {
    waitFor("class $name") { runCatching { row(listId, name) }.isSuccess }
    tap(row(listId, name))
    idle()
    waitForDestination(R.id.chatListFragment)
}

/** The view [id] of the screen's fragment (where the activity's header has the same id). */
fun <T : View> AppHarness.fragmentView(id: Int): T = fragment.requireView().findViewById(id)
    ?: throw AssertionError("No view ${activity.resources.getResourceEntryName(id)} on ${destinationName()}")

/** Signs in as the pupil c1 and opens the Communication tab. */
fun AppHarness.openCommunicationAsChild() {
    launchAndSignIn("child@school.test", "Child#2024", R.id.diaryFragment)
    clickText(activity.getString(R.string.menu_communication))
    waitForDestination(R.id.classSelectionFragment)
}

/** The chat's rooms as the store holds them. */
fun AppHarness.storedRooms(): List<JsonObject> = stubs.chat().store().docs("rooms")

/** From the class choice as t1: opens room [name] of class 7-А. */
fun AppHarness.openRoomAsTeacher(name: String, email: String = "teacher@school.test") {
    openCommunicationAsTeacher(email)
    openClass("7-А", if (email == "teacher@school.test") R.id.myClassesList else R.id.classes_list)
    waitFor("room $name") { runCatching { row(R.id.chat_list, name) }.isSuccess }
    tap(row(R.id.chat_list, name))
    idle()
    waitForDestination(R.id.chatFragment)
}

/** The message texts shown in the open chat, oldest first. */
fun AppHarness.messages(): List<String> {
    val list = view<RecyclerView>(R.id.messages_list)
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.message_content) }
        .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
}

/** The rows of the open chat that show, top to bottom: a message's text (else its file's name) or a date row's date. */
fun AppHarness.chatRows(): List<String?> {
    val list = view<RecyclerView>(R.id.messages_list)
    return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.bottom > 0 && it.top < list.height }.sortedBy { it.top }.map { row ->
        listOf(R.id.message_content, R.id.date, R.id.files_container).firstNotNullOfOrNull { id ->
            row.findViewById<View>(id)?.takeIf { it.isShown }?.let { screenTexts(it).firstOrNull() }
        }
    }
}

/** Writes [text] into the chat's input and taps send. */
fun AppHarness.sendMessage(text: String) {
    view<View>(R.id.nit_chat_input).findViewById<android.widget.EditText>(R.id.message_content).setText(text)
    idle()
    tap(view<View>(R.id.nit_chat_input).findViewById<View>(R.id.btn_send))
    idle()
}

/** Opens the menu of the message showing [text]. */
fun AppHarness.openMessageMenu(text: String) {
    val list = view<RecyclerView>(R.id.messages_list)
    val row = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.message_content)?.text?.toString() == text }
        ?: throw AssertionError("No message \"$text\" in ${messages()}")
    tap(row.findViewById<View>(R.id.top_card))
    idle()
}

/** The stored messages of a room, oldest first. */
fun AppHarness.storedMessages(roomId: String): List<JsonObject> =
    stubs.chat().store().findAll("messages_v2") { com.gartalia.nit.stubs.Json.str(it, "targetId") == roomId }
        .sortedBy { com.gartalia.nit.stubs.Json.str(it, "createdAt") }

/**
 * A group of 7-А that t1 owns (with c1 and t2) and a file sent to it; the chat users' roles
 * (teachers can't be blocked).
 */
const val OLYMPIAD_GROUP = """{"chat": {
  "users": [
    {"_id": "t1", "permissions": [{"role": "teacher", "schoolId": 7, "childId": null}]},
    {"_id": "t2", "permissions": [{"role": "teacher", "schoolId": 7, "childId": null}]},
    {"_id": "t9", "permissions": [{"role": "teacher", "schoolId": 7, "childId": null}]},
    {"_id": "c1", "permissions": [{"role": "child", "schoolId": 7, "childId": null}]},
    {"_id": "p1", "permissions": [{"role": "parent", "schoolId": 7, "childId": "c1"}]}],
  "rooms": [{"_id": "r5", "name": "Олімпіадники", "class": "k1", "school": 7, "semester": 1, "type": "direct",
             "users": ["t1", "c1", "t2"], "owner": "t1", "admins": ["t1"], "createdAt": "2024-09-05T08:00:00.000Z"}],
  "files": [{"_id": "f1", "room": "r5", "user": "t2", "permanent": true, "createdAt": "2024-10-05T08:00:00.000Z",
             "file": {"filename": "plan.pdf", "originalname": "plan.pdf", "path": "http://127.0.0.1:1/plan.pdf", "size": 2048, "mimetype": "application/pdf"}}]
}}"""

/** Opens the info of the open chat (a tap on its header). */
fun AppHarness.openChatInfo() {
    tap(fragmentView<View>(R.id.constraintLayout3))
    idle()
    waitForDestination(R.id.chatInfoFragment)
}

/** The room [id] as the chat keeps it. */
fun AppHarness.storedRoom(id: String): JsonObject? = stubs.chat().store().find("rooms", id)
