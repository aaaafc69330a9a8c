/*
 * Shows journal-editing requests matching a filter held by a shared requests view model. The
 * fragment reads that filter, asks its own view model to load matching requests, and rebuilds the
 * list each time the result changes. Tapping an item opens the details screen with its id. A
 * filter change triggers a reload, and an empty result swaps the list for a no-data view.
 */
package com.gartalia.nit.app.modules.requests.journal_editing.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.requests.RequestsViewModel
import com.gartalia.nit.databinding.FragmentJournalEditingBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JournalEditingFragment : Fragment(R.layout.fragment_journal_editing) {

    /**
     * Scoped to the requests_nav graph, so this filter is shared with the other screens in that
     * graph.
     */
    private val requestsViewModel: RequestsViewModel by koinNavGraphViewModel(R.id.requests_nav)
    private val viewModel: JournalEditingViewModel by viewModel()
    private val timeService: TimeService by inject()

    private val binding: FragmentJournalEditingBinding by viewBinding { fragment ->
        FragmentJournalEditingBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        // When the filter already has a value, its observer also fires once the view is active, so
        // a load can run twice.
        loadRequests()
    }

    private fun setupObservers() {
        viewModel.listOfRequestsLiveData.observe(viewLifecycleOwner) { list ->
            binding.requestsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // A new layout manager and adapter are built on every emission; the tapped item's id
            // is passed under the key "id".
            binding.requestsRecyclerView.adapter = JournalEditingRequestAdapter(list, timeService) { item ->
                view?.findNavController()?.navigate(R.id.action_requestsFragment_to_journalEditingDetailsFragment, bundleOf("id" to item.id))
            }

            if (viewModel.listOfRequestsLiveData.value != null) manageEmptyState(list.isEmpty())
        }

        requestsViewModel.journalEditingRequestsFilterLiveData.observe(viewLifecycleOwner) { loadRequests() }
    }

    private fun loadRequests() {
        val requestFilterModel = requestsViewModel.journalEditingRequestsFilterLiveData.value
        // With no filter set yet, nothing loads until the filter observer fires.
        requestFilterModel?.let { viewModel.loadRequests(it) }
    }

    /**
     * Exactly one of the no-data view and the list is visible at a time.
     */
    private fun manageEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.noDataView.visibility = View.VISIBLE
            binding.requestsRecyclerView.visibility = View.GONE
        } else {
            binding.noDataView.visibility = View.GONE
            binding.requestsRecyclerView.visibility = View.VISIBLE
        }
    }

}
