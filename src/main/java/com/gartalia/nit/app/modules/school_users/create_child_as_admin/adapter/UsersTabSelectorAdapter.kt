/*
 * Shows a strip of numbered tabs, one per user request, followed by an add tab, and reports
 * selection, deletion and add clicks back through three callbacks. selectedPos is the only state
 * kept here and decides which tab is highlighted. It changes on clicks, when the selected last tab
 * is deleted, or through setSelectedPos. Deleting a tab removes the request from the list passed
 * in, so the caller's list changes too.
 */
package com.gartalia.nit.app.modules.school_users.create_child_as_admin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGoneReverted
import com.gartalia.nit.databinding.ItemAddTabBinding
import com.gartalia.nit.databinding.ItemUserTabLayoutBinding
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest
import timber.log.Timber

class UsersTabSelectorAdapter(
    private val users: ArrayList<CreateUserAsAdminRequest>,
    private val userType: UserType,
    private val onTabSelectedClicked: (Int) -> Unit,
    private val onTabDeleted: (Int) -> Unit,
    private val onAddTab: () -> Unit,
    private val maxItems: Int = -1
) :
    RecyclerView.Adapter<UsersTabSelectorAdapter.ViewHolder>() {

    init {
        // Reports the first tab as selected during construction, matching selectedPos starting at
        // 0.
        onTabSelectedClicked(0)
    }

    companion object {
        private const val TYPE_TAB = 0
        private const val TYPE_ADD_TAB = 1
    }

    private var selectedPos = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersTabSelectorAdapter.ViewHolder {
        return when (viewType) {
            TYPE_ADD_TAB -> {
                val binding = ItemAddTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddTabHolder(binding)
            }
            else -> {
                val binding = ItemUserTabLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TabHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is TabHolder) {
            holder.bind(
                if (userType == UserType.CHILD) holder.itemView.context.getString(R.string.student_number_txt, (position + 1).toString())
                else holder.itemView.context.getString(R.string.parent_number_txt, (position + 1).toString())
            )
            holder.setSelected(position == selectedPos)
            holder.binding.icDelete.visibility = (users.size == 1).valueToVisibilityVisibleGoneReverted()
            holder.binding.tabText.setOnClickListener {
                // The position is read at click time, so it matches the tab's current place.
                onTabSelectedClicked(holder.adapterPosition)
                val previousSelectedPos = selectedPos
                selectedPos = holder.adapterPosition
                notifyItemChanged(previousSelectedPos)
                notifyItemChanged(selectedPos)
            }
            holder.binding.icDelete.setOnClickListener {
                val deletePos = holder.adapterPosition
                Timber.d("removing userAt: $deletePos")
                // Example: with three tabs and index 2 selected, deleting it selects index 1;
                // deleting a selected tab elsewhere keeps the index, which then points at the next
                // tab.
                if (selectedPos == deletePos && deletePos == users.size - 1) {
                    selectedPos--
                }
                users.removeAt(deletePos)
                onTabDeleted(deletePos)
                // A full refresh is needed because later labels and positions shift and the add
                // tab may reappear.
                notifyDataSetChanged()
            }
        }

        if (holder is AddTabHolder) {
            holder.itemView.setOnClickListener {
                onAddTab()
                notifyDataSetChanged()
            }
        }
    }

    fun setSelectedPos(pos: Int) {
        selectedPos = pos
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The slot just past the last user is the add tab; getItemCount decides whether that
            // slot exists.
            users.size -> TYPE_ADD_TAB
            else -> TYPE_TAB
        }
    }

    override fun getItemCount(): Int {
        var count = users.size
        // Example: maxItems 3 with 2 users gives 3 items, the last being the add tab; with 3 users
        // it gives 3 tabs and no add tab.
        if (maxItems == -1 || users.size != maxItems) {
            count++
        }
        return count
    }

    open class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    inner class AddTabHolder(val binding: ItemAddTabBinding) : ViewHolder(binding.root)
    inner class TabHolder(val binding: ItemUserTabLayoutBinding) : ViewHolder(binding.root) {
        fun bind(tab: String) {
            binding.tabText.text = tab
        }

        fun setSelected(isSelected: Boolean) {
            if (isSelected) {
                binding.tabBg.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.blue_3947D8))
                binding.tabText.setTextColor(binding.root.context.resources.getColor(R.color.white))
                binding.icDelete.setImageResource(R.drawable.ic_delete_tab_white)
            } else {
                binding.tabBg.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.grey_14747480))
                binding.tabText.setTextColor(binding.root.context.resources.getColor(R.color.blue_3947D8))
                binding.icDelete.setImageResource(R.drawable.ic_delete_tab_blue)
            }
        }
    }
}
