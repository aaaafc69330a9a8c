/*
 * Lets the user name a group chat before creating it. The members from the navigation arguments
 * are listed read-only. A text watcher records whether the typed name fits
 * Constants.MAX_CHAT_NAME_LEN. The header's right action reads that flag and either calls
 * createGroupChat or shows an error. When the view model's createdChat emits, the fragment
 * navigates to the chat screen with the emitted value.
 */
package com.gartalia.nit.app.modules.communication.create_chat.chat_name

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.communication.create_chat.CreateChatViewModel
import com.gartalia.nit.app.modules.communication.create_chat.adapter.UserListAdapter
import com.gartalia.nit.databinding.FragmentAddChatNameBinding
import org.koin.android.ext.android.inject
import timber.log.Timber

class AddChatNameFragment : Fragment(R.layout.fragment_add_chat_name) {
    private val viewModel: CreateChatViewModel by inject()
    private val args: AddChatNameFragmentArgs by navArgs()
    private val binding: FragmentAddChatNameBinding by viewBinding(FragmentAddChatNameBinding::bind)
    private val headerPresenter: HeaderPresenter by inject()

    /**
     * Starts true so the header action works before anything is typed. Only the text watcher in
     * setupListeners changes it.
     */
    private var nameLenIsOk = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
    }

    companion object {
        fun newInstance() = AddChatNameFragment()
    }

    private fun setupView() {
        with(binding.usersList) {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = UserListAdapter(args.roomInfo.users.toList())
        }
    }

    private fun setupListeners() {
        // The length flag is checked before blankness, so a name over the limit always gets the
        // limit toast. Only a name that is within the limit and not blank reaches createGroupChat.
        headerPresenter.registerRightActionCallback {
            if (nameLenIsOk) {
                if (!binding.chatNameInput.text.isBlank()) {
                    viewModel.createGroupChat(args.roomInfo, binding.chatNameInput.text)
                } else {
                    binding.chatNameInput.showError(getString(R.string.field_is_required))
                    Toast.makeText(
                        requireContext(),
                        R.string.please_add_chat_name,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.chat_name_limit_message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        binding.chatNameInput.doOnTextChanged { text, _, _, _ ->
            Timber.d(text?.length.toString())
            // A length equal to the limit still counts as valid, and one character more shows
            // errorText and blocks creation. Null text is treated as length 0.
            if ((text?.length ?: 0) > Constants.MAX_CHAT_NAME_LEN) {
                binding.errorText.visibility = View.VISIBLE
                nameLenIsOk = false
            } else {
                binding.errorText.visibility = View.GONE
                nameLenIsOk = true
            }
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so navigation runs only while the view exists. The action's
        // second argument is always null here.
        viewModel.createdChat.observe(viewLifecycleOwner) {
            view?.findNavController()?.navigate(
                com.gartalia.nit.app.modules.communication.create_chat.chat_name.AddChatNameFragmentDirections.actionAddChatNameFragmentToChatFragment(
                    it,
                    null
                )
            )
        }
    }
}
