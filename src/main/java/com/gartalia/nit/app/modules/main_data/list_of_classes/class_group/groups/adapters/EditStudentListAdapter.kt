/*
 * A RecyclerView adapter for an edit-mode list that mixes group header rows with student rows.
 * Each header has a checkbox that ticks or clears every student sharing its groupId, and each
 * student row has its own checkbox plus move, delete and add buttons. Selection lives in two sets,
 * selectedUsers and selectedGroups. Binding reads these sets to set the checkboxes, and the
 * checkbox listeners update them and then refresh the affected rows. Each checkbox change reports
 * the new selected-user count through onStudentSelected, and each button click passes the row's
 * UserModel to the matching callback.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.GroupStudentEnumListItemType
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.StudentInGroupEditMode
import com.gartalia.nit.databinding.ItemEditModeForHeaderBinding
import com.gartalia.nit.databinding.ItemEditModeForStudentInGroupBinding
import com.gartalia.nit.domain.model.user.UserModel

class EditStudentListAdapter(
    private var items: ArrayList<StudentInGroupEditMode>,
    private val onStudentSelected: (Int) -> Unit,
    private val onMoveClicked: (UserModel) -> Unit,
    private val onDeleteClicked: (UserModel) -> Unit,
    private val onAddClicked: (UserModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Users currently ticked; public so callers can read the selection, with UserModel equality
     * deciding duplicates.
     */
    val selectedUsers: HashSet<UserModel> = hashSetOf()
    /**
     * GroupIds whose header shows as ticked; null is stored too, so a header whose groupId is null
     * can show as ticked.
     */
    private val selectedGroups: HashSet<String?> = hashSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == GroupStudentEnumListItemType.HEADER.type) {
            val binding =
                ItemEditModeForHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EditModeHeaderViewHolder(binding)
        } else {
            val binding =
                ItemEditModeForStudentInGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EditModeStudentViewHolder(binding)
        }
    }

    /**
     * Compares sizes only: with 3 student rows and 3 users in selectedUsers this returns true,
     * whichever users they are.
     */
    fun isAllUsersAreSelected(): Boolean {
        val size = selectedUsers.size
        val students = items.filter { it.type == GroupStudentEnumListItemType.INVOLVED_STUDENT || it.type == GroupStudentEnumListItemType.NOT_INVOLVED_STUDENT }
        return size == students.size
    }

    /**
     * Only fills the set, with no notify, so headers show the change on their next bind.
     */
    fun selectAllGroups(groups: List<String?>) {
        selectedGroups.addAll(groups)
        selectedGroups.add(null)
    }

    fun deselectAllGroups() {
        selectedGroups.clear()
    }

    fun selectAllItems() {
        selectedUsers.clear()
        // Rows without a student, such as headers, drop out through filterNotNull; selectedGroups
        // is left unchanged.
        selectedUsers.addAll(items.map { it.student }.filterNotNull())
        notifyDataSetChanged()
    }

    fun deselectAllItems() {
        selectedUsers.clear()
        notifyDataSetChanged()
    }

    /**
     * Clears both sets without notifying, so the caller must refresh the list itself.
     */
    fun clearSelectedItems() {
        selectedGroups.clear()
        selectedUsers.clear()
    }

    /**
     * Refills the existing list in place and drops the user selection, but keeps selectedGroups.
     */
    fun setList(items: List<StudentInGroupEditMode>) {
        this.items.clear()
        this.items.addAll(items)
        selectedUsers.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            GroupStudentEnumListItemType.HEADER.type -> {
                (holder as EditModeHeaderViewHolder).bind(item)
                // Detaching the listener first stops the isChecked assignment from firing a
                // listener left by an earlier bind of this recycled holder, which would change the
                // selection.
                holder.binding.selectGroup.setOnCheckedChangeListener { _, _ -> }
                holder.binding.selectGroup.isChecked = selectedGroups.contains(item.groupId)
                holder.binding.selectGroup.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Group check
                        selectedGroups.add(item.groupId)
                        // The range refresh treats the group's students as contiguous from the
                        // first match: a first match at index 4 with 3 students refreshes rows 4
                        // to 6.
                        val relatedItems =
                            items.filter { it.groupId == item.groupId && it.student != null }
                        if (relatedItems.isNotEmpty()) {
                            selectedUsers.addAll(relatedItems.map { it.student }
                                .filterNotNull())
                            notifyItemRangeChanged(
                                items.indexOf(relatedItems.first()), relatedItems.size
                            )
                        }
                        // Reported even when the group has no students, so the count stays in
                        // sync.
                        onStudentSelected(selectedUsers.size)
                    } else {
                        // Group Uncheck
                        selectedGroups.remove(item.groupId)
                        val relatedItems =
                            items.filter { it.groupId == item.groupId && it.student != null }
                        if (relatedItems.isNotEmpty()) {
                            selectedUsers.removeAll(relatedItems.map { it.student }.filterNotNull()
                                .toSet())
                            notifyItemRangeChanged(
                                items.indexOf(relatedItems.first()), relatedItems.size
                            )
                        }
                        onStudentSelected(selectedUsers.size)
                    }
                }
            }
            GroupStudentEnumListItemType.INVOLVED_STUDENT.type, GroupStudentEnumListItemType.NOT_INVOLVED_STUDENT.type -> {
                (holder as EditModeStudentViewHolder).bind(item, getRealPositionOfTheItem(position))
                holder.binding.selectStudent.setOnCheckedChangeListener { _, _ -> }
                holder.binding.selectStudent.isChecked = selectedUsers.contains(item.student)
                holder.binding.selectStudent.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        item.student?.let { selectedUsers.add(it) }
                        onStudentSelected(selectedUsers.size)
                    } else {
                        item.student?.let { selectedUsers.remove(it) }
                        onStudentSelected(selectedUsers.size)
                    }
                    // An empty group counts as fully selected, because containsAll on an empty
                    // list is true.
                    if (checkIfAllStudentsFromCurrentGroupAreSelected(item.groupId)) {
                        selectedGroups.add(item.groupId)
                    } else {
                        selectedGroups.remove(item.groupId)
                    }
                    // Refreshing the header rebinds its checkbox from the updated selectedGroups;
                    // that bind detaches the listener first, so the refresh does not toggle the
                    // group again.
                    val headerToUpdate =
                        items.firstOrNull { it.type == GroupStudentEnumListItemType.HEADER && it.groupId == item.groupId }
                    if(headerToUpdate != null)
                    notifyItemChanged(items.indexOf(headerToUpdate))
                }
                holder.binding.moveButton.setOnClickListener {
                    item.student?.let { onMoveClicked.invoke(it) }
                }
                holder.binding.deleteButton.setOnClickListener {
                    item.student?.let { onDeleteClicked.invoke(it) }
                }
                holder.binding.addButton.setOnClickListener {
                    item.student?.let { onAddClicked.invoke(it) }
                }
            }
        }
    }

    private fun checkIfAllStudentsFromCurrentGroupAreSelected(groupId: String?): Boolean {
        // Filters every row with this groupId, header included; the header's missing student is
        // dropped by filterNotNull.
        return selectedUsers.containsAll(items.filter { it.groupId == groupId }
            .map { it.student }.filterNotNull())
    }

    // Position of the item among students only, with preceding headers not counted
    private fun getRealPositionOfTheItem(position: Int): Int {
        // Walks the rows counting headers until it meets the row at position. For rows H, S, S, H,
        // S at position 4, two headers are counted, so it returns 2 and the row shows as "3.".
        var headerCount = 0
        items.forEach {
            if (it.type == GroupStudentEnumListItemType.HEADER)
                headerCount += 1
            else if (items.indexOf(it) == position) {
                return position - headerCount
            }
        }
        return position - headerCount
    }

    /**
     * The returned int picks the layout in onCreateViewHolder: headers get the header layout, and
     * both student types share the student layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            GroupStudentEnumListItemType.HEADER -> GroupStudentEnumListItemType.HEADER.type
            GroupStudentEnumListItemType.INVOLVED_STUDENT -> GroupStudentEnumListItemType.INVOLVED_STUDENT.type
            GroupStudentEnumListItemType.NOT_INVOLVED_STUDENT -> GroupStudentEnumListItemType.NOT_INVOLVED_STUDENT.type
        }
    }

    class EditModeStudentViewHolder(val binding: ItemEditModeForStudentInGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudentInGroupEditMode, position: Int) {
            // Numbering is one-based, and a row without a student shows only its number.
            binding.name.text = "${position + 1}. ${item.student?.fullName ?: ""}"
            // Students not in the group only offer add; students in the group offer move and
            // delete instead.
            if (item.type == GroupStudentEnumListItemType.NOT_INVOLVED_STUDENT) {
                binding.moveButton.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                binding.addButton.visibility = View.VISIBLE
            } else {
                binding.moveButton.visibility = View.VISIBLE
                binding.deleteButton.visibility = View.VISIBLE
                binding.addButton.visibility = View.GONE
            }
        }
    }

    class EditModeHeaderViewHolder(val binding: ItemEditModeForHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudentInGroupEditMode) {
            // The header shows the group name only; its checkbox state is set in onBindViewHolder.
            binding.title.text = item.groupName
        }
    }
}
