/*
 * Fills the subject list from the parent quiz's view model and turns row events into view model
 * calls. Each time the subjects change, a new SelectBestTeacherAdapter is built, which starts with
 * no stored picks. Picking a teacher turns on the forward button and records the subject with an
 * answer holding only the teacher id. Clearing removes the entry for that subject name.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.select_teacher

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.modules.best_teacher_quiz.main.BestTeacherQuizViewModel
import com.gartalia.nit.databinding.FragmentSelectBestTeacherBinding
import com.gartalia.nit.framework.network.dto.request.best_teacher_quiz.BestTeacherOuterAnswer

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectBestTeacherFragment :
    Fragment(R.layout.fragment_select_best_teacher){
    private val binding by viewBinding(FragmentSelectBestTeacherBinding::bind)

    // Shared with the parent quiz fragment, resolved on first use
    internal val parentViewModel: BestTeacherQuizViewModel by lazy {
        // requireParentFragment throws if this fragment is not nested, so the first access must
        // come after it is attached to the quiz fragment.
        requireParentFragment().getViewModel<BestTeacherQuizViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so updates stop when the view is destroyed and start again
        // when the view is recreated.
        parentViewModel.subjectsLiveData.observe(viewLifecycleOwner) { subjectsAndTeachers ->
            with(binding) {
                subjectsAndTeachersRecyclerView.layoutManager = LinearLayoutManager(context)
                // Replacing the adapter drops the picks held by the previous one, while the view
                // model's list of best teachers is left as it was.
                subjectsAndTeachersRecyclerView.adapter =
                    SelectBestTeacherAdapter(
                        subjectsAndTeachers,
                        onSelectedTeacherAndSubject = { teacher ->
                            parentViewModel.setForwardButtonEnabling(true)
                            parentViewModel.addTeacherToTheListOfBestTeachers(
                                teacher.first to BestTeacherOuterAnswer(teacher.second.id)
                            )
                        },
                        onClearClicked = { subjectName ->
                            parentViewModel.removeTeacherFromTheListOfBestTeachers(
                                subjectName
                            )
                        }
                    )
            }
        }
    }
}
