/*
 * Shows the screen confirming that an email was verified. Once its view exists, it wires the login
 * button to navigate to the login destination through the generated navigation directions.
 */
package com.gartalia.nit.app.modules.registration.email_verified_successfully

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentEmailVerifiedSuccessfullyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailVerifiedSuccessfullyFragment : Fragment(R.layout.fragment_email_verified_successfully) {

    /**
     * The binding is built from the fragment's view, so it can only be used while that view
     * exists, between its creation and destruction.
     */
    private val binding: FragmentEmailVerifiedSuccessfullyBinding by viewBinding { FragmentEmailVerifiedSuccessfullyBinding.bind(it.requireView()) }
    private val viewModel: EmailVerifiedSuccessfullyViewModel by viewModel()
    private val args: EmailVerifiedSuccessfullyFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here, after the view is created, because the binding they use needs
        // the view.
        setupListeners()
    }

    private fun setupListeners() {
        // The safe calls on view make a click that arrives after the view is gone do nothing
        // instead of throwing.
        binding.loginButton.setOnClickListener { view?.findNavController()?.navigate(EmailVerifiedSuccessfullyFragmentDirections.actionEmailVerifiedSuccessfullyFragmentToLoginFragment()) }
    }
}
