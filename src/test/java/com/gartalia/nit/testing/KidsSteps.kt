package com.gartalia.nit.testing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R

/** Steps of a parent, a child and a class leader in the seed "family" (parent p1, child c1, class leader t1). */

const val PARENT = "parent@school.test"
const val PARENT_PW = "Parent#2024"
const val CHILD = "child@school.test"
const val CHILD_PW = "Child#2024"
const val LEADER = "teacher@school.test"
const val LEADER_PW = "Teacher#2024"

/** Launches, signs the parent in and waits for the kid card of [kidName] on My kids. */
fun AppHarness.parentOnMyKids(kidName: String = "Бондар Марія Ігорівна") {
    launchAndSignIn(PARENT, PARENT_PW, R.id.myKidsFragment)
    waitFor("the kid $kidName on My kids") { screenTexts().contains(kidName) }
}

/** The views of the rows of the list [listId] that are laid out, top to bottom. */
fun AppHarness.rows(listId: Int): List<View> {
    val list = view<RecyclerView>(listId)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The texts each row of the list [listId] shows. */
fun AppHarness.rowTexts(listId: Int): List<List<String>> = rows(listId).map { screenTexts(it) }

/**
 * Scrolls [screen] (the screen's scroll view) to its end, as a user swipes to the bottom (in one
 * move: its smooth scroll only advances as frames are drawn), waits for the last row of the list
 * [listId] laid out and shown on the screen, and gives its texts.
 */
fun AppHarness.lastRowAtTheEnd(listId: Int, screen: android.widget.ScrollView = fragment.requireView() as android.widget.ScrollView): List<String> {
    screen.scrollTo(0, screen.getChildAt(0).height)
    val list = view<RecyclerView>(listId)
    fun lastRow() = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView
    waitFor("the last row laid out and shown") { lastRow()?.let { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } == true }
    return screenTexts(lastRow()!!)
}

/** Taps the view [id] inside the row of list [listId] that shows [text] (the row itself without [id]). */
fun AppHarness.clickInRow(listId: Int, text: String, id: Int? = null) {
    val row = rows(listId).firstOrNull { screenTexts(it).contains(text) }
        ?: throw AssertionError("No row with \"$text\" in ${rowTexts(listId)}")
    val target = if (id == null) row else row.findViewById<View>(id) ?: throw AssertionError("No such view in the row \"$text\"")
    tap(target)
    idle()
}

/** Whether [v] and all its ancestors are visible. */
fun isShown(v: View?): Boolean {
    var cur: View? = v ?: return false
    while (cur != null) {
        if (cur.visibility != View.VISIBLE) return false
        cur = cur.parent as? View
    }
    return true
}

/** Whether the view [id] is on screen (it and its ancestors visible). */
fun AppHarness.shows(id: Int): Boolean = isShown(activity.findViewById<View>(id))

/** The texts of the visible views under [id]. */
fun AppHarness.textsIn(id: Int): List<String> = screenTexts(view<ViewGroup>(id))

/**
 * Taps [id] and waits for [text] in a dialog (a selector sheet); taps again while the screen's data
 * is still loading and the sheet opened without it, as a user would.
 */
fun AppHarness.pick(id: Int, text: String, timeoutMs: Long = 15_000) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        click(id)
        val sheetBy = minOf(end, System.currentTimeMillis() + 2_000)
        waitFor("a sheet", timeoutMs) { dialogs().isNotEmpty() || System.currentTimeMillis() > sheetBy }
        if (dialogTexts().contains(text)) break
        dialogs().forEach { it.dismiss() }
        idle()
        if (System.currentTimeMillis() > end) throw AssertionError("No \"$text\" offered on ${destinationName()}: ${screenTexts()}")
        Thread.sleep(100)
    }
    clickText(text)
}

/** A phone screen tall enough that a screen's lists lay out all their rows. */
const val TALL_SCREEN = "w411dp-h4000dp"

/** Picks [year]-[month] (1-12)-[day] in the date picker [id] (the one in [root] when given): its dialog, then OK. */
fun AppHarness.pickDate(id: Int, year: Int, month: Int, day: Int, root: View? = null) {
    val picker = root?.findViewById(id) ?: view<View>(id)
    val background = picker.findViewById<View>(R.id.date_picker_background) ?: picker
    tap(background)
    idle()
    val dialog = dialogs().last() as android.app.DatePickerDialog
    dialog.updateDate(year, month - 1, day)
    tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
    idle()
}

/** Taps the bottom menu item titled [title]. */
fun AppHarness.menu(title: String) {
    val nav = view<ViewGroup>(R.id.nav_view)
    var target = shownView(nav) { it is android.widget.TextView && it.text?.toString() == title } ?: throw AssertionError("No menu item \"$title\" in ${screenTexts(nav)}")
    while (!target.isClickable && target.parent is View) target = target.parent as View
    tap(target)
    idle()
}

/**
 * The texts each item of the list [listId] shows, bound apart from the list (for lists sized so
 * that not all their rows are laid out). Only for lists whose binding has no side effects.
 */
fun AppHarness.itemTexts(listId: Int): List<List<String>> {
    val list = view<RecyclerView>(listId)
    @Suppress("UNCHECKED_CAST")
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
    return (0 until adapter.itemCount).map { pos ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(pos))
        adapter.bindViewHolder(holder, pos)
        screenTexts(holder.itemView)
    }
}
