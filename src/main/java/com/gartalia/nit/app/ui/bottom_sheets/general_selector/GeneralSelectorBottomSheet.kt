/*
 * Shows a titled bottom sheet that lists the given string pairs in a vertical list. Tapping an
 * entry passes that pair to onItemSelected and then closes the sheet. The items list goes straight
 * to GeneralSelectorAdapter.
 */
package com.gartalia.nit.app.ui.bottom_sheets.general_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.adapter.GeneralSelectorAdapter
import com.gartalia.nit.databinding.BottomSheetStudentSelectorBinding

class GeneralSelectorBottomSheet(
    private val items: ArrayList<Pair<String, String>>,
    private val titleText: Int,
    private val onItemSelected: (item: Pair<String, String>) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetStudentSelectorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetStudentSelectorBinding.bind(inflater.inflate(R.layout.bottom_sheet_student_selector, container))
        // titleText must be a resource id; getText throws Resources.NotFoundException if it names
        // no resource.
        binding.title.text = resources.getText(titleText)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.classesRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The callback runs before dismiss(), so the caller gets the chosen pair while the
            // sheet is still attached.
            adapter = GeneralSelectorAdapter(items) { item ->
                onItemSelected(item)
                dismiss()
            }
        }
    }
}
