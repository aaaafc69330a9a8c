/*
 * Lets the user pick one region from a searchable list and hands the pick back to the previous
 * navigation destination. When the view is created, the current selection is seeded from the
 * navigation arguments and the view model is asked to load regions. Then the header action, the
 * search input and the list observer are wired up. Each emitted list rebuilds the adapter around
 * the current selection, and adapter clicks overwrite it. The header's right action writes the
 * selection into the previous back stack entry's saved state and pops this screen.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_region

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.send_teacher_request.SelectItemAdapter
import com.gartalia.nit.databinding.FragmentSelectRegionBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectRegionFragment : Fragment(R.layout.fragment_select_region) {
    companion object {
        /**
         * The previous screen must read its saved state under this same key to receive the chosen
         * region.
         */
        const val SELECTED_REGION_LIVE_DATA_KEY = "SELECTED_REGION_LIVE_DATA_KEY"
    }

    private val binding: FragmentSelectRegionBinding by viewBinding(FragmentSelectRegionBinding::bind)
    private val selectRegionViewModel: SelectRegionViewModel by viewModel()
    private val headerPresenter: HeaderPresenter by inject()
    private val args: SelectRegionFragmentArgs by navArgs()

    lateinit var selectedRegion: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setupObservers, because every adapter built there reads
        // selectedRegion and the lateinit property would throw if it were still unset.
        selectedRegion = args.selectedRegion
        selectRegionViewModel.getRegions()
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        headerPresenter.registerRightActionCallback {
            val navController = view?.findNavController()

            // Hand the chosen region back to the previous screen before leaving
            navController?.previousBackStackEntry?.savedStateHandle
                ?.set(
                    SELECTED_REGION_LIVE_DATA_KEY,
                    selectedRegion
                )

            // The pop runs after the value is stored, so the previous entry already holds it when
            // that entry becomes current again.
            navController?.popBackStack()
        }

        binding.searchInput.setOnTextChangedListener {
            // The view model filters on each text change, and its result arrives through
            // regionsListLiveData below.
            selectRegionViewModel.searchRegions(text = it)
        }
    }

    private fun setupObservers() {
        selectRegionViewModel.regionsListLiveData.observe(viewLifecycleOwner) { items ->
            binding.regionsRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Each emission gets a fresh adapter that receives the latest selectedRegion, so a
                // pick made before a search stays marked in the filtered list.
                adapter = SelectItemAdapter(items, selectedRegion) {
                    selectedRegion = it
                }
            }
        }
    }
}
