/*
 * Lets a parent write a new wish for a kid or edit an existing one, with the mode chosen by
 * whether the navigation args carry a wish. Any existing wish text is prefilled, the text is
 * capped at MAX_LENGTH characters, and a live "length/limit" counter is shown. Saving hands the
 * text to WriteWishViewModel. The fragment then watches the view model's created and edited flags,
 * and when one turns true it shows a success toast and pops back to the previous screen.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.write_wish

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentWriteWishBinding
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.CreateWish
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.Fragment

class WriteWishFragment : Fragment(R.layout.fragment_write_wish) {

    private val viewModel by viewModel<WriteWishViewModel>()

    private val binding by viewBinding(FragmentWriteWishBinding::bind)

    private val args by navArgs<WriteWishFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args.wish?.wish?.let {
            binding.wishEditText.setText(it)
        }
        // The prefill above runs before the TextWatcher is attached, so no change callback fires
        // for it and the counter has to be set by hand here.
        setCounter(binding.wishEditText.text.length)
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // Only true values react, so a false emission leaves the screen open.
        viewModel.wishWasEditedLiveData.observe(viewLifecycleOwner) { wishWasEdited ->
            if (wishWasEdited) {
                showSuccessfulToast(resources.getString(R.string.wish_was_edited))
                view?.findNavController()?.popBackStack()
            }
        }
        viewModel.wishWasCreatedLiveData.observe(viewLifecycleOwner) { wishWasCreated ->
            if (wishWasCreated) {
                showSuccessfulToast(resources.getString(R.string.wish_was_sent))
                view?.findNavController()?.popBackStack()
            }
        }
    }

    private fun setupListeners() {
        binding.saveChangesButton.setOnClickListener {
            // A non-null args.wish means edit mode, and the edited copy keeps every other field of
            // the original wish.
            if (args.wish != null) {
                viewModel.editWish(
                    args.wish!!.copy(
                        wish = binding.wishEditText.text.toString()
                    )
                )
            } else {
                // This branch runs only when args.wish is null, so previousText is always empty
                // here, and classId falls back to an empty string when the kid has no schoolInfo.
                viewModel.createWish(
                    wish = CreateWish(
                        classId = args.kid.schoolInfo?.classId ?: "",
                        userId = args.kid.id,
                        wish = binding.wishEditText.text.toString(),
                    ), previousText = args.wish?.wish ?: ""
                )
            }
        }

        binding.wishEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Cut the text back to MAX_LENGTH characters once it grows past the limit
                if ((text?.length ?: 0) >= (MAX_LENGTH + 1)) {
                    binding.wishEditText.setText(text?.subSequence(0, MAX_LENGTH))
                    // Moves the cursor to the end, after setText has placed it back at the start.
                    binding.wishEditText.setSelection(binding.wishEditText.length())
                    setCounter(MAX_LENGTH)
                } else {
                    setCounter(text?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    private fun showSuccessfulToast(message: String) {
        StyleableToast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG,
            R.style.SuccessfulToastStyle
        ).show()
    }

    private fun showUnsuccessfulToast(message: String) {
        StyleableToast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG,
            R.style.UnsuccessfulToastStyle
        ).show()
    }

    private fun setCounter(length: Int) {
        // Renders, for example, "12/250".
        binding.counter.text = "$length/$MAX_LENGTH"
    }


    companion object{
        private const val MAX_LENGTH = 250
    }
}
