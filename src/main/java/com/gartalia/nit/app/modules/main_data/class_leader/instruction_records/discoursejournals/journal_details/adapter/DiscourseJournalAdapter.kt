/*
 * Fills a TableView grid with discourse journal data: days are the column headers, students are
 * the row headers, and attendance entries are the cells. TableView calls the onCreate functions to
 * inflate one layout for each kind of view, and calls the onBind functions to fill holders it
 * recycles. Each bind function first checks the holder's type and returns early if it does not
 * match. When a cell is tapped, the adapter looks up that column's day and that row's student
 * through the base adapter's header accessors. It then passes them, together with the cell model
 * and the holder's adapter position, to the onSelected callback supplied by the owner.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.gartalia.nit.R
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalDetailsModel
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.time.TimeService

import timber.log.Timber

/**
 * mark is nullable because empty cells are bound with a null model. markViewPosition is the
 * holder's absoluteAdapterPosition at the moment of the click.
 */
class DiscourseJournalAdapter(
    private val timeService: TimeService,
    private val onSelected: (
        day: DiscourseJournalDetailsModel.DiscourseJournalDayModel,
        user: DiscourseJournalDetailsModel.DiscourseJournalUserModel,
        mark: DiscourseJournalDetailsModel.DiscourseJournalMarkModel?,
        markViewPosition: Int
    ) -> Unit
) : AbstractTableAdapter<DiscourseJournalDetailsModel.DiscourseJournalDayModel,
        DiscourseJournalDetailsModel.DiscourseJournalUserModel,
        DiscourseJournalDetailsModel.DiscourseJournalMarkModel>() {

    /**
     * Each onCreate function inflates its layout without attaching it to the parent, because the
     * table's RecyclerView attaches the view itself.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.journal_mark, parent, false)
        return JournalMarkViewHolder(layout)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.journal_column_header, parent, false)
        return JournalDayViewHolder(layout)
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.journal_row_header, parent, false)
        return JournalStudentViewHolder(layout)
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: DiscourseJournalDetailsModel.DiscourseJournalMarkModel?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        // Only a JournalMarkViewHolder has the mark views, so any other holder is left untouched.
        if (holder !is JournalMarkViewHolder) return

        // Only a true absent flag produces text. The else branch clears the text, because a
        // recycled holder would otherwise keep the absence mark of the cell it showed before.
        if (cellItemModel?.isAbsent == true) {
            holder.value.setText(R.string.absence_mark)
            holder.value.setTextColor(
                holder.itemView.context.resources.getColor(R.color.red_EF8586)
            )
        } else {
            holder.value.text = ""
        }

        // Visibility is set in both branches for the same recycling reason. A null cell model also
        // hides the overlay.
        if (cellItemModel?.isBlocked == true) {
            holder.transferOverlay.visibility = View.VISIBLE
        } else {
            holder.transferOverlay.visibility = View.GONE
        }

        // The listener is replaced on every bind. It captures this bind's columnPosition and
        // rowPosition, so the header lookup matches the cell the user actually tapped.
        holder.itemView.setOnClickListener {
            Timber.d("Cell holder position: ${holder.absoluteAdapterPosition}")
            onSelected(
                getColumnHeaderItem(columnPosition),
                getRowHeaderItem(rowPosition),
                cellItemModel,
                holder.absoluteAdapterPosition
            )
        }
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: DiscourseJournalDetailsModel.DiscourseJournalDayModel?,
        columnPosition: Int
    ) {
        if (holder !is JournalDayViewHolder) return

        // The ISO-style UTC string is reduced to day and month with two digits each. For example,
        // day 5 of month 3 is shown as 05.03.
        if (columnHeaderItemModel != null) {
            holder.value.text = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd.MM",
                columnHeaderItemModel.date,
            )
        } else {
            // A null day model shows a dash instead of a date.
            holder.value.text = "-"
        }
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: DiscourseJournalDetailsModel.DiscourseJournalUserModel?,
        rowPosition: Int
    ) {
        if (holder !is JournalStudentViewHolder) return

        // Rows are numbered from 1 by adding one to the zero-based rowPosition, so row 0 reads "1.
        // " followed by the name. If the model is null, the string template writes the literal
        // text null after the number.
        holder.value.text = "${rowPosition+1}. ${rowHeaderItemModel?.displayName}"

        // Background, label colour and label image all come from the education form's settings.
        // When the type is null, none of these is changed and they stay as they were.
        if (rowHeaderItemModel?.educationFormType != null) {
            holder.background.setBackgroundResource(
                rowHeaderItemModel.educationFormType.educationFormSettings.background
            )

            holder.educationalFormLabelContainer.visibility = View.VISIBLE

            holder.educationalFormLabelContainer.setCardBackgroundColor(
                holder.itemView.context.getColor(rowHeaderItemModel.educationFormType.educationFormSettings.educationalFormLabelContainerBackgroundColor)
            )
            holder.educationalFormLabelImg.setBackgroundResource(
                rowHeaderItemModel.educationFormType.educationFormSettings.educationalFormLabelImg
            )
        }

        // Visibility is decided separately from the block above. Only NONE hides the label, and a
        // null type falls into the else branch and shows it.
        if (rowHeaderItemModel?.educationFormType == EducationFormType.NONE) {
            holder.educationalFormLabelContainer.visibility = View.GONE
        } else {
            holder.educationalFormLabelContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The corner cell is a fixed layout, and no bind step runs for it.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.journal_corner_view, parent, false)
        return layout
    }

    /**
     * The row-header holder holds the student name, the row background, and a card with an image
     * for the education form label.
     */
    inner class JournalStudentViewHolder(view: View) : AbstractViewHolder(view) {
        val value: TextView = view.findViewById(R.id.student_name)
        val background: View = view.findViewById(R.id.background)
        val educationalFormLabelContainer: CardView = view.findViewById(R.id.educational_form_label_container)
        val educationalFormLabelImg: ImageView = view.findViewById(R.id.educational_form_label_img)
    }

    inner class JournalDayViewHolder(view: View) : AbstractViewHolder(view) {
        val value: TextView = view.findViewById(R.id.day_value)
    }

    /**
     * The cell holder holds the mark text, the lock and comment icons, and an overlay that is
     * shown for blocked cells.
     */
    inner class JournalMarkViewHolder(view: View) : AbstractViewHolder(view) {
        val value: TextView = view.findViewById(R.id.mark_value)
        val lockIcon: ImageView = view.findViewById(R.id.ic_lock)
        val commentIcon: ImageView = view.findViewById(R.id.ic_comment)
        val transferOverlay: View = view.findViewById(R.id.transfer_overlay)
    }
}
