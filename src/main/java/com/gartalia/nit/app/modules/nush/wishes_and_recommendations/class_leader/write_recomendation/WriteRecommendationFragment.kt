/*
 * Shows a text field for writing or editing a teacher recommendation, capped at 250 characters
 * with a live "n/250" counter. Navigation arguments drive it: when a recommendation is passed in,
 * its wish prefills the field and saving sends an edited copy to the view model; otherwise saving
 * builds a new CreateWish from the class and student ids. The view model reports success through
 * two boolean LiveData streams, and either one shows a success toast and leaves the screen. The
 * prefill runs before the text watcher is attached, so the counter is set directly once.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.write_recomendation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentWriteRecommendationBinding
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.CreateWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushWishType
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class WriteRecommendationFragment :
    Fragment(R.layout.fragment_write_recommendation) {

    private val viewModel by viewModel<WriteRecommendationViewModel>()
    private val binding by viewBinding(FragmentWriteRecommendationBinding::bind)
    private val args: WriteRecommendationFragmentArgs by navArgs()

    companion object {
        private const val MAX_LENGTH = 250
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher is not registered yet, so this setText does not update the counter or trim
        // the text; the next line fills the counter instead.
        args.recommendation?.wish?.let { binding.wishEditText.setText(it) }
        setCounter(binding.wishEditText.text.length)
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // Only a true value reacts; false is ignored, so the screen stays open.
        viewModel.recommendationWasEditedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                resources.getString(R.string.recommendation_was_edited).let { it1 ->
                    showSuccessfulToast(
                        it1
                    )
                }
                view?.findNavController()?.popBackStack()
            }
        }
        viewModel.recommendationWasCreatedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                resources.getString(R.string.recommendation_was_sent).let { it1 ->
                    showSuccessfulToast(
                        it1
                    )
                }

                view?.findNavController()?.popBackStack()
            }
        }
    }

    private fun setupListeners() {
        binding.saveChangesButton.setOnClickListener {
            // Whether a recommendation arrived through navigation decides between editing and
            // creating.
            if (args.recommendation != null) {
                // copy keeps every other field of the existing recommendation and replaces only
                // the wish text.
                viewModel.editRecommendation(
                    args.recommendation!!.copy(
                        wish = binding.wishEditText.text.toString()
                    )
                )
            } else {
                // A new recommendation always gets the TEACHER_RECOMMENDATION type and takes its
                // ids from the navigation arguments.
                val createRecommendation = CreateWish(
                    classId = args.classId,
                    userId = args.studentId,
                    wish = binding.wishEditText.text.toString(),
                    type = NushWishType.TEACHER_RECOMMENDATION
                )
                viewModel.createRecommendation(
                    recommendation = createRecommendation,
                    previousText = args.recommendation?.wish ?: ""
                )
            }
        }

        binding.wishEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Pasting 260 characters cuts the text to the first 250. The setText call runs
                // this watcher again with length 250, which takes the else branch and shows
                // 250/250.
                if ((s?.length ?: 0) >= MAX_LENGTH + 1) {
                    binding.wishEditText.setText(
                        s?.subSequence(0, MAX_LENGTH)?.toString()
                    )
                    // setText moves the cursor to the start, so it is placed back at the end of
                    // the trimmed text.
                    binding.wishEditText.setSelection(binding.wishEditText.length())
                    setCounter(MAX_LENGTH)
                } else {
                    setCounter(s?.length ?: 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
    }

    /**
     * requireContext throws if the fragment is no longer attached when this runs.
     */
    private fun showSuccessfulToast(message: String) {
        StyleableToast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG,
            R.style.SuccessfulToastStyle
        )
            .show()
    }

    private fun showUnsuccessfulToast(message: String) {
        StyleableToast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG,
            R.style.UnsuccessfulToastStyle
        )
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun setCounter(length: Int) {
        // For example, 37 typed characters show as "37/250".
        binding.counter.text = "$length/$MAX_LENGTH"
    }
}
