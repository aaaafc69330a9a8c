/*
 * Shows a read-only bottom sheet listing the given teachers, reusing the student selector layout.
 * The view is inflated and titled in onCreateView. onViewCreated then attaches a vertical list
 * backed by TeacherListViewAdapter over the same list passed to the constructor.
 */
package com.gartalia.nit.app.ui.bottom_sheets.study_materials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetStudentSelectorBinding
import com.gartalia.nit.framework.network.dto.response.Teacher

class TeacherListViewBottomSheet(private val teachers: ArrayList<Teacher>) : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView and read in onViewCreated, which the fragment lifecycle calls in
     * that order.
     */
    private lateinit var binding: BottomSheetStudentSelectorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetStudentSelectorBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_student_selector, container)
        )
        // The title string takes the number of teachers, converted to text, as its format
        // argument.
        binding.title.text = requireContext().resources.getString(R.string.responsible_teachers, teachers.size.toString())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.classesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.classesRecyclerView.adapter = TeacherListViewAdapter(teachers)
    }
}
