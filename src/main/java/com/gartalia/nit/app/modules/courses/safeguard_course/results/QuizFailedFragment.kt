/*
 * Lists the answered questions of a failed quiz and offers two ways on. The question array comes
 * in through QuizFailedFragmentArgs and is handed to QuizResultsAdapter in a vertical list. One
 * button goes back to course selection and the other opens the safeguard quiz again.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.results

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.courses.safeguard_course.results.adapter.QuizResultsAdapter
import com.gartalia.nit.databinding.FragmentQuizFailedBinding

class QuizFailedFragment : Fragment(R.layout.fragment_quiz_failed) {

    private val binding by viewBinding(FragmentQuizFailedBinding::bind)
    private val args by navArgs<QuizFailedFragmentArgs>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            questionList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // toList turns the argument array into the list form that QuizResultsAdapter takes.
            questionList.adapter = QuizResultsAdapter(args.questions.toList())
            backToCoursesBtn.setOnClickListener {
                view.findNavController()
                    ?.navigate(QuizFailedFragmentDirections.actionQuizFailedFragmentToCourseSelectionFragment())
            }
            passTestBtn.setOnClickListener {
                view.findNavController()
                    ?.navigate(QuizFailedFragmentDirections.actionQuizFailedFragmentToSafeguardQuizFragment())
            }
        }
    }
}
