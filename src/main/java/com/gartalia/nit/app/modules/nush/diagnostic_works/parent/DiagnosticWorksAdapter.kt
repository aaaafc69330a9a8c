/*
 * Shows a list of (title, mark) pairs as RecyclerView rows. onCreateViewHolder inflates one item
 * binding per holder, and onBindViewHolder passes the pair at each position to ViewHolder.bind.
 * bind sets the title, delegates the mark cell to setMark when a mark exists, and shows or hides
 * the comment block from the mark's description. The adapter keeps the list reference it was
 * given, so the row count and contents always reflect that list as it is at bind time.
 */
package com.gartalia.nit.app.modules.nush.diagnostic_works.parent

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.card_view.BorderCardView
import com.gartalia.nit.databinding.ItemDiagnosticWorkBinding
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkMark
import java.util.ArrayList

/**
 * The list is stored as passed in, not copied; after changing it, callers must use the usual
 * RecyclerView notify calls so rows redraw.
 */
class DiagnosticWorksAdapter(private val diagnosticWorkResults: ArrayList<Pair<String, DiagnosticWorkMark?>>) : RecyclerView.Adapter<DiagnosticWorksAdapter.ViewHolder>() {

    /**
     * Holders are recycled, so bind has to reset every view it may have changed for an earlier
     * item.
     */
    class ViewHolder(val binding: ItemDiagnosticWorkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null second means there is no mark at all: the cell shows the no-mark text on a white
         * background, unlike the grey_F5F6FA background that setMark uses for a mark with no
         * recognised field.
         */
        fun bind(diagnosticWorkResult: Pair<String, DiagnosticWorkMark?>) {
            binding.apply {
                title.text = diagnosticWorkResult.first
                if (diagnosticWorkResult.second == null) {
                    oneMarkContainer.isVisible = true
                    // Only the null branch touches the separator; the other branch leaves its
                    // visibility as it already was.
                    separator.isVisible = true
                    oneMarkText.text = root.context.getString(R.string.there_is_no_mark)
                    oneMarkText.setTextColor(root.context.getColor(R.color.black_03091B))
                    oneMarkContainer.setBorderColor(root.context.getColor(R.color.grey_E5E7ED))
                    oneMarkContainer.setCardBackgroundColor(root.context.getColor(R.color.white))
                } else {
                    oneMarkContainer.isVisible = true
                    // second is a val of the pair and was non-null in the check above, so the !!
                    // cannot fail here.
                    setMark(diagnosticWorkResult.second!!, oneMarkText, oneMarkContainer)
                }

                // The safe call yields null when there is no mark, and isNullOrEmpty counts that
                // as empty. So the comment is hidden both when the mark is missing and when its
                // description is null or "".
                if (diagnosticWorkResult.second?.description.isNullOrEmpty()) {
                    commentContainer.isVisible = false
                } else {
                    commentContainer.isVisible = true
                    commentText.text = diagnosticWorkResult.second?.description
                }
            }
        }

        /**
         * Checks the mark's fields in a fixed order and uses the first one that applies: rating,
         * customDigitalRating, leveledAssessmentType, isVerbalFormed equal to true, absense, then
         * the no-mark fallback. For example, a mark with rating 5 that also has absense set shows
         * "5". Each branch sets the text, text colour, border and background together, so a
         * recycled cell keeps none of its old styling.
         */
        private fun setMark(
            mark: DiagnosticWorkMark,
            markTextView: TextView,
            markContainer: BorderCardView,
        ) {
            if (mark.rating != null) {
                markTextView.text = mark.rating.toString()
                markTextView.setTextColor(binding.root.context.getColor(R.color.black_03091B))
                markContainer.setBorderColor(binding.root.context.getColor(R.color.grey_E5E7ED))
                markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.grey_FAFAFB))
            } else if (mark.customDigitalRating != null) {
                markTextView.text = mark.customDigitalRating.description
                markTextView.setTextColor(binding.root.context.getColor(R.color.black_03091B))
                markContainer.setBorderColor(binding.root.context.getColor(R.color.grey_E5E7ED))
                markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.grey_FAFAFB))
            } else if (mark.leveledAssessmentType != null) {
                markTextView.text = mark.leveledAssessmentType.description
                markTextView.setTextColor(binding.root.context.getColor(R.color.black_03091B))
                markContainer.setBorderColor(binding.root.context.getColor(R.color.grey_E5E7ED))
                markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.grey_FAFAFB))
            } else if (mark.isVerbalFormed != null && mark.isVerbalFormed == true) {
                markTextView.text = "✔"
                markTextView.setTextColor(binding.root.context.getColor(R.color.green_0AAB7B))
                markContainer.setBorderColor(binding.root.context.getColor(R.color.green_A7E9CB))
                markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.green_E5F9F0))
            } else if (mark.absense != null) {
                // Only whether absense is non-null matters here; its value is never read.
                markTextView.text = "H"
                markTextView.setTextColor(binding.root.context.getColor(R.color.red_DE063A))
                markContainer.setBorderColor(binding.root.context.getColor(R.color.red_EF8586))
                markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.red_FEE7E7))
            } else {
                markTextView.text = binding.root.context.getString(R.string.there_is_no_mark)
                markTextView.setTextColor(binding.root.context.getColor(R.color.black_03091B))
                markContainer.setBorderColor(binding.root.context.getColor(R.color.grey_E5E7ED))
                markContainer.setCardBackgroundColor(binding.root.context.getColor(R.color.grey_F5F6FA))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemDiagnosticWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return diagnosticWorkResults.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into the list, so it must be within 0 until getItemCount.
        holder.bind(diagnosticWorkResults[position])
    }

}
