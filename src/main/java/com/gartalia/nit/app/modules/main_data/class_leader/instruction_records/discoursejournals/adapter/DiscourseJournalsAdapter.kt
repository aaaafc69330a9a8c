/*
 * Binds a caller-owned list of discourse journals to RecyclerView rows. Each row shows the subject
 * name with its content count, and the last record date reformatted through TimeService. Tapping a
 * row reports the record to onSelected. The options button opens an edit/delete popup that passes
 * the record and its current adapter position to onEdit or onDelete. The adapter reads data by
 * index, so whoever changes the list must also send matching notify calls.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemInstructionBinding
import com.gartalia.nit.domain.model.school.DiscourseJournal
import com.gartalia.nit.framework.time.TimeService

class DiscourseJournalsAdapter(val data:ArrayList<DiscourseJournal>,private val timeService: TimeService,val onSelected:(DiscourseJournal)->Unit,val onEdit:(DiscourseJournal,Int)->Unit,val onDelete:(DiscourseJournal,Int)->Unit): RecyclerView.Adapter<DiscourseJournalsAdapter.DiscourseJournalRecordViewHolder>() {
    inner class DiscourseJournalRecordViewHolder (val binding: ItemInstructionBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscourseJournalRecordViewHolder {
        return DiscourseJournalRecordViewHolder(ItemInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DiscourseJournalRecordViewHolder,position: Int) {
        val record=data[position]
        // contentCount is converted to text before formatting, so the resource receives both
        // arguments as strings.
        holder.binding.instructionName.text = holder.itemView.context.resources.getString(R.string.discourse_counrse_name_with_count, record.subjectName,record.contentCount.toString())

        // A null date and a date that fails to reformat both show "-", so bad server data cannot
        // break binding.
        if (record.lastRecordDate != null){
            try {
                holder.binding.lastRecordDateValue.text = timeService.reformatFromServerToAppFormat(record.lastRecordDate)
            } catch (e: Exception){
                holder.binding.lastRecordDateValue.text = "-"
            }
        } else{
            holder.binding.lastRecordDateValue.text = "-"
        }

        holder.binding.btnOptions.setOnClickListener {
            // The position is read when the button is clicked, not when the row is bound, so it
            // follows later moves; RecyclerView reports NO_POSITION (-1) while the row is being
            // removed.
            displayOptions(record,holder.binding.btnOptions,holder.absoluteAdapterPosition)
        }

        holder.itemView.setOnClickListener {
            onSelected(record)
        }
        // Both branches set the divider because holders are recycled: a holder last bound as the
        // final row would otherwise keep view16 hidden in a middle row.
        if (position == data.size -1){
            holder.binding.view16.visibility = View.GONE
        }else {
            holder.binding.view16.visibility = View.VISIBLE
        }
    }

    private fun displayOptions(record: DiscourseJournal, view: View,position: Int) {

        val popup= PopupMenu(view.context, view)
        // Returning true marks edit and delete as handled; any other item id returns false.
        popup.setOnMenuItemClickListener{
            when(it?.itemId){
                R.id.edit -> {
                    onEdit(record,position)
                    true
                }
                R.id.delete -> {
                    onDelete(record,position)
                    true
                }
                else -> false
            }
        }
        popup.inflate(R.menu.edit_delete_menu)
        // PopupMenu hides item icons by default, so this makes the menu's icons visible.
        popup.setForceShowIcon(true)
        popup.show()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
