/*
 * Shows a user's requests in a list, or a no-data view when none is left to show. The filter comes
 * from a view model scoped to the requests navigation graph, so other screens in that graph share
 * it. This fragment passes the filter to its own view model, and the loaded list fills a recycler
 * adapter whose item clicks open the details screen with the request id. Loading runs when the
 * view is created and again whenever the shared filter changes.
 */
package com.gartalia.nit.app.modules.requests.users.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.requests.RequestsViewModel
import com.gartalia.nit.databinding.FragmentUsersListBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UsersListFragment : Fragment(R.layout.fragment_users_list) {

    /**
     * Scoped to the graph with id requests_nav, so one instance lives while that graph is on the
     * back stack.
     */
    private val requestsViewModel: RequestsViewModel by koinNavGraphViewModel(R.id.requests_nav)
    private val viewModel: UsersListViewModel by viewModel()
    private val timeService by inject<TimeService>()
    private val binding by viewBinding(FragmentUsersListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        loadRequests()
    }

    private fun setupObservers() {
        viewModel.listOfRequestsLiveData.observe(viewLifecycleOwner) {
            // The layout manager and the adapter are both rebuilt on every emission.
            binding.requestRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Requests whose type is null are dropped from the adapter. The empty-state check
            // below skips them too.
            binding.requestRecyclerView.adapter =
                UserRequestAdapter(
                    requests = it.filter { it.type != null },
                    timeService
                ) { request -> view?.findNavController()?.navigate(R.id.action_requestsFragment_to_requestDetailsFragment, bundleOf("id" to request.id)) }
            if (viewModel.listOfRequestsLiveData.value != null) {
                // For example, two requests that both have a null type give true here, so the
                // no-data view shows.
                manageEmptyState(it.none { request -> request.type != null })
            }
        }

        requestsViewModel.userRequestsFilterLiveData.observe(viewLifecycleOwner) {
            loadRequests()
        }
    }

    private fun loadRequests() {
        // Nothing loads while the filter is null.
        requestsViewModel.userRequestsFilterLiveData.value?.let {
            viewModel.loadRequests(it)
        }
    }

    /**
     * Exactly one of the two views is left visible.
     */
    private fun manageEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.noDataView.visibility = View.VISIBLE
            binding.requestRecyclerView.visibility = View.GONE
            return
        }
        binding.noDataView.visibility = View.GONE
        binding.requestRecyclerView.visibility = View.VISIBLE
    }

}
