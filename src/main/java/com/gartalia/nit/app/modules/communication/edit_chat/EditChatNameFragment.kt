/*
 * Lets the user rename a group chat. It prefills the input from the navigation args, tracks the
 * length limit as the user types, and on the header's right action validates the trimmed name
 * before asking EditChatViewModel to apply it. When the view model publishes the edited room, the
 * fragment navigates to chat info with it and drops the earlier chat info entry from the back
 * stack.
 */
package com.gartalia.nit.app.modules.communication.edit_chat

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.databinding.FragmentEditChatNameBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Renames a group chat. Reached from chat info (owner only); the header's right action saves, and
 * the renamed room goes back to chat info.
 */
class EditChatNameFragment : Fragment(R.layout.fragment_edit_chat_name) {
    private val viewModel: EditChatViewModel by viewModel()
    private val args: EditChatNameFragmentArgs by navArgs()
    private val binding: FragmentEditChatNameBinding by viewBinding(FragmentEditChatNameBinding::bind)
    private val headerPresenter: HeaderPresenter by inject()

    /**
     * Same limit as when the chat is created (AddChatNameFragment): up to 160 characters.
     */
    private var nameLenIsOk = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation, so after recreation the input is not reset to the stored name.
        if (savedInstanceState == null) binding.chatNameInput.setText(args.room.chatName)
        setupListeners()
        setupObservers()
    }

    companion object {
        private const val MAX_NAME_LENGTH = 160
        fun newInstance() = EditChatNameFragment()
    }

    private fun setupListeners() {
        headerPresenter.registerRightActionCallback {
            val newName = binding.chatNameInput.text.trim()
            // Checks run in order, so an over-long name shows only the limit toast and never
            // reaches the blank check or the view model.
            if (!nameLenIsOk) {
                Toast.makeText(requireContext(), R.string.chat_name_limit_message, Toast.LENGTH_LONG).show()
            } else if (newName.isBlank()) {
                binding.chatNameInput.showError(getString(R.string.field_is_required))
                Toast.makeText(requireContext(), R.string.please_add_chat_name, Toast.LENGTH_LONG).show()
            } else if (newName == args.room.chatName) {
                view?.findNavController()?.popBackStack()
            } else {
                viewModel.editChatName(newName, args.room)
            }
        }
        binding.chatNameInput.doOnTextChanged { text, _, _, _ ->
            nameLenIsOk = (text?.length ?: 0) <= MAX_NAME_LENGTH
            binding.errorText.visibility = if (nameLenIsOk) View.GONE else View.VISIBLE
        }
    }

    private fun setupObservers() {
        // Observed with the view's lifecycle owner, so navigation only happens while the view
        // exists.
        viewModel.newEditedRoom.observe(viewLifecycleOwner) { editedRoom ->
            // The chat info screen this one was opened from is replaced by one showing the new name.
            view?.findNavController()?.navigate(
                EditChatNameFragmentDirections.actionEditChatNameFragmentToChatInfoFragment(editedRoom),
                NavOptions.Builder().setPopUpTo(R.id.chatInfoFragment, true).build()
            )
        }
    }
}
