/*
 * Tells the user that new performance data is available. The description is chosen by the viewer's
 * role, and the button runs onMoreInfoClicked. onCreateView picks the text and wires the button,
 * and onStart sizes the window. Closing by back or a tap outside runs no callback.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogNewAvailableCardRecordAccessBinding
import com.gartalia.nit.domain.contoller.PermissionsController

/**
 * role only selects the description text.
 */
class NewAvailableCardRecordAccessDialog(
    private val role: PermissionsController.GenericRole,
    private val onMoreInfoClicked: () -> Unit
) : DialogFragment() {
    private lateinit var binding: DialogNewAvailableCardRecordAccessBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogNewAvailableCardRecordAccessBinding.inflate(inflater)

        binding.title.setText(R.string.there_are_new_information_about_success)
        // A child reads about their own marks, a parent about their child's, teachers about their
        // students'.
        binding.description.setText(
            when (role) {
                PermissionsController.GenericRole.CHILD -> R.string.data_about_the_academic_performance
                PermissionsController.GenericRole.PARENT -> R.string.data_about_the_academic_performance_of_your_child
                else -> R.string.data_about_the_performance_of_the_students
            }
        )

        // Dismisses first, then runs the callback.
        binding.moreInfoButton.setOnClickListener {
            // The dismiss request comes before the callback, so any navigation the callback starts
            // happens as the dialog closes.
            dismiss()
            onMoreInfoClicked()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 85% of the screen. Height wraps the content.
        val screenWidth: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
