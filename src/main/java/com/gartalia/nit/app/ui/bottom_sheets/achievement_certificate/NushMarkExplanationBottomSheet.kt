/*
 * Shows a bottom sheet that explains the kinds of mark, and each of its four blocks can be hidden
 * through a constructor flag. All flags default to true, so an instance built with no arguments
 * shows every block. The flags are applied once in onCreateView, and the close button only
 * dismisses the sheet.
 */
package com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetNushMarkExplanationBinding

class NushMarkExplanationBottomSheet(
    private val isNoMarkViewVisible: Boolean = true,
    private val isFormedMarkViewVisible: Boolean = true,
    private val isLevelMarkViewVisible: Boolean = true,
    private val isDigitalMarkViewVisible: Boolean = true,
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetNushMarkExplanationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNushMarkExplanationBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_nush_mark_explanation, container)
        )

        with(binding) {
            // GONE rather than INVISIBLE also removes the block's space, so the blocks that stay
            // visible close up.
            noMarkView.visibility = if (isNoMarkViewVisible) View.VISIBLE else View.GONE
            formedBlock.visibility = if (isFormedMarkViewVisible) View.VISIBLE else View.GONE
            levelBlock.visibility = if (isLevelMarkViewVisible) View.VISIBLE else View.GONE
            digitalBlock.visibility = if (isDigitalMarkViewVisible) View.VISIBLE else View.GONE

            // Nothing is reported back to the caller; closing only dismisses the sheet.
            closeButton.setOnClickListener {
                dismiss()
            }
        }

        return binding.root
    }
}
