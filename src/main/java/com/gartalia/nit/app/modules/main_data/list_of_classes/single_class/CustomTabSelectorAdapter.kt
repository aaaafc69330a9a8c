/*
 * Shows a list of tab labels as selectable chips and reports the chosen label through
 * onTabSelectedClicked. Single selection is kept by remembering the last highlighted ViewHolder in
 * previousSelectedTab. Binding decides the first highlight from defaultSelection or
 * preSelectedPos, and a click moves the highlight from the remembered holder to the clicked one.
 * When defaultSelection is true, the callback fires for the first tab during construction, before
 * any row is bound.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.single_class

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toPx
import com.gartalia.nit.databinding.ItemHorizontalTabBinding

/**
 * A preSelectedPos of -1 means there is no preselected position. It only affects highlighting and
 * never calls onTabSelectedClicked.
 */
class CustomTabSelectorAdapter(
    private val tabs: ArrayList<String>,
    private val defaultSelection: Boolean = true,
    private val preSelectedPos: Int = -1,
    private val shouldIncludeSideMargins: Boolean = false,
    private val onTabSelectedClicked: (selectedTab: String) -> Unit,
) : RecyclerView.Adapter<CustomTabSelectorAdapter.ViewHolder>() {

    private var previousSelectedTab: ViewHolder?

    init {
        previousSelectedTab = null
        if (defaultSelection && tabs.isNotEmpty()) {
            onTabSelectedClicked.invoke(tabs[0])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemHorizontalTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tab = tabs[position]
        holder.bind(tab)


        // Only the outer edges get a margin of 16 converted through toPx. With a single tab,
        // position 0 takes the first branch, so only its left margin is set.
        if (shouldIncludeSideMargins) {
            if (position == 0) {
                val layoutParams =
                    holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = 16f.toPx(holder.itemView.context)
            } else if (position == tabs.size - 1) {
                val layoutParams =
                    holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = 16f.toPx(holder.itemView.context)
            }
        }

        // Position 0 is highlighted when defaultSelection is true. Otherwise the holder at
        // preSelectedPos is highlighted and remembered. Every other row is drawn unselected.
        if (position == 0 && defaultSelection) {
            holder.setSelected(true)
            previousSelectedTab = holder
        } else {
            if (preSelectedPos != -1 && position == preSelectedPos) {
                holder.setSelected(true)
                previousSelectedTab = holder
            } else {
                holder.setSelected(false)
            }
        }

        holder.binding.root.setOnClickListener {
            // A click on the holder already highlighted does nothing, so the callback is not
            // repeated for the current tab.
            if (holder == previousSelectedTab) return@setOnClickListener
            // The callback runs before the highlight moves. The old holder is cleared through
            // previousSelectedTab, which is still null if nothing has been highlighted yet.
            onTabSelectedClicked.invoke(tab)
            holder.setSelected(true)
            previousSelectedTab?.setSelected(false)
            previousSelectedTab = holder
        }
    }

    override fun getItemCount(): Int = tabs.size

    class ViewHolder(val binding: ItemHorizontalTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tab: String) {
            binding.tabText.text = tab
        }

        /**
         * Selected tabs get a blue card with white text; unselected ones get a grey card with blue
         * text.
         */
        fun setSelected(isSelected: Boolean) {
            if (isSelected) {
                binding.tabBg.setCardBackgroundColor(
                    binding.root.context.resources.getColor(
                        R.color.blue_3947D8
                    )
                )
                binding.tabText.setTextColor(
                    binding.root.context.resources.getColor(
                        R.color.white
                    )
                )
            } else {
                binding.tabBg.setCardBackgroundColor(
                    binding.root.context.resources.getColor(
                        R.color.grey_14747480
                    )
                )
                binding.tabText.setTextColor(
                    binding.root.context.resources.getColor(
                        R.color.blue_3947D8
                    )
                )
            }
        }
    }
}
