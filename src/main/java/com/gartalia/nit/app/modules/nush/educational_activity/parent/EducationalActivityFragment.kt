/*
 * Shows a child's educational activity screen, driven by navigation arguments carrying the child.
 * On view creation it asks the view model to check parent access for the child's class, then
 * registers observers. A positive access result triggers the data load, and a negative one swaps
 * the main container for the empty view. Loaded characteristics fill a list, a non-empty
 * pedagogical council decision shows the expandable panel, and the acquaintance flag toggles the
 * checked and unchecked certificate containers. The status can be marked as checked, with a toast
 * reporting success or error, and each resume puts the child's name in the header subtitle.
 */
package com.gartalia.nit.app.modules.nush.educational_activity.parent

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.nush.educational_activity.EducationalActivityAdapter
import com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate.NushMarkExplanationBottomSheet
import com.gartalia.nit.databinding.FragmentEducationalActivityBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EducationalActivityFragment : Fragment(R.layout.fragment_educational_activity) {
    private val viewModel by viewModel<EducationalActivityViewModel>()
    private val args by navArgs<EducationalActivityFragmentArgs>()

    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    private val binding: FragmentEducationalActivityBinding by viewBinding(FragmentEducationalActivityBinding::bind)

    //Dependencies
    private val permissionsController: PermissionsController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a class id in the child's school info, neither the access check nor the data
        // load runs, so the screen keeps its layout defaults.
        args.child.schoolInfo?.classId?.let { classId ->
            viewModel.loadParentAccess(args.child.id, classId)
        }

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.setStatusToReadBtn.setOnClickListener {
            // Success comes back through statusIsChangedSuccessfullyLiveEvent and failure through
            // showErrorLiveEvent, both handled in setupObservers.
            viewModel.setStatusToChecked(args.child.id)
        }

        binding.markExplanationBtn.setOnClickListener {
            NushMarkExplanationBottomSheet().show(
                requireActivity().supportFragmentManager,
                "NushMarkExplanationBottomSheet"
            )
        }
    }

    private fun setupObservers() {
        // A false value is ignored, so only true emissions produce the error toast.
        viewModel.showErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                showUnsuccessfulToast(resources.getString(R.string.some_error_occurred))
            }
        }

        viewModel.statusIsChangedSuccessfullyLiveEvent.observe(viewLifecycleOwner) {
            showSuccessfulToast(resources.getString(R.string.status_is_changed_successfully))
        }

        viewModel.pedagogicalCouncilDecisionLiveData.observe(viewLifecycleOwner) { decision ->
            if (decision.isNotEmpty()) {
                binding.bottomToTopExpandedView.visibility = View.VISIBLE
                binding.bottomToTopExpandedView.setMainText(decision)
            } else {
                binding.bottomToTopExpandedView.visibility = View.GONE
            }
        }

        viewModel.characteristicsLiveData.observe(viewLifecycleOwner) { characteristics ->
            binding.educationalActivityRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            binding.educationalActivityRecyclerView.adapter =
                EducationalActivityAdapter(characteristics)
        }

        viewModel.isAcquaintedLiveEvent.observe(viewLifecycleOwner) { isChecked ->
            if (permissionsController.getUserGenericRole() != PermissionsController.GenericRole.CHILD) {
                if (isChecked) {
                    binding.achievementCertificateIsCheckedContainer.visibility = View.VISIBLE
                    binding.achievementCertificateIsNotCheckedContainer.visibility = View.GONE
                } else {
                    binding.achievementCertificateIsNotCheckedContainer.visibility = View.VISIBLE
                    binding.achievementCertificateIsCheckedContainer.visibility = View.GONE
                }
            }
        }

        viewModel.haveAccessLiveEvent.observe(viewLifecycleOwner) { isAvailable ->
            if (isAvailable) {
                args.child.schoolInfo?.classId?.let { classId ->
                    viewModel.loadData(args.child.id, classId)
                }
            } else {
                binding.emptyView.visibility = View.VISIBLE
                binding.mainContainer.visibility = View.GONE
            }
        }
    }

    private fun showSuccessfulToast(message: String) {
        StyleableToast.makeText(requireContext(), message, Toast.LENGTH_LONG, R.style.SuccessfulToastStyle).show()
    }

    private fun showUnsuccessfulToast(message: String) {
        StyleableToast.makeText(requireContext(), message, Toast.LENGTH_LONG, R.style.UnsuccessfulToastStyle).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the subtitle is restored when returning to this screen; a null
        // or empty name leaves the header as it was.
        args.child.fullName
            ?.takeIf { it.isNotEmpty() }
            ?.let { manualHeaderPresenter.setHeaderSubtitle(it) }
    }
}
