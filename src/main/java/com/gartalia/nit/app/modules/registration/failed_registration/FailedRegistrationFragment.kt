/*
 * Shows the failed-registration layout, and a tap on the retry button pops one entry off the
 * navigation back stack.
 */
package com.gartalia.nit.app.modules.registration.failed_registration

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentFailedRegistrationBinding

class FailedRegistrationFragment : Fragment(R.layout.fragment_failed_registration) {

    /**
     * The binding is created lazily from the fragment's view, so it is only used from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentFailedRegistrationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    private fun setupListeners() = with(binding) {
        tryAgainButton.setOnClickListener {
            // The safe calls make a tap do nothing when there is no view, and the Boolean returned
            // by popBackStack is ignored.
            view?.findNavController()?.popBackStack()
        }
    }
}
