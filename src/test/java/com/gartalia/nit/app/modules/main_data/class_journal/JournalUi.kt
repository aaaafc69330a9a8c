package com.gartalia.nit.app.modules.main_data.class_journal

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evrencoskun.tableview.TableView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.shownView

/** What a user does on the journal screens that AppHarness has no word for. */
object JournalUi {

    /** Chooses [text] in a drop-down field, as a tap on it in the field's open list does. */
    fun choose(app: AppHarness, id: Int, text: String) {
        var field: AutoCompleteTextView? = null
        // the field shows, and its list fills, once the screen's data comes back
        app.waitFor("the drop-down ${app.activity.resources.getResourceEntryName(id)} to offer '$text'") {
            field = roots(app).reversed().firstNotNullOfOrNull { shownView(it) { v -> v.id == id } } as? AutoCompleteTextView
            val list = field?.adapter
            list != null && (0 until list.count).any { list.getItem(it).toString() == text }
        }
        val shown = field!!
        val index = (0 until shown.adapter.count).first { shown.adapter.getItem(it).toString() == text }
        shown.requestFocus()
        shown.showDropDown()
        app.idle()
        shown.listSelection = index
        shown.performCompletion()
        app.idle()
    }

    /** The roots a user sees: the activity's window and every dialog or bottom sheet shown over it. */
    fun roots(app: AppHarness): List<View> {
        val out = mutableListOf<View>(app.activity.window.decorView)
        fun walk(fm: FragmentManager) {
            for (f in fm.fragments) {
                if (f is DialogFragment && f.dialog?.isShowing == true) f.dialog?.window?.decorView?.let { out += it }
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk(app.activity.supportFragmentManager)
        return out
    }

    /** Every text on screen, dialogs included. */
    fun texts(app: AppHarness): List<String> = roots(app).flatMap { app.screenTexts(it) }

    /** Taps the shown view whose text is [text] (the topmost window first), or its clickable parent. */
    fun tap(app: AppHarness, text: String) = tapWhere(app, "'$text'") { it == text }

    /** Taps the shown view whose text passes [test] (the topmost window first), or its clickable parent. */
    fun tapWhere(app: AppHarness, what: String, test: (String) -> Boolean) {
        val hit = roots(app).reversed().firstNotNullOfOrNull { shownView(it) { v -> v is TextView && v.text != null && test(v.text.toString()) } }
            ?: throw AssertionError("Nothing shows $what on ${app.destinationName()}: ${texts(app)}")
        var v: View = hit
        while (!v.isClickable && v.parent is View) v = v.parent as View
        app.tap(if (v.isClickable) v else hit)
        app.idle()
    }

    /** Taps the shown view [id] (the topmost window first: a dialog over the screen). */
    fun tapId(app: AppHarness, id: Int) {
        val v = roots(app).reversed().firstNotNullOfOrNull { shownView(it) { v -> v.id == id } }
            ?: throw AssertionError("No ${app.activity.resources.getResourceEntryName(id)} shown on ${app.destinationName()}: ${texts(app)}")
        app.tap(v)
        app.idle()
    }

    /** The teacher's journal of a subject, opened from the start the way a user does. */
    fun openJournal(app: AppHarness, subject: String = "Математика", email: String = JournalSeed.TEACHER, password: String = JournalSeed.TEACHER_PW) {
        app.launchAndSignIn(email, password, R.id.mainDataFragment)
        app.click(R.id.journals_tab)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the classes") { (app.view<AutoCompleteTextView>(R.id.class_selector).adapter?.count ?: 0) > 0 }
        choose(app, R.id.class_selector, "7-А")
        choose(app, R.id.subject_selector, subject)
    }

    /** Types into the shown field [id] (the topmost window first: a dialog over the screen). */
    fun typeIn(app: AppHarness, id: Int, text: String) {
        val v = roots(app).reversed().firstNotNullOfOrNull { shownView(it) { v -> v.id == id } } as? TextView
            ?: throw AssertionError("No field ${app.activity.resources.getResourceEntryName(id)} shown on ${app.destinationName()}")
        v.text = text
        app.idle()
    }

    /** The item view of list [listId] showing [text] in its [textId] view, scrolled into view; null when none. */
    fun itemOf(app: AppHarness, listId: Int, text: String, textId: Int = R.id.subject_name): View? {
        val list = app.view<RecyclerView>(listId)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            app.idle(0)
            val item = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (item.findViewById<TextView>(textId)?.text?.toString() == text) return item
        }
        return null
    }

    /** Ticks (or unticks) the row [text] of a check list (the select-items list of a screen). */
    fun tick(app: AppHarness, listId: Int, text: String) {
        val row = itemOf(app, listId, text) ?: throw AssertionError("No '$text' in the list")
        app.tap(row.findViewById<View>(R.id.select_subject_check_box))
        app.idle()
    }


    /** The journal table laid out wide enough to bind every cell (as a user scrolling it sees them). */
    private fun table(app: AppHarness): TableView {
        val table = app.view<TableView>(R.id.journal)
        table.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        table.layout(0, 0, 6000, 3000)
        return table
    }

    /** The table's parts: 0 the cell rows, 1 the row headers (students), 2 the column headers (days). */
    private fun part(table: TableView, index: Int): RecyclerView = table.getChildAt(index) as RecyclerView

    /** The cell view of the journal at (row, column). */
    fun cell(app: AppHarness, row: Int, column: Int): View {
        val rowView = part(table(app), 0).findViewHolderForAdapterPosition(row)?.itemView as? RecyclerView
            ?: throw AssertionError("No row $row in the journal")
        return rowView.findViewHolderForAdapterPosition(column)?.itemView ?: throw AssertionError("No cell $column in row $row")
    }

    /** Taps a cell of the journal. */
    fun tapCell(app: AppHarness, row: Int, column: Int) {
        app.tap(cell(app, row, column))
        app.idle()
    }

    /** Taps a column header of the journal. */
    fun tapHeader(app: AppHarness, column: Int) {
        app.tap(header(app, column))
        app.idle()
    }

    /** Taps the item [text] of the list [listId], scrolled to it first (a grid of mark options, say). */
    fun tapInList(app: AppHarness, listId: Int, text: String) {
        val list = app.view<RecyclerView>(listId)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            app.idle()
            val item = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            val hit = shownView(item) { v -> v is TextView && v.text?.toString() == text } ?: continue
            var v: View = hit
            while (!v.hasOnClickListeners() && v !== item && v.parent is View) v = v.parent as View
            app.tap(v)
            app.idle()
            return
        }
        throw AssertionError("No '$text' in the list ${app.activity.resources.getResourceEntryName(listId)}")
    }

    /** The header view of a journal column. */
    fun header(app: AppHarness, column: Int): View =
        part(table(app), 2).findViewHolderForAdapterPosition(column)?.itemView ?: throw AssertionError("No column $column")

    /** The column headers' texts. */
    fun headers(app: AppHarness): List<String> {
        val count = table(app).adapter?.columnCount ?: 0
        return (0 until count).map { header(app, it).findViewById<TextView>(R.id.day_value).text.toString() }
    }

    /** The journal as the user reads it: each row's student, then its cells' texts ("" for empty). */
    fun rows(app: AppHarness): List<String> {
        val table = table(app)
        val adapter = table.adapter ?: return emptyList()
        return (0 until adapter.rowCount).map { r ->
            val name = part(table, 1).findViewHolderForAdapterPosition(r)!!.itemView.findViewById<TextView>(R.id.student_name).text
            val cells = (0 until adapter.columnCount).map { c -> cell(app, r, c).findViewById<TextView>(R.id.mark_value).text }
            "$name: ${cells.joinToString("|")}"
        }
    }
}
