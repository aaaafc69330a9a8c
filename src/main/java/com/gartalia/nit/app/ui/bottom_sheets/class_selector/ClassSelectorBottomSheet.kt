/*
 * Shows a list of classes in a bottom sheet, sorted by number, and reports the one the user taps.
 * A tap in the adapter hands the chosen class to onClassSelected, and then the sheet closes
 * itself.
 */
package com.gartalia.nit.app.ui.bottom_sheets.class_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.class_selector.adapter.ClassSelectorAdapter
import com.gartalia.nit.databinding.BottomSheetClassSelectorBinding
import com.gartalia.nit.domain.model.school.ClassDataModel

class ClassSelectorBottomSheet(private val classes: ArrayList<ClassDataModel>, private val onClassSelected: (ClassDataModel) -> Unit) : BottomSheetDialogFragment(){
    private lateinit var binding : BottomSheetClassSelectorBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetClassSelectorBinding.bind(inflater.inflate(R.layout.bottom_sheet_class_selector, container))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sorts the caller's list in place by number, so the caller sees the new order too. For
        // example, numbers 3, 1, 2 become 1, 2, 3 before the adapter reads them.
        if(classes.size > 1)classes.sortBy { it.number }

        binding.classesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The callback runs before dismiss, so the caller receives the selection while the
            // fragment is still attached.
            adapter = ClassSelectorAdapter(classes){
                onClassSelected(it)
                dismiss()
            }
        }
    }
}
