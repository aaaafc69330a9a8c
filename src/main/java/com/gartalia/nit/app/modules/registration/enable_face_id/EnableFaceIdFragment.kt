/*
 * Both buttons end at the global login action. The enable button first asks BiometricsHelper
 * whether biometrics can be used on this device, and stores the flag through AuthController only
 * when that check passes.
 */
package com.gartalia.nit.app.modules.registration.enable_face_id

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.utils.BiometricsHelper
import com.gartalia.nit.databinding.FragmentEnableFaceIdBinding
import com.gartalia.nit.domain.contoller.AuthController
import org.koin.android.ext.android.inject

/**
 * Offers sign-in by biometrics after registration. Either choice continues to login; enabling
 * only stores the flag that the splash screen reads at the next start.
 */
class EnableFaceIdFragment : Fragment(R.layout.fragment_enable_face_id) {

    private val binding: FragmentEnableFaceIdBinding by viewBinding(FragmentEnableFaceIdBinding::bind)
    private val authController: AuthController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.enableFaceIdButton.setOnClickListener {
            // When the check fails, the stored flag is left unchanged and the user still goes on
            // to login without any message.
            if (BiometricsHelper.checkBiometricsAvailability(requireContext())) {
                authController.setBiometricsUsage(true)
            }
            // The safe calls skip navigation when the view is already gone.
            view?.findNavController()?.navigate(EnableFaceIdFragmentDirections.actionGlobalLoginFragment())
        }
        binding.skipThisStep.setOnClickListener {
            view?.findNavController()?.navigate(EnableFaceIdFragmentDirections.actionGlobalLoginFragment())
        }
    }
}
