/*
 * Shows a list where the user writes free text about each teacher, then copies those texts into
 * the shared quiz result. The fragment builds the adapter from the parent view model's teacher
 * list, and the adapter collects the typed texts by teacher id. Each time movedToAnotherScreen
 * emits, the fragment walks that map and writes each text into every quiz result entry whose
 * forTeacherId matches.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.write_answer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.best_teacher_quiz.main.BestTeacherQuizViewModel
import com.gartalia.nit.databinding.FragmentWriteAnswersInBestTeacherBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WriteAnswersInBestTeacherFragment :
    Fragment(R.layout.fragment_write_answers_in_best_teacher) {

    private val binding: FragmentWriteAnswersInBestTeacherBinding by viewBinding(
        FragmentWriteAnswersInBestTeacherBinding::bind
    )

    /**
     * Lazy, so requireParentFragment runs only on first use; it throws IllegalStateException
     * unless this fragment is nested inside a parent fragment.
     */
    internal val parentViewModel: BestTeacherQuizViewModel by lazy {
        requireParentFragment().getViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            writeDescriptionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            val adapter =
                WriteDescriptionAboutTeacherAdapter(parentViewModel.getTeachers())
            writeDescriptionRecyclerView.adapter = adapter


            // The observer is bound to the view lifecycle, so it stops once this view is
            // destroyed.
            parentViewModel.movedToAnotherScreen.observe(viewLifecycleOwner) {
                with(adapter.feedbacksAboutTeachers) {
                    for (kv in this) {
                        // If the result map is still null, nothing is copied; entries are changed
                        // in place, so this does not notify quizResultLiveData observers.
                        parentViewModel.quizResultLiveData.value?.forEach {
                            if (it.value.forTeacherId == kv.key)
                                it.value.teacherDescription = kv.value
                        }
                        System.err.println(parentViewModel.quizResultLiveData.value.toString())
                    }
                }
            }
        }
    }
}
