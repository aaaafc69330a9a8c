/*
 * Renders a row of selectable tabs from a mutable list of (type, group) pairs: an optional plus
 * tab at index 0, an optional All tab after it, then the group tabs. onCreateViewHolder picks a
 * holder by the enum's int type, and onBindViewHolder sets text, wires the clicks and decides
 * which tab is highlighted. The selection state lives in three fields: the highlighted holder, the
 * last chosen group id and an All flag. The add and remove tab helpers change the shared list
 * without notifying the adapter, while addItem, removeItem and setPreselectedGroupId do notify.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters.GroupSelectorType.ALL
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters.GroupSelectorType.GROUP
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters.GroupSelectorType.PLUS
import com.gartalia.nit.databinding.ItemPlusGroupBinding
import com.gartalia.nit.databinding.ItemTextGroupBinding
import com.gartalia.nit.framework.network.dto.response.GroupStudents

class GroupSelectorAdapter(
    private val groups: ArrayList<Pair<GroupSelectorType, GroupStudents?>>,
    private val isAllowedToUpdate: Boolean,
    private val onPlusClicked : () -> Unit,
    private val onAllClicked : () -> Unit,
    private val onGroupClicked : (id: String) -> Unit,
    private val onDeleteGroupClicked : (group: GroupStudents) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder that is highlighted now. It is un-highlighted before another takes its place. Holders
     * are recycled, so this points to a view, not a list position.
     */
    private var selectedHolder: TextGroupViewHolder? = null
    /**
     * Id of the last group chosen by click or by setPreselectedGroupId. While it is null, the
     * first group tab gets the default highlight.
     */
    private var preselectedGroupId: String? = null
    /**
     * Set when All is clicked, and cleared by a group click or setPreselectedGroupId. While it is
     * true, bind highlights only the All tab.
     */
    private var isAllSelected = false


    /**
     * Only PLUS gets the image holder. ALL and GROUP share the text holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PLUS.type) {
            ImageGroupViewHolder(
                binding = ItemPlusGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onPlusClicked = onPlusClicked
            )
        } else {
            TextGroupViewHolder(
                binding = ItemTextGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = groups[position]

        when (holder.itemViewType) {
            PLUS.type -> {
                (holder as ImageGroupViewHolder).bind()
            }

            ALL.type, GROUP.type -> {
                (holder as TextGroupViewHolder).apply {
                    bind(group)
                    // The click lambda captures the position and pair from this bind, so it acts
                    // on the data the holder was last bound with.
                    itemView.setOnClickListener {
                        // remove selection from previously selected item
                        selectedHolder?.setSelected(false)
                        // select clicked item
                        selectedHolder = this
                        // The delete button appears only when isDeleteAvailable holds for this
                        // tab.
                        selectedHolder?.setSelected(
                            true, isDeleteAvailable(
                                position = position,
                                type = holder.getItemViewType(),
                                name = group.second?.name ?: ""
                            )
                        )
                        // Clicking a group clears the All flag and remembers its id, so a later
                        // rebind highlights it again. A group with a null id fires no callback.
                        if (group.first == ALL) {
                            isAllSelected = true
                            onAllClicked()
                        } else if (group.first == GROUP) {
                            isAllSelected = false
                            group.second?.id?.let {
                                preselectedGroupId = it
                                onGroupClicked(it)
                            }
                        }
                    }
                    // The All tab has a null group, so pressing its delete button does nothing.
                    binding.deleteGroupButton.setOnClickListener {
                        group.second?.let {
                            onDeleteGroupClicked(it)
                        }
                    }
                    // With All selected, only the All tab is highlighted. Otherwise, before any
                    // group is chosen, the tab at getPositionOfTheFirstGroup is highlighted. For
                    // example, with plus and All present, that is index 2.
                    if (if (isAllSelected) group.first == ALL else preselectedGroupId == null && position == getPositionOfTheFirstGroup()) {
                        selectedHolder = this
                        selectedHolder?.setSelected(
                            true,
                            isDeleteAvailable(
                                position = position,
                                type = holder.getItemViewType(),
                                name = group.second?.name ?: ""
                            )
                        )
                    } else if (!isAllSelected && preselectedGroupId != null && preselectedGroupId == group.second?.id) {
                        // This branch highlights the tab whose group id matches the remembered id.
                        selectedHolder = this
                        selectedHolder?.setSelected(
                            true,
                            isDeleteAvailable(
                                position = position,
                                type = holder.getItemViewType(),
                                name = group.second?.name ?: ""
                            )
                        )
                    } else {
                        // Resets a recycled holder that may still show another item's highlight.
                        setSelected(false)
                    }
                }
            }
        }
    }

    // only the last group (other than "1") can be deleted
    private fun isDeleteAvailable(position: Int, type: Int, name: String) = isAllowedToUpdate &&
            type != ALL.type &&
            name != "1" &&
            position == groups.size - 1

    override fun getItemCount(): Int = groups.size


    /**
     * Any type other than PLUS and ALL maps to GROUP.
     */
    override fun getItemViewType(position: Int): Int = when (groups[position].first) {
        PLUS -> PLUS.type
        ALL -> ALL.type
        else -> GROUP.type
    }


    /**
     * Returns the backing list itself, so changes made by callers change the adapter's data.
     */
    fun getList() = groups

    fun getPositionOfTheFirstGroup(): Int {
        // Only checks whether the fixed tabs exist, not where they are. With only All present the
        // result is 1.
        return if (groups.find { it.first == ALL } != null &&
            groups.find { it.first == PLUS } != null
        ) {
            2 //"All" and "PLUS" are fixed tabs
        } else {
            1 //"All" is a fixed tab
        }
    }

    //---------------------- Tab "All" ------------------------------------------------------------

    fun addAllTab() {
        // Inserts at index 1, so the list must already hold an item. With plus at 0, the order
        // becomes plus, All, groups.
        if (groups.find { it.first == ALL } == null) {
            groups.add(1, Pair(ALL, null))
        }
    }

    fun removeAllTab() {
        // Pair equality is structural, so this removes only an All entry with a null group.
        groups.remove(Pair(ALL, null))
    }


    //---------------------- Tab "Plus" -----------------------------------------------------------

    fun addPlusTab() {
        if (groups.find { it.first == PLUS } == null) {
            // Call this before addAllTab if both tabs are wanted. Otherwise All ends up after
            // whatever was at index 0, and this insert shifts it to index 2.
            groups.add(0, Pair(PLUS, null))
        }
    }

    fun removePlusTab() {
        groups.remove(Pair(PLUS, null))
    }


    //----------------------- General Setup -------------------------------------------------------

    fun addItem(newGroup: Pair<GroupSelectorType, GroupStudents?>) {
        // Appends at the end and reports that last index as inserted.
        groups.add(newGroup)
        notifyItemInserted(groups.size - 1)
    }


    fun removeItem(groupId: String) {
        // Removes every entry with this id. The fixed tabs have null groups, so they never match.
        groups.removeIf {
            it.second?.id == groupId
        }
        // After removal, the new size equals the former last index. For example, 5 items become 4,
        // and position 4 is reported removed.
        notifyItemRemoved(groups.size)
    }


    fun setPreselectedGroupId(groupId: String) {
        preselectedGroupId = groupId
        isAllSelected = false
        // Rebinds every tab so that bind highlights the one with this id.
        notifyDataSetChanged()
    }


    /**
     * False until some holder has been highlighted.
     */
    fun isAllTabSelected() =
        selectedHolder != null && selectedHolder!!.itemViewType == ALL.type


    class ImageGroupViewHolder(
        val binding: ItemPlusGroupBinding,
        private val onPlusClicked : () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind() {
            // The listener is set on each bind, so it always calls the adapter's current plus
            // callback.
            itemView.setOnClickListener {
                onPlusClicked()
            }
        }
    }


    class TextGroupViewHolder(
        val binding: ItemTextGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * A PLUS pair leaves the text untouched. A missing group name formats as an empty string.
         */
        fun bind(group: Pair<GroupSelectorType, GroupStudents?>) {
            if (group.first == ALL) {
                binding.text.text = itemView.context.getString(R.string.request_filter_all)
            } else if (group.first == GROUP) {
                binding.text.text = itemView.context.getString(
                    R.string.group_number, group.second?.name ?: ""
                )
            }
        }


        /**
         * The delete flag only matters when the tab is selected. Deselecting always hides the
         * button.
         */
        fun setSelected(isSelected: Boolean, shouldShowDeleteBtn: Boolean = false) {
            if (isSelected) {
                binding.container.setCardBackgroundColor(
                    binding.root.context.resources.getColor(R.color.blue_3947D8)
                )
                binding.text.setTextColor(
                    binding.root.context.resources.getColor(R.color.white)
                )
                binding.deleteGroupButton.visibility = when (shouldShowDeleteBtn) {
                    true -> VISIBLE
                    else -> GONE
                }
            } else {
                binding.container.setCardBackgroundColor(
                    binding.root.context.resources.getColor(R.color.grey_14747480)
                )
                binding.text.setTextColor(
                    binding.root.context.resources.getColor(R.color.blue_3947D8)
                )
                binding.deleteGroupButton.visibility = GONE
            }
        }
    }

}
