/*
 * Shows a bottom sheet that lists the given request filter categories and reports the one the user
 * taps. onCreateView inflates the shared selector layout, stores its binding and sets the title.
 * onViewCreated then fills the list with an adapter built from the categories array. A tap flows
 * from the adapter's click listener to this sheet's callback, which passes the category to the
 * caller and then closes the sheet.
 */
package com.gartalia.nit.app.ui.bottom_sheets.request_filter.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.requests.request_filter.RequestFilterCategory
import com.gartalia.nit.app.ui.bottom_sheets.request_filter.category.adapter.RequestFilterCategorySelectorAdapter
import com.gartalia.nit.databinding.BottomSheetStudentSelectorBinding

class RequestFilterCategorySelectorBottomSheet(
    private val categories: Array<RequestFilterCategory>,
    private val onCategorySelected: (RequestFilterCategory) -> Unit
) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, so it can only be used once the view has been
     * created.
     */
    private lateinit var binding: BottomSheetStudentSelectorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetStudentSelectorBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_student_selector, container)
        )

        binding.title.text = this.resources.getText(R.string.select_category)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.classesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = RequestFilterCategorySelectorAdapter(categories) { category ->
                onCategorySelected.invoke(category)
                dismiss()
            }
        }
    }
}
