/*
 * Shows a searchable list of subjects for the selected school and lets the user tick subjects,
 * starting from those passed in the navigation args. On view creation it asks the view model to
 * load subjects, builds the adapter seeded with the preselected subjects, then wires the header
 * Save button and the search input and observes the subject list. Search text goes to the view
 * model, and each list it emits replaces the adapter's items. Save writes the adapter's selection
 * into the previous back stack entry's saved state under a shared key and pops this screen.
 */
package com.gartalia.nit.app.modules.school_users.create_worker_as_admin.subject_selector_view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.send_teacher_request.SelectSubjectsAdapter
import com.gartalia.nit.databinding.FragmentSubjectSelectorBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubjectSelectorFragment : Fragment(R.layout.fragment_subject_selector) {

    private val binding: FragmentSubjectSelectorBinding by viewBinding(FragmentSubjectSelectorBinding::bind)
    private val viewModel by viewModel<SubjectSelectorViewModel>()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private lateinit var adapter: SelectSubjectsAdapter

    private val args: SubjectSelectorFragmentArgs by navArgs()
    private val permissionsController: PermissionsController by inject()

    companion object {
        // Key under which the selection is stored in the previous back stack entry's saved state,
        // so a reader there must use this same string.
        const val SELECTED_SUBJECTS_LIVE_DATA_KEY = "SELECTED_SUBJECTS_LIVE_DATA_KEY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       viewModel.getSubjects(
           schoolId = permissionsController.getSelectedSchoolId(),
           selectedSubjects = args.selectedSubjects?.toCollection(ArrayList())
       )

        // This must run before setupObservers and before Save can be tapped, since both use the
        // lateinit adapter, which throws if read while unset.
        initRecyclerView()
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        manualHeaderPresenter.setRightButton(
            resource = R.string.save,
            type = HeaderPresenter.RightActionType.TEXT,
            action = {
                // Hand the selection back to the previous screen, then close this one
                val navController = view?.findNavController()
                navController?.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(
                        SELECTED_SUBJECTS_LIVE_DATA_KEY,
                        adapter.selectedItems
                    )

                navController?.popBackStack()
            }
        )

        // Each text change starts a new search, and its results come back through
        // subjectListLiveData rather than from this call.
        binding.searchInput.setOnTextChangedListener { text ->
            viewModel.searchSubjects(text)
        }
    }

    private fun setupObservers() {
        viewModel.subjectListLiveData.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }

    private fun initRecyclerView() {
        adapter = SelectSubjectsAdapter(
            items = arrayListOf(),
            selectedItems = ArrayList(args.selectedSubjects?.toList() ?: arrayListOf())
        )

        binding.subjectRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.subjectRecyclerView.adapter = adapter
    }
}
