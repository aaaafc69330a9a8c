/*
 * Shows the result screen after a passed quiz and lets the user request a certificate or open an
 * external review form. The certificate button passes the `result` navigation argument to
 * `QuizResultViewModel`. The fragment then waits on the view model's
 * `certificateSentForGeneration` LiveData. When that flag turns true, it shows a confirmation
 * dialog and moves to course selection.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.results

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.ui.dialogs.GeneralRequestSentSuccessfullyDialog
import com.gartalia.nit.databinding.FragmentQuizPassedBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id given to `Fragment` inflates the view, and `binding` later binds to that same
 * view.
 */
class QuizPassedFragment : Fragment(R.layout.fragment_quiz_passed) {

    companion object {
        fun newInstance(): QuizPassedFragment {
            return QuizPassedFragment()
        }
    }

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel by viewModel<QuizResultViewModel>()

    /**
     * `navArgs` reads the arguments bundle lazily, on first access, which here happens only when
     * the certificate button is tapped.
     */
    private val args: QuizPassedFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentQuizPassedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before observers; both need the created view, because `binding` and
        // `viewLifecycleOwner` exist only after it.
        setListeners()
        setObservers()
    }

    private fun setListeners() {
        binding.generateCertificate.setOnClickListener {
            viewModel.generateCertificate(args.result)
        }
        binding.leaveReview.setOnClickListener {
            // `startActivity` throws if no installed app handles the link, and the catch keeps the
            // tap from crashing the screen.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://review-form.example/quiz")
                    )
                )

            } catch (e: Exception) {
                // no app can open the review link; ignore
            }
        }
    }

    private fun setObservers() {
        // Observing with `viewLifecycleOwner` ties the subscription to the view, so updates stop
        // once the view is destroyed.
        viewModel.certificateSentForGeneration.observe(viewLifecycleOwner) { certificateWasSentForGenerating ->
            if (certificateWasSentForGenerating) {
                GeneralRequestSentSuccessfullyDialog(
                    resources.getString(R.string.your_certificate_is_generated),
                    resources.getString(R.string.your_certificate_is_added_to_downloads)
                ).show(parentFragmentManager, "TeacherRequestSentSuccessfullyDialog")

                // The safe calls skip navigation if the view is already gone when the flag
                // arrives.
                view?.findNavController()?.navigate(
                    QuizPassedFragmentDirections.actionQuizPassedFragmentToCourseSelectionFragment()
                )
            }
        }
    }
}
