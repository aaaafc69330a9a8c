/*
 * Shows a child's observation marks once the user has picked a semester, a subject and, for
 * classes 1 to 4, a domain before the subject. The child comes from the navigation arguments, and
 * a class number is taken from the digits of its class name; that number decides how the
 * three-field selector is laid out. After the view model signals that selectable data has loaded,
 * the selector's callbacks open bottom sheets whose picks are kept in fragment fields. loadData
 * runs only when isSelectedDataValid accepts the current combination, and the marks observer
 * switches between a message panel and the results list.
 */
package com.gartalia.nit.app.modules.nush.student_observation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate.NushMarkExplanationBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields
import com.gartalia.nit.databinding.FragmentStudentObservationBinding
import java.time.Year
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StudentObservationFragment : Fragment(R.layout.fragment_student_observation) {
    private val viewModel: StudentObservationViewModel by viewModel()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val binding: FragmentStudentObservationBinding by viewBinding(
        FragmentStudentObservationBinding::bind
    )
    private val args: StudentObservationFragmentArgs by navArgs()

    private var selectedSemesterId: String? = null
    private var selectedDomain: Pair<String, String>? = null
    private var selectedSubject: String? = null
    private var childClass: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // initViews must run before this call because it sets childClass; a class name without
        // digits sends 0.
        viewModel.loadSelectableData(args.child.id, childClass ?: 0)
        setupListeners()
        setupObservers()
    }

    private fun initViews() {
        // Only the digits of the class name are kept, so "10B" gives 10 and "3-A" gives 3; a name
        // without digits gives null, which every later check treats as not primary.
        childClass = args.child.schoolInfo?.className?.filter { it.isDigit() }?.toIntOrNull()

        // Primary classes (1-4) select a domain first, then a subject in the third field
        if (childClass in 1..4) {
            // The subject field stays disabled until a domain is picked, and the domain callback
            // turns it on.
            binding.semesterAndDomainSelector.setEnableToThirdField(false)
            binding.semesterAndDomainSelector.setThirdFieldText(
                resources.getString(R.string.select_subject_2),
                R.color.grey_7F89A7
            )
        } else {
            // Here the second field holds the subject and selectedDomain is never set, which is
            // what isSelectedDataValid requires for these classes.
            binding.semesterAndDomainSelector.hideThirdField()
            binding.semesterAndDomainSelector.setSecondFieldLabel(
                resources.getString(R.string.subject)
            )
            binding.semesterAndDomainSelector.setSecondFieldText(
                resources.getString(R.string.select_subject_2)
            )
        }
    }

    private fun setupListeners() {
        binding.markExplanationBtn.setOnClickListener {
            NushMarkExplanationBottomSheet().show(
                requireActivity().supportFragmentManager,
                "NushMarkExplanationBottomSheet"
            )
        }

        binding.searchField.setOnTextChangedListener { text -> viewModel.searchCharacteristic(text) }
    }

    private fun setupObservers() {
        // The default semester is 1 when the academic year started in the current calendar year
        // and 2 otherwise; a year that started in the previous calendar year selects semester 2.
        // Only the id is stored here and loadData is not called.
        viewModel.academicYearLiveData.observe(viewLifecycleOwner) { academicYear ->
            if (academicYear.yearStart == Year.now().value) {
                binding.semesterAndDomainSelector.setFirstFieldText(
                    resources.getString(R.string.semester_1)
                )
                selectedSemesterId = academicYear.firstSemester.id
            } else {
                binding.semesterAndDomainSelector.setFirstFieldText(
                    resources.getString(R.string.semester_2)
                )
                selectedSemesterId = academicYear.secondSemester.id
            }
        }

        // There are three outcomes: no subject gives the selection prompt, an empty list gives "no
        // data" with the search field still shown so the query can be changed, and anything else
        // shows the list.
        viewModel.studentCharacteristicMarks.observe(viewLifecycleOwner) { characteristics ->
            if (selectedSubject == null) {
                showMessageView(
                    show = true,
                    message = resources.getString(R.string.for_displaying_student_observation_please_select_subject)
                )
            } else if (characteristics.isEmpty()) {
                showMessageView(
                    show = true,
                    showSearchField = true,
                    message = resources.getString(R.string.no_data_2)
                )
            } else {
                showMessageView(show = false, showSearchField = true)

                binding.observationResultsRecyclerView.layoutManager = LinearLayoutManager(
                    requireContext()
                )
                // Every emission builds a new layout manager and adapter, and item clicks do
                // nothing.
                binding.observationResultsRecyclerView.adapter = StudentObservationAdapter(
                    characteristics
                ) {}
            }
        }

        // Field callbacks are attached only here, so the selector cannot open any sheet before the
        // selectable data has loaded.
        viewModel.dataWasLoadedLiveEvent.observe(viewLifecycleOwner) {
            binding.semesterAndDomainSelector.visibility = View.VISIBLE

            showMessageView(
                show = true,
                message = resources.getString(R.string.for_displaying_student_observation_please_select_subject)
            )

            binding.semesterAndDomainSelector.initEvents(object :
                ExpandedSelectorWithTwoFields.ExpandedSelectorWithTwoFieldsEvents {
                override fun onFirstFieldSelected() {
                    if (viewModel.academicYearLiveData.value == null) {
                        return // if semesters data not loaded yet
                    }

                    // Items are (id, label) pairs; a missing semester id becomes an empty string
                    // rather than null.
                    val semesters = arrayListOf(
                        viewModel.academicYearLiveData.value?.firstSemester?.id.orEmpty()
                                to resources.getString(R.string.semester_1),
                        viewModel.academicYearLiveData.value?.secondSemester?.id.orEmpty()
                                to resources.getString(R.string.semester_2)
                    )
                    GeneralSelectorBottomSheet(
                        items = semesters,
                        titleText = R.string.select_semester
                    ) { item ->
                        binding.semesterAndDomainSelector.setFirstFieldText(item.second)
                        selectedSemesterId = item.first

                        // A semester change reloads marks only if a subject is already chosen;
                        // otherwise the new id is just stored for the next load.
                        if (isSelectedDataValid()) {
                            // The non-null assertions depend on isSelectedDataValid having just
                            // checked these same values.
                            viewModel.loadData(
                                scheduleId = selectedSemesterId!!,
                                classId = args.child.schoolInfo?.classId!!,
                                subject = selectedSubject!!,
                                userId = args.child.id,
                                domainId = selectedDomain?.first
                            )
                        }
                    }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
                }

                override fun onSecondFieldSelected() {
                    if (childClass in 1..4) {
                        val domains = viewModel.studentObservationDomainsLiveData.value
                        // If the domain list has not arrived yet, the sheet opens with no items.
                        GeneralSelectorBottomSheet(
                            items = domains ?: arrayListOf(),
                            titleText = R.string.select_domain
                        ) { item ->
                            binding.semesterAndDomainSelector.setSecondFieldText(item.second)
                            // The pair's first value is the domain id later sent as domainId and
                            // used to filter subjects; the second value is the label.
                            selectedDomain = item

                            // A new domain drops the earlier subject, so isSelectedDataValid fails
                            // until a subject from the new domain is picked.
                            selectedSubject = null

                            viewModel.clearStudentCharacteristicMarks()

                            binding.semesterAndDomainSelector.setThirdFieldText(
                                resources.getString(R.string.select_subject_2),
                                R.color.grey_7F89A7
                            )
                            binding.semesterAndDomainSelector.setEnableToThirdField(true)
                        }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
                    } else {
                        val subjects = viewModel.studentObservationSubjectsLiveData.value
                        showSelectSubjectBottomSheet(subjects ?: arrayListOf())
                    }
                }

                override fun onThirdFieldSelected() {
                    // A subject pair's first value is matched against the selected domain id, so
                    // the pairs must carry domain ids there; with no domain set, no non-null first
                    // value can match and the list is empty.
                    val subjects = viewModel.studentObservationSubjectsLiveData.value
                    showSelectSubjectBottomSheet(
                        ArrayList(subjects?.filter { it.first == selectedDomain?.first } ?: emptyList())
                    )
                }

                override fun onFourthFieldSelected() {}
            })
        }
    }

    /**
     * Semester, class id and subject are always required. A domain is required for classes 1 to 4
     * and must be absent otherwise, so class 7 with a domain set returns false, and a null class
     * counts as non-primary.
     */
    fun isSelectedDataValid(): Boolean {
        return (selectedSemesterId != null &&
                args.child.schoolInfo?.classId != null &&
                selectedSubject != null &&
                if (childClass in 1..4) {
                    selectedDomain != null
                } else {
                    selectedDomain == null
                })
    }

    /**
     * The show flag swaps the results header, button and list for the message panel; the search
     * field's visibility is set separately.
     */
    private fun showMessageView(
        show: Boolean,
        showSearchField: Boolean = false,
        message: String? = null
    ) {
        if (showSearchField) {
            binding.searchField.visibility = View.VISIBLE
        } else {
            binding.searchField.visibility = View.GONE
        }

        if (show) {
            binding.resultTitle.visibility = View.GONE
            binding.markExplanationBtn.visibility = View.GONE
            binding.questionMark.visibility = View.GONE
            binding.observationResultsRecyclerView.visibility = View.GONE
            binding.messageContainer.visibility = View.VISIBLE

            binding.messageText.text = message
        } else {
            binding.resultTitle.visibility = View.VISIBLE
            binding.markExplanationBtn.visibility = View.VISIBLE
            binding.questionMark.visibility = View.VISIBLE
            binding.observationResultsRecyclerView.visibility = View.VISIBLE
            binding.messageContainer.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // The subtitle is reapplied on each resume; a null or empty name leaves the header
        // subtitle unchanged.
        val fullName = args.child.fullName
        if (!fullName.isNullOrEmpty()) {
            manualHeaderPresenter.setHeaderSubtitle(fullName)
        }
    }

    private fun showSelectSubjectBottomSheet(subjects: ArrayList<Pair<String, String>>) {
        GeneralSelectorBottomSheet(
            items = subjects,
            titleText = R.string.select_subject
        ) { item ->
            if (childClass in 1..4) {
                binding.semesterAndDomainSelector.setThirdFieldText(item.second)
            } else {
                binding.semesterAndDomainSelector.setSecondFieldText(item.second)
            }

            // item.second is both shown in the field and stored; this is the value later sent as
            // subject.
            selectedSubject = item.second

            // This check is shared with the semester path, so a load happens on whichever pick
            // completes the combination.
            if (isSelectedDataValid()) {
                viewModel.loadData(
                    scheduleId = selectedSemesterId!!,
                    classId = args.child.schoolInfo?.classId!!,
                    subject = selectedSubject!!,
                    userId = args.child.id,
                    domainId = selectedDomain?.first
                )
            }
        }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
    }
}
