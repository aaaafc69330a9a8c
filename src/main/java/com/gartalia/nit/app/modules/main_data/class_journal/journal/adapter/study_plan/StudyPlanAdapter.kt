/*
 * Lays out study plan entries in a RecyclerView, with one warning row at adapter position 0 when
 * displayWarning is true. In that case each entry's adapter position is its data index plus one,
 * and the item count, view type, binding and notify helpers all apply this shift. Clicks reach the
 * constructor callbacks with the entry, its 1-based number and its adapter position. The data list
 * is shared with the caller, who appends to it before calling notifyNewDataAppended.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.study_plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.databinding.StudyPlanListItemBinding
import com.gartalia.nit.databinding.StudyPlanWarningItemBinding
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import com.gartalia.nit.domain.model.school.StudyPlanModel
import com.gartalia.nit.framework.time.TimeService

class StudyPlanAdapter(
    private val data: ArrayList<StudyPlanModel.StudyPlanEntry>,
    private val onOptionsClicked: (StudyPlanModel.StudyPlanEntry, Int, Int) -> Unit,
    private val onItemSelected: (StudyPlanModel.StudyPlanEntry, Int, Int) -> Unit,
    private val onLinkClicked: (HomeworkTaskModel.HomeWorkLink) -> Unit,
    private val displayWarning: Boolean,
    private val timeService: TimeService,
    private val canEditRecords: Boolean,
    private val caDeleteRecords: Boolean,
) : RecyclerView.Adapter<StudyPlanAdapter.StudyPlanGeneralViewHolder>() {

    private var ITEM_TYPE_WARNING = 0
    private val ITEM_TYPE_NORMAL = 1

    /**
     * This common base type lets one adapter hold both the warning row and the entry rows.
     */
    open inner class StudyPlanGeneralViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    inner class StudyPlanViewHolder(val binding: StudyPlanListItemBinding) :
        StudyPlanGeneralViewHolder(binding.root)

    inner class StudyPlanWarningViewHolder(val binding: StudyPlanWarningItemBinding) :
        StudyPlanGeneralViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudyPlanGeneralViewHolder {
        val vH: StudyPlanGeneralViewHolder
        if (viewType == ITEM_TYPE_WARNING) {
            val binding =
                StudyPlanWarningItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vH = StudyPlanWarningViewHolder(binding)
        } else {
            val binding =
                StudyPlanListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vH = StudyPlanViewHolder(binding)
        }
        return vH
    }

    override fun onBindViewHolder(holder: StudyPlanGeneralViewHolder, position: Int) {
        if (holder is StudyPlanViewHolder) {
            // This undoes the warning row's shift: with the warning shown, adapter position 3 maps
            // to data index 2, which is displayed as №3.
            val pos = if (displayWarning) position - 1 else position
            val entry = data[pos]
            holder.binding.indexTxt.text = "№" + (pos + 1)
            // Both dates go to the time service with the source pattern yyyy-MM-dd'T'HH:mm:ss'Z'
            // and the display pattern dd.MM.yyyy.
            holder.binding.dateTxt.text = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd.MM.yyyy",
                entry.day
            )
            holder.binding.classThemeTxt.text = entry.lessonContent
            if (entry.homework != null) {
                holder.binding.homeworkTxt.visibility = View.VISIBLE
                holder.binding.textView20.visibility = View.VISIBLE
                holder.binding.homeworkTxt.text = entry.homework
            } else {
                // When there is no homework, the label and the text are hidden together, and GONE
                // lets the row shrink.
                holder.binding.textView20.visibility = View.GONE
                holder.binding.homeworkTxt.visibility = View.GONE
            }

            if (entry.homeworkDate != null) {
                holder.binding.dueDateTxt.visibility = View.VISIBLE
                holder.binding.dueDateTxt.text = holder.itemView.resources.getString(
                    R.string.homework_due_date,
                    timeService.reformatTimeString(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd.MM.yyyy",
                        entry.homeworkDate
                    )
                )
            } else {
                // INVISIBLE rather than GONE keeps the due date's space, so the row layout stays
                // the same.
                holder.binding.dueDateTxt.visibility = View.INVISIBLE
            }

            // The button appears if either the edit or the delete flag is set. Its callback gets
            // the 1-based number and the raw adapter position.
            if (canEditRecords || caDeleteRecords) {
                holder.binding.additionalOptionsBtn.visibility = View.VISIBLE
                holder.binding.additionalOptionsBtn.setOnClickListener {
                    onOptionsClicked(
                        entry,
                        pos + 1,
                        position
                    )
                }
            } else {
                holder.binding.additionalOptionsBtn.visibility = View.INVISIBLE
            }

            // A new layout manager and link adapter are attached on each bind, so the nested list
            // always matches this entry's urls.
            holder.binding.linkRecyclerView.layoutManager =
                LinearLayoutManager(holder.itemView.context)
            holder.binding.linkRecyclerView.adapter = LinkStudyPlanAdapter(entry.urls, onLinkClicked)

            holder.itemView.setOnClickListener {
                onItemSelected.invoke(entry, pos + 1, position)
            }
        }
        if (holder is StudyPlanWarningViewHolder) {
            // The text is reset to empty first, so the two colored appends below rebuild the
            // message on every bind.
            holder.binding.attentionText.text = ""
            holder.binding.attentionText.append(
                holder.itemView.resources.getString(R.string.attention),
                R.color.red_EF8586
            )
            holder.binding.attentionText.append(
                holder.itemView.resources.getString(R.string.unchecked_homeworks_count_expl),
                R.color.grey_7F89A7
            )
        }

    }

    /**
     * newData must already sit at the end of data. With 10 entries after adding 4, start is 6, and
     * the insert is reported at 6, or at 7 when the warning row is shown.
     */
    fun notifyNewDataAppended(newData: ArrayList<StudyPlanModel.StudyPlanEntry>) {
        val start = data.size - newData.size
        if (displayWarning) notifyItemRangeInserted(start + 1, newData.size) else notifyItemRangeInserted(start, newData.size)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun removeEntry(entry: StudyPlanModel.StudyPlanEntry) {
        var i = 0

        // A linear search by id leaves i at the first entry whose id matches.
        for (elem in data) {
            if (elem.id == entry.id) {
                break
            }
            ++i
        }
        data.removeAt(i)

        if (displayWarning) notifyItemRemoved(i + 1) else notifyItemRemoved(i)

        // Every remaining row is marked changed because the № numbers after the removed entry move
        // down by one.
        data.forEachIndexed() { ind, it ->
            if (displayWarning) this.notifyItemChanged(ind + 1) else this.notifyItemChanged(ind)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (displayWarning) {
            if (position == 0) {
                ITEM_TYPE_WARNING
            } else {
                ITEM_TYPE_NORMAL
            }
        } else {
            ITEM_TYPE_NORMAL
        }
    }

    override fun getItemCount(): Int {
        // The warning adds one extra row, so 5 entries give a count of 6.
        return if (displayWarning) data.size + 1 else data.size
    }


}
