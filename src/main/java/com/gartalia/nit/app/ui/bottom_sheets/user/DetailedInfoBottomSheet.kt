/*
 * Bottom sheet that shows a phone number, an email and a birth date passed in through its
 * constructor, and dismisses itself when the close button is tapped.
 */
package com.gartalia.nit.app.ui.bottom_sheets.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForDetailedInfoBottomSheetBinding

class DetailedInfoBottomSheet(
    private val phone: String,
    private val email: String,
    private val date: String,
) : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutForDetailedInfoBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout is wrapped in a generated binding so the fields below can be filled
        // by id. Binding is only assigned here, so nothing may read it before onCreateView runs.
        binding = LayoutForDetailedInfoBottomSheetBinding.bind(
            inflater.inflate(
                R.layout.layout_for_detailed_info_bottom_sheet,
                container
            )
        )

        binding.apply {
            phoneNumberValue.setText(phone)
            emailValue.setText(email)
            birthdateValue.setText(date)

            closeButton.setOnClickListener {
                this@DetailedInfoBottomSheet.dismiss()
            }
        }

        return binding.root
    }
}
