/*
 * Lets the user pick one teacher from a bottom sheet. It reuses the student selector layout with a
 * choose-teacher title and fills the list through TeacherSelectorAdapter. When a row is tapped, it
 * hands that UserModel to the caller's callback and then closes itself.
 */
package com.gartalia.nit.app.ui.bottom_sheets.teacher_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.teacher_selector.adapter.TeacherSelectorAdapter
import com.gartalia.nit.databinding.BottomSheetStudentSelectorBinding
import com.gartalia.nit.domain.model.user.UserModel

class TeacherSelectorBottomSheet(
    private val teachers: ArrayList<UserModel>,
    private val onTeacherSelected: (teacher: UserModel) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and used in onViewCreated, so it is ready before the list is
     * configured.
     */
    private lateinit var binding: BottomSheetStudentSelectorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetStudentSelectorBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_student_selector, container)
        )
        binding.title.text = requireContext().resources.getString(R.string.choose_teacher)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.classesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The callback runs before dismiss, so the caller receives the selection while the sheet
        // is still showing.
        binding.classesRecyclerView.adapter = TeacherSelectorAdapter(teachers) {
            onTeacherSelected(it)
            dismiss()
        }
    }
}
