/*
 * Shows a bottom sheet whose one button closes the sheet and then runs the callback the caller
 * passed in, so the caller decides where the quiz button leads.
 */
package com.gartalia.nit.app.ui.bottom_sheets.best_teacher_quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetBestTeacherQuizBinding

class BestTeacherQuizBottomSheet(
    private val onGoToQuizButtonClicked: () -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetBestTeacherQuizBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBestTeacherQuizBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_best_teacher_quiz, container)
        )

        binding.quizButton.setOnClickListener {
            // dismiss() is called before the callback, so the sheet is already closing when the
            // caller's action starts.
            dismiss()
            onGoToQuizButtonClicked()
        }

        return binding.root
    }
}
