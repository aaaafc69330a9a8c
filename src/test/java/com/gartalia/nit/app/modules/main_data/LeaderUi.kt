package com.gartalia.nit.app.modules.main_data

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.shownView

/** What a user does on the main-data screens that AppHarness has no word for. */
object LeaderUi {
    /** The class leader signs in and opens the class-leader tab of main data. */
    fun openHub(app: AppHarness, email: String = "leader@school.test", password: String = "Leader#2024") {
        app.launchAndSignIn(email, password, R.id.mainDataFragment)
        app.click(R.id.class_leader_tab)
        app.waitForDestination(R.id.classLeaderFragment)
        // the hub has loaded the led classes once it offers their NUSH or card-record way
        app.waitFor("the led classes' ways") { app.view<View>(R.id.nush_btn).isShown || app.view<View>(R.id.report_card).isShown }
    }

    /** The class leader signs in and opens 5-А's card from the classes tab. */
    fun openClassCard(app: AppHarness) {
        app.launchAndSignIn("leader@school.test", "Leader#2024", R.id.mainDataFragment)
        app.click(R.id.classes_tab)
        app.waitForDestination(R.id.listOfClassesFragment)
        app.waitFor("the school's classes") { "5-А" in app.screenTexts() }
        tapText(app, "5-А")
        app.waitForDestination(R.id.singleClassFragment)
    }

    /** The top dialog on screen (a dialog fragment, bottom sheet or alert) as a view. */
    fun dialogRoot(app: AppHarness): View =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView
            ?: throw AssertionError("No dialog open on ${app.destinationName()}")

    /** The texts of every dialog on screen (dialog fragments, bottom sheets and plain alerts). */
    fun dialogTexts(app: AppHarness): List<String> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { d -> d.window?.decorView?.let { app.screenTexts(it) } ?: emptyList() }

    /** A cell of a table (TableView): its cells are rows of a vertical list, each a horizontal list. */
    fun tableCell(table: ViewGroup, row: Int, column: Int): View {
        val rows = table.getChildAt(0) as RecyclerView
        val rowView = rows.findViewHolderForAdapterPosition(row)?.itemView as? RecyclerView
            ?: throw AssertionError("No row $row in the table")
        return rowView.findViewHolderForAdapterPosition(column)?.itemView
            ?: throw AssertionError("No cell $column in row $row")
    }

    /** Picks the entry [text] of a drop-down field, as a tap on it in the open list does. */
    fun pick(app: AppHarness, field: AutoCompleteTextView, text: String) {
        val adapter = field.adapter
        val index = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == text }
            ?: throw AssertionError("No '$text' in the list: ${(0 until adapter.count).map { adapter.getItem(it) }}")
        field.setText(text, false)
        field.onItemClickListener!!.onItemClick(null, field, index, index.toLong())
        app.idle()
    }

    /** Taps the row of a list (RecyclerView) in [root] whose texts include [text]. */
    fun tapRow(app: AppHarness, root: View, text: String) {
        val row = rowsOf(root).firstOrNull { v -> app.screenTexts(v).any { it.contains(text) } }
            ?: throw AssertionError("No row with '$text' in ${app.screenTexts(root)}")
        app.tap(row)
        app.idle()
    }

    /** Picks today in a date field (CustomDatePicker) under [root]: its calendar, then OK. */
    fun pickToday(app: AppHarness, root: View, id: Int) {
        app.tap(root.findViewById<View>(id).findViewById<View>(com.gartalia.nit.R.id.date_picker_background))
        app.idle()
        val calendar = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        app.tap(calendar.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        app.idle()
    }

    /** Taps the shown text [text] (the nearest clickable view that holds it). */
    fun tapText(app: AppHarness, text: String, root: View = app.activity.window.decorView) {
        var v: View? = shownView(root) { it is android.widget.TextView && it.text?.toString() == text } ?: throw AssertionError("No '$text' on ${app.destinationName()}: ${app.screenTexts(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        app.tap(v ?: throw AssertionError("'$text' is not clickable"))
        app.idle()
    }

    /** The view [id] under [root] that is not a row of a list (rows may reuse the id). */
    fun outsideLists(root: View, id: Int): View {
        fun find(v: View): View? {
            if (v.id == id) return v
            if (v is RecyclerView || v !is ViewGroup) return null
            return (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        }
        return find(root) ?: throw AssertionError("No view $id outside the lists")
    }

    /** The calls the school API stand-in got, for a failure's message. */
    fun calls(app: AppHarness): String = app.stubs.api().calls().joinToString("\n") {
        "${it.method} ${it.path} ${it.query} -> ${it.status} ${it.body.take(400)}"
    }

    /** The item views of every list under [root]. */
    fun rowsOf(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v is RecyclerView) for (i in 0 until v.childCount) out += v.getChildAt(i)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
