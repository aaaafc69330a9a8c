/*
 * Shows the entry screen and routes its taps. The login and registration buttons go to their
 * screens through local navigation actions, and the terms text view opens a web page for either
 * the terms of use or the privacy policy. Listeners are attached in onViewCreated because the
 * binding needs the inflated layout.
 */
package com.gartalia.nit.app.modules.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.login.LoginFragmentDirections
import com.gartalia.nit.app.ui.TermsAndConditionsTextView
import com.gartalia.nit.databinding.FragmentWelcomeBinding

class WelcomeFragment : Fragment(R.layout.fragment_welcome) {
    /**
     * Tied to the fragment's view, so it can only be read between view creation and view
     * destruction.
     */
    private val binding by viewBinding(FragmentWelcomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    private fun setListeners() {
        binding.loginButton.setOnClickListener {
            findNavController().navigate(
                WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment(),
            )
        }

        binding.registrationButton.setOnClickListener {
            findNavController().navigate(
                WelcomeFragmentDirections.actionWelcomeFragmentToSelectUserTypeFragment(),
            )
        }

        // Both callbacks navigate through the global web view action with a fixed address and a
        // localized title. Because view is nullable, a link tapped while the fragment has no view
        // skips navigation without failing.
        binding.termsAndConditionsText.setEvents(object : TermsAndConditionsTextView.TermsAndConditionsTextViewEvents {
            override fun moveToTermsAndConditions() {
                view?.findNavController()?.navigate(
                    LoginFragmentDirections.actionGlobalWebViewFragment(
                        "https://web.app-stage.example/terms-of-use",
                        resources.getString(R.string.terms_and_conditions),
                    ),
                )
            }

            override fun moveToPrivacyPolicy() {
                view?.findNavController()?.navigate(
                    LoginFragmentDirections.actionGlobalWebViewFragment(
                        "https://web.app-stage.example/privacy-policy",
                        resources.getString(R.string.privacy_policy),
                    ),
                )
            }
        })
    }
}
