/*
 * Lets the user delete their profile after confirming in a dialog, then moves to the auth graph or
 * reports an error. Confirming the dialog sets a pending flag and asks the view model to delete
 * the account. The observer of the view model's result navigates away on true, and on false shows
 * an error popup only while that flag is set. The flag is saved and restored with the instance
 * state, so a result that arrives after recreation is still handled.
 */
package com.gartalia.nit.app.modules.profile.delete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentDeleteProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteProfileFragment : Fragment(R.layout.fragment_delete_profile) {

    private val viewModel: DeleteProfileViewModel by viewModel()
    private val binding by viewBinding(FragmentDeleteProfileBinding::bind)
    /**
     * True from the moment deletion is confirmed until a false result is handled. A false value
     * that is already held and delivered on observe, such as the initial state, is ignored while
     * this is false.
     */
    private var awaitingDeleteResult = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before setupObservers runs, so the first value delivered after recreation is
        // checked against the saved flag and not the default false.
        if (savedInstanceState != null) {
            awaitingDeleteResult = savedInstanceState.getBoolean(KEY_AWAITING_DELETE_RESULT, false)
        }

        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        binding.deleteProfileButton.setOnClickListener {
            // The flag is set inside deleteAction before deleteAccount is called, so a result
            // posted during that call already sees it as true.
            GeneralDeleteDialog(
                title = resources.getString(R.string.are_you_sure_you_want_delete_profile),
                deleteAction = {
                    awaitingDeleteResult = true
                    viewModel.deleteAccount()
                }
            ).show(
                requireActivity().supportFragmentManager,
                "GeneralDeleteDialog"
            )
        }
    }

    private fun setupObservers() {
        viewModel.accountWasDeleted.observe(viewLifecycleOwner) { wasDeleted ->
            if (wasDeleted) {
                // A true result always navigates, whether or not this screen started the request.
                // The flag is not cleared on this path.
                view?.findNavController()?.navigate(R.id.action_global_auth_nav)
            } else if (awaitingDeleteResult) {
                // Every false result of a new attempt shows the same server error, whatever the cause.
                awaitingDeleteResult = false
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.error_happened,
                    resources.getString(R.string.server_error)
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a pending request across configuration changes or process death, so its eventual
        // failure still shows the popup.
        outState.putBoolean(KEY_AWAITING_DELETE_RESULT, awaitingDeleteResult)
    }

    private companion object {
        const val KEY_AWAITING_DELETE_RESULT = "awaitingDeleteResult"
    }
}
