/*
 * Offers the two ways to add a column to a journal day in a bottom sheet. The plain create action
 * is always available. The thematic action is offered only when the day's type is neither YEAR nor
 * SEMESTER; for those two types a cancel button takes its place. Every button dismisses the sheet,
 * and the create buttons then call the matching constructor callback.
 */
package com.gartalia.nit.app.ui.bottom_sheets.journal

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.CreateJournalColumnBottomSheetBinding
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel

/**
 * Gets the day being edited and one callback for each kind of column.
 */
class CreateJournalColumnBottomSheet(
    private val journalDay: JournalPageModel.JournalDay,
    private val onCreateColumn: () -> Unit,
    private val onCreateThematicColumn: () -> Unit,
): BottomSheetDialogFragment() {


    private lateinit var binding: CreateJournalColumnBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateJournalColumnBottomSheetBinding.bind(
            inflater.inflate(R.layout.create_journal_column_bottom_sheet, container)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wired for every day type, unlike the thematic button below.
        binding.createColumnBtn.setOnClickListener {
            dismiss()
            onCreateColumn.invoke()
        }

        // For YEAR and SEMESTER days the thematic button is hidden, so onCreateThematicColumn is
        // never called. Cancel is made visible and only closes the sheet.
        if (journalDay.type == JournalDayType.YEAR || journalDay.type == JournalDayType.SEMESTER){
            binding.cancelBtn.visibility = View.VISIBLE
            binding.createThematicBtn.visibility = View.GONE
            binding.cancelBtn.setOnClickListener {
                dismiss()
            }
        } else {
            // The thematic button's visibility is not changed here, so the layout's default
            // decides whether it shows.
            binding.createThematicBtn.setOnClickListener {
                dismiss()
                onCreateThematicColumn.invoke()
            }
        }
    }

    /**
     * Clears the container's background once shown, the same way as the other journal sheets.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            // Get the bottom sheet view
            val parent = view?.parent as ViewGroup
            // Set background to transparent
            parent.background = ColorDrawable(0)
        }

        return dialog
    }
}
