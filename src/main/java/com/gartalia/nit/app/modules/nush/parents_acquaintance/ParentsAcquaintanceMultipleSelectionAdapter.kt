/*
 * Shows a mixed list of heading rows and student rows, each stored as a pair tagged TITLE or
 * STUDENT, and lets the user pick several students at once. Heading rows carry a close button and
 * a select-all checkbox. Student rows show the name, parents, decision text, access and
 * acquaintance tags, and a selection checkbox. Both row types read and write the shared
 * selectedItems list, report the selected student count through onSelectedItem, and refresh rows
 * so the select-all box stays in step. Callers fill the list with setList and read the chosen ids
 * with getSelectedUserIds.
 */
package com.gartalia.nit.app.modules.nush.parents_acquaintance

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.nush.parents_acquaintance.AcquaintanceSelectorType.STUDENT
import com.gartalia.nit.app.modules.nush.parents_acquaintance.AcquaintanceSelectorType.TITLE
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.databinding.ItemStudentInParentAcquaintanceBinding
import com.gartalia.nit.databinding.LayoutForClosingEditModeBinding
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse

/**
 * The four callbacks are only called from click and check listeners set in onBindViewHolder; the
 * adapter itself never gives access or opens details.
 */
class ParentsAcquaintanceMultipleSelectionAdapter(
    private val onGiveAccess: (String) -> Unit,
    private val onCloseEditMode: () -> Unit,
    private val onSelectedItem: (Int) -> Unit,
    private val onDetailedInfo: (ParentsAcquaintedResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; the tag in each pair decides both the view type and which holder
     * binds it.
     */
    private val acquaintances = ArrayList<Pair<AcquaintanceSelectorType, ParentsAcquaintedResponse>>()
    /**
     * Holds whole pairs, so select-all can also put heading rows in it. That is why every count
     * and id lookup filters on STUDENT first.
     */
    private val selectedItems = ArrayList<Pair<AcquaintanceSelectorType, ParentsAcquaintedResponse>>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(items: ArrayList<Pair<AcquaintanceSelectorType, ParentsAcquaintedResponse>>) {
        // Only the displayed rows are replaced here; selectedItems keeps its entries.
        acquaintances.clear()
        acquaintances.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Any view type other than TITLE.type gets a student holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == TITLE.type) {
            TitleViewHolder(
                LayoutForClosingEditModeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            StudentViewHolder(
                ItemStudentInParentAcquaintanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun getItemCount(): Int = acquaintances.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = acquaintances[position]
        when (holder.itemViewType) {
            TITLE.type -> {
                val titleHolder = (holder as TitleViewHolder)
                titleHolder.bind(item.second)

                // The old listener is removed before isChecked is set, so setting it in code does
                // not fire the select-all handler and wipe the selection.
                titleHolder.binding.selectAllStudent.setOnCheckedChangeListener(null)
                // Select-all is checked when every student row is selected, whether through
                // select-all or one by one; the title row is not counted.
                val students = acquaintances.filter { it.first == STUDENT }
                titleHolder.binding.selectAllStudent.isChecked =
                    students.isNotEmpty() && selectedItems.containsAll(students)

                titleHolder.binding.closeButton.setOnClickListener { onCloseEditMode() }
                // Select-all first clears the list, so unchecking always empties the selection.
                // Checking adds every row, headings included. With one heading and three students,
                // the reported count is 3, not 4.
                titleHolder.binding.selectAllStudent.setOnCheckedChangeListener { _, checked ->
                    selectedItems.clear()
                    if (checked) selectedItems.addAll(acquaintances)
                    onSelectedItem(selectedItems.count { it.first == STUDENT })
                    // A full refresh is needed because every student checkbox and the heading box
                    // may change state.
                    notifyDataSetChanged()
                }
            }
            STUDENT.type -> {
                val studentHolder = (holder as StudentViewHolder)
                // Holders are reused, so the listener left from an earlier row is detached before
                // its checked state is restored from selectedItems.
                studentHolder.binding.selectStudentCheckbox.setOnCheckedChangeListener(null)
                // Membership uses Pair equality, which compares both the tag and the response with
                // equals.
                studentHolder.binding.selectStudentCheckbox.isChecked = selectedItems.contains(item)
                studentHolder.bind(item.second)
                studentHolder.binding.selectStudentCheckbox.setOnCheckedChangeListener { _, checked ->
                    if (checked) {
                        selectedItems.add(item)
                        onSelectedItem(selectedItems.count { it.first == STUDENT })
                        // Position 0 is refreshed so the heading's select-all box is checked again
                        // once the last student is picked, or unchecked once one is dropped.
                        notifyItemChanged(0)
                        // This uses the position captured when the row was bound, not a position
                        // looked up at click time.
                        notifyItemChanged(position)
                    } else {
                        selectedItems.remove(item)
                        onSelectedItem(selectedItems.count { it.first == STUDENT })
                        notifyItemChanged(0)
                        notifyItemChanged(position)
                    }
                }

                // Only the userId goes to the give-access callback, while the details callback
                // gets the whole response.
                studentHolder.binding.giveAccessButton.setOnClickListener { onGiveAccess(item.second.userId) }
                studentHolder.binding.detailedInfoBtn.setOnClickListener { onDetailedInfo(item.second) }
            }
        }
    }

    /**
     * The when covers both enum values with no else branch, so a new AcquaintanceSelectorType
     * value will not compile until it is handled here.
     */
    override fun getItemViewType(position: Int): Int =
        when (acquaintances[position].first) {
            TITLE -> TITLE.type
            STUDENT -> STUDENT.type
        }

    class TitleViewHolder(val binding: LayoutForClosingEditModeBinding) :
        ViewHolder(binding.root) {
        fun bind(titleData: ParentsAcquaintedResponse) {
            binding.title.text = titleData.userName
        }
    }

    class StudentViewHolder(val binding: ItemStudentInParentAcquaintanceBinding) :
        ViewHolder(binding.root) {
        fun bind(student: ParentsAcquaintedResponse) {
            // The checkbox is forced visible on every bind, because this layout is only used while
            // selection is active.
            binding.selectStudentCheckbox.visibility = View.VISIBLE
            binding.profileImage.setImage(
                null,
                student.userName.getInitials(2)
            )
            binding.name.text = student.userName
            binding.parents.text = student.parents.joinToString(",")
            // A missing decision counts as all false, and droppedSchool is always passed as false
            // here. A student with no decision therefore shows "-".
            binding.decision.text =
                buildTextForPedagogicalCouncilDecision(
                    binding.root.context,
                    student.decision?.repeatCourse ?: false,
                    student.decision?.nextClass ?: false,
                    student.decision?.commendationLetter ?: false,
                    student.decision?.certificateHonors ?: false,
                    student.decision?.finishedSchool ?: false,
                    false
                )

            val accessText: String
            val textColor: Int
            val backgroundColor: Int
            val icon: Int

            // Without access, the row shows the grey lock tag and the give-access button, and
            // hides the acquaintance tag. With access, the button is hidden and the acquaintance
            // tag appears in green or yellow, depending on parentsAreAquinted.
            if (!student.parentsHaveAccess) {
                accessText = binding.root.context.getString(R.string.no_access)
                textColor = R.color.grey_747FA0
                backgroundColor = R.color.grey_F5F6FA
                icon = R.drawable.ic_lock_grey
                binding.giveAccessButton.visibility = View.VISIBLE
                binding.acquaintanceTag.visibility = View.GONE
            } else {
                accessText = binding.root.context.getString(R.string.has_access)
                textColor = R.color.green_0AAB7B
                backgroundColor = R.color.green_E5F9F0
                icon = R.drawable.ic_green_checkmark
                binding.giveAccessButton.visibility = View.GONE
                if (student.parentsAreAquinted) {
                    binding.acquaintanceTag.visibility = View.VISIBLE
                    binding.acquaintanceTag.setText(
                        binding.root.context.getString(R.string.acquainted_plural),
                        R.color.green_0AAB7B
                    )
                    binding.acquaintanceTag.changeBackgroundColor(R.color.green_E5F9F0)
                    binding.acquaintanceTag.setIcon()
                } else {
                    binding.acquaintanceTag.visibility = View.VISIBLE
                    binding.acquaintanceTag.setText(
                        binding.root.context.getString(R.string.not_acquainted_plural),
                        R.color.yellow_D4AA3E
                    )
                    binding.acquaintanceTag.changeBackgroundColor(R.color.yellow_FFF9E9)
                    binding.acquaintanceTag.setIcon()
                }
            }

            // All three access values are set in both branches above, so a reused holder never
            // keeps the previous student's tag styling.
            binding.accessTag.setText(accessText, textColor)
            binding.accessTag.changeBackgroundColor(backgroundColor)
            binding.accessTag.setIcon(icon)
        }

        // Joins the chosen decisions with ", " and ends with "."; "-" when none apply
        private fun buildTextForPedagogicalCouncilDecision(
            context: Context,
            repeatCourse: Boolean, nextClass: Boolean,
            commendationLetter: Boolean, certificateHonors: Boolean,
            finishedSchool: Boolean, droppedSchool: Boolean
        ): String {
            // Strings are added in a fixed order, whatever order the flags arrive in. For example,
            // with repeatCourse and commendationLetter set, the result is the repeatCourse string,
            // then ", ", then the commendationLetter string, then ".".
            val array = ArrayList<String>()

            if (repeatCourse) array.add(context.resources.getString(R.string.repeatCourse))
            if (nextClass) array.add(context.resources.getString(R.string.nextClass))
            if (commendationLetter) array.add(context.resources.getString(R.string.commendationLetter))
            if (certificateHonors) array.add(context.resources.getString(R.string.certificateHonors))
            if (finishedSchool) array.add(context.resources.getString(R.string.finishedSchool))
            if (droppedSchool) array.add(context.resources.getString(R.string.droppedSchool))

            return if (array.isEmpty()) {
                "-"
            } else {
                array.joinToString(", ") + "."
            }
        }
    }


    /**
     * Heading pairs that select-all put into the selection are dropped here, so only student user
     * ids are returned, in the order they were selected.
     */
    fun getSelectedUserIds(): List<String> =
        selectedItems.filter { it.first == STUDENT }.map { it.second.userId }
}
