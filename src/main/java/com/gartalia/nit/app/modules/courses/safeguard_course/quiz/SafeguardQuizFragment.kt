/*
 * Runs a step-by-step quiz screen. It asks the view model to load data, then follows its LiveData
 * streams to show the current question, its answer list and a progress indicator, and finally
 * navigates to a failed or passed screen. The next button changes role: it advances only once the
 * current question has an answer, is relabelled on the last question, and is rewired to send the
 * answers once the last question is answered. A back-press callback registered on the activity
 * asks for confirmation before leaving.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.quiz

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.courses.safeguard_course.quiz.adapter.QuizQuestionsAdapter
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.databinding.FragmentSafeguardQuizBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SafeguardQuizFragment : Fragment(R.layout.fragment_safeguard_quiz) {

    private val viewModel by viewModel<SafeguardQuizViewModel>()
    private val binding by viewBinding(FragmentSafeguardQuizBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
        setObservers()
        setListeners()
    }

    private fun setListeners() {
        setNextButtonAction()
        // The callback is tied to the activity's lifecycle, not the fragment's, which is why
        // onDetach removes it by hand.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)

        binding.prevQuestionBtn.setOnClickListener {
            viewModel.prevQuestion()
            // The indicator is stepped here, separately from the view model, so every question
            // change must move both to keep them in step.
            binding.questionIndicator.prevStep()
        }
    }

    private fun setNextButtonAction() {
        binding.nextQuestionBtn.setText(resources.getString(R.string.next_question))
        binding.nextQuestionBtn.setOnClickListener {
            // Clicks are ignored until an answer is chosen; the indicator moves before the view
            // model advances to the next question.
            if (viewModel.hasAnswerOnCurrentQuestion()) {
                binding.questionIndicator.nextStep()
                viewModel.nextQuestion()
            }
        }
    }

    private fun setObservers() {
        viewModel.currentQuestionIndex.observe(viewLifecycleOwner) { questionIndex ->
            binding.questionIndex.text = "${questionIndex + 1}"
        }

        // This replaces the advancing listener, so the same button now submits the answers instead
        // of moving on.
        viewModel.lastQuestionAnswered.observe(viewLifecycleOwner) {

            with(binding.nextQuestionBtn) {
                activate()
                setOnClickListener {
                    viewModel.sendAnswers()
                }
            }
        }

        // When this turns false, for example after going back from the last question,
        // setNextButtonAction restores both the label and the advancing listener that the
        // send-answers listener replaced.
        viewModel.lastQuestion.observe(viewLifecycleOwner) {
            if (it) {
                binding.nextQuestionBtn.setText(resources.getString(R.string.end_testing))
            } else setNextButtonAction()
        }



        // Each question gets a fresh adapter and starts with the button inactive; the adapter is
        // seeded with any stored answer position so a revisited question shows its earlier choice.
        viewModel.currentQuestion.observe(viewLifecycleOwner) { question ->
            binding.questionValue.text = question.question
            binding.nextQuestionBtn.makeInActive()
            binding.answers.adapter = QuizQuestionsAdapter(
                question, selectedPos = viewModel.getAnsweredPosition(),
                onAnswerSelected = {
                    binding.nextQuestionBtn.activate()
                    viewModel.onAnswer(it)
                },
            )
            binding.answers.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // -1 means the current question has no answer yet
            if (viewModel.getAnsweredPosition() != -1) binding.nextQuestionBtn.activate()

        }

        viewModel.quizQuestions.observe(viewLifecycleOwner) { lectureTests ->
            if (lectureTests.isNotEmpty()) {
                binding.questionIndicator.setQuestionAmount(lectureTests.size)
            }
        }

        viewModel.quizFailed.observe(viewLifecycleOwner) { failedTopics ->
            view?.findNavController()
                ?.navigate(SafeguardQuizFragmentDirections.actionSafeguardQuizFragmentToQuizFailedFragment(
                    failedTopics.toTypedArray()))
        }

        viewModel.quizSuccessful.observe(viewLifecycleOwner) { course ->
            view?.findNavController()
                ?.navigate(
                    SafeguardQuizFragmentDirections.actionSafeguardQuizFragmentToQuizPassedFragment(
                       course
                    )
                )
        }


    }

    // Asks for confirmation before leaving the quiz
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(
        true,
    ) {
        override fun handleOnBackPressed() {
            val subtitle = resources.getString(R.string.are_you_sure_you_want_to_cancel_testing)
            val description = resources.getString(R.string.your_actions_wont_be_saved)
            val exit = resources.getString(R.string.exit)
        GeneralDeleteDialog(subtitle,description,exit) {
            // Removing this callback first lets the re-dispatched back press reach the activity
            // instead of opening the dialog again.
            remove()
            requireActivity().onBackPressed()
        }.show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }
    companion object {
        fun newInstance() = SafeguardQuizFragment()
    }
}
