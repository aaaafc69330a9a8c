/*
 * Collects a teacher request: region, city, school, subjects and uploaded documents, then submits
 * it through SendTeacherRequestViewModel. The ViewModel is scoped to the
 * send_teacher_request_graph navigation graph, so the picker screens in that graph share the same
 * instance and its state. Each picker returns its choice through this destination's
 * SavedStateHandle, and the fragment forwards it to the ViewModel. The ViewModel's LiveData then
 * drives the UI in a chain: a region enables the city button, a city enables the school button,
 * and a school enables the subject selector. One-shot events from the ViewModel show field errors,
 * file popups, or the success dialog.
 */
package com.gartalia.nit.app.modules.send_teacher_request

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.app.ui.dialogs.GeneralRequestSentSuccessfullyDialog
import com.gartalia.nit.app.ui.field_and_chips.SubjectSelectorView
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.databinding.FragmentSendTeacherRequestBinding
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * The layout id is passed to the Fragment constructor, so the view is inflated without overriding
 * onCreateView; binding then binds to that inflated view.
 */
class SendTeacherRequestFragment : Fragment(R.layout.fragment_send_teacher_request) {

    private val binding by viewBinding(FragmentSendTeacherRequestBinding::bind)
    /**
     * Because the ViewModel is tied to the nav graph back stack entry, selections made here
     * survive trips to the picker fragments and back.
     */
    val viewModel by koinNavGraphViewModel<SendTeacherRequestViewModel>(R.id.send_teacher_request_graph)

    /**
     * This launcher is assigned in onCreate, so no click can reach it before it is initialised.
     */
    private lateinit var getContent: ActivityResultLauncher<String>

    /**
     * The result launcher is registered here because the Activity Result API requires registration
     * before the fragment reaches STARTED; registering inside a click listener would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // GetMultipleContents returns a possibly empty list of content URIs. The list is passed to
        // the ViewModel unfiltered, so any size or format checks happen there and come back
        // through the file error events.
        getContent =
            registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                viewModel.setSelectedDocuments(uris)
            }
    }

    /**
     * setupBackStackObservers runs after setupObservers, so the UI observers are already attached
     * when a returned selection updates the ViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        setupBackStackObservers()
    }

    private fun setupListeners() {
        binding.regionButton.setOnClickListener {
            // The current region, or an empty string when none is set, is passed so the region
            // picker can show the existing choice.
            view?.findNavController()?.run {
                navigate(
                    SendTeacherRequestFragmentDirections.actionGlobalSelectRegionFragment(
                        viewModel.selectedRegionLiveData.value.orEmpty()
                    )
                )
            }
        }

        // Adds a "*" to the passport copy label in the red_DE063A color through the project's
        // append helper.
        binding.passportCopyText.append(
            "*",
            R.color.red_DE063A
        )

        // Removing a subject chip only updates the ViewModel. The chip list is redrawn by the
        // selectedSubjectsLiveData observer below.
        binding.selectSubjectView.setEvents(object : SubjectSelectorView.SubjectSelectorEvents {
            override fun deselectItem(item: Subject) {
                viewModel.removeSubject(item)
            }
        })

        // The documents error is hidden before the picker opens. It only appears again if the
        // ViewModel emits showSelectDocumentErrorLiveEvent.
        binding.selectDocumentBtn.setOnClickListener {
            binding.documentsErrorText.isVisible = false
            getContent.launch("*/*")
        }

        binding.sendRequestButton.setOnClickListener {
            // Validation and sending happen in the ViewModel. The outcome arrives through the
            // error, file and success events observed in setupObservers.
            viewModel.sendTeacherRequest()
        }
    }

    /**
     * Each picker writes its result into this entry's SavedStateHandle under a fixed string key.
     * The keys here must match the ones the pickers use, or results are silently ignored.
     */
    private fun setupBackStackObservers() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("SELECTED_REGION_LIVE_DATA_KEY")
            ?.observe(viewLifecycleOwner, { region ->
                viewModel.addRegion(region)
                // The key is removed once handled. A later getLiveData for it, for example when
                // the view is recreated, then starts without the old value, so the same selection
                // is not applied twice.
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.remove<String>(
                        "SELECTED_REGION_LIVE_DATA_KEY"
                    )
            })

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("SELECTED_CITY_LIVE_DATA_KEY")
            ?.observe(viewLifecycleOwner, { city ->
                viewModel.addCity(city)
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.remove<String>(
                        "SELECTED_CITY_LIVE_DATA_KEY"
                    )
            })

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<SchoolResponse>("SELECTED_SCHOOL_LIVE_DATA_KEY")
            ?.observe(viewLifecycleOwner, { school ->
                viewModel.addSchool(school)
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.remove<SchoolResponse>(
                        "SELECTED_SCHOOL_LIVE_DATA_KEY"
                    )
            })

        // Subjects come back as a whole ArrayList, so setSubject replaces the selection rather
        // than adding to it.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ArrayList<Subject>>("SELECTED_SUBJECTS_LIVE_DATA_KEY")
            ?.observe(viewLifecycleOwner, { subjects ->
                viewModel.setSubject(subjects)
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.remove<ArrayList<Subject>>(
                        "SELECTED_SUBJECTS_LIVE_DATA_KEY"
                    )
            })
    }

    private fun setupObservers() {

        // Every error observer in this method only shows its error text, and only when true
        // arrives. Hiding is done elsewhere: the document button click hides the documents error,
        // and the region, city and school observers hide their own errors when a value is set.
        viewModel.showSelectDocumentErrorLiveEvent.observe(viewLifecycleOwner) { showError ->
            if (showError) binding.documentsErrorText.isVisible = true
        }

        viewModel.showSelectRegionErrorLiveEvent.observe(viewLifecycleOwner) { showError ->
            if (showError) binding.regionErrorText.isVisible = true
        }

        viewModel.showSelectCityErrorLiveEvent.observe(viewLifecycleOwner) { showError ->
            if (showError) binding.cityErrorText.isVisible = true
        }

        viewModel.showSelectSchoolErrorLiveEvent.observe(viewLifecycleOwner) { showError ->
            if (showError) binding.schoolErrorText.isVisible = true
        }

        // The "10" argument is inserted as text into the file_size_should_not_be_more_than
        // message. The limit itself is checked in the ViewModel.
        viewModel.displayFileSizeErrorLiveEvent.observe(viewLifecycleOwner) { showError ->
            if (showError) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(
                        R.string.file_size_should_not_be_more_than,
                        "10"
                    )
                )
            }
        }

        viewModel.displayFileFormatErrorLiveEvent.observe(viewLifecycleOwner) { showError ->
            if (showError) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(
                        R.string.file_format_is_not_correct
                    )
                )
            }
        }

        viewModel.displayRequestSucceedDialogLiveEvent.observe(viewLifecycleOwner) { show ->
            if (show) {
                // The back stack is popped first, then the dialog is shown on
                // parentFragmentManager rather than a child manager. This way the dialog is not
                // owned by the fragment being removed.
                view?.findNavController()?.run {
                    popBackStack()
                }
                GeneralRequestSentSuccessfullyDialog(
                    resources.getString(R.string.request_submitted_successfully),
                    resources.getString(R.string.teacher_request_was_successfully_sent),
                ).show(parentFragmentManager, "TeacherRequestSentSuccessfullyDialog")
            }
        }

        viewModel.displayRequestFailedErrorLiveEvent.observe(viewLifecycleOwner) { showError ->
            if (showError) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(
                        R.string.some_error_occurred
                    )
                )
            }
        }

        // A new LinearLayoutManager and adapter are created for every emitted list, so the
        // RecyclerView always shows exactly the ViewModel's current documents. Deleting one calls
        // removeDocument, which emits the next list.
        viewModel.selectedDocumentsLiveData.observe(viewLifecycleOwner) { items ->
            binding.documentsRecyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = SelectedDocumentsAdapter(items) {
                    viewModel.removeDocument(it)
                }
            }
        }

        // When the region is null or empty, the label goes back to the district placeholder in
        // grey. The city button is given an empty listener so that a click listener from a
        // previously chosen region stops navigating.
        viewModel.selectedRegionLiveData.observe(viewLifecycleOwner) { region ->
            if (!region.isNullOrEmpty()) {
                binding.regionText.text = region
                binding.regionErrorText.isVisible = false
                binding.regionText.setTextColor(
                    resources.getColor(
                        R.color.black
                    )
                )
                binding.cityButton.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
                // The listener reads the region and city from the ViewModel at click time, not the
                // observed value. The city picker therefore always gets the latest state.
                binding.cityButton.setOnClickListener {
                    view?.findNavController()?.run {
                        navigate(
                            SendTeacherRequestFragmentDirections.actionGlobalSelectCityFragment(
                                viewModel.selectedRegionLiveData.value.orEmpty(),
                                viewModel.selectedCityLiveData.value.orEmpty()
                            )
                        )
                    }
                }
            } else {
                binding.regionText.text = resources.getString(R.string.district)
                binding.regionText.setTextColor(
                    resources.getColor(
                        R.color.grey_7F89A7
                    )
                )
                binding.cityButton.setBackgroundResource(R.drawable.bg_with_grey_color_and_rounded_borders)
                binding.cityButton.setOnClickListener { }
            }
        }

        // This mirrors the region observer one level down: a non-empty city turns the school
        // button white and clickable, while an empty city resets the label and makes the school
        // button inert.
        viewModel.selectedCityLiveData.observe(viewLifecycleOwner) { city ->
            if (!city.isNullOrEmpty()) {
                binding.cityText.text = city
                binding.cityErrorText.isVisible = false
                binding.cityText.setTextColor(
                    resources.getColor(
                        R.color.black
                    )
                )
                binding.schoolButton.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
                binding.schoolButton.setOnClickListener {
                    view?.findNavController()?.run {
                        // The school picker needs a non-null SchoolResponse argument. When no
                        // school is chosen, one built from two empty strings and -1 is passed
                        // instead.
                        navigate(
                            SendTeacherRequestFragmentDirections.actionGlobalSelectSchoolFragment(
                                viewModel.selectedRegionLiveData.value.orEmpty(),
                                viewModel.selectedCityLiveData.value.orEmpty(),
                                viewModel.selectedSchoolLiveData.value ?: SchoolResponse(
                                    "",
                                    "",
                                    -1
                                )
                            )
                        )
                    }
                }

            } else {
                binding.cityText.text = resources.getString(R.string.city)
                binding.cityText.setTextColor(
                    resources.getColor(
                        R.color.grey_7F89A7
                    )
                )
                binding.schoolButton.setBackgroundResource(R.drawable.bg_with_grey_color_and_rounded_borders)
                binding.schoolButton.setOnClickListener { }
            }
        }

        viewModel.selectedSchoolLiveData.observe(viewLifecycleOwner) { school ->
            if (school == null) {
                binding.schoolText.text = resources.getString(R.string.school)
                binding.schoolText.setTextColor(
                    resources.getColor(
                        R.color.grey_7F89A7
                    )
                )
                binding.selectSubjectView.setList(ArrayList())
                binding.selectSubjectView.enable(false)
            } else {
                binding.schoolText.text = school.name
                binding.schoolErrorText.isVisible = false
                binding.schoolText.setTextColor(
                    resources.getColor(
                        R.color.black
                    )
                )
                binding.selectSubjectView.enable(true)
                // The subject picker opens only when a school is set and its schoolId is non-null.
                // It receives the current subjects, or an empty list, together with that schoolId
                // inside SelectSubjectsArgs.
                binding.selectSubjectView.setOnClickListener {
                    if (viewModel.selectedSchoolLiveData.value != null)
                    viewModel.selectedSchoolLiveData.value!!.schoolId?.let { schoolId ->
                        view?.findNavController()?.run {
                            navigate(
                                SendTeacherRequestFragmentDirections.actionGlobalSelectSubjectFragment(
                                    SelectSubjectsArgs(
                                        viewModel.selectedSubjectsLiveData.value
                                            ?: ArrayList(), schoolId
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        // A null subject list is shown as an empty list, so the selector always receives a
        // non-null list.
        viewModel.selectedSubjectsLiveData.observe(viewLifecycleOwner) { subjects ->
            binding.selectSubjectView.setList(subjects ?: ArrayList())
        }
    }
}
