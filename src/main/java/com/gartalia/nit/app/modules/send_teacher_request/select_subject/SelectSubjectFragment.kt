/*
 * Shows a searchable list of one school's subjects and hands the user's selection back to the
 * screen that opened it. On view creation it asks the view model for the subjects of the school id
 * taken from the navigation args. It then builds the adapter, seeded with the subjects already
 * selected, wires the header action and the search box, and observes the view model's list to
 * refill the adapter. When the header's right action fires, the adapter's current selection is
 * written into the previous back stack entry's saved state under SELECTED_SUBJECTS_LIVE_DATA_KEY,
 * and the screen pops, so the caller reads the result after returning.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_subject

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.send_teacher_request.SelectSubjectsAdapter
import com.gartalia.nit.databinding.FragmentSelectSubjectBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectSubjectFragment : Fragment(R.layout.fragment_select_subject) {
    private val viewModel: SelectSubjectViewModel by viewModel()
    private val headerPresenter: HeaderPresenter by inject()
    private val binding: FragmentSelectSubjectBinding by viewBinding(FragmentSelectSubjectBinding::bind)
    private var adapter: SelectSubjectsAdapter? = null
    private val args: SelectSubjectFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getSubjects(args.selectedSubjectsArgs.schoolId)
        initRecyclerView()
        setupListeners()
        setupObservers()
    }

    private fun initRecyclerView() {
        // Items start empty and are filled by the observer. The selection is copied into a new
        // ArrayList, so changes to it do not alter the list held by the args.
        adapter = SelectSubjectsAdapter(ArrayList(), ArrayList(args.selectedSubjectsArgs.selectedSubjects))
        binding.subjectRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.subjectRecyclerView.adapter = adapter

    }

    private fun setupListeners() {
        headerPresenter.registerRightActionCallback {
            // This has to run before popBackStack, because after the pop previousBackStackEntry no
            // longer refers to the caller's entry.
            view?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set(SELECTED_SUBJECTS_LIVE_DATA_KEY, adapter?.selectedItems)
            view?.findNavController()?.popBackStack()
        }

        binding.searchInput.setOnTextChangedListener {
            // Each text change triggers a new search. The results come back through
            // subjectListLiveData rather than being returned here.
            viewModel.searchSubjects(it)
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is not fed after the fragment's view goes away.
        viewModel.subjectListLiveData.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }
    }

    companion object {
        const val SELECTED_SUBJECTS_LIVE_DATA_KEY = "SELECTED_SUBJECTS_LIVE_DATA_KEY"
    }
}
