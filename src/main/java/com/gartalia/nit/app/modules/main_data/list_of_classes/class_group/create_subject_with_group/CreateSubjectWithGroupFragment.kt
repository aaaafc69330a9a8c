/*
 * Lets the user pick a subject and create a group for it in the currently selected class. Search
 * text goes to the fragment's own view model, which publishes subjects. The list hides subjects
 * whose names arrive in the navigation args. A tap sends the chosen subject, the schedule id from
 * the args and the class id from a shared view model to the view model. A creation event navigates
 * to the groups screen, and a failure shows a popup.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.create_subject_with_group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.common.Failure
import com.gartalia.nit.databinding.FragmentCreateSubjectWithGroupBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateSubjectWithGroupFragment : Fragment(R.layout.fragment_create_subject_with_group) {

    /**
     * Scoped to the classes_navigation graph, so this fragment reads the selected class that other
     * screens in that graph store in the same instance.
     */
    private val generalClassSectionViewModel by koinNavGraphViewModel<ListOfClassesViewModel>(R.id.classes_navigation)
    private val viewModel by viewModel<CreateSubjectWithGroupViewModel>()
    private val binding by viewBinding(FragmentCreateSubjectWithGroupBinding::bind)
    private val args: CreateSubjectWithGroupFragmentArgs by navArgs()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.searchField.setOnTextChangedListener { text ->
            viewModel.searchCities(text)
        }
    }

    private fun setupObservers() {
        viewModel.subjectsLiveData.observe(viewLifecycleOwner) {
            // A new adapter is built on every emission. Filtering is by name only: subjects [A, B,
            // C] with alreadyCreatedSubjects [B] show as [A, C].
            binding.subjectRecyclerView.adapter = GroupSubjectAdapter(
                ArrayList(it.filter { subject ->
                    // Filter out subjects that already have a group
                    !args.alreadyCreatedSubjects.contains(subject.name)
                }),
                onSubjectSelected = { subject ->
                    generalClassSectionViewModel.selectedClassLiveData.value?.id?.let { classId ->
                        viewModel.createNewGroupForSubject(
                            subject = subject,
                            scheduleId = args.scheduleId,
                            classId = classId
                        )
                    }
                }
            )

            // Reassigned on every emission along with the adapter.
            binding.subjectRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.groupIsCreatedLiveEvent.observe(viewLifecycleOwner) {
            // The event's payload is passed as the navigation argument. If the fragment's view is
            // already gone, the call is skipped.
            view?.findNavController()?.navigate(
                CreateSubjectWithGroupFragmentDirections.actionCreateSubjectWithGroupFragmentToGroupsFragment(
                    it
                )
            )
        }

        // Only a validation server error shows the server's own message. Any other failure falls
        // back to the generic text.
        viewModel.errorMessageLiveEvent.observe(viewLifecycleOwner) { failure ->
            if (failure is Failure.ValidationServerError) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    failure.message
                )
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * The title is set again on every resume, so it follows the selected class when the user
     * returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        intHeaderTitle()
    }

    /**
     * When no class is selected, or its name is null, the generic create-group title is shown
     * instead.
     */
    private fun intHeaderTitle() {
        generalClassSectionViewModel.selectedClassLiveData.value?.name?.let {
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(R.string.add_group_to_class, it)
            )
        } ?: manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.create_group))
    }
}
