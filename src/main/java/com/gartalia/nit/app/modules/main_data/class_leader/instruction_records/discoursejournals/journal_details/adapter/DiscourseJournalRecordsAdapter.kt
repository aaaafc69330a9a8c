/*
 * Shows discourse journal records as a list, each row with a 1-based number, a reformatted date,
 * the content and an optional comment. The adapter reads the caller-owned `data` list directly.
 * Callers change that list first, then call notifyNewDataAppended, clear or removeEntry so the
 * view stays in step. Edit and delete choices from each row's popup menu go back through the
 * onEdit and onDelete callbacks.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemDiscourseJournalRecordBinding
import com.gartalia.nit.domain.model.school.StudyPlanModel
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalRecordModel
import com.gartalia.nit.framework.time.TimeService

class DiscourseJournalRecordsAdapter(
    val data: ArrayList<DiscourseJournalRecordModel>,
    private val onEdit: (item: DiscourseJournalRecordModel, position: Int) -> Unit,
    private val onDelete: (item: DiscourseJournalRecordModel, position: Int) -> Unit,
    private val timeService: TimeService
) : RecyclerView.Adapter<DiscourseJournalRecordsAdapter.DiscourseRecordViewHolder>() {

    private var ITEM_TYPE_WARNING = 0
    private val ITEM_TYPE_NORMAL = 1

    inner class DiscourseRecordViewHolder(val binding: ItemDiscourseJournalRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscourseRecordViewHolder {
        val binding = ItemDiscourseJournalRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscourseRecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscourseRecordViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            // Numbering is 1-based, so the row at position 0 shows 1 after the prefix sign.
            indexTxt.text = "\u2116${position + 1}"
            // The server value in the UTC ISO pattern becomes day.month.year; TimeService does the
            // conversion.
            dateTxt.text =
                timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy", item.date)
            classThemeTxt.text = item.content
            // adapterPosition is read when the button is clicked, not captured at bind time, so
            // the callbacks get the row's current index even after earlier rows were removed.
            additionalOptionsBtn.setOnClickListener {
                displayOptions(item, additionalOptionsBtn, holder.adapterPosition)
            }

            // The comment and its label textView20 are shown or hidden together, and both branches
            // set visibility because recycled rows keep the previous record's state.
            if (item.comment != null) {
                homeworkTxt.visibility = View.VISIBLE
                textView20.visibility = View.VISIBLE
                homeworkTxt.text = item.comment
            } else {
                textView20.visibility = View.GONE
                homeworkTxt.visibility = View.GONE
            }
        }
    }

    /**
     * Expects newData to already sit at the end of data; if data now holds 30 items and newData
     * 10, rows 20 to 29 are reported as inserted.
     */
    fun notifyNewDataAppended(newData: ArrayList<DiscourseJournalRecordModel>) {
        notifyItemRangeInserted(data.size - newData.size, newData.size)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Finds the first record whose id equals the plan entry's id, removes it from data and
     * animates only that row away.
     */
    fun removeEntry(entry: StudyPlanModel.StudyPlanEntry) {
        var index = -1
        for ((idx, model) in data.withIndex()) {
            if (model.id == entry.id) {
                index = idx
                break
            }
        }
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    private fun displayOptions(
        record: DiscourseJournalRecordModel,
        viewAnchor: View,
        position: Int
    ) {
        // The click listener is attached before the menu resource is inflated and shown; edit and
        // delete consume the click, and any other item returns false.
        PopupMenu(viewAnchor.context, viewAnchor).apply {
            setOnMenuItemClickListener {
                return@setOnMenuItemClickListener when (it?.itemId) {
                    R.id.edit -> {
                        onEdit.invoke(record, position)
                        true
                    }
                    R.id.delete -> {
                        onDelete.invoke(record, position)
                        true
                    }
                    else -> false
                }
            }
            inflate(R.menu.edit_delete_menu)
            setForceShowIcon(true)
            show()
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }
}
