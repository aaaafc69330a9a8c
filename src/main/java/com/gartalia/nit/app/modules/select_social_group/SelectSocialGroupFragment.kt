/*
 * Shows the fixed list Constants.LIST_OF_SOCIAL_GROUPS in a checkable RecyclerView, with items
 * pre-checked from the names passed in the fragment arguments. When the shared header's right
 * action fires, the adapter's current selection is written into the previous back stack entry's
 * SavedStateHandle and this screen is popped. The caller reads the result from there.
 */
package com.gartalia.nit.app.modules.select_social_group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.send_teacher_request.SelectItemsAdapter
import com.gartalia.nit.databinding.FragmentSelectSocialGroupBinding
import org.koin.android.ext.android.inject

class SelectSocialGroupFragment : Fragment(R.layout.fragment_select_social_group) {

    private val binding by viewBinding(FragmentSelectSocialGroupBinding::bind)
    private val headerPresenter: HeaderPresenter by inject()
    private lateinit var adapter: SelectItemsAdapter

    companion object {
        /**
         * Argument key for the pre-checked names, read as a String ArrayList.
         */
        const val selectedSocialGroupItems = "selectedSocialGroupItems"
        /**
         * SavedStateHandle key in the previous back stack entry where the caller expects the
         * selection to appear.
         */
        const val selectedSocialGroupsLiveDataKey = "selectedSocialGroupsLiveDataKey"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // Must run after initRecyclerView, because the callback reads the lateinit adapter.
        setupListeners()
    }

    private fun initRecyclerView() {
        // A missing argument bundle or key yields an empty list, so nothing starts checked.
        val selectedItems = arguments?.getStringArrayList(selectedSocialGroupItems) ?: arrayListOf()
        adapter =
            SelectItemsAdapter(Constants.LIST_OF_SOCIAL_GROUPS, selectedItems)
        binding.socialGroupRecyclerView.layoutManager =
            LinearLayoutManager(
                requireContext()
            )
        binding.socialGroupRecyclerView.adapter = adapter
    }

    private fun setupListeners() {
        // Hand the selection back to the previous screen and close this one
        headerPresenter.registerRightActionCallback {
            // If the view is already gone, view is null and the callback does nothing.
            view?.findNavController()?.run {
                // With no previous entry, nothing is stored, but the screen is still popped.
                previousBackStackEntry?.savedStateHandle?.set(
                    selectedSocialGroupsLiveDataKey,
                    adapter.selectedItems
                )
                popBackStack()
            }
        }
    }

}
