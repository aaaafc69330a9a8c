/*
 * Shows a menu of navigation actions in a bottom sheet, with every action passed in as a callback
 * in the constructor. onCreateView inflates the layout and stores the binding, and onViewCreated
 * then fills in the label and the click listeners. Each button first dismisses the sheet and then
 * calls its callback. The hasNushSettings flag decides both the text and the target of the
 * card-record button, choosing the certificate or the card record. onCreateDialog makes the
 * sheet's container transparent when it is shown.
 */
package com.gartalia.nit.app.ui.bottom_sheets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetMoreActionsBinding

class MoreActionsBottomSheet(
    private val hasNushSettings: Boolean,
    private val onOpenCommunications: () -> Unit,
    private val onOpenSchool: () -> Unit,
    private val openClass: () -> Unit,
    private val onOpenDiary: () -> Unit,
    private val onMarks: () -> Unit,
    private val onOpenCardRecord: () -> Unit,
    private val onOpenCertificateOfAchievements: () -> Unit,
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; onViewCreated relies on that order, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetMoreActionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMoreActionsBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_more_actions,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same flag chooses the destination in the card-record click handler below, so the
        // label always matches the screen that opens.
        if (hasNushSettings) {
            binding.cardRecordText.text = resources.getString(R.string.certificate)
        } else {
            binding.cardRecordText.text = resources.getString(R.string.card_record)
        }
        // Every listener calls dismiss() before its callback, so the sheet is already closing when
        // navigation starts.
        binding.btnCommunications.setOnClickListener {
            dismiss()
            onOpenCommunications()
        }
        binding.schoolButton.setOnClickListener {
            dismiss()
            onOpenSchool()
        }
        binding.classButton.setOnClickListener {
            dismiss()
            openClass()
        }
        binding.buttonDiary.setOnClickListener {
            dismiss()
            onOpenDiary()
        }
        binding.buttonMarks.setOnClickListener {
            dismiss()
            onMarks()
        }
        binding.cardRecordButton.setOnClickListener {
            dismiss()
            // With hasNushSettings false this opens the card record; with it true it opens the
            // certificate of achievements, matching the label set above.
            if (!hasNushSettings) {
                onOpenCardRecord()
            } else {
                onOpenCertificateOfAchievements()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set the transparent background
        val dialog = super.onCreateDialog(savedInstanceState)
        // Same transparent-container step as in the diary mark sheet; it runs on show, when the
        // fragment view has a parent.
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
