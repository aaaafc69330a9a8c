/*
 * Shows one row per subject, each holding a nested radio list of that subject's teachers built by
 * TeachersInBestTeacherAdapter. Picks are kept in this adapter, keyed by subject name, so a
 * recycled row can put its choice back when it is bound again. Picking a teacher stores it, shows
 * the row's clear button and passes the subject name and teacher to the caller. Clearing resets
 * the nested selection, drops the stored pick and passes only the subject name.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.select_teacher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemSelectBestTeacherBinding
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.SubjectInBestTeacherQuiz
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherInBestTeacherQuiz

import java.util.ArrayList

class SelectBestTeacherAdapter(
    private val subjectsAndTeachers: ArrayList<SubjectInBestTeacherQuiz>,
    private val onSelectedTeacherAndSubject: (Pair<String, TeacherInBestTeacherQuiz>) -> Unit,
    private val onClearClicked: (String) -> Unit
) :
    RecyclerView.Adapter<SelectBestTeacherAdapter.ViewHolder>() {

    /**
     * Subject name to picked teacher; it outlives the nested adapters that are rebuilt on each
     * bind, and subjects that share a name share one entry.
     */
    private val selectedTeachers = mutableMapOf<String, TeacherInBestTeacherQuiz>()

    class ViewHolder(
        val binding: ItemSelectBestTeacherBinding
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectBestTeacherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return subjectsAndTeachers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentSubjectAndTeacher = subjectsAndTeachers[position]
        with(holder.binding) {
            subjectName.text = currentSubjectAndTeacher.name

            teachersRecyclerView.layoutManager = LinearLayoutManager(root.context)
            // A fresh nested adapter is built on every bind; the row's kept pick is restored below.
            val adapter =
                TeachersInBestTeacherAdapter(
                    currentSubjectAndTeacher.teachers
                ) { teacher ->
                    selectedTeachers[currentSubjectAndTeacher.name] = teacher
                    // Shown here directly because picking a teacher does not rebind this outer
                    // row.
                    clearButton.isVisible = true
                    onSelectedTeacherAndSubject(
                        currentSubjectAndTeacher.name to teacher
                    )
                }
            teachersRecyclerView.adapter = adapter
            // The row's visibility is reset on every bind, so a recycled holder does not keep the
            // button from another subject.
            val selectedTeacher = selectedTeachers[currentSubjectAndTeacher.name]
            clearButton.isVisible = selectedTeacher != null
            if (selectedTeacher != null) {
                // The teacher is found by equality with the list entry; if it is absent, indexOf
                // gives -1 and no radio button is checked.
                adapter.setSelectedItem(currentSubjectAndTeacher.teachers.indexOf(selectedTeacher))
            }
            teachersRecyclerView.isNestedScrollingEnabled = false
            // The listener captures this bind's adapter and subject, so it must be set again on
            // each bind; a click clears the pick without firing the selection callback.
            clearButton.setOnClickListener {
                adapter.setSelectedItem(-1)
                selectedTeachers.remove(currentSubjectAndTeacher.name)
                clearButton.isVisible = false
                onClearClicked(currentSubjectAndTeacher.name)
            }
        }
    }
}
