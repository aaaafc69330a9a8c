/*
 * Shows one row per lesson in a single day's attendance info and turns the user's
 * Absent/Sick/Delete choices into pending create, edit and delete records. At construction, each
 * position's absence is copied into originalStructure, and that snapshot decides whether a choice
 * becomes an edit or a create, and whether deleting produces a delete record. The three pending
 * maps are keyed by adapter position and are filled by listeners attached in onBindViewHolder.
 * setAllAbsenceToSick sets a flag and rebinds rows that have or will have an absence, so the bind
 * pass converts them to SICK. getInputInfo collects the maps into a CRUDRecords.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.create_record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.ItemSubjectVisitingBinding
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.visiting_journal.DayVisitingUserInfoModel
import timber.log.Timber

class VisitingSubjectAdapter(
    val data: DayVisitingUserInfoModel,
    val allowOnlyDelete: Boolean,
    val canEdit: Boolean
) :
    RecyclerView.Adapter<VisitingSubjectAdapter.VisitingSubjectItemHolder>() {

    /**
     * Absence per position as it was when the adapter was built, never updated afterwards; a
     * non-null value means a record already exists for that lesson.
     */
    val originalStructure = HashMap<Int, AbsenceType?>()
    /**
     * Once set by setAllAbsenceToSick, nothing shown here resets it, so every later bind of an
     * editable row applies the sick conversion.
     */
    private var setAllToSick = false

    /**
     * Each map holds at most one entry per position, a copy of the lesson with the target absence;
     * the listeners keep a position from sitting in both delete and create/edit.
     */
    private val recordsToCreate = HashMap<Int, DayVisitingUserInfoModel.LessonsPresence>()
    private val recordsToEdit = HashMap<Int, DayVisitingUserInfoModel.LessonsPresence>()
    private val recordsToDelete = HashMap<Int, DayVisitingUserInfoModel.LessonsPresence>()

    init {
        data.lessonsPresence.forEachIndexed { index, lessonsPresence ->
            originalStructure[index] = lessonsPresence.absense
        }
    }

    inner class VisitingSubjectItemHolder(val binding: ItemSubjectVisitingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets only view state; the listeners that record changes are attached afterwards in
         * onBindViewHolder.
         */
        fun bind(item: DayVisitingUserInfoModel.LessonsPresence) {
            val lesson = item.lesson
            // Combines the lesson value and subject name through a two-argument string resource.
            binding.subjectName.text = itemView.context.getString(
                R.string.span_two_strings_dot_separator, lesson.toString(), item.subject
            )

            if (item.isFds) {
                binding.subjectName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_fds_badge, 0
                )
            } else binding.subjectName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)


            // The mark text is shown only when the journal already has a mark for this lesson,
            // otherwise the field is emptied.
            binding.journalMissingMark.text =
                if (item.hasMarkInJournal) itemView.context.getString(R.string.absence_mark)
                else ""

            // No absence clears both radios; any other absence type leaves them unchanged.
            if (item.absense == null) binding.radioGroup2.clearCheck()
            item.absense?.let { absenceType ->
                when (absenceType) {
                    AbsenceType.MISS -> {
                        binding.absentRadio.isChecked = true
                    }
                    AbsenceType.SICK -> {
                        binding.sickRadio.isChecked = true
                    }
                    else -> {}
                }
            }

            // Deleting is offered only for editable rows that currently carry an absence.
            binding.deleteBtn.visibility =
                (canEdit && item.absense != null).valueToVisibilityVisibleGone()

            // A touch listener returning true consumes every tap, so the radios cannot be changed.
            // Only allowOnlyDelete or FDS rows are dimmed, so a row locked only because canEdit is
            // false keeps full opacity.
            if (!canEdit || allowOnlyDelete || item.isFds) {
                binding.sickRadio.setOnTouchListener { v, event -> true }
                binding.absentRadio.setOnTouchListener { v, event -> true }
                if (allowOnlyDelete || item.isFds) {
                    binding.absentRadio.alpha = 0.5f
                    binding.sickRadio.alpha = 0.5f
                } else {
                    binding.absentRadio.alpha = 1f
                    binding.sickRadio.alpha = 1f
                }
            } else {
                // Holders are recycled, so a locked row's blocking listeners and dimming must be
                // undone explicitly here.
                binding.sickRadio.setOnTouchListener(null)
                binding.absentRadio.setOnTouchListener(null)
                binding.absentRadio.alpha = 1f
                binding.sickRadio.alpha = 1f
            }
        }

        /**
         * Respects canEdit, so the button never appears on non-editable rows whatever is passed.
         */
        fun toggleDeleteButtonVisibility(isVisible: Boolean) {
            binding.deleteBtn.visibility = (canEdit && isVisible).valueToVisibilityVisibleGone()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitingSubjectItemHolder {
        val view = ItemSubjectVisitingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VisitingSubjectItemHolder(view)
    }

    /**
     * The listeners capture this position and its lessonsPresence at bind time, and all
     * pending-change bookkeeping uses that position as its key.
     */
    override fun onBindViewHolder(holder: VisitingSubjectItemHolder, position: Int) {
        val lessonsPresence = data.lessonsPresence[position]
        holder.bind(lessonsPresence)

        if (canEdit) {
            // The original snapshot decides the bucket: if position 3 started as null, tapping
            // Sick stores recordsToCreate[3] as SICK; if position 5 started as MISS, it stores
            // recordsToEdit[5] as SICK. Other ids, such as -1 from clearCheck, match no branch.
            holder.binding.radioGroup2.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.absent_radio -> {
                        Timber.d("Absent radio: isChecked: ${holder.binding.absentRadio.isChecked}")

                        if (originalStructure[position] != null) {
                            recordsToEdit[position] =
                                lessonsPresence.copy(absense = AbsenceType.MISS)
                        } else {
                            Timber.d("Setting to create for position: $position MISS")
                            recordsToCreate[position] =
                                lessonsPresence.copy(absense = AbsenceType.MISS)
                        }
                        // Choosing a type again cancels a delete queued for this row earlier.
                        if (recordsToDelete.containsKey(position)) recordsToDelete.remove(position)

                        holder.toggleDeleteButtonVisibility(true)
                    }
                    R.id.sick_radio -> {
                        Timber.d("Sick radio: isChecked: ${holder.binding.sickRadio.isChecked}")
                        if (originalStructure[position] != null) {
                            recordsToEdit[position] =
                                lessonsPresence.copy(absense = AbsenceType.SICK)
                        } else {
                            Timber.d("Setting to create for position: $position SICK")
                            recordsToCreate[position] =
                                lessonsPresence.copy(absense = AbsenceType.SICK)
                        }
                        if (recordsToDelete.containsKey(position)) recordsToDelete.remove(position)

                        holder.toggleDeleteButtonVisibility(true)
                    }
                }
            }
            // Pending create and edit entries are discarded. A delete record with a null absence
            // is queued only when the lesson originally had one, so a row that was created and
            // then deleted produces no record at all.
            holder.binding.deleteBtn.setOnClickListener {
                holder.binding.radioGroup2.clearCheck()

                if (recordsToEdit.containsKey(position)) recordsToEdit.remove(position)
                if (recordsToCreate.containsKey(position)) recordsToCreate.remove(position)

                if (originalStructure[position] != null) {
                    recordsToDelete[position] = lessonsPresence.copy(absense = null)
                }
                holder.toggleDeleteButtonVisibility(false)
            }
            // Conversion applies only to rows whose current state has an absence: an original
            // absence not queued for deletion, or a pending create or edit. For example, an
            // original MISS at position 2 becomes recordsToEdit[2] as SICK with the sick radio
            // checked.
            if (setAllToSick) {
                if ((originalStructure[position] != null && !recordsToDelete.containsKey(position)) || recordsToCreate.containsKey(position) || recordsToEdit.containsKey(
                        position
                    )
                ) {
                    Timber.d("Setting sick position: $position original structure")

                    holder.binding.sickRadio.isChecked = true
                    holder.binding.absentRadio.isChecked = false

                    if (originalStructure[position] != null) {
                        recordsToEdit[position] =
                            lessonsPresence.copy(absense = AbsenceType.SICK)
                    } else {
                        Timber.d("Setting to create for position: $position SICK")
                        recordsToCreate[position] =
                            lessonsPresence.copy(absense = AbsenceType.SICK)
                    }
                    if (recordsToDelete.containsKey(position)) recordsToDelete.remove(position)

                    holder.toggleDeleteButtonVisibility(true)

                } else {
                    // Rows with no current absence are left unchecked.
                    holder.binding.radioGroup2.clearCheck()
                }
            }
        }
    }

    /**
     * One row per lesson in the supplied data.
     */
    override fun getItemCount(): Int = data.lessonsPresence.size

    /**
     * Sets the flag before notifying so the rebinds see it. Rows with an original absence that are
     * queued for deletion are still notified but fall into the clear branch on bind. A position
     * can be notified more than once when it appears in several maps.
     */
    fun setAllAbsenceToSick() {
        setAllToSick = true

        originalStructure.forEach { lessonsPresence ->
            if (lessonsPresence.value != null) notifyItemChanged(lessonsPresence.key)
        }
        recordsToCreate.forEach { lessonsPresence ->
            if (lessonsPresence.value.absense != null) notifyItemChanged(lessonsPresence.key)
        }
        recordsToEdit.forEach { lessonsPresence ->
            if (lessonsPresence.value.absense != null) notifyItemChanged(lessonsPresence.key)
        }
    }

    /**
     * Returns the current pending state without clearing it. The order of each list follows
     * HashMap iteration, not guaranteed position order.
     */
    fun getInputInfo(): CRUDRecords {
        val recordsToCreateStructure = ArrayList<DayVisitingUserInfoModel.LessonsPresence>(
            recordsToCreate.size
        )
        recordsToCreate.forEach { recordsToCreateStructure.add(it.value) }

        val recordsToDeleteStructure = ArrayList<DayVisitingUserInfoModel.LessonsPresence>(
            recordsToDelete.size
        )
        recordsToDelete.forEach { recordsToDeleteStructure.add(it.value) }

        val recordsToEditStructure = ArrayList<DayVisitingUserInfoModel.LessonsPresence>(
            recordsToEdit.size
        )
        recordsToEdit.forEach { recordsToEditStructure.add(it.value) }

        val crudOperationInfo = CRUDRecords(
            recordsToCreate = recordsToCreateStructure,
            recordsToEdit = recordsToEditStructure,
            recordsToDelete = recordsToDeleteStructure
        )

        // Debug output lists the subject and target absence of each pending record, grouped by
        // operation.
        Timber.d("getInputInfo:")
        Timber.d("TO Create:")
        crudOperationInfo.recordsToCreate.forEach { Timber.d("${it.subject} : ${it.absense}") }
        Timber.d("---------------------------------")
        Timber.d("TO Edit:")
        crudOperationInfo.recordsToEdit.forEach { Timber.d("${it.subject} : ${it.absense}") }
        Timber.d("---------------------------------")
        Timber.d("TO Delete:")
        crudOperationInfo.recordsToDelete.forEach { Timber.d("${it.subject} : ${it.absense}") }
        Timber.d("---------------------------------")

        return crudOperationInfo
    }
}
