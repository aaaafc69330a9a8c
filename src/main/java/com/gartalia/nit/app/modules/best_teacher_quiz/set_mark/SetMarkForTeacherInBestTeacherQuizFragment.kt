/*
 * Shows one quiz question with its number and a list in which the user gives each teacher a mark.
 * The question text and a zero-based number arrive as arguments set by newInstance. The list comes
 * from a view model owned by the parent fragment; each chosen mark is sent back to it together
 * with the question, and the forward button is enabled once the adapter reports that every teacher
 * has a mark.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.set_mark

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.best_teacher_quiz.main.BestTeacherQuizViewModel
import com.gartalia.nit.app.ui.bottom_sheets.best_teacher_quiz.MarkExplanationForBestTeacherQuizBottomSheet
import com.gartalia.nit.databinding.FragmentSetMarkForTeacherInBestTeacherQuizBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SetMarkForTeacherInBestTeacherQuizFragment :
    Fragment(R.layout.fragment_set_mark_for_teacher_in_best_teacher_quiz) {


    companion object {

        private const val NUMBER = "NUMBER"
        private const val QUESTION = "QUESTION"


        /**
         * The number is stored zero-based and shown one-based in onViewCreated.
         */
        fun newInstance(q: String, number: Int) =
            SetMarkForTeacherInBestTeacherQuizFragment().apply {
                arguments = bundleOf(NUMBER to number, QUESTION to q)
            }
    }

    private val binding by viewBinding(FragmentSetMarkForTeacherInBestTeacherQuizBinding::bind)

    /**
     * Lazy, so the parent fragment is only looked up on first use. By then the fragment is
     * attached; requireParentFragment throws when there is no parent fragment.
     */
    private val parentViewModel by lazy {
        requireParentFragment().getViewModel<BestTeacherQuizViewModel>()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.question.text = arguments?.getString(QUESTION)
        // getInt falls back to 0 for a missing key, and one is added for display, so a stored 0
        // shows as "1".
        binding.number.text = arguments?.getInt(NUMBER)?.plus(1).toString()


        // The pair holds the teacher id and the chosen mark; a missing question is sent as an
        // empty string.
        val onMarkClicked: (Pair<String, Int>) -> Unit = { pair ->
            parentViewModel.setMarkToTeacher(
                pair.first, pair.second, arguments?.getString(QUESTION).orEmpty()
            )
        }

        val allMarksAreSet: () -> Unit = {
            parentViewModel.setForwardButtonEnabling(true)
        }


        binding.marksRecyclerView.adapter =
            SetMarkInBestTeacherQuizAdapter(
                parentViewModel.getTeachers(),
                onMarkClicked, allMarksAreSet
            )
        binding.marksRecyclerView.layoutManager = LinearLayoutManager(requireContext())


        binding.explanation.setOnClickListener {
            // The bottom sheet is shown on the activity's fragment manager rather than this
            // fragment's child manager.
            MarkExplanationForBestTeacherQuizBottomSheet().show(
                requireActivity().supportFragmentManager,
                "MarkExplanationForBestTeacherQuizBottomSheet"

            )
        }


    }
}
