/*
 * Feeds a TableView grid whose columns are journal days, whose rows are students and whose cells
 * pair a string with an optional mark. Each bind call looks the header models up again through
 * getColumnHeaderItem and getRowHeaderItem, so a cell's look depends on the day in its column and
 * the student in its row. Cell taps are forwarded as a student, day and mark triple, and column
 * header taps pass the day with its position. TimeService and the selected semester are only
 * handed to the day model's display helpers.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.journal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.gartalia.nit.R
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.time.TimeService

import timber.log.Timber

/**
 * onCellSelected receives a triple whose parts may each be null: the student and day are looked up
 * by position at tap time, and the mark comes from the cell itself.
 */
class JournalTableAdapter(
    private val timeService: TimeService,
    private val selectedSemester: Int,
    private val onCellSelected: (Triple<JournalPageModel.JournalStudent?, JournalPageModel.JournalDay?, JournalPageModel.JournalMark?>) -> Unit,
    private val onHeaderClicked: (JournalPageModel.JournalDay?, Int) -> Unit,

    ) :
    AbstractTableAdapter<JournalPageModel.JournalDay, JournalPageModel.JournalStudent, Pair<String, JournalPageModel.JournalMark?>>() {

    inner class JournalDayViewHolder(view: View) : AbstractViewHolder(view) {
        /**
         * The !! checks make a missing view id fail when a holder is created rather than later
         * during binding.
         */
        val value: TextView = view.findViewById(R.id.day_value)!!
        val container: LinearLayout = view.findViewById(R.id.container)!!
        val image: ImageView = view.findViewById(R.id.icon)!!
    }

    inner class JournalStudentViewHolder(view: View) : AbstractViewHolder(view) {
        val value: TextView = view.findViewById(R.id.student_name)!!
        val background: View = view.findViewById(R.id.background)!!
        val educationalFormLabelContainer : CardView = view.findViewById(R.id.educational_form_label_container)!!
        val educationalFormLabelImg : ImageView = view.findViewById(R.id.educational_form_label_img)!!
    }

    inner class JournalMarkViewHolder(view: View) : AbstractViewHolder(view) {
        val value: TextView = view.findViewById(R.id.mark_value)!!
        val lockIcon: ImageView = view.findViewById(R.id.ic_lock)!!
        val commentIcon: ImageView = view.findViewById(R.id.ic_comment)!!
        val transferOverlay: View = view.findViewById(R.id.transfer_overlay)!!
        val absenceTip: ImageView = view.findViewById(R.id.ic_absence_tip)!!
    }


    /**
     * Each create method ignores viewType, so every cell, column header and row header uses a
     * single layout.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return JournalMarkViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.journal_mark, parent, false)
        )
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return JournalDayViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.journal_column_header, parent, false)
        )
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return JournalStudentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.journal_row_header, parent, false)
        )
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: Pair<String, JournalPageModel.JournalMark?>?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        // A cell bound to a holder of another type, or with a null model, is left exactly as it
        // was.
        if (holder is JournalMarkViewHolder && cellItemModel != null) {
            // An empty cell clears its text and every icon but keeps whatever text colour the
            // recycled view last had.
            if (cellItemModel.second==null){
                holder.value.text=""
                holder.absenceTip.visibility=View.GONE
                holder.commentIcon.visibility=View.GONE
                holder.lockIcon.visibility=View.GONE
            }else {
                cellItemModel.second?.let {
                    // hasValue records whether a mark or an absence wrote the text. For example, a
                    // mark with only a description shows the comment icon and empty text.
                    var hasValue = false
                    if (it.getMark() != null) {
                        holder.value.text = it.getMark()
                        hasValue=true
                        // isVerbalAssesment is nullable, so only an explicit true picks green;
                        // null or false uses blue.
                        if (it.isVerbalAssesment == true) {
                            holder.value.setTextColor(holder.itemView.context.resources.getColor(R.color.green_0AAB7B))
                        } else {
                            holder.value.setTextColor(holder.itemView.context.resources.getColor(R.color.blue_3947D8))
                        }
                    }
                    // Runs after the mark text branch, so an absence replaces both the text and the
                    // colour of any mark in the same cell.
                    if (it.absenceType != null) {
                        holder.value.setText(R.string.absence_mark)
                        holder.value.setTextColor(
                            holder.itemView.context.resources.getColor(
                                R.color.red_EF8586
                            )
                        )
                        hasValue=true
                    }

                    // The notification tip is shown only for marks without an absence, so it never
                    // sits beside the absence text.
                    if (it.hasNotification && it.absenceType == null) {
                        holder.absenceTip.visibility = View.VISIBLE
                    } else {
                        holder.absenceTip.visibility = View.GONE
                    }


                    if (it.isBlockedForChanging) {
                        holder.lockIcon.visibility = View.VISIBLE
                    } else {
                        holder.lockIcon.visibility = View.GONE
                    }


                    if (!it.description.isNullOrBlank()) {
                        holder.commentIcon.visibility = View.VISIBLE
                    } else {
                        holder.commentIcon.visibility = View.GONE
                    }

                    // Clears the text when the mark has neither mark text nor an absence, so a
                    // recycled cell does not keep the previous text.
                    if (!hasValue){
                        holder.value.text = ""
                    }
                }
            }

            // A cell whose column has no day model gets the finals background and full alpha.
            getColumnHeaderItem(columnPosition).let {
                if (it != null) {
                    // Background and alpha come from the column's day, so every cell in one column
                    // shares them.
                    holder.value.setBackgroundResource(it.getJournalMarkBg(timeService))
                    holder.value.alpha = it.getJournalMarkAlpha()

                } else {
                    holder.value.setBackgroundResource(R.drawable.journal_cell_finals_bg)
                    holder.value.alpha = 1f
                }
            }


            // Clears the old listener first; otherwise a recycled holder would keep a click
            // handler from an editable column.
            holder.itemView.setOnClickListener(null)
            val student = getRowHeaderItem(rowPosition)
            if (student != null) {
                // The overlay shows when this column's day id is in the student's blockedDaysIds.
                // With no student, the overlay keeps its previous visibility.
                if (student.blockedDaysIds.contains(getColumnHeaderItem(columnPosition)?.id)) {
                    holder.transferOverlay.visibility = View.VISIBLE
                } else {
                    holder.transferOverlay.visibility = View.GONE
                }


                // A null day passes all four checks, because null differs from every listed type,
                // so columns without a day model stay clickable.
                val day = getColumnHeaderItem(columnPosition)
                // Average and competence columns are not editable
                if (day?.type != JournalDayType.THEMATIC_AVERAGE_MARK &&
                    day?.type != JournalDayType.AVERAGE_MARKS &&
                    day?.type != JournalDayType.AVERAGE_MARK_YEAR &&
                    day?.type != JournalDayType.COMPETENCE
                ) {
                    holder.itemView.setOnClickListener {
                        Timber.d("On Cell click")
                        // The student and day are fetched again at tap time using the captured
                        // positions, while the mark is the one bound into this cell.
                        onCellSelected(
                            Triple(
                                getRowHeaderItem(rowPosition),
                                getColumnHeaderItem(columnPosition),
                                cellItemModel.second
                            )
                        )
                    }
                }
            }


        }
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: JournalPageModel.JournalDay?,
        columnPosition: Int
    ) {
        if (holder is JournalDayViewHolder) {
            // The listener is set even for a null day, so the header callback can receive null
            // along with its position.
            holder.itemView.setOnClickListener {
                onHeaderClicked(columnHeaderItemModel, columnPosition)
            }
            columnHeaderItemModel?.let {
                // The helper returns the label text as first and a background drawable as second.
                val dayBg = columnHeaderItemModel.getDayNameAndHeaderDisplayBg(holder.itemView.context,timeService,selectedSemester)
                holder.value.text = dayBg.first
                holder.value.setTextColor(columnHeaderItemModel.getDayTextColor(holder.itemView.context))
                holder.container.setBackgroundResource(dayBg.second)
                holder.image.visibility =
                    if (columnHeaderItemModel.isIconVisible()) View.VISIBLE else View.GONE
            } ?: run {
                // Only the text is reset for a null day; the colour, background and icon keep what
                // the recycled view last showed.
                holder.value.text = "-"
            }
        }
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: JournalPageModel.JournalStudent?,
        rowPosition: Int
    ) {
        if (holder is JournalStudentViewHolder) {
            // Numbering is one-based from the row position, so row 0 reads as "1. " followed by
            // the name. A null student prints the text null.
            holder.value.text = "${rowPosition + 1}. ${rowHeaderItemModel?.fullName}"

            (rowHeaderItemModel?.educationFormType ?: EducationFormType.NONE).let {
                holder.background.setBackgroundResource(it.educationFormSettings.background)
                holder.educationalFormLabelContainer.visibility=View.VISIBLE
                holder.educationalFormLabelContainer.setCardBackgroundColor(holder.itemView.context.getColor(it.educationFormSettings.educationalFormLabelContainerBackgroundColor))
                holder.educationalFormLabelImg.setBackgroundResource(it.educationFormSettings.educationalFormLabelImg)
            }

            // Runs after the let block and decides visibility on its own: NONE or null hides the
            // label, and any other value shows it.
            if ((rowHeaderItemModel?.educationFormType ?: EducationFormType.NONE) == EducationFormType.NONE) {
                holder.educationalFormLabelContainer.visibility=View.GONE
            }else{
                holder.educationalFormLabelContainer.visibility=View.VISIBLE
            }

        }
    }

    /**
     * The corner view only inflates a layout; no data is bound to it here.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.journal_corner_view, parent, false)
    }
}
