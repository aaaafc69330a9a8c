/*
 * Shows the requests screen: a horizontal tab selector above a view pager with a users page and a
 * journal-editing page, built from the view model's tabs. A tab tap calls updateSelectedTab, and
 * the selectedTab observer then moves the pager and refreshes the title. The view model is shared
 * across the requests_nav graph, and the header's right action passes its active filter to the
 * filter screen. The title follows the filter's send type and is refreshed whenever either filter
 * LiveData changes.
 */
package com.gartalia.nit.app.modules.requests

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.app.modules.requests.journal_editing.main.JournalEditingFragment
import com.gartalia.nit.app.modules.requests.users.main.UsersListFragment
import com.gartalia.nit.common.GeneralFragmentViewPagerAdapter
import com.gartalia.nit.databinding.FragmentRequestsBinding
import com.gartalia.nit.framework.network.dto.response.RequestSendType
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel

class RequestsFragment : Fragment(R.layout.fragment_requests) {

    /**
     * Scoped to the requests_nav graph, so this instance and its filters persist while moving to
     * the filter screen and back.
     */
    private val viewModel by koinNavGraphViewModel<RequestsViewModel>(R.id.requests_nav)
    private val binding by viewBinding { FragmentRequestsBinding.bind(it.requireView()) }
    private val headerPresenter by inject<HeaderPresenter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are set up before the observers are registered, so any selectedTab value
        // delivered later finds the pager pages in place.
        initRecyclerView()
        initViewPager()
        setTitle()
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // When getActiveFilter returns null, the tap does nothing.
        headerPresenter.registerRightActionCallback {
            viewModel.getActiveFilter()?.let {
                view?.findNavController()?.navigate(
                    RequestsFragmentDirections.actionRequestsFragmentToRequestFilterFragment(it)
                )
            }
        }
    }

    private fun setupObservers() {
        viewModel.selectedTab.observe(viewLifecycleOwner) {
            // The pager index is read from the view model, not from the observed value, and a null
            // index leaves the current page shown.
            viewModel.selectedTabIndex?.let { tab ->
                binding.viewPager.setCurrentItem(tab)
            }
            setTitle()
        }
        viewModel.journalEditingRequestsFilterLiveData.observe(viewLifecycleOwner) {
            setTitle()
        }
        viewModel.userRequestsFilterLiveData.observe(viewLifecycleOwner) {
            setTitle()
        }
    }

    private fun initRecyclerView() {
        binding.tabSelector.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The highlighted position starts at selectedTabIndex, or at -1 when it is null.
        binding.tabSelector.adapter = CustomTabSelectorAdapter(
            ArrayList(
                viewModel.tabs.map { tab ->
                    titleForTab(tab)
                }
            ),
            false,
            viewModel.selectedTabIndex ?: -1
        ) { tab ->
            // Tabs are identified by their displayed titles
            if (tab == resources.getString(R.string.users)) {
                // A title that matches neither string leaves the selection unchanged.
                viewModel.updateSelectedTab(RequestsTab.USER)
            } else if (tab == resources.getString(R.string.journal_editing)) {
                viewModel.updateSelectedTab(RequestsTab.JOURNAL_EDITING)
            }
        }
    }

    private fun initViewPager() {
        val adapter = GeneralFragmentViewPagerAdapter(this)
        // Pages are added in a fixed order, users before journal editing, and only for tabs in the
        // list, so with both present the users page is index 0.
        if (viewModel.tabs.contains(RequestsTab.USER)) adapter.addFragment(UsersListFragment())
        if (viewModel.tabs.contains(RequestsTab.JOURNAL_EDITING)) adapter.addFragment(JournalEditingFragment())
        binding.viewPager.adapter = adapter
        // With swiping off, the page changes only through the tab selector and the selectedTab
        // observer.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun titleForTab(tab: RequestsTab): String {
        return when(tab) {
            RequestsTab.USER -> resources.getString(R.string.users)
            RequestsTab.JOURNAL_EDITING -> resources.getString(R.string.journal_editing)
        }
    }

    private fun setTitle() {
        // With no active filter, no send type, or any other send type, the title keeps its
        // previous text.
        viewModel.getActiveFilter()?.sendType?.let {
            when(it) {
                RequestSendType.INCOMING -> {
                    binding.title.text = resources.getString(R.string.ingoing_requests)
                }
                RequestSendType.OUTGOING -> {
                    binding.title.text = resources.getString(R.string.outgoing_requests)
                }
                else -> {}
            }
        }
    }

}
