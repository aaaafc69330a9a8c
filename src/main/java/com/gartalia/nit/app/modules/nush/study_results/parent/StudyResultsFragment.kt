/*
 * Shows a child's study results. On view creation it asks the view model for access, and the
 * observers in setupObservers drive everything after that. If access is granted and the child has
 * a class id, achievements are loaded. Otherwise an empty view replaces the main content. The
 * loaded data decides how a subject is picked: either through a two-field domain and subject
 * selector or through a single subject selector. Picking a subject calls loadMarks, and
 * studyResultsLiveData then fills the list. selectedDomain carries the domain chosen in the first
 * field over to the subject choice in the second field.
 */
package com.gartalia.nit.app.modules.nush.study_results.parent

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.nush.study_results.StudyResultsAdapter
import com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate.NushMarkExplanationBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentStudyResultsBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushDomain
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushSubject
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StudyResultsFragment : Fragment(R.layout.fragment_study_results) {

    private val binding by viewBinding(FragmentStudyResultsBinding::bind)
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    private val args: StudyResultsFragmentArgs by navArgs()
    internal val viewModel: StudyResultsViewModel by viewModel()

    private val permissionsController: PermissionsController by inject()


    /**
     * Set by the first-field domain sheet. The second-field handler reads it to list that domain's
     * subjects and to pass its id to loadMarks. It stays null until a domain is picked or when the
     * picked id matches no loaded domain.
     */
    var selectedDomain: NushDomain? = null

    private var selectedSubject: NushSubject? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing schoolInfo or classId is sent as an empty string. The haveAccess observer
        // checks classId again before loading achievements.
        viewModel.loadParentAccess(args.child.id, args.child.schoolInfo?.classId ?: "")
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.domainAndSubjectSelector.initEvents(object :
            ExpandedSelectorWithTwoFields.ExpandedSelectorWithTwoFieldsEvents {
            override fun onFirstFieldSelected() {
                // Domains are offered as (id, name) pairs. If nushDataLiveData has no value yet,
                // the sheet opens with an empty list.
                GeneralSelectorBottomSheet(
                    ArrayList(viewModel.nushDataLiveData.value?.domains?.map { Pair(it.id, it.name) }
                        ?: emptyList()),
                    R.string.select_domain
                ) { domainIdAndName ->
                    selectedDomain = viewModel.nushDataLiveData.value?.domains?.firstOrNull { it.id == domainIdAndName.first }
                    // The domain is found again by the id of the chosen pair. If nothing matches,
                    // the first field keeps its old text while selectedDomain becomes null.
                    selectedDomain?.let { binding.domainAndSubjectSelector.setFirstFieldText(it.name) }
                    // A new domain invalidates any subject shown before. The hint is restored, the
                    // results list is hidden and the second field goes back to its prompt.
                    binding.hintView.visibility = View.VISIBLE
                    binding.studyResultsRecyclerView.visibility = View.GONE
                    binding.domainAndSubjectSelector.setSecondFieldText(resources.getString(R.string.select_subject))
                }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }

            override fun onSecondFieldSelected() {
                // Subjects come from the chosen domain, so a popup asks the user to pick a domain
                // first.
                if (selectedDomain == null)
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.error_happened,
                        resources.getString(R.string.select_domain_firstly)
                    )
                else
                    GeneralSelectorBottomSheet(
                        ArrayList(selectedDomain?.subjects?.map { Pair("", it.name) } ?: emptyList()),
                        R.string.select_subject
                    ) { subjectIdAndName ->
                        binding.hintView.visibility = View.GONE
                        // Subject pairs carry an empty id, so only the name is used. It is sent to
                        // loadMarks together with the domain id.
                        binding.domainAndSubjectSelector.setSecondFieldText(subjectIdAndName.second)
                        viewModel.loadMarks(subjectIdAndName.second, selectedDomain?.id)
                    }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }

            // The third and fourth field events do nothing on this screen.
            override fun onThirdFieldSelected() {
            }

            override fun onFourthFieldSelected() {}
        })
        binding.markExplanationBtn.setOnClickListener {
            NushMarkExplanationBottomSheet().show(
                requireActivity().supportFragmentManager,
                "NushMarkExplanationBottomSheet"
            )
        }

        // Success is not reported here. statusIsChangedSuccessfullyLiveEvent shows the toast when
        // the view model signals it.
        binding.setStatusToReadBtn.setOnClickListener {
            viewModel.setStatusToChecked(args.child.id)
        }
        // Single-selector path for data that lists subjects directly. loadMarks gets only the
        // subject name, with no domain id.
        binding.selectSubjectView.setOnClickListener {
            GeneralSelectorBottomSheet(
                ArrayList(viewModel.nushDataLiveData.value?.subjects?.map { Pair("", it.name) }
                    ?: emptyList()),
                R.string.select_subject
            ) { subjectIdAndName ->
                binding.hintView.visibility = View.GONE
                binding.selectedSubject.text = subjectIdAndName.second
                viewModel.loadMarks(subjectIdAndName.second)
            }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
        }
    }


    private fun setupObservers() {
        // Empty subjects mean the subjects sit inside domains, so the two-field selector is shown.
        // Otherwise the single subject selector is shown. The prompt in noDataText follows
        // whichever selector is visible.
        viewModel.nushDataLiveData.observe(viewLifecycleOwner) {
            if (it.subjects.isEmpty()) {
                binding.domainAndSubjectSelector.visibility = View.VISIBLE
                binding.noDataText.text = resources.getString(R.string.please_select_domain_and_subject)
            } else {
                binding.selectSubjectView.visibility = View.VISIBLE
                binding.noDataText.text = resources.getString(R.string.please_select_subject)
            }
        }

        viewModel.statusIsChangedSuccessfullyLiveEvent.observe(viewLifecycleOwner) {
            showSuccessfulToast(resources.getString(R.string.status_is_changed_successfully))
        }

        // The expandable bottom view appears only when the decision text is non-empty, and it is
        // hidden again on an empty emission.
        viewModel.pedagogicalCouncilDecisionLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.bottomToTopExpandedView.visibility = View.VISIBLE
                binding.bottomToTopExpandedView.setMainText(it)
            } else {
                binding.bottomToTopExpandedView.visibility = View.GONE
            }
        }

        viewModel.studyResultsLiveData.observe(viewLifecycleOwner) {
            binding.studyResultsRecyclerView.visibility = View.VISIBLE
            // Each emission builds a fresh adapter and layout manager, which replaces the whole
            // previous list instead of updating it.
            binding.studyResultsRecyclerView.adapter = StudyResultsAdapter(it)
            binding.studyResultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.isAcquaintedLiveEvent.observe(viewLifecycleOwner) {
            // For the CHILD role neither certificate container is touched, so both keep the
            // visibility they already have.
            if (permissionsController.getUserGenericRole() != PermissionsController.GenericRole.CHILD) {
                if (it) {
                    binding.achievementCertificateIsCheckedContainer.visibility = View.VISIBLE
                    binding.achievementCertificateIsNotCheckedContainer.visibility = View.GONE
                } else {
                    binding.achievementCertificateIsNotCheckedContainer.visibility = View.VISIBLE
                    binding.achievementCertificateIsCheckedContainer.visibility = View.GONE
                }
            }
        }

        viewModel.haveAccessLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Achievements are requested only when the child has school info with a class id.
                // Without one, nothing more is loaded but the main container stays visible.
                if (args.child.schoolInfo != null && args.child.schoolInfo?.classId != null) {
                    viewModel.loadAchievements(args.child.id)
                }
            } else {
                // Without access the whole main container is swapped for the empty view.
                binding.emptyView.visibility = View.VISIBLE
                binding.mainContainer.visibility = View.GONE
            }
        }
    }

    private fun showSuccessfulToast(message: String) {
        StyleableToast.makeText(requireContext(), message, Toast.LENGTH_LONG, R.style.SuccessfulToastStyle).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header subtitle shows this child's name whenever the screen
        // returns to the foreground. It is left unchanged when the name is null or empty.
        if (!args.child.fullName.isNullOrEmpty()) {
            manualHeaderPresenter.setHeaderSubtitle(args.child.fullName ?: "")
        }
    }
}
