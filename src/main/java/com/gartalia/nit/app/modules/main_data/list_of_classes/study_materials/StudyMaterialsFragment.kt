/*
 * Shows the study materials of the class passed in the navigation arguments, filtered by semester.
 * Creating the view asks the view model for academic years; when they arrive, the semester
 * dropdown is filled and materials are loaded for its selected semester, and picking another
 * semester reloads them. Each materials emission rebuilds the list and switches between it and the
 * empty view.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_materials

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown
import com.gartalia.nit.databinding.FragmentStudyMaterialsBinding
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StudyMaterialsFragment : Fragment(R.layout.fragment_study_materials) {

    private val viewModel: StudyMaterialsViewModel by viewModel()
    private val args: StudyMaterialsFragmentArgs by navArgs()
    private val manualHeaderPresenter by inject<ManualHeaderPresenter>()

    private val binding by viewBinding(FragmentStudyMaterialsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs whenever the view is created, so academic years are requested again each time the
        // view is rebuilt.
        viewModel.loadAcademicYear(args.selectedClass.id)
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header subtitle is set again each time this screen returns
        // to the foreground.
        initViews()
    }

    private fun initViews() {
        val subtitle = resources.getString(R.string.class_name_value, args.selectedClass.name)
        manualHeaderPresenter.setHeaderSubtitle(subtitle)
    }

    private fun setupListeners() {
        binding.semesterSelector.initEvents(object : SelectSemesterWithDropDown.SelectSemesterWithDropDownEvents {
            override fun selectedSemester(selectedSemester: AcademicYearsSemester?) {
                // A null semester or a semester without an id triggers no load.
                selectedSemester?.id?.let { viewModel.loadStudyMaterials(it, args.selectedClass.id) }
            }
        })
    }

    private fun setupObservers() {
        viewModel.academicYearLiveData.observe(viewLifecycleOwner) { data ->

            binding.semesterSelector.initSemesterSelector(data, requireActivity().supportFragmentManager)
            // The selector must be initialized first so that its selected semester is current;
            // when none is selected, an empty id is passed.
            viewModel.loadStudyMaterials(binding.semesterSelector.selectedSemester?.id ?: "", args.selectedClass.id)

        }

        viewModel.studyMaterialsLiveData.observe(viewLifecycleOwner) { data ->

            binding.studyMaterialsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built for each emission; tapping an item opens its details by the
            // item's id.
            binding.studyMaterialsRecyclerView.adapter =
                StudyMaterialAdapter(data) {
                    view?.findNavController()?.navigate(StudyMaterialsFragmentDirections.actionStudyMaterialsFragmentToStudyMaterialDetailsFragment(it.id))
                }

            // An empty list shows the no-data view and hides the list.
            manageEmptyState(data.none())

        }

    }

    private fun manageEmptyState(isEmpty: Boolean) {

        if (isEmpty) {
            binding.noDataView.visibility = View.VISIBLE
            binding.studyMaterialsRecyclerView.visibility = View.GONE
        } else {
            binding.noDataView.visibility = View.GONE
            binding.studyMaterialsRecyclerView.visibility = View.VISIBLE
        }

    }

}
