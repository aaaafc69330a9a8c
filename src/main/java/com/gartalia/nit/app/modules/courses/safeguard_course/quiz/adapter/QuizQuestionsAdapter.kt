/*
 * Shows each answer of one quiz question as a checkbox row and keeps one answer marked as chosen.
 * selectedPos holds the chosen row, with -1 meaning none. Binding draws a row's check state and
 * background from selectedPos. When a row is checked, the adapter stores its position, rebinds the
 * row that was chosen before so it clears, and passes the new position to onAnswerSelected.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.quiz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.QuizAnswerItemLayoutBinding
import com.gartalia.nit.domain.model.course.CourseQuestionModel

class QuizQuestionsAdapter(
    val question: CourseQuestionModel,
    private var selectedPos: Int = -1,
    private val onAnswerSelected: (Int) -> Unit)
    : RecyclerView.Adapter<QuizQuestionsAdapter.QuizItemHolder>() {

    inner class QuizItemHolder(val binding: QuizAnswerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizItemHolder {
        val inf = LayoutInflater.from(parent.context)
        val binding = QuizAnswerItemLayoutBinding.inflate(inf, parent, false)
        return QuizItemHolder(binding)
    }

    override fun onBindViewHolder(holder: QuizItemHolder, position: Int) {
        with(holder.binding) {
            answerCheckBox.text = question.answers[position]
            // Detaching the old listener first keeps the isChecked writes below, on a recycled
            // holder, from firing a listener left by an earlier binding and changing the
            // selection.
            answerCheckBox.setOnCheckedChangeListener(null)
            if (position != selectedPos) {
                answerCheckBox.isChecked = false
                answerRoot.setBackgroundResource(R.drawable.quiz_answer_bg)
            } else {
                answerCheckBox.isChecked = true
                answerRoot.setBackgroundResource(R.drawable.quiz_answer_bg_selected)
            }
            answerCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    answerRoot.setBackgroundResource(R.drawable.quiz_answer_bg_selected)
                    // Rebind the previously selected answer so it gets unchecked
                    val numToNotify = selectedPos
                    // The holder's current position is read at click time, because the captured
                    // position can be stale once rows have moved.
                    selectedPos = holder.absoluteAdapterPosition
                    notifyItemChanged(numToNotify)
                    onAnswerSelected.invoke(selectedPos)
                }
            }
        }
    }

    override fun getItemCount() = question.answers.size
}
