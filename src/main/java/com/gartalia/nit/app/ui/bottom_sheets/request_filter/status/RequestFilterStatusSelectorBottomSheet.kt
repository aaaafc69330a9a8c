/*
 * Shows a bottom sheet that lists the given request filter statuses and returns the one the user
 * taps. It uses the same selector layout as the category sheet and changes only the title text.
 * onCreateView builds the view and stores the binding. onViewCreated then wires up the list and
 * depends on that stored binding.
 */
package com.gartalia.nit.app.ui.bottom_sheets.request_filter.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.requests.request_filter.RequestFilterStatus
import com.gartalia.nit.app.ui.bottom_sheets.request_filter.status.adapter.RequestFilterStatusSelectorAdapter
import com.gartalia.nit.databinding.BottomSheetStudentSelectorBinding

class RequestFilterStatusSelectorBottomSheet(
    private val statuses: Array<RequestFilterStatus>,
    private val onStatusSelected: (RequestFilterStatus) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetStudentSelectorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetStudentSelectorBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_student_selector, container)
        )
        binding.title.text = this.resources.getText(R.string.select_status)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.classesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = RequestFilterStatusSelectorAdapter(statuses) { status ->
                onStatusSelected.invoke(status)
                // Runs after the caller's callback has received the status, so the selection is
                // delivered before the sheet closes.
                dismiss()
            }
        }
    }
}
