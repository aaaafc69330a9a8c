/*
 * Shows diagnostic work results for the class named in the navigation argument, driven by LiveData
 * from DiagnosticWorksViewModel. On view creation it asks the view model to load data for that
 * class id, and the observers take over from there. The academic year sets a default semester, and
 * the data-loaded event reveals a two-field semester and subject selector and wires it up. Once
 * both fields are chosen, the list of works is loaded into a horizontal tab row, and picking a tab
 * loads that work's results into a vertical list. The selected semester and subject live in
 * fragment fields shared by the selector callbacks and loadDiagnosticWorks, and a message view
 * replaces the content whenever a list arrives empty.
 */
package com.gartalia.nit.app.modules.nush.diagnostic_works.parent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate.NushMarkExplanationBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields
import com.gartalia.nit.databinding.FragmentDiagnosticWorksBinding
import java.time.Year
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiagnosticWorksFragment : Fragment(R.layout.fragment_diagnostic_works) {

    private val viewModel: DiagnosticWorksViewModel by viewModel()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    private val binding: FragmentDiagnosticWorksBinding by viewBinding(FragmentDiagnosticWorksBinding::bind)
    private val args: DiagnosticWorksFragmentArgs by navArgs()

    /**
     * Set only from the subject bottom sheet; loadDiagnosticWorks treats null and empty the same,
     * as unset.
     */
    private var selectedSubject: String? = null
    /**
     * Set either by the academic-year observer's default or by the semester bottom sheet,
     * whichever runs last.
     */
    private var selectedSemesterId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val classId = args.child.schoolInfo?.classId
        // With no class id, loadData is never called here.
        if (classId != null) viewModel.loadData(classId)

        initViews()
        setupListeners()
        setupObserver()
    }

    private fun initViews() {
        // The second field starts as a grey prompt because no subject has been chosen yet.
        binding.semesterAndDomainSelector.setSecondFieldText(resources.getString(R.string.select_subject_2), R.color.grey_7F89A7)
    }

    private fun setupListeners() {
        binding.markExplanationBtn.setOnClickListener {
            NushMarkExplanationBottomSheet().show(requireActivity().supportFragmentManager, "NushMarkExplanationBottomSheet")
        }
    }

    private fun setupObserver(){
        viewModel.diagnosticWorkResultsLiveData.observe(viewLifecycleOwner) { results ->
            if (results.isEmpty()) {
                // The third argument keeps the work tabs visible on empty results, so the user can
                // still switch to another work.
                this@DiagnosticWorksFragment.showMessageView(true, this@DiagnosticWorksFragment.resources.getString(R.string.no_data_available), true)
            } else {
                showMessageView(false)
                // A new adapter and layout manager are created on every emission, replacing the
                // old list.
                binding.diagnosticWorkResultsRecyclerView.adapter = DiagnosticWorksAdapter(results)
                binding.diagnosticWorkResultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
        }

        viewModel.diagnosticWorksLiveData.observe(viewLifecycleOwner) { works ->
            if (works.isEmpty()) {
                // shouldShowHorizontalSelector defaults to false, so the tab row is hidden too.
                // The adapter below is still built, with an empty name list.
                this@DiagnosticWorksFragment.showMessageView(true, this@DiagnosticWorksFragment.resources.getString(R.string.no_diagnostic_works))
                binding.diagnosticWorkResultsRecyclerView.visibility = View.GONE
            }
            binding.selectorRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Tabs carry only work names, so the callback looks the work up by name in the current
            // LiveData value and the first match wins. For example, with works named "A" (id 1)
            // and "A" (id 2), tapping either tab loads results for id 1.
            binding.selectorRecyclerView.adapter = CustomTabSelectorAdapter(ArrayList(works.map { it.name }), defaultSelection = true) { selectorItem ->
                viewModel.diagnosticWorksLiveData.value?.firstOrNull { it.name == selectorItem }?.let {
                    binding.resultTitle.text = it.name
                    viewModel.loadDiagnosticWorkResults(it.id)
                }
            }
        }

        viewModel.academicYearLiveData.observe(viewLifecycleOwner) {
            // The first semester is the default only when the academic year's yearStart equals the
            // current calendar year. Otherwise the second semester is chosen.
            selectedSemesterId = if (it.yearStart == Year.now().value) {
                binding.semesterAndDomainSelector.setFirstFieldText(this@DiagnosticWorksFragment.resources.getString(R.string.semester_1))
                it.firstSemester.id
            } else {
                binding.semesterAndDomainSelector.setFirstFieldText(this@DiagnosticWorksFragment.resources.getString(R.string.semester_2))
                it.secondSemester.id
            }
        }

        viewModel.dataWasLoadedLiveEvent.observe(viewLifecycleOwner){
            binding.semesterAndDomainSelector.visibility = View.VISIBLE
            binding.semesterAndDomainSelector.initEvents(object : ExpandedSelectorWithTwoFields.ExpandedSelectorWithTwoFieldsEvents {
                override fun onFirstFieldSelected() {
                    // The semester sheet opens only once an academic year is known. A missing
                    // semester id falls back to an empty string, which loadDiagnosticWorks then
                    // rejects.
                    if (viewModel.academicYearLiveData.value != null) {
                        val list = arrayListOf(
                            Pair(
                                viewModel.academicYearLiveData.value?.firstSemester?.id ?: "",
                                this@DiagnosticWorksFragment.resources.getString(R.string.semester_1)
                            ),
                            Pair(
                                viewModel.academicYearLiveData.value?.secondSemester?.id ?: "",
                                this@DiagnosticWorksFragment.resources.getString(R.string.semester_2)
                            )
                        )

                        GeneralSelectorBottomSheet(list, R.string.select_semester) { selectedSemester ->
                            binding.semesterAndDomainSelector.setFirstFieldText(selectedSemester.second)
                            selectedSemesterId = selectedSemester.first
                            this@DiagnosticWorksFragment.loadDiagnosticWorks()
                        }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
                    }
                }

                override fun onSecondFieldSelected() {
                    // Subjects are read only from the first element of the subjects list, so a
                    // null or empty list gives an empty sheet.
                    val subjects = if (viewModel.diagnosticWorkSubjectsLiveData.value != null && viewModel.diagnosticWorkSubjectsLiveData.value!!.isNotEmpty())
                                        viewModel.diagnosticWorkSubjectsLiveData.value!![0].subjects
                                        else ArrayList()

                    // Every pair has an empty id, so distinct() collapses duplicate subject names.
                    // The name itself is what gets stored and sent as the subject.
                    val list = ArrayList(subjects.map { Pair("", it.subject) }.distinct())

                    GeneralSelectorBottomSheet(list, R.string.select_subject){ selectedSubject ->
                        binding.semesterAndDomainSelector.setSecondFieldText(selectedSubject.second)
                        this@DiagnosticWorksFragment.selectedSubject = selectedSubject.second
                        this@DiagnosticWorksFragment.loadDiagnosticWorks()
                    }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
                }

                override fun onThirdFieldSelected() {
                }

                override fun onFourthFieldSelected() {
                }
            })
        }
    }

    fun loadDiagnosticWorks(){
        // Nothing is requested until both a semester and a subject are set. The class id falls
        // back to an empty string when the child has no school info.
        if (!selectedSemesterId.isNullOrEmpty() && !selectedSubject.isNullOrEmpty()) {
            showMessageView(false)
            viewModel.loadDiagnosticWorks(selectedSubject!!, args.child.schoolInfo?.classId ?: "", selectedSemesterId!!)
        }
    }

    /**
     * Switches between the content widgets and the message container. When the message is shown,
     * the tab row stays visible only if the caller asks for it.
     */
    private fun showMessageView(shouldShow: Boolean, text: String? = null, shouldShowHorizontalSelector: Boolean = false){
        if (shouldShow) {
            binding.selectorRecyclerView.visibility = if (shouldShowHorizontalSelector) View.VISIBLE else View.GONE
            binding.resultTitle.visibility = View.GONE
            binding.markExplanationBtn.visibility = View.GONE
            binding.questionMark.visibility = View.GONE
            binding.diagnosticWorkResultsRecyclerView.visibility = View.GONE

            binding.messageContainer.visibility = View.VISIBLE
            binding.messageText.text = text
        } else {
            binding.selectorRecyclerView.visibility = View.VISIBLE
            binding.resultTitle.visibility = View.VISIBLE
            binding.markExplanationBtn.visibility = View.VISIBLE
            binding.questionMark.visibility = View.VISIBLE
            binding.diagnosticWorkResultsRecyclerView.visibility = View.VISIBLE

            binding.messageContainer.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The subtitle is set again on every resume; a null or empty full name leaves the header
        // unchanged.
        args.child.fullName?.let {
            if (!it.isNullOrEmpty()){
                manualHeaderPresenter.setHeaderSubtitle(it)
            }
        }
    }
}
