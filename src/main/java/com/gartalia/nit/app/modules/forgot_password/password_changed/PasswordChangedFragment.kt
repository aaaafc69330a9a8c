/*
 * Shows a fixed layout whose login button, once the view exists, navigates along this screen's
 * action to the login destination; the fragment has no other logic.
 */
package com.gartalia.nit.app.modules.forgot_password.password_changed

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentPasswordChangedBinding

class PasswordChangedFragment : Fragment(R.layout.fragment_password_changed) {

    private val binding by viewBinding(FragmentPasswordChangedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached on each view creation, so a recreated view gets its own
        // listener rather than relying on an old one.
        binding.loginButton.setOnClickListener {
            view.findNavController().navigate(
                PasswordChangedFragmentDirections.actionPasswordChangedFragmentToLoginFragment()
            )
        }
    }
}
