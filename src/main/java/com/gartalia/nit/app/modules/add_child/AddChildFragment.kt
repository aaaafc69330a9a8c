/*
 * Lets the user enter an ID code and asks AddChildViewModel to add that child to the user's
 * profile, then reacts to three LiveData signals from it. A failed request and an empty code each
 * show an info popup. Success marks the previous back stack entry for a child-list refresh and
 * shows a dialog that pops back when dismissed. onViewCreated wires the listeners and then the
 * observers.
 */
package com.gartalia.nit.app.modules.add_child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.dialogs.RequestSentSuccessfullyDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentAddChildBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddChildFragment : Fragment(R.layout.fragment_add_child) {

    private val viewModel: AddChildViewModel by viewModel()
    /**
     * The binding is tied to the fragment's view, so it can only be used between onViewCreated and
     * the view's destruction.
     */
    private val binding: FragmentAddChildBinding by viewBinding(FragmentAddChildBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.confirmButton.setOnClickListener {
            // Passes the field's raw text with no trimming or check here, so an empty code still
            // reaches the view model.
            viewModel.addChildToUserProfile(binding.idInput.text)
        }
    }

    private fun setupObservers(){
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed. A
        // false value does nothing, so only true shows a popup.
        viewModel.addChildToUserProfileRequestFailed.observe(viewLifecycleOwner) { shouldShowError ->
            if(shouldShowError) {
                DialogHelper.showInfoPopup(
                    context = requireContext(),
                    title = R.string.some_error_occurred,
                    content = resources.getString(R.string.user_not_found)
                )
            }
        }

        viewModel.addChildToUserProfileRequestSucceeded.observe(viewLifecycleOwner) { shouldShowDialog ->
            if(shouldShowDialog) {
                // Tell the previous screen to refresh its list of children
                view?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set("UPDATE_KID_LIST_LIVE_DATA_KEY", true)
                    // The refresh flag is set before the dialog opens, so it is already stored
                    // when popBackStack returns to the previous entry. If there is no previous
                    // entry, the safe calls skip the write.
                    RequestSentSuccessfullyDialog { view?.findNavController()?.popBackStack() }
                        .show(parentFragmentManager, "RequestSentSuccessfullyDialog")
            }
        }

        viewModel.displayEmptyIdCodeErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if(shouldShowError) {
                // This uses the same popup as a failed request and differs only in its message
                // text.
                DialogHelper.showInfoPopup(
                    context = requireContext(),
                    title = R.string.some_error_occurred,
                    content = resources.getString(R.string.please_enter_id_code)
                )
            }
        }
    }
}
