/*
 * Lets the user pick classes, one subject and one teacher, writing each choice straight into the
 * passed-in filter model and handing that same object to onApply from the attach button. Because
 * edits happen in place, the caller's model changes even if the sheet is closed without applying.
 * onViewCreated wires the class dialog, both dropdowns and the buttons, and setClassesSelectorView
 * renders selectedClasses into the class field after each visible change.
 */
package com.gartalia.nit.app.ui.bottom_sheets.chat

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetActiveLessonFiltersBinding
import com.gartalia.nit.domain.model.chat.ActiveLessonsFilterModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.model.user.UserModel

class ActiveLessonsFiltersBottomSheet(
    private val filters: ActiveLessonsFilterModel,
    private val onApply: (ActiveLessonsFilterModel) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetActiveLessonFiltersBinding
    private var selectedSemesterIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetActiveLessonFiltersBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_active_lesson_filters, container)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.classSelector.setOnClickListener {
            // Classes are sorted by number each time the dialog opens, and the dialog's checked
            // indices refer to this sorted list, not to filters.classes.
            openClassSelector(filters.classes.sortedBy { it.number })
        }
        setClassesSelectorView()
        setupSubjectsSelector(filters.subjects)
        setupTeachersSelector(filters.teachers)

        binding.btnClear.setOnClickListener { clearSelection() }
        binding.btnAttach.setOnClickListener {
            // The sheet is dismissed before the callback runs, and onApply receives filters
            // carrying whatever was chosen.
            dismiss()
            onApply(filters)
        }
    }

    /**
     * Resets the model and the visible fields; the class field falls back to its generic label.
     */
    private fun clearSelection() {
        filters.selectedClasses.clear()
        filters.selectedSubject = null
        filters.selectedTeacher = null
        setClassesSelectorView()
        binding.teacherSelector.text = null
        binding.subjectSelector.text = null
        binding.btnClear.requestFocus()
    }

    /**
     * The adapter is built from subjects in the same order, so a dropdown position maps straight
     * back to a Subject by index.
     */
    private fun setupSubjectsSelector(subjects: List<Subject>) {
        val subjectsAdapter = ArrayAdapter(
            requireContext(), R.layout.dropdown_item, subjects.map { it.name }
        )
        binding.subjectSelector.setAdapter(subjectsAdapter)
        filters.selectedSubject?.let {
            binding.subjectSelector.setText(it.name)
            // setText filters the dropdown by the typed text; filtering with null restores the
            // full list so every subject stays pickable.
            subjectsAdapter.filter.filter(null)
        }
        binding.subjectSelector.setOnItemClickListener { _, _, position, _ ->
            filters.selectedSubject = subjects[position]
        }
    }

    private fun setupTeachersSelector(teachers: List<UserModel>) {
        val teachersAdapter = ArrayAdapter(
            requireContext(), R.layout.dropdown_item, teachers.map { it.fullName }
        )
        binding.teacherSelector.setAdapter(teachersAdapter)
        filters.selectedTeacher?.let {
            binding.teacherSelector.setText(it.fullName)
            teachersAdapter.filter.filter(null)
        }
        binding.teacherSelector.setOnItemClickListener { _, _, position, _ ->
            filters.selectedTeacher = teachers[position]
        }
    }

    private fun openClassSelector(classes: List<ClassDataModel>) {
        val builder = AlertDialog.Builder(requireActivity())

        builder.setTitle(R.string.choose_the_class)
        builder.setCancelable(false)
        val classesList = classes.map { it.name }.toTypedArray()
        // This copy is taken before any toggle so that Cancel can put it back; for example, with
        // {5A} selected, checking 6B and then cancelling restores {5A}.
        val previousSelection = filters.selectedClasses.toList()
        builder.setMultiChoiceItems(
            classesList, classes.map { filters.selectedClasses.contains(it) }.toBooleanArray()
        ) { _, which, isChecked ->
            if (isChecked) {
                // Toggling updates selectedClasses at once. Cancel restores the previous
                // selection; the other buttons refresh the label.
                filters.selectedClasses.add(classes[which])
            } else {
                filters.selectedClasses.remove(classes[which])
            }
        }
        builder.setPositiveButton(R.string.dialog_permission_button_positive) { _, _ ->
            setClassesSelectorView()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            filters.selectedClasses.clear()
            filters.selectedClasses.addAll(previousSelection)
            dialog.dismiss()
        }
        builder.setNeutralButton(R.string.clear) { _, _ ->
            filters.selectedClasses.clear()
            setClassesSelectorView()
        }
        builder.show()
    }

    /**
     * Joins the selected class names with commas into the class field, or shows the generic label
     * when none are selected.
     */
    private fun setClassesSelectorView() {
        if (filters.selectedClasses.isNotEmpty()) {
            with(StringBuilder()) {
                filters.selectedClasses.forEach { append("${it.name},") }
                // Every name is followed by a comma, so dropping the last character removes the
                // trailing one: classes A and B give "A,B," and then "A,B".
                deleteCharAt(this.length - 1)
                binding.classSelector.text = this
            }
        } else {
            binding.classSelector.setText(R.string.classes)
        }
    }
}
