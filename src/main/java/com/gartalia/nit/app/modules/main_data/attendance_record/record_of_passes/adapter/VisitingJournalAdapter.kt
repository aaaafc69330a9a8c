/*
 * Feeds a TableView grid of attendance data. Column headers are day timestamp strings, row headers
 * are students, and cells are VisitingJournalRecord objects. The table library calls the onCreate
 * methods to inflate one layout per role, then calls the onBind methods to fill recycled holders
 * by row and column position. Each cell shows a red sick or absence count, a notification icon and
 * an inactive overlay. Tapping a cell passes its day, student, record and adapter position to
 * onSelected.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.record_of_passes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.gartalia.nit.R
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.time.TimeService

/**
 * timeService is used only to format column header dates. Any of the first three values passed to
 * onSelected can be null.
 */
class VisitingJournalAdapter(
    private val timeService: TimeService,
    private val readOnly: Boolean,
    private val onSelected: (day: String?, student: VisitingJournalModel.VisitingJournalStudent?, journalRecord: VisitingJournalModel.VisitingJournalRecord?, adapterPosition: Int) -> Unit
) : AbstractTableAdapter<String, VisitingJournalModel.VisitingJournalStudent, VisitingJournalModel.VisitingJournalRecord>() {
    /**
     * Every cell viewType inflates journal_mark into a JournalMarkViewHolder, which is the type
     * that onBindCellViewHolder checks for.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.journal_mark, parent, false)
        return JournalMarkViewHolder(view)
    }

    /**
     * Column headers hold day strings and use the journal_column_header layout.
     */
    override fun onCreateColumnHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.journal_column_header, parent, false)
        return JournalDayViewHolder(view)
    }

    /**
     * Row headers hold students and use the journal_row_header layout.
     */
    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.journal_row_header, parent, false)
        return JournalStudentViewHolder(view)
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: VisitingJournalModel.VisitingJournalRecord?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        // Holders of any other type are left unchanged.
        if (holder is JournalMarkViewHolder) with(holder) {

            // Text appears only when the sick count or the absence count is nonzero. A null
            // record, or one with both counts at zero, clears the text so a recycled holder does
            // not show an old mark.
            if (cellItemModel != null
                && (cellItemModel.noPresenceCount != 0 || cellItemModel.sickCount != 0)
            ) {
                value.setTextColor(
                    holder.itemView.context.resources.getColor(
                        R.color.red_EF8586
                    )
                )

                // The sick count takes priority. A record with sickCount 2 and noPresenceCount 3
                // shows the sick string with 2, and the absence count is not displayed.
                if (cellItemModel.sickCount != 0) {
                    value.text = holder.itemView.context.getString(
                        R.string.visiting_journal_sick_value,
                        cellItemModel.sickCount.toString()
                    )
                } else {
                    value.text = holder.itemView.context.getString(
                        R.string.visiting_journal_absence_value,
                        cellItemModel.noPresenceCount.toString()
                    )
                }

            } else value.text = null

            // Both visibility branches are set on every bind because holders are reused for other
            // cells.
            if (cellItemModel != null && cellItemModel.hasNotification) {
                iconAbsenceTip.visibility = View.VISIBLE
            } else {
                iconAbsenceTip.visibility = View.GONE
            }

            // An inactive record shows the transfer overlay over the cell; a null or active record
            // hides it.
            if (cellItemModel != null && cellItemModel.isInactive) {
                transferOverlay.visibility = View.VISIBLE
            } else {
                transferOverlay.visibility = View.GONE
            }

            // The listener is replaced on every bind so that it captures this cell's column and
            // row positions. The header items and absoluteAdapterPosition are read only when the
            // click happens.
            itemView.setOnClickListener {
                onSelected(
                    getColumnHeaderItem(columnPosition),
                    getRowHeaderItem(rowPosition),
                    cellItemModel,
                    absoluteAdapterPosition
                )
            }
        }
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: String?,
        columnPosition: Int
    ) {
        if (holder is JournalDayViewHolder) with(holder) {
            // Header clicks are consumed without any action
            itemView.setOnClickListener {

            }

            // A header string is expected in the form yyyy-MM-dd'T'HH:mm:ss'Z' and is shown as day
            // and month only (dd.MM). A null header shows a dash.
            if (columnHeaderItemModel != null) {
                value.text = timeService.reformatTimeString(
                    inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    outFormat = "dd.MM",
                    value = columnHeaderItemModel
                )
            } else {
                value.text = "-"
            }
        }
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: VisitingJournalModel.VisitingJournalStudent?,
        rowPosition: Int
    ) {
        if (holder is JournalStudentViewHolder) with(holder) {
            // Rows are numbered from 1, so row position 0 appears as "1." followed by the
            // student's name.
            value.text = "${rowPosition + 1}. ${rowHeaderItemModel?.name}"

            // The background, the label colour and the label image all come from the form type's
            // educationFormSettings.
            if (rowHeaderItemModel != null) {
                // A student without a form type is styled as NONE.
                (rowHeaderItemModel.educationFormType ?: EducationFormType.NONE).let { educationFormType ->
                    background.setBackgroundResource(educationFormType.educationFormSettings.background)
                    // This visibility is provisional; the check below hides the label again when
                    // the form type is NONE.
                    educationalFormLabelContainer.visibility = View.VISIBLE
                    educationalFormLabelContainer.setCardBackgroundColor(
                        holder.itemView.context.getColor(educationFormType.educationFormSettings.educationalFormLabelContainerBackgroundColor)
                    )
                    educationalFormLabelImg.setBackgroundResource(educationFormType.educationFormSettings.educationalFormLabelImg)
                }
            }

            // This sets the final label visibility. The label is hidden for a null student, a
            // missing form type or NONE, and shown for any other form type.
            if((rowHeaderItemModel?.educationFormType ?: EducationFormType.NONE) == EducationFormType.NONE){
                educationalFormLabelContainer.visibility = View.GONE
            } else {
                educationalFormLabelContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The top-left corner of the table uses the journal_corner_view layout.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.journal_corner_view, parent, false)
    }

    /**
     * Holds the views of one attendance cell. They are looked up once when the holder is created
     * and reused on every bind.
     */
    inner class JournalMarkViewHolder(view: View) : AbstractViewHolder(view) {
        val value = view.findViewById<TextView>(R.id.mark_value)
        val lockIcon = view.findViewById<ImageView>(R.id.ic_lock)
        val commentIcon = view.findViewById<ImageView>(R.id.ic_comment)
        val transferOverlay = view.findViewById<View>(R.id.transfer_overlay)
        val iconAbsenceTip =view.findViewById<ImageView>(R.id.ic_absence_tip)
    }

    /**
     * Holds the views of one student row header: the name text, the background and the form label.
     */
    inner class JournalStudentViewHolder(view: View) : AbstractViewHolder(view) {
        val value = view.findViewById<TextView>(R.id.student_name)
        val background = view.findViewById<View>(R.id.background)
        val educationalFormLabelContainer = view.findViewById<CardView>(R.id.educational_form_label_container)
        val educationalFormLabelImg = view.findViewById<ImageView>(R.id.educational_form_label_img)
    }

    /**
     * Holds the text view for one day column header.
     */
    inner class JournalDayViewHolder(view: View) : AbstractViewHolder(view) {
        val value = view.findViewById<TextView>(R.id.day_value)
    }

}
