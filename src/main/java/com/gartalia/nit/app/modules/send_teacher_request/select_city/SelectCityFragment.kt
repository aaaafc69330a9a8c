/*
 * Lets the user pick a city within a region given by the navigation arguments, and returns the
 * pick to the previous screen. The current choice starts from the arguments and changes when an
 * adapter item is tapped. It is written back only when the header's right action fires. Both the
 * search text and the region load go through the view model, and each list its LiveData emits
 * rebuilds the adapter.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_city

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
import com.gartalia.nit.databinding.FragmentSelectCityBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCityFragment : Fragment(R.layout.fragment_select_city) {
    private val binding: FragmentSelectCityBinding by viewBinding(FragmentSelectCityBinding::bind)
    private val viewModel: SelectCityViewModel by viewModel()
    private val headerPresenter: HeaderPresenter by inject()
    private val args: SelectCityFragmentArgs by navArgs()
    /**
     * Starts as the argument value and outlives adapter rebuilds, so the list built after a search
     * still marks the last tapped city.
     */
    private lateinit var selectedCity: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedCity = args.selectedCity

        viewModel.getCities(args.selectedRegion)

        setupListeners()

        setupObservers()
    }

    private fun setupListeners() {
        headerPresenter.registerRightActionCallback {
            view?.findNavController()?.run {
                // The caller reads the choice from its own saved state under the companion key; if
                // there is no previous entry the write is skipped, but the pop still runs.
                previousBackStackEntry?.savedStateHandle?.set(
                    SELECTED_CITY_LIVE_DATA_KEY,
                    selectedCity,
                )
                popBackStack()
            }
        }

        binding.searchInput.setOnTextChangedListener { text ->
            viewModel.searchCities(text)
        }
    }

    private fun setupObservers() {
        viewModel.getCitiesListLiveData().observe(viewLifecycleOwner) { citiesList ->
            binding.cityRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.cityRecyclerView.adapter = SelectItemAdapter(citiesList, selectedCity) {
                selectedCity = it
            }
        }
    }

    companion object {
        const val SELECTED_CITY_LIVE_DATA_KEY = "SELECTED_CITY_LIVE_DATA_KEY"
    }
}
