/*
 * Shows a class's students as selectable cards with each student's parents, access and
 * acquaintance status and council decision, and keeps track of which students are selected.
 * onBindViewHolder hands each ViewHolder the shared selectedItems list and a toggle lambda.
 * Tapping a card whose parents lack access adds it to or removes it from that list, reports the
 * list through selectedListIsChanged and redraws every row. addAll fills the selection with every
 * student lacking access. While anything is selected, rows whose parents already have access show
 * a blur overlay.
 */
package com.gartalia.nit.app.modules.card_record_general.parents_notifying

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemParentAcquaintedBinding
import com.gartalia.nit.framework.network.dto.response.DecisionResponse
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse

/**
 * data is read by position and its size is the item count; the adapter never adds to or removes
 * from it.
 */
class ParentsAcquaintingAdapter(
    private val data: ArrayList<ParentsAcquaintedResponse>,
    private val onGiveAccessClicked: (ParentsAcquaintedResponse) -> Unit,
    private val selectedListIsChanged: (ArrayList<ParentsAcquaintedResponse>) -> Unit
) :
    RecyclerView.Adapter<ParentsAcquaintingAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemParentAcquaintedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Changes only the card background. bind calls it, and the toggle lambda also calls it for
         * instant feedback before the full redraw.
         */
        fun setSelected(isSelected: Boolean) {
            if (isSelected)
                binding.background.setBackgroundResource(
                    R.drawable.bg_blue_eff8ff_and_blue_border_and_10_corners
                )
            else
                binding.background.setBackgroundResource(
                    R.drawable.bg_white_corners_10dp
                )
        }

        @SuppressLint("SetTextI18n")
        private fun buildCouncilResultText(decision: DecisionResponse): String {
            // Collects one label for each true flag, in this fixed order: repeatCourse, nextClass,
            // commendationLetter, certificateHonors, finishedSchool.
            val options = ArrayList<String>()
            if (decision.repeatCourse)
                options.add(binding.root.context.resources.getString(R.string.repeatCourse))

            if (decision.nextClass)
                options.add(binding.root.context.resources.getString(R.string.nextClass))

            if (decision.commendationLetter)
                options.add(binding.root.context.resources.getString(R.string.commendationLetter))

            if (decision.certificateHonors)
                options.add(binding.root.context.resources.getString(R.string.certificateHonors))

            if (decision.finishedSchool)
                options.add(binding.root.context.resources.getString(R.string.finishedSchool))
            var result = ""

            // Joins the labels with ", " and ends with ".". For example, labels A and B give "A,
            // B.", and one label A gives "A.". With no true flags the result stays "", which bind
            // treats as a reason to hide the decision view.
            if (options.isNotEmpty()) {
                if (options.size == 1)
                    result = options[0] + "."
                else {
                    // Appends every label except the last with a trailing comma, so the last one
                    // can end with the period.
                    for (i in 0..options.size - 2)
                        result += options[i] + ", "
                    result += options.last() + "."
                }
            }
            return result
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            item: ParentsAcquaintedResponse,
            position: Int,
            selectedItems: ArrayList<ParentsAcquaintedResponse>,
            onGiveAccessClicked: (ParentsAcquaintedResponse) -> Unit,
            onSelectItemClicked: () -> Unit

        ) {
            // Numbering counts from 1 off the adapter position, so position 0 shows "1. name".
            binding.studentName.text = "${position + 1}. ${item.userName}"

            // Membership in the shared selection decides the background on every bind, so a
            // recycled holder does not keep a stale highlight.
            if (selectedItems.contains(item))
                setSelected(true)
            else
                setSelected(false)
            // The blur appears only when a selection exists and this student's parents already
            // have access, which marks rows that cannot be selected.
            if (selectedItems.size > 0 && item.parentsHaveAccess)
                binding.blur.visibility = View.VISIBLE
            else
                binding.blur.visibility = View.GONE

            if (item.parents.isEmpty()) {
                binding.iconParents.visibility = View.GONE
                binding.parentsNamesText.visibility = View.GONE
            } else {
                binding.iconParents.visibility = View.VISIBLE
                binding.parentsNamesText.visibility = View.VISIBLE
                // Each parent name goes on its own line.
                binding.parentsNamesText.text = item.parents.joinToString(separator = "\n")
            }
            if (item.parentsHaveAccess) {
                binding.parentAccessText.visibility = View.VISIBLE
                binding.idCheckMark.visibility = View.VISIBLE
                binding.acquaintanceTitleText.visibility = View.VISIBLE
                binding.acquaintanceLabelBg.visibility = View.VISIBLE
                binding.acquaintanceLabelText.visibility = View.VISIBLE
                binding.giveAccessButton.visibility = View.GONE
                // The empty listener replaces any toggle listener left on a recycled holder, so
                // rows whose parents already have access cannot be selected by tapping.
                binding.root.setOnClickListener { }
            } else {
                binding.parentAccessText.visibility = View.GONE
                binding.idCheckMark.visibility = View.GONE
                binding.acquaintanceTitleText.visibility = View.GONE
                binding.acquaintanceLabelBg.visibility = View.GONE
                binding.acquaintanceLabelText.visibility = View.GONE
                binding.giveAccessButton.visibility = View.VISIBLE
                // Tapping a card without access runs the adapter's toggle lambda.
                binding.root.setOnClickListener {
                    onSelectItemClicked()
                }
            }
            // Sets the label's text and colours from the acquaintance flag. The label is only
            // visible when parentsHaveAccess is true.
            if (item.parentsAreAquinted) {
                binding.acquaintanceLabelBg.setCardBackgroundColor(
                    binding.root.context.getColor(R.color.blue_DFF4F6)
                )
                binding.acquaintanceLabelText.text =
                    binding.root.context.getString(R.string.acquainted)
                binding.acquaintanceLabelText.setTextColor(
                    binding.root.context.getColor(R.color.blue_28B4C3)
                )
            } else {
                binding.acquaintanceLabelBg.setCardBackgroundColor(
                    binding.root.context.getColor(R.color.yellow_FFF9E9)
                )
                binding.acquaintanceLabelText.text =
                    binding.root.context.getString(R.string.not_acquainted)
                binding.acquaintanceLabelText.setTextColor(
                    binding.root.context.getColor(R.color.yellow_D4AA3E)
                )            }
            // A null decision is handled the same way as a decision with all flags false: the
            // decision view is hidden.
            val text = if (item.decision != null) buildCouncilResultText(item.decision) else ""
            if (text.isNotEmpty()) {
                binding.pedagogicalCouncilDecision.visibility = View.VISIBLE
                binding.pedagogicalCouncilDecision.text = text
            } else
                binding.pedagogicalCouncilDecision.visibility = View.GONE

            // Set again on every bind so the callback receives this item and not one bound earlier
            // to the same recycled holder.
            binding.giveAccessButton.setOnClickListener {
                onGiveAccessClicked.invoke(item)
            }
        }
    }

    /**
     * A single list shared by all holders. bind reads it, the toggle lambda changes it, and this
     * same instance is passed to selectedListIsChanged.
     */
    val selectedItems: ArrayList<ParentsAcquaintedResponse> = ArrayList()

    /**
     * Replaces the selection with every student whose parents lack access, then redraws all rows.
     * It does not call selectedListIsChanged.
     */
    fun addAll() {
        selectedItems.clear()

        for (item in data)
            if (!item.parentsHaveAccess)
                selectedItems.add(item)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemParentAcquaintedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParentsAcquaintingAdapter.ViewHolder, position: Int) {
        val currentItem = data[position]
        holder.bind(currentItem, position, selectedItems, onGiveAccessClicked) {
            // Toggles this item in or out of the selection. The full redraw that follows is needed
            // because the blur on other rows depends on whether the selection is empty. Selecting
            // the first student blurs every row that already has access, and removing the last
            // selected student clears those blurs.
            if (selectedItems.contains(currentItem)) {
                selectedItems.remove(currentItem)
                holder.setSelected(false)
            } else {
                selectedItems.add(currentItem)
                holder.setSelected(true)
            }
            selectedListIsChanged(selectedItems)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
