/*
 * Fills each RecyclerView row with the marks of one FinalMark: first semester, second semester,
 * year and dpa. Each mark is shown as its rating or, if that is missing, as its custom mark
 * description. Rows are read from the marks list by position, so changes to that list show only
 * after the usual notify calls. One color resource id, given at construction, is passed to every
 * ViewHolder and applied to all six text views on each bind.
 */
package com.gartalia.nit.app.modules.card_record_general.card_record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemCardRecordRawBinding
import com.gartalia.nit.framework.network.dto.response.FinalMark
import java.util.ArrayList

/**
 * markColor is a color resource id, not a resolved color. It is turned into a color through the
 * item's context with getColor on every bind.
 */
class CardRecordMarkAdapter(val marks: ArrayList<FinalMark>, private val markColor: Int = R.color.blue_3947D8) :
    RecyclerView.Adapter<CardRecordMarkAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemCardRecordRawBinding, private val markColor: Int) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mark: FinalMark) {
            binding.apply {
                // A rating of "10" shows "10". A null rating with a customMark shows that mark's
                // description. A null firstSemesterMark shows an empty string, which also clears
                // text left by a recycled row.
                firstSeptemberMarkText.text = mark.firstSemesterMark?.rating
                    ?: mark.firstSemesterMark?.customMark?.description
                            ?: ""
                secondSeptemberMarkText.text = mark.secondSemesterMark?.rating
                    ?: mark.secondSemesterMark?.customMark?.description
                            ?: ""
                yearMarkText.text = mark.yearMark?.rating
                    ?: mark.yearMark?.customMark?.description
                            ?: ""
                // This text is always set to empty, so a recycled view never keeps earlier text.
                // The same holds for finalResultMarkText.
                studyPrMarkText.text = ""
                examMarkText.text = mark.dpaMark?.rating
                    ?: mark.dpaMark?.customMark?.description
                            ?: ""
                finalResultMarkText.text = ""
                setMarkColor(markColor)
            }
        }

        private fun setMarkColor(markColor: Int) {
            binding.apply {
                firstSeptemberMarkText.setTextColor(itemView.context.getColor(markColor))
                secondSeptemberMarkText.setTextColor(itemView.context.getColor(markColor))
                yearMarkText.setTextColor(itemView.context.getColor(markColor))
                studyPrMarkText.setTextColor(itemView.context.getColor(markColor))
                examMarkText.setTextColor(itemView.context.getColor(markColor))
                finalResultMarkText.setTextColor(itemView.context.getColor(markColor))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardRecordRawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, markColor)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(marks[position])
    }

    override fun getItemCount(): Int = marks.size
}
