/*
 * Shows a list of schools in a bottom sheet and reports the one the user picks. The school list, a
 * selected position and a callback come in through the constructor. onCreateView inflates the
 * layout and wires the cancel button. onViewCreated gives the list and position to
 * SchoolSelectorAdapter, and onCreateDialog makes the sheet container transparent once the dialog
 * is shown. Picking a school runs the caller's callback and then closes the sheet.
 */
package com.gartalia.nit.app.ui.bottom_sheets.school_selector

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.school_selector.adapter.SchoolSelectorAdapter
import com.gartalia.nit.databinding.SchoolSelectorBottomSheetBinding
import com.gartalia.nit.domain.model.user.UserModel

class SchoolSelectorBottomSheet(
    private val schools: ArrayList<UserModel.ShortSchoolInfo>,
    private val selectedPos: Int,
    private val onSchoolSelected: (UserModel.ShortSchoolInfo) -> Unit,
) : BottomSheetDialogFragment() {

    private lateinit var binding: SchoolSelectorBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SchoolSelectorBottomSheetBinding.bind(
            inflater.inflate(
                R.layout.school_selector_bottom_sheet,
                container
            )
        )
        // Cancel only dismisses the sheet; onSchoolSelected is not called on this path.
        binding.cancelBtn.setOnClickListener{ dismiss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and the selected position go to the adapter unchanged; this sheet does not
        // check the position against the list size.
        binding.schoolOptions.apply {
            layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )

            // The callback runs before dismiss, so the caller gets the choice while the sheet is
            // still attached.
            adapter = SchoolSelectorAdapter(schools, selectedPos){
                onSchoolSelected(it)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =super.onCreateDialog(savedInstanceState)
        // Runs on show, when the fragment's view already sits inside the sheet container, so that
        // container can be reached through the view's parent.
        dialog.setOnShowListener {
            // Clear the default background of the sheet container
            val bottomSheet = view?.parent as ViewGroup
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        }

        return dialog
    }

}
