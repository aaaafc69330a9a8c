/*
 * Shows a legend of sample marks, each a string paired with a journal day type. The adapter passes
 * each pair from the constructor list to ViewHolder.bind. That method writes the string into a
 * card and chooses the card colour, text colour and a lowercase caption from the type. Semester
 * and year types share one colour scheme but have different captions.
 */
package com.gartalia.nit.app.modules.my_marks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemMyMarkHelperBinding
import com.gartalia.nit.domain.model.school.JournalDayType
import java.util.Locale

/**
 * The list is read by position on each bind, and its size is the item count, so a change to it
 * shows only after the matching RecyclerView notify call.
 */
class HelperAdapter(private val helpers: ArrayList<Pair<String, JournalDayType>>) :
    RecyclerView.Adapter<HelperAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMyMarkHelperBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(helper: Pair<String, JournalDayType>) {
            // The string is shown as given and is set for every type, including types that reach
            // the empty branch.
            binding.mark.text = helper.first

            with(binding) {
                when (helper.second) {
                    JournalDayType.THEMATIC -> {
                        markBg.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.blue_28B4C3))
                        mark.setTextColor(binding.root.context.resources.getColor(R.color.blue_DFF4F6))
                        // The caption is a dash and a space followed by the string resource,
                        // lowercased with Ukrainian locale rules so the result does not depend on
                        // the device locale.
                        binding.helper.text =
                            ("- " + binding.root.context.resources.getString(R.string.thematic_mark)).lowercase(
                                Locale("uk", "UA")
                            )
                    }

                    // Both semester variants share one style and caption, as the two year variants
                    // do below.
                    JournalDayType.SEMESTER, JournalDayType.SEMESTER_CHANGER -> {
                        markBg.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.blue_3947D8))
                        mark.setTextColor(binding.root.context.resources.getColor(R.color.white))
                        binding.helper.text =
                            ("- " + binding.root.context.resources.getString(R.string.semester_mark_2)).lowercase(
                                Locale("uk", "UA")
                            )
                    }

                    JournalDayType.YEAR, JournalDayType.YEAR_CHANGED -> {
                        markBg.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.blue_3947D8))
                        mark.setTextColor(binding.root.context.resources.getColor(R.color.white))
                        binding.helper.text =
                            ("- " + binding.root.context.resources.getString(R.string.year_mark_2)).lowercase(
                                Locale("uk", "UA")
                            )
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemMyMarkHelperBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(helpers[position])
    }

    override fun getItemCount() = helpers.size
}
