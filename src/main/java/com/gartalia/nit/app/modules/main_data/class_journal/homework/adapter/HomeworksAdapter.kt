/*
 * Binds each student's homework submission to a row of a RecyclerView for one homework task. Each
 * row shows the student's numbered name and a status badge. The badge shows the completion date
 * when a submission exists. Otherwise it shows a missed or waiting state, chosen by comparing the
 * task date with today through TimeService. Only rows with a submission become clickable and list
 * attachments, and each attachment reports taps through onFileDownload. The adapter keeps no
 * selection state and only reads the list it was given.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.HomeworkAttachmentItem
import com.gartalia.nit.databinding.HomeworkItemBinding
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.time.TimeService
import timber.log.Timber

/**
 * The same homeworkTaskModel date is used for every row, so the missed or waiting choice differs
 * between rows only by whether the student has a submission.
 */
class HomeworksAdapter(
    private val data: ArrayList<HomeWorkImplementationModel>,
    private val homeworkTaskModel: HomeworkTaskModel,
    private val timeService: TimeService,
    private val onFileDownload: (FileInfo) -> Unit,
    private val onHomeWorkSelected: (HomeWorkImplementationModel) -> Unit
) : RecyclerView.Adapter<HomeworksAdapter.HomeworksViewHolder>() {

    inner class HomeworksViewHolder(val binding: HomeworkItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeworksViewHolder {
        val binding =
            HomeworkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeworksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeworksViewHolder, position: Int) {
        val itemData = data[position]
        // The number comes from the adapter position, not from the model: position 0 shows as "1.
        // " followed by the name.
        holder.binding.studentName.text = "${position + 1}. ${itemData.userFullName}"
        if (itemData.homeWork != null) {
            holder.binding.hwStatus.text = holder.itemView.resources.getString(
                R.string.hw_made_date,
                timeService.reformatFromServerToAppFormat(itemData.homeWork!!.date)
            )
            holder.binding.hwStatus.setBackgroundResource(R.drawable.bg_hw_done)
            holder.binding.hwStatus.setTextColor(
                holder.itemView.resources.getColor(
                    R.color.green_28B4C3
                )
            )
            // Only rows with a submission get a click handler. The else branch clears it, so a
            // recycled holder that once showed a submission does not stay clickable.
            holder.binding.root.setOnClickListener() {
                onHomeWorkSelected(itemData)
            }
            // The right-side checkmark marks a checked submission. It is cleared in every other
            // case because the holder may be reused from a checked row.
            if (itemData.homeWork!!.isChecked) {
                holder.binding.studentName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_green_checkmark,
                    0
                )
            } else {
                holder.binding.studentName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            holder.binding.root.setOnClickListener(null)
            holder.binding.studentName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            Timber.d("TimeDiff: ${timeService.getTimeDiffWithToday(homeworkTaskModel.date, "yyyy-MM-dd'T'HH:mm:ss'Z'")}")
            // The due date has passed and is not today: the homework is missed
            if (timeService.getTimeDiffWithToday(homeworkTaskModel.date, "yyyy-MM-dd'T'HH:mm:ss'Z'") > 0 && !timeService.isToday(homeworkTaskModel.date, "yyyy-MM-dd'T'HH:mm:ss'Z'")) {
                holder.binding.hwStatus.text =
                    holder.itemView.resources.getString(R.string.missed_due_date)
                holder.binding.hwStatus.setBackgroundResource(R.drawable.bg_hw_failed)
                holder.binding.hwStatus.setTextColor(
                    holder.itemView.resources.getColor(
                        R.color.red_EF8586
                    )
                )
            } else {
                // Every other case lands here, including a due date of today, and shows the
                // waiting badge.
                holder.binding.hwStatus.text = holder.itemView.resources.getString(R.string.waiting)
                holder.binding.hwStatus.setBackgroundResource(R.drawable.bg_hw_waiting)
                holder.binding.hwStatus.setTextColor(
                    holder.itemView.resources.getColor(
                        R.color.blue_5756B3
                    )
                )
            }
        }

        // Holders are recycled, so attachment views from an earlier binding are removed before
        // this row's are added. A row without a submission ends with an empty container.
        holder.binding.attachmentsContainer.removeAllViews()
        for (homeworkAttachment in itemData.homeWork?.homeworkAttachments ?: emptyList()) {
            // Each attachment gets its own view, and a tap on it hands its FileInfo to
            // onFileDownload.
            holder.binding.attachmentsContainer.addView(
                HomeworkAttachmentItem(
                    holder.itemView.context,
                    homeworkAttachment
                ) { fileInfo ->
                    onFileDownload(
                        fileInfo
                    )
                })
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
