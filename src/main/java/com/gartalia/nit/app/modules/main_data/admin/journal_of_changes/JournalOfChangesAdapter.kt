/*
 * Binds a list of journal change records to RecyclerView rows, one row per record. Each row shows
 * the subject, teacher, student, change type, column type, creation date, an optional lesson day,
 * and the old and new mark. The adapter holds the caller's ArrayList by reference, so edits to
 * that list show up only after the adapter is notified. Timestamps are reformatted through the
 * shared TimeService into dd.MM.yyyy. A mark is swapped for a comment icon on the side a comment
 * was added or deleted.
 */
package com.gartalia.nit.app.modules.main_data.admin.journal_of_changes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemChangeInJournalRecordBinding
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.framework.network.dto.response.ChangeJournalRequest
import com.gartalia.nit.framework.network.dto.response.JournalChangeType
import com.gartalia.nit.framework.network.dto.response.JournalPageResponse
import com.gartalia.nit.framework.time.TimeService

class JournalOfChangesAdapter(
    private val changes: ArrayList<ChangeJournalRequest>,
    private val timeService: TimeService
) : RecyclerView.Adapter<JournalOfChangesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChangeInJournalRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(journalChange: ChangeJournalRequest, timeService: TimeService) {
            binding.lesson.text = journalChange.subject
            binding.name.text = journalChange.teacherFullName
            // The createdAt pattern expects a fractional-seconds part, while day below uses a
            // pattern without one, so the two patterns are not interchangeable.
            binding.createdAt.text =
                timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy", journalChange.createdAt)

            // Both branches set visibility because holders are recycled; otherwise a row without a
            // day could keep an earlier row's date showing.
            if (journalChange.day != null) {
                binding.date.visibility = View.VISIBLE
                binding.date.text = timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy", journalChange.day
                )
            } else {
                binding.date.visibility = View.GONE
            }

            // changeType.text and columnType.type are used as string resource ids, so both must
            // refer to existing resources or getString throws.
            binding.eventType.text = binding.root.context.getString(journalChange.changeType.text)

            // When a comment is deleted, the old side shows a comment icon instead of a mark. The
            // text is still set to an empty string so that a recycled row drops its previous mark.
            binding.oldMark.text =
                if (journalChange.changeType != JournalChangeType.DELETED_COMMENT) {
                    binding.oldMark.visibility = View.VISIBLE
                    binding.oldCommentIcon.visibility = View.GONE
                    getMarkText(journalChange.oldMark)
                } else {
                    binding.oldMark.visibility = View.GONE
                    binding.oldCommentIcon.visibility = View.VISIBLE
                    ""
                }

            // This mirrors the old side for an added comment: only the new side swaps its mark for
            // the comment icon.
            binding.newMark.text = if (journalChange.changeType != JournalChangeType.ADDED_COMMENT) {
                binding.newMark.visibility = View.VISIBLE
                binding.newCommentIcon.visibility = View.GONE
                getMarkText(journalChange.newMark)
            } else {
                binding.newMark.visibility = View.GONE
                binding.newCommentIcon.visibility = View.VISIBLE
                ""
            }

            binding.markType.text = binding.root.context.getString(journalChange.columnType.type)
            binding.student.text = journalChange.userFullName
        }

        /**
         * Checks the mark in a fixed priority: custom mark, verbal-assessment tick, leveled
         * assessment, numeric rating, then absence. The first match wins, so a mark with both a
         * custom mark and a rating shows the custom mark. A null mark, or one matching nothing,
         * gives a dash.
         */
        private fun getMarkText(mark: JournalPageResponse.Mark?): String {
            return when {
                mark == null -> {
                    "-"
                }
                mark.customMark != null -> {
                    mark.customMark!!.description
                }
                mark.isVerbalAssessment == true -> {
                    "✔"
                }
                mark.leveledAssessmentType != null -> {
                    mark.leveledAssessmentType!!.description
                }
                mark.rating != null -> {
                    // toInt truncates the rating, so a fractional rating such as 4.7 is shown as
                    // 4.
                    mark.rating!!.toInt().toString()
                }
                // Only a MISS absence produces a letter; any other absence value falls through to
                // the dash.
                mark.absense == AbsenceType.MISS -> {
                    "Н"
                }
                else -> "-"
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JournalOfChangesAdapter.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; attaching here
        // would make it throw.
        val binding = ItemChangeInJournalRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: JournalOfChangesAdapter.ViewHolder, position: Int) {
        holder.bind(changes[position], timeService)
    }

    /**
     * The count is read live from the backing list, so it always matches the list's current size.
     */
    override fun getItemCount() = changes.size
}
