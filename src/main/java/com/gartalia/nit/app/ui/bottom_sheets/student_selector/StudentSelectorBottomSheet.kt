/*
 * Bottom sheet that lists the given students in a vertical RecyclerView. When the adapter reports
 * a student, the sheet passes it to onStudentSelected and then closes. The binding is stored in
 * onCreateView and must exist before onViewCreated attaches the StudentSelectorAdapter.
 */
package com.gartalia.nit.app.ui.bottom_sheets.student_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.student_selector.adapter.StudentSelectorAdapter
import com.gartalia.nit.databinding.BottomSheetStudentSelectorBinding
import com.gartalia.nit.framework.network.dto.response.StudentResponse
import java.util.ArrayList

class StudentSelectorBottomSheet(
    private val students: ArrayList<StudentResponse>,
    private val onStudentSelected: (StudentResponse) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be accessed before the
     * view is created.
     */
    private lateinit var binding: BottomSheetStudentSelectorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        BottomSheetStudentSelectorBinding
            .bind(inflater.inflate(R.layout.bottom_sheet_student_selector, container))
            .also { binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.classesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The caller's callback runs before dismiss, so it receives the student while the
            // sheet is still showing.
            adapter = StudentSelectorAdapter(students, { student ->
                onStudentSelected(student)
                dismiss()
            })
        }
    }
}
