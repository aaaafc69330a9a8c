/*
 * Shows a read-only bottom sheet inflated from its layout, whose close button only dismisses it;
 * it takes no arguments and returns nothing to the caller.
 */
package com.gartalia.nit.app.ui.bottom_sheets.best_teacher_quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetMarkExplanationForBestTeacherQuizBinding

class MarkExplanationForBestTeacherQuizBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetMarkExplanationForBestTeacherQuizBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding is lateinit, so it must be assigned here before the click listener or the return
        // below touches it.
        binding = BottomSheetMarkExplanationForBestTeacherQuizBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_mark_explanation_for_best_teacher_quiz,
                container
            )
        )

        binding.closeButton.setOnClickListener { dismiss() }

        return binding.root
    }
}
