/*
 * Lets the user pick a school from a list loaded by the view model for the city and region passed
 * in navigation arguments. Search text goes to the view model, and each list it emits rebuilds the
 * adapter. Tapping a row only updates the selected name. The header's right action turns that name
 * back into a school object, stores it in the previous back stack entry's saved state, and pops
 * this screen.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_school

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.send_teacher_request.SelectItemAdapter
import com.gartalia.nit.databinding.FragmentSelectSchoolBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectSchoolFragment : Fragment(R.layout.fragment_select_school) {

    private val binding by viewBinding(FragmentSelectSchoolBinding::bind)

    private val viewModel: SelectSchoolViewModel by viewModel()
    private val headerPresenter: HeaderPresenter by inject()
    private val args: SelectSchoolFragmentArgs by navArgs()
    /**
     * Holds only the school name, so confirming must look the object up again by name.
     */
    private lateinit var selectedSchool: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setupObservers, whose adapter reads it; reading it earlier throws
        // UninitializedPropertyAccessException.
        selectedSchool = args.selectedSchool.name
        viewModel.getSchools(args.selectedCity, args.selectedRegion)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        headerPresenter.registerRightActionCallback {
            val school = viewModel.findSchoolByName(selectedSchool)
            // A null lookup keeps the screen open and shows a toast instead of returning a result.
            if (school != null) {
                // Hand the chosen school back to the previous screen before leaving
                view?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                    SELECTED_SCHOOL_LIVE_DATA_KEY, school
                )
                // Popping only after the value is set lets the previous screen find it when it
                // resumes.
                view?.findNavController()?.popBackStack()
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.please_select_the_school,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.searchInput.setOnTextChangedListener { text ->
            viewModel.searchSchools(text)
        }
    }

    private fun setupObservers() {
        viewModel.schoolsListLiveData.observe(viewLifecycleOwner) { schools ->
            binding.schoolRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.schoolRecyclerView.adapter = SelectItemAdapter(
                ArrayList(schools.map { item -> item.name }),
                selectedSchool
            ) { result ->
                selectedSchool = result
            }
        }
    }

    companion object {
        /**
         * Key for the school object in the previous entry's saved state handle.
         */
        const val SELECTED_SCHOOL_LIVE_DATA_KEY = "SELECTED_SCHOOL_LIVE_DATA_KEY"
    }
}
