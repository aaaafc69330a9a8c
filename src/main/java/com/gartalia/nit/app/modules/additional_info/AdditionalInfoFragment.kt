/*
 * Shows the choices for adding more information and sends each button to its navigation
 * destination. The shared header's right action logs the user out and goes back to the auth graph.
 * Listeners are set up in onViewCreated, once the view exists and the binding can be resolved.
 */
package com.gartalia.nit.app.modules.additional_info

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.databinding.FragmentAdditionalInfoBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdditionalInfoFragment : Fragment(R.layout.fragment_additional_info) {

    private val viewModel by viewModel<AdditionalInfoViewModel>()
    private val binding by viewBinding(FragmentAdditionalInfoBinding::bind)
    private val headerPresenter by inject<HeaderPresenter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        // The callback is registered on the injected header presenter, and logOut runs before the
        // navigation.
        headerPresenter.registerRightActionCallback {
            viewModel.logOut()
            // If the view is already gone, the safe call skips navigation, but logOut has still
            // run.
            view?.findNavController()?.navigate(R.id.action_global_auth_nav)
        }
        // This path goes straight to the main graph without adding any information.
        binding.addInformationLaterButton.setOnClickListener {
            view?.findNavController()?.navigate(
                AdditionalInfoFragmentDirections.actionAdditionalInfoFragmentToMainNav()
            )
        }

        // Each remaining button navigates with its generated direction, so these actions must
        // exist in the navigation graph.
        binding.connectToYourProfileButton.setOnClickListener {
            view?.findNavController()?.navigate(
                AdditionalInfoFragmentDirections.actionAdditionalInfoFragmentToAddChildFragment()
            )
        }

        binding.createChildProfileButton.setOnClickListener {
            view?.findNavController()?.navigate(
                AdditionalInfoFragmentDirections.actionAdditionalInfoFragmentToCreateChildFragment()
            )
        }

        binding.sendRequestButton.setOnClickListener {
            view?.findNavController()?.navigate(
                AdditionalInfoFragmentDirections.actionAdditionalInfoFragmentToSendTeacherRequestFragment()
            )
        }

    }

}
