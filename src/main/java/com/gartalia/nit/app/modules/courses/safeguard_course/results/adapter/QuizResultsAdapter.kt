/*
 * Shows each answered quiz question as a list row, colored green or red depending on whether the
 * answer was correct. onCreateViewHolder inflates a fresh layout binding for each holder.
 * onBindViewHolder reads the item at the requested position from the fixed items list and fills
 * that holder's views. getItemCount returns the list size, which limits the positions RecyclerView
 * will ask to bind.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.results.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemQuestionAnswerLayoutBinding
import com.gartalia.nit.domain.model.course.QuizQuestionAnswerModel

class QuizResultsAdapter(
    val items: List<QuizQuestionAnswerModel>
) : RecyclerView.Adapter<QuizResultsAdapter.QuizResultsItemHolder>() {

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly, without
     * looking them up on each bind.
     */
    inner class QuizResultsItemHolder(val binding: ItemQuestionAnswerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizResultsItemHolder {
        val binding = ItemQuestionAnswerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuizResultsItemHolder(binding)
    }

    /**
     * Both branches set the same four properties: container background, indicator background,
     * label and icon. A recycled holder therefore never shows the previous row's correct or wrong
     * styling, and removing one assignment from either branch would let that state leak between
     * rows.
     */
    override fun onBindViewHolder(holder: QuizResultsItemHolder, position: Int) {
        val item = items[position]
        if (item.isCorrect) {
            holder.binding.answerContainer.setBackgroundResource(R.drawable.bg_light_green_button)
            holder.binding.answerIndicatior.setBackgroundResource(R.drawable.bg_green_0aabyb_button)
            holder.binding.answerIndicatior.setText(R.string.answer_right)
            // Only the start drawable is set, and the zeros leave top, end and bottom empty.
            holder.binding.answerIndicatior.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_answer_right,
                0,
                0,
                0
            )
        } else {
            holder.binding.answerContainer.setBackgroundResource(R.drawable.bg_red_button)
            holder.binding.answerIndicatior.setBackgroundResource(R.drawable.bg_red_ef8586_button)
            holder.binding.answerIndicatior.setText(R.string.answer_not_right)
            holder.binding.answerIndicatior.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_answer_not_right,
                0,
                0,
                0
            )
        }
        // The number shown is 1-based, so position 0 displays "1" and position 4 displays "5".
        holder.binding.questionNumberTxt.setText((position + 1).toString())
        holder.binding.questionTxt.setText(item.question)
        holder.binding.answerTxt.setText(item.answer)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
