/*
 * Bottom sheet that lets the user pick one group from id/name pairs laid out in a grid and passes
 * the chosen pair to a callback. onViewCreated fills the title and count text, builds a
 * SelectGroupInBottomSheetAdapter starting at the preselected position, and wires the confirm
 * button. The confirm button closes the sheet, then asks the adapter for its current selection.
 * onCreateDialog makes the sheet's container transparent once the dialog appears.
 */
package com.gartalia.nit.app.ui.bottom_sheets.group

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetSelectGroupBinding

class GroupSelectorBottomSheet(
    private val amountOfGroups: Int,
    private val title: String,
    private val groupIdsAndNames: ArrayList<Pair<String, String>>,
    private val onConfirmClicked: (Pair<String, String>) -> Unit,
    private val preselectedPosition: Int = 0
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetSelectGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectGroupBinding
            .bind(inflater.inflate(R.layout.bottom_sheet_select_group, container))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        // The count comes from the caller's amountOfGroups and is not taken from the list size, so
        // the two can differ.
        binding.groupAmount.text = resources.getString(
            R.string.amount_of_something,
            amountOfGroups.toString()
        )

        val adapter = SelectGroupInBottomSheetAdapter(
            groupIdsAndNames,
            preselectedPosition
        )
        binding.groupSelectorRecyclerView.adapter = adapter
        // Exactly two groups get two columns so they span the row; any other count, including zero
        // or one, uses three.
        binding.groupSelectorRecyclerView.layoutManager = if (groupIdsAndNames.size == 2) {
            GridLayoutManager(requireContext(), 2)
        } else {
            GridLayoutManager(requireContext(), 3)
        }

        binding.confirmButton.setOnClickListener {
            dismiss()
            // With an empty list, or a preselected position past the end, nothing becomes
            // selected, so confirming only dismisses and the callback is not invoked.
            adapter.getSelectedGroup()?.let {
                onConfirmClicked.invoke(it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This runs after the dialog is shown, when the fragment view already sits inside the
        // sheet container. Clearing that parent's background lets the layout's own background and
        // shape show through.
        dialog.setOnShowListener {
            val bottomSheet =
                view?.parent as ViewGroup
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
