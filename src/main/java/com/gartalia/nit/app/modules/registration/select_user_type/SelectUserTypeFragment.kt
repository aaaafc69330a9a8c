/*
 * Shows the screen where a new user picks an account type, and connects each of its controls to a
 * navigation action or a dialog. All wiring happens once in onViewCreated, after the view exists,
 * because the binding is read from the created view. The teacher and login buttons navigate
 * through SelectUserTypeFragmentDirections. The terms text opens the global web-view action with a
 * fixed address and a localized title. The student button opens an InfoDialog instead of
 * navigating.
 */
package com.gartalia.nit.app.modules.registration.select_user_type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.login.LoginFragmentDirections
import com.gartalia.nit.app.ui.TermsAndConditionsTextView
import com.gartalia.nit.app.ui.dialogs.InfoDialog
import com.gartalia.nit.databinding.FragmentSelectUserTypeBinding

class SelectUserTypeFragment : Fragment(R.layout.fragment_select_user_type) {

    /**
     * Bound lazily from the fragment's view by the delegate, so it is only usable while the view
     * exists.
     */
    private val binding by viewBinding(FragmentSelectUserTypeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        // The custom text view reports taps on its two links through this callback object, and
        // each link opens the shared web-view screen with its own page and title.
        binding.termsAndConditionsText.setEvents(object : TermsAndConditionsTextView.TermsAndConditionsTextViewEvents {
            override fun moveToTermsAndConditions() {
                // view is nullable here, so if the callback fires after the view is gone the safe
                // calls skip navigation instead of throwing.
                view?.findNavController()
                    ?.navigate(
                        LoginFragmentDirections.actionGlobalWebViewFragment(
                            "https://web.portal-stage.example/terms-of-use",
                            resources.getString(R.string.terms_and_conditions)
                        )
                    )
            }

            override fun moveToPrivacyPolicy() {
                view?.findNavController()
                    ?.navigate(
                        LoginFragmentDirections.actionGlobalWebViewFragment(
                            "https://web.portal-stage.example/privacy-policy",
                            resources.getString(R.string.privacy_policy)
                        )
                    )
            }
        })

        binding.teacherButton.setOnClickListener {
            view?.findNavController()?.navigate(
                SelectUserTypeFragmentDirections.actionSelectUserTypeFragmentToRegistrationFragment()
            )
        }

        // Students cannot register on their own; only show an explanation
        binding.studentButton.setOnClickListener {
            // Shown on the activity's fragment manager under the tag DialogInfo rather than on
            // this fragment's child manager.
            InfoDialog(
                R.string.student_registration_is_not_available,
                R.string.parents_should_be_registered_and_later_they_will_be_able_to_create_a_student_profile
            ).show(requireActivity().supportFragmentManager, "DialogInfo")
        }

        binding.loginButton.setOnClickListener {
            view?.findNavController()?.navigate(
                SelectUserTypeFragmentDirections.actionSelectUserTypeFragmentToLoginFragment()
            )
        }
    }
}
