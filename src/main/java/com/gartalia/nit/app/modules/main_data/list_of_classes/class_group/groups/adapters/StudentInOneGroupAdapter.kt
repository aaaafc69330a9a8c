/*
 * Renders a flat list of StudentInGroup entries as a RecyclerView made of header rows, numbered
 * student rows and an all-groups row. getItemViewType turns each entry's type into an integer,
 * onCreateViewHolder inflates the layout for that integer, and onBindViewHolder fills the row and
 * attaches listeners that call the constructor callbacks. The isAllowedToUpdate flag and the id
 * list of the current group are handed to each holder when it is created, and together they decide
 * which buttons a row shows. Student numbers come from getRealPositionOfTheItem, which rescans the
 * whole data list on every student bind.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.GroupStudentListItemType
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.StudentInGroup
import com.gartalia.nit.databinding.ItemAllGroupsHeaderInGroupSectionBinding
import com.gartalia.nit.databinding.ItemStudentHeaderInGroupSectionBinding
import com.gartalia.nit.databinding.ItemStudentInGroupSectionBinding
import com.gartalia.nit.domain.model.user.UserModel

/**
 * The adapter reads data and studentsOfCurrentGroup without changing either; the UserModel
 * callbacks receive the student of the tapped row, and the no-argument callbacks fire from header
 * or all-groups edit actions.
 */
class StudentInOneGroupAdapter(
    private val data : ArrayList<StudentInGroup>,
    private val studentsOfCurrentGroup : ArrayList<String>,
    private val isAllowedToUpdate : Boolean,
    private val onAddStudentClicked : (UserModel) -> Unit,
    private val onDeleteClicked : (UserModel) -> Unit,
    private val onSwapClicked : (UserModel) -> Unit,
    private val onEditButtonClicked : () -> Unit,
    private val onEditNotInvolvedStudentsButtonClicked : () -> Unit,
    private val onEditAllTabButtonClicked : () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All three header types share one layout and holder; they differ only in the flag passed
        // to bind and in which edit callback, if any, is attached in onBindViewHolder.
        return if (viewType == GroupStudentListItemType.HEADER.type ||
            viewType == GroupStudentListItemType.HEADER_IN_ALL_TAB.type||
            viewType == GroupStudentListItemType.HEADER_FOR_NOT_INVOLVED.type) {
            val binding = ItemStudentHeaderInGroupSectionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            StudentHeaderViewHolder(binding, isAllowedToUpdate)
        }
        else if (viewType == GroupStudentListItemType.STUDENT.type) {
            val binding = ItemStudentInGroupSectionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            StudentItemViewHolder(binding, studentsOfCurrentGroup, isAllowedToUpdate)
        }
        else {
            // Because getItemViewType yields only five values, the only type that reaches this
            // branch is ALL_GROUPS.
            val binding = ItemAllGroupsHeaderInGroupSectionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            AllGroupsViewHolder(binding, isAllowedToUpdate)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemOfTheGroup = data[position]

        // Listeners are set again on every bind, replacing those from the row this holder showed
        // before, so a recycled holder never fires the callback of an earlier row.
        if (holder.itemViewType == GroupStudentListItemType.HEADER.type) {
            (holder as StudentHeaderViewHolder).bind(itemOfTheGroup, true)
            holder.binding.editButton.setOnClickListener {
                onEditButtonClicked()
            }
        }
        else if (holder.itemViewType == GroupStudentListItemType.HEADER_FOR_NOT_INVOLVED.type){
            (holder as StudentHeaderViewHolder).bind(itemOfTheGroup, true)
            // HEADER_IN_ALL_TAB rows, bound next, get false so their edit button stays hidden, and
            // no listener is attached to it.
            holder.binding.editButton.setOnClickListener {
                onEditNotInvolvedStudentsButtonClicked()
            }
        }
        else if (holder.itemViewType == GroupStudentListItemType.HEADER_IN_ALL_TAB.type) {
            (holder as StudentHeaderViewHolder).bind(itemOfTheGroup, false)
        }
        else if (holder.itemViewType == GroupStudentListItemType.STUDENT.type) {

            (holder as StudentItemViewHolder).apply {
                // The number shown counts students across all sections, not from one within each
                // section, because every titled entry before this one is subtracted.
                bind(itemOfTheGroup, getRealPositionOfTheItem(position))
                binding.plus.setOnClickListener {
                    // The plus button is only visible for students outside the current group; a
                    // row with no student object does nothing when tapped.
                    itemOfTheGroup.student?.let { user -> onAddStudentClicked(user) }
                }
                binding.threeDots.setOnClickListener {
                    itemOfTheGroup.student?.let {user ->
                        displayMessageMenu(binding.threeDots.context, user, binding.threeDots)
                    }
                }
            }
        }
        else if (holder.itemViewType == GroupStudentListItemType.ALL_GROUPS.type) {
            (holder as AllGroupsViewHolder).apply {
                bind(itemOfTheGroup)
                binding.editButton.setOnClickListener {
                    // The callback runs only after the user picks the edit entry in the popup
                    // anchored to the tapped button, not on the tap itself.
                    it.displayEditAllTabMenu(holder.itemView.context) {
                        onEditAllTabButtonClicked()
                    }
                }
            }
        }
    }

    /**
     * Shows a popup anchored to the row's three-dots view; the transfer item calls onSwapClicked
     * and the delete item calls onDeleteClicked, both with this student, and returning true marks
     * the click as handled while any other item returns false.
     */
    private fun displayMessageMenu(context: Context, student: UserModel, root: View) {
        val popupMenu = PopupMenu(context, root)

        popupMenu.apply {
            setOnMenuItemClickListener { menuItem ->
                return@setOnMenuItemClickListener  when(menuItem?.itemId) {
                    R.id.transfer_to_another_group -> {
                        onSwapClicked(student)
                        true
                    }
                    R.id.delete_from_group -> {
                        onDeleteClicked(student)
                        true
                    }
                    else -> false
                }
            }

            inflate(R.menu.student_in_group_options)
            // The delete item's title is replaced by a SpannableString covering its whole text,
            // with a normal-weight StyleSpan and a TextAppearanceSpan taken from the
            // CustomGroupPopupMenuItemStyle resource.
            val redItem = menu.findItem(R.id.delete_from_group)
            val spanString = SpannableString(redItem.title)
            spanString.setSpan(StyleSpan(Typeface.NORMAL), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(
                TextAppearanceSpan(context, R.style.CustomGroupPopupMenuItemStyle),
                0,
                spanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            redItem.title = spanString
            // Without forcing, the popup would not display the icons defined in the menu resource.
            setForceShowIcon(true)
            show()
        }
    }


    /**
     * The when has no else branch, so it must cover every GroupStudentListItemType value; each
     * value maps to its own type integer, which the other two adapter methods compare against.
     */
    override fun getItemViewType(position: Int): Int = when(data[position].type) {
        GroupStudentListItemType.STUDENT -> GroupStudentListItemType.STUDENT.type
        GroupStudentListItemType.HEADER -> GroupStudentListItemType.HEADER.type
        GroupStudentListItemType.ALL_GROUPS -> GroupStudentListItemType.ALL_GROUPS.type
        GroupStudentListItemType.HEADER_IN_ALL_TAB -> GroupStudentListItemType.HEADER_IN_ALL_TAB.type
        GroupStudentListItemType.HEADER_FOR_NOT_INVOLVED -> GroupStudentListItemType.HEADER_FOR_NOT_INVOLVED.type
    }

    // Position of a student row among students only, not counting the titled header rows before it
    private fun getRealPositionOfTheItem(position: Int): Int {
        // Entries with a non-empty title count as headers. For example, with data [header,
        // student, student, header, student] and position 4, two headers are counted before index
        // 4 matches, so the result is 2 and the row shows "3.".
        var amountOfHeaders = 0

        for (item in data) {
            if (item.title.isNullOrEmpty()) {
                // The loop stops at the first untitled entry whose index equals position, so only
                // headers before it are subtracted.
                if (data.indexOf(item) == position) {
                    return position - amountOfHeaders
                }
            }
            else {amountOfHeaders += 1}
        }
        // Reached when no untitled entry matched position; every titled entry in the list is then
        // subtracted.
        return position - amountOfHeaders
    }

    /**
     * Same popup pattern as displayMessageMenu, anchored to the receiver view, with a single
     * handled item.
     */
    private fun View.displayEditAllTabMenu(context : Context, onAllTabEditClicked : () -> Unit) {
        val popupMenu = PopupMenu(context, this)
        popupMenu.apply {
            setOnMenuItemClickListener { menuItem ->
                return@setOnMenuItemClickListener  when(menuItem?.itemId) {
                    R.id.edit_all_tab -> {
                        onAllTabEditClicked()
                        true
                    }

                    else -> false
                }
            }

            inflate(R.menu.all_tab_edit_options)
            setForceShowIcon(true)
            show()
        }
    }


    class StudentItemViewHolder(
        val binding : ItemStudentInGroupSectionBinding,
        private val studentsOfCurrentGroup : ArrayList<String>,
        private val isAllowedToUpdate : Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(student: StudentInGroup, position: Int) {
            // position is zero-based, so 1 is added; a missing student gives a number followed by
            // an empty name.
            binding.name.text = "${position + 1}. ${student.student?.fullName ?: ""}"
            if (isAllowedToUpdate) {
                // A student with a null id is never found in the list, so the plus button is shown
                // for that row.
                if (studentsOfCurrentGroup.contains(student.student?.id)) {
                    binding.threeDots.visibility = View.VISIBLE
                    binding.plus.visibility = View.GONE
                }
                else {
                    binding.threeDots.visibility = View.GONE
                    binding.plus.visibility = View.VISIBLE
                }
            }
            else {
                binding.threeDots.visibility = View.GONE
                binding.plus.visibility = View.GONE
            }
        }
    }

    class StudentHeaderViewHolder(
        val binding : ItemStudentHeaderInGroupSectionBinding,
        private val isAllowedToUpdate : Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: StudentInGroup, shouldBeEditButton : Boolean) {
            binding.title.text = header.title ?: ""
            // The edit button needs both edit permission and a header type that allows editing.
            if (isAllowedToUpdate && shouldBeEditButton) {binding.editButton.visibility = View.VISIBLE}
            else {binding.editButton.visibility = View.GONE}
        }
    }

    class AllGroupsViewHolder(
        val binding : ItemAllGroupsHeaderInGroupSectionBinding,
        private val isAllowedToUpdate : Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: StudentInGroup) {
            // This row's title is shown as the amountOfGroups text rather than as a heading.
            binding.amountOfGroups.text = header.title ?: ""
            if (isAllowedToUpdate) {binding.editButton.visibility = View.VISIBLE}
            else {binding.editButton.visibility = View.GONE}
        }
    }
}
