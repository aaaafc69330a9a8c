/*
 * Shows quiz progress as a "current of total" label and a bar whose end is a guideline placed at a
 * fraction of the width. setQuestionAmount must come first: it starts at question 1 and fixes the
 * step size. Until it runs, nextStep and prevStep do nothing, because the index starts at -1. Each
 * step moves the bar guideline by one step size, and the label's guideline follows it.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.QuizIndicationLayoutBinding

class QuizIndicator : FrameLayout
{

    private val binding: QuizIndicationLayoutBinding

    private var currentQuestionsAmount = 0
    private var step = 1f
    private var currentQuestionIndex = -1
    private var currentGuidePercent = 0f

    constructor(context: Context) : super(context)
    {
        binding = QuizIndicationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        binding = QuizIndicationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        binding = QuizIndicationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setQuestionAmount(amount: Int)
    {
        currentQuestionsAmount = amount
        currentQuestionIndex = 1
        binding.quizQuestionsIndicator.text = resources.getString(R.string.quiz_questions_amount,
                                                                  1.toString(),
                                                                  amount.toString())

        // With 4 questions the step is 0.25, so question 1 fills a quarter of the bar; an amount
        // of 0 gives an infinite step under float division.
        step = (1f / amount)
        binding.progressGuideline.setGuidelinePercent(step)
        binding.progressTextGuideline.setGuidelinePercent(0f)
        currentGuidePercent = step
    }

    fun nextStep()
    {
        if (currentQuestionIndex < currentQuestionsAmount)
        {
            // The percent is added up step by step rather than computed from the index, so it
            // equals currentQuestionIndex * step only up to float rounding.
            currentGuidePercent += step
            currentQuestionIndex++
            binding.progressGuideline.setGuidelinePercent(currentGuidePercent)

            // Uses the integer half of the total: with 4 questions, question 2 is not below 2, so
            // the label guideline moves to 0.5 - 0.15 = 0.35 and trails the bar end, while earlier
            // questions keep it at the bar end.
            if (currentQuestionIndex < (currentQuestionsAmount / 2))
                binding.progressTextGuideline.setGuidelinePercent(currentGuidePercent)
            else
                binding.progressTextGuideline.setGuidelinePercent(currentGuidePercent - 0.15f)

            binding.quizQuestionsIndicator.text = resources.getString(
                    R.string.quiz_questions_amount,
                    currentQuestionIndex.toString(), currentQuestionsAmount.toString())
        }
    }

    fun prevStep()
    {
        // The index never goes below question 1, so the bar keeps at least one step filled.
        if (currentQuestionIndex > 1)
        {
            currentGuidePercent -= step
            currentQuestionIndex--
            binding.progressGuideline.setGuidelinePercent(currentGuidePercent)

            if (currentQuestionIndex < (currentQuestionsAmount / 2))
                binding.progressTextGuideline.setGuidelinePercent(currentGuidePercent)
            else
                binding.progressTextGuideline.setGuidelinePercent(currentGuidePercent - 0.15f)

            binding.quizQuestionsIndicator.text = resources.getString(
                    R.string.quiz_questions_amount,
                    currentQuestionIndex.toString(), currentQuestionsAmount.toString())
        }
    }

}
