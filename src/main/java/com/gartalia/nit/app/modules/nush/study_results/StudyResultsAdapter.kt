/*
 * Shows a list of StudyResultDto rows in a RecyclerView, inflating one ItemStudyResultBinding per
 * entry. The adapter counts the general-mark rows once and subtracts that count from each
 * position, so ordinary rows are numbered after them. Each ViewHolder bind chooses a bold,
 * unnumbered style for general marks and either one mark cell or three. setMark then fills in and
 * colours each cell.
 */
package com.gartalia.nit.app.modules.nush.study_results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.card_view.BorderCardView
import com.gartalia.nit.databinding.ItemStudyResultBinding
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementMark

class StudyResultsAdapter(private val studyResults: ArrayList<StudyResultDto>) :
    RecyclerView.Adapter<StudyResultsAdapter.ViewHolder>() {

    /**
     * Taken once when the adapter is built and never recomputed, so the list's general-mark rows
     * must be in place before construction.
     */
    private val amountOfGeneralMarks = getAmountOfGeneralMarks()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStudyResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = studyResults.size

    /**
     * Example: with two general marks listed first, position 2 passes 0 and bind shows 1. The
     * general rows get negative values, which bind never displays.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // General marks are not counted in the item numbering
        holder.bind(studyResult = studyResults[position], position - amountOfGeneralMarks)
    }

    /**
     * Walks the whole list and counts the entries that have isGeneralMark set. An empty list gives
     * 0, which leaves positions unchanged.
     */
    private fun getAmountOfGeneralMarks(): Int {
        var amount = 0
        studyResults.forEach { item ->
            if(item.isGeneralMark) {
                amount++
            }
        }
        return amount
    }

    /**
     * Holds one inflated item binding. bind sets every visibility and font in both branches
     * because RecyclerView reuses holders across rows.
     */
    class ViewHolder(val binding: ItemStudyResultBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(studyResult: StudyResultDto, position: Int) {

            binding.title.text = studyResult.name

            // General rows hide the number, show the cup label and use a bold title. Other rows
            // show position + 1, so a passed 0 becomes 1.
            if(studyResult.isGeneralMark) {
                binding.numberContainer.visibility = View.GONE
                binding.cupLabel.visibility = View.VISIBLE
                binding.title.typeface = ResourcesCompat.getFont(binding.root.context, R.font.sf_pro_text_bold)
            } else {
                binding.numberContainer.visibility = View.VISIBLE
                binding.cupLabel.visibility = View.GONE
                binding.number.text = (position + 1).toString()
                binding.title.typeface = ResourcesCompat.getFont(binding.root.context, R.font.sf_pro_text_regular)
            }

            // Rows with this flag use a single mark cell filled only from firstSemesterMark. Their
            // second-semester and year marks are not shown.
            if(studyResult.isFromFirstToForthClass) {
                binding.firstSeptemberBg.visibility = View.GONE
                binding.secondSeptemberBg.visibility = View.GONE
                binding.yearBg.visibility = View.GONE

                binding.oneMarkContainer.visibility = View.VISIBLE
                setMark(studyResult.firstSemesterMark, binding.oneMarkText, binding.oneMarkContainer)
            } else {
                // Other rows show the three column backgrounds and one cell per mark, and hide the
                // single cell.
                binding.firstSeptemberBg.visibility = View.VISIBLE
                binding.secondSeptemberBg.visibility = View.VISIBLE
                binding.yearBg.visibility = View.VISIBLE

                binding.oneMarkContainer.visibility = View.GONE
                setMark(studyResult.firstSemesterMark, binding.firstSemesterMarkText, binding.firstMarkContainer)
                setMark(studyResult.secondSemesterMark, binding.secondSemesterMarkText, binding.secondMarkContainer)
                setMark(studyResult.yearMark, binding.yearMarkText, binding.yearMarkContainer)
            }
        }

        /**
         * Uses the first field that is present, in this order: rating, customDigitalRating,
         * leveledAssessmentType, then an isVerbalFormed that is true. A null mark, or one with
         * none of these, falls through to the dash.
         */
        private fun setMark(mark: NushAchievementMark?, markTextView: TextView, markContainer: BorderCardView) {
            // Every branch sets the text, text colour, border and background, so a recycled cell
            // never keeps a previous row's colours.
            when {
                mark?.rating != null -> {
                    markTextView.text = mark.rating.toString()
                    markTextView.setTextColor(binding.root.context.getColor(R.color.black_03091B))
                    markContainer.setBorderColor(binding.root.context.getColor(R.color.grey_E5E7ED))
                    markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.grey_FAFAFB))
                }
                mark?.customDigitalRating != null -> {
                    markTextView.text = mark.customDigitalRating.description
                    markTextView.setTextColor(binding.root.context.getColor(R.color.black_03091B))
                    markContainer.setBorderColor(binding.root.context.getColor(R.color.grey_E5E7ED))
                    markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.grey_FAFAFB))
                }
                mark?.leveledAssessmentType != null -> {
                    markTextView.text = mark.leveledAssessmentType.description
                    markTextView.setTextColor(binding.root.context.getColor(R.color.black_03091B))
                    markContainer.setBorderColor(binding.root.context.getColor(R.color.grey_E5E7ED))
                    markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.grey_FAFAFB))
                }
                // A verbal mark shows a check in green. A false or null isVerbalFormed goes on to
                // the dash.
                mark?.isVerbalFormed != null && mark.isVerbalFormed == true -> {
                    markTextView.text = "✔"
                    markTextView.setTextColor(binding.root.context.getColor(R.color.green_0AAB7B))
                    markContainer.setBorderColor(binding.root.context.getColor(R.color.green_A7E9CB))
                    markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.green_E5F9F0))
                }
                else -> {
                    // A missing mark shows a dash on a lighter grey fill than the filled grey
                    // cells use.
                    markTextView.text = "-"
                    markTextView.setTextColor(binding.root.context.getColor(R.color.black_03091B))
                    markContainer.setBorderColor(binding.root.context.getColor(R.color.grey_E5E7ED))
                    markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.grey_F5F6FA))
                }
            }
        }
    }
}
