/*
 * Runs the class journal screen: the user picks a class, subject, optional group and semester,
 * then switches between a paged table of marks and a scrolling study plan list. Each pick pushes a
 * JournalScreenState into the shared ClassJournalViewModel, and the screenState observer maps it
 * to one display method that sets which views are visible. Separate observers rebuild the
 * dropdowns, the table adapter and the study plan adapter from the view model's data. The
 * selected* fields hold the current choice; validateInput or checkIfMainDataIsNotNull must pass
 * before their values are force-unwrapped for loads and navigation. Taps on cells, columns and
 * study plan entries go to handler objects built with this fragment, and a thematic column result
 * comes back through the back stack SavedStateHandle to reload the current page.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.groups.GroupsAdapter
import com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.journal.JournalTableAdapter
import com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.study_plan.StudyPlanAdapter
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.StudyPlanEntityArgs
import com.gartalia.nit.app.ui.bottom_sheets.journal.CalculateAverageMarkBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.journal.CalculateAverageMarkBottomSheetView
import com.gartalia.nit.app.ui.bottom_sheets.journal.CreateEditDeleteMarkRequestBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.journal.CreateJournalColumnBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.journal.EditDeleteJournalColumnBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.journal.EditStudyPlanEntityBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.journal.MarkInfoBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.study_materials.TeacherListViewBottomSheet
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentClassJournalBinding
import com.gartalia.nit.domain.model.school.JournalClassModel
import com.gartalia.nit.domain.model.school.JournalClassModel.ClassSubjectModel
import com.gartalia.nit.domain.model.school.JournalClassModel.ClassSubjectModel.ClassGroupModel
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.JournalPageModel.JournalDay
import com.gartalia.nit.domain.model.school.JournalPageModel.JournalMark
import com.gartalia.nit.domain.model.school.JournalPageModel.JournalStudent
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.model.school.StudyPlanModel
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import timber.log.Timber

/**
 * The layout id passed to Fragment is inflated by the base class, so the binding below binds to
 * that view instead of inflating its own.
 */
class ClassJournalFragment : Fragment(R.layout.fragment_class_journal) {

    /**
     * The delegate binds lazily to the view inflated from the constructor's layout; read it only
     * while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentClassJournalBinding::bind)
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val timeService: TimeService by inject()

    /**
     * Scoped to the main_data_nav graph, so other destinations in that graph get the same instance
     * and its state outlives this fragment's view while the graph is on the back stack.
     */
    internal val viewModel: ClassJournalViewModel by koinNavGraphViewModel(R.id.main_data_nav)

    /**
     * Supplies the optional preselected class (classData) and the readOnly flag, which is checked
     * wherever editing controls or texts are chosen.
     */
    internal val args: ClassJournalFragmentArgs by navArgs()

    /**
     * Replaced on every currentStudyPlanData emission; studyPlansChunkData appends to whichever
     * instance is current at that moment.
     */
    internal var studyPlanAdapter: StudyPlanAdapter? = null

    /**
     * Kept so the previous listener can be removed before the next one is added; without it each
     * study plan emission would leave one more listener on the list.
     */
    private var studyPlanListScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Set from args in onCreate or by a class pick; a non-null value makes setupClassesSelector
     * preselect that class.
     */
    internal var selectedClassId: String? = null
    /**
     * Semester number. It is overwritten each time the view model's selectedSemester emits, and
     * read when the table adapter and the mark info sheet are built.
     */
    internal var selectedSemester = 1
    internal var selectedClassName: String? = null
    internal var selectedSubject: ClassSubjectModel? = null
    internal var selectedSemesterId: String? = null
    /**
     * Position of the last tapped column header. The thematic column screen gets it (0 when null),
     * and checkIfMarkTransferIsAvailable and checkIfMainDataIsNotNull read it.
     */
    internal var selectedColumnPosition: Int? = null
    /**
     * True until the first page with data has scrolled to the date the view model picks; after
     * that the select-class and no-journal states also clear the class text.
     */
    private var firstInit = true
    /**
     * Column to scroll to after the next page render, then reset. 0 means nothing is pending, so a
     * request for column 0 does nothing.
     */
    private var scrollToColumn: Int = 0

    private var showEmptyStateOnStudyPlan = false

    /**
     * Null when the subject has no groups or none has been tapped yet; loads then go without a
     * group and journalId comes from the subject.
     */
    internal var selectedGroup: ClassGroupModel? = null

    private var scrollState = 0
    private var isTransitioning = false

    private var journalExpanded = false

    private var semestersMenu: PopupMenu? = null
    /**
     * Kept so the selectedSemester observer can clear the dropdown's filter after writing the
     * label text.
     */
    private var semesterArrayAdapter: ArrayAdapter<String>? = null

    /**
     * Rebuilt for every page; notifyLocalDataChange refreshes only its cell adapter, without a
     * rebuild.
     */
    private var journalAdapter: JournalTableAdapter? = null

    /**
     * Id of a thematic column returned through the back stack. An empty string means none; it is
     * used once, after the reloaded page renders, to request that column's average marks.
     */
    private var justCreatedThematicColumnId = ""


    /**
     * Runs once per fragment instance, before any view exists. The pushed state waits in the view
     * model's LiveData until the observers attach in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate, args: ${args.classData}")
        // With a class in args, its id and name are preset so the classes observer can preselect
        // it, and the screen opens at subject choice; otherwise it opens at class choice.
        if (args.classData != null) {
            selectedClassId = args.classData?.id
            selectedClassName = args.classData?.name
            viewModel.loadData(true)
            viewModel.pushState(JournalScreenState.SELECT_SUBJECT)
        } else {
            viewModel.loadData(false)
            viewModel.pushState(JournalScreenState.SELECT_CLASS)
        }
    }

    /**
     * Observers are registered against viewLifecycleOwner, so they are dropped with the view and
     * registered again on a recreated view, and then get the latest values again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
        setupScreenStateObserver()
        setupBackStackObservers()
    }

    /**
     * Each state maps to one display method that sets visibility for the whole screen.
     * INITIAL_DATA_LOADED and DISPLAY_JOURNAL share the journal layout, and any other state leaves
     * the views as they are.
     */
    private fun setupScreenStateObserver() {
        viewModel.screenState.observe(viewLifecycleOwner) {
            Timber.d("journal state reseived: $it")
            when (it.state) {
                JournalScreenState.INITIAL_DATA_LOADED -> {
                    displayJournalState(it)
                }
                JournalScreenState.SELECT_CLASS -> {
                    displaySelectClassScreenState(it)
                }
                JournalScreenState.SELECT_SUBJECT -> {
                    displaySelectSubjectScreenState(it)
                }
                JournalScreenState.SELECT_GROUP -> {
                    displaySelectGroupState(it)
                }
                JournalScreenState.DISPLAY_JOURNAL -> {
                    displayJournalState(it)
                }
                JournalScreenState.DISPLAY_STUDY_PLAN -> {
                    displayStudyPlanState(it)
                }
                JournalScreenState.NO_JOURNAL -> {
                    displayNoJournalScreenState(it)
                }
                else -> {}
            }
        }
    }

    /**
     * Coming back from another screen, the group list is rebuilt from the groups of the chosen
     * subject in the current classesData.
     */
    override fun onResume() {
        super.onResume()


        // updateState = false keeps SELECT_GROUP from being pushed, since displaySelectGroupState
        // would null selectedGroup and hide the journal. If the class or subject is not found, the
        // empty list takes the no-groups branch, which still reloads and pushes SELECT_GROUP.
        if (selectedGroup != null) {
            Timber.d("Groups, onResume, set VISIBLE")
            binding.groupSelectTxt.visibility = View.VISIBLE
            binding.griupsList.visibility = View.VISIBLE
            val clas = viewModel.classesData.value?.firstOrNull {
                it.id == selectedClassId
            }

            val groups = clas?.subjects?.firstOrNull {
                it.subject == selectedSubject?.subject
            }?.groups ?: arrayListOf()
            setupGroupsSelector(groups, updateState = false)
        }

        // Only in read-only mode is the header title replaced, and it is set again on every
        // resume.
        if (args.readOnly) {
            val headerText = resources.getString(R.string.educational_achievements_record)
            manualHeaderPresenter.setHeaderTitle(headerText)
        }
    }

    /**
     * The chips push the matching state and also restyle themselves straight away. The study plan
     * chip passes true as the second pushState argument.
     */
    private fun setupListeners() {
        binding.displayMarksTxt.setOnClickListener {
            viewModel.pushState(JournalScreenState.DISPLAY_JOURNAL)
            displayJournalOptionSelected()
        }
        binding.displayStudyPlanTxt.setOnClickListener {
            viewModel.pushState(JournalScreenState.DISPLAY_STUDY_PLAN, true)
            displayStudyPlanOptionSelected()
        }
    }

    private fun setupObservers() {
        viewModel.showErrorDialogLiveEvent.observe(viewLifecycleOwner) {
            DialogHelper.showInfoPopup(requireContext(), R.string.some_error_occurred, it)
        }

        viewModel.showSuccessfulTransferDialogLiveEvent.observe(viewLifecycleOwner) { shouldShowDialog ->
            if (shouldShowDialog) {
                DialogHelper.showInfoPopup(requireContext(), R.string.transferring, resources.getString(R.string.data_is_successfully_transferred))
            }
        }

        // Reloads the page that was last shown (its number comes from currentPageData) and records
        // the column to scroll to once it renders; nothing happens until class, name, subject and
        // semester are all set.
        viewModel.reloadDataLiveEvent.observe(viewLifecycleOwner) { focusOnColumn ->
            if (validateInput()) {
                scrollToColumn = focusOnColumn
                viewModel.loadPageOfJournalData(
                    selectedClassId!!,
                    selectedSubject!!,
                    selectedGroup,
                    viewModel.currentPageData.value!!.page
                )
            }

        }

        viewModel.calculateAverageMarkFailedLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                DialogHelper.showInfoPopup(requireContext(), R.string.some_error_occurred, resources.getString(R.string.some_error_occurred))
            }
        }

        // Scrolls the existing table to the column the view model names, without a reload.
        viewModel.updateColumnLiveEvent.observe(viewLifecycleOwner) { columnIndex ->
            binding.journal.scrollToColumnPosition(columnIndex)
        }

        // Picks the label by semester number: 1 gets semester_1 and any other value gets
        // semester_2.
        viewModel.selectedSemester.observe(viewLifecycleOwner) {
            Timber.d("Selected semester: ${selectedSemesterId}")
            if (it.semester == 1)
                binding.semesterSelector.setText(R.string.semester_1)
            else
                binding.semesterSelector.setText(R.string.semester_2)

            // Setting text on the dropdown filters its adapter by that text; filtering by null
            // clears it so both options stay listed.
            semesterArrayAdapter?.filter?.filter(null)
            selectedSemester = it.semester
            selectedSemesterId = it.id
        }

        viewModel.classesData.observe(viewLifecycleOwner) {
            setupClassesSelector(it)
        }

        viewModel.semestersData.observe(viewLifecycleOwner) {
            setupSemestersSelector(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {

            Toast.makeText(
                requireContext(),
                R.string.some_error_occurred,
                Toast.LENGTH_LONG
            ).show()
        }

        // Only the cell adapter is notified, so changes to row or column headers need a fresh page
        // emission.
        viewModel.notifyLocalDataChange.observe(viewLifecycleOwner) {
            journalAdapter?.cellRecyclerViewAdapter?.notifyDataSetChanged()
        }


        // The table part runs only once both class and subject are chosen; the teacher name and
        // paging arrows below are updated for every page.
        viewModel.currentPageData.observe(viewLifecycleOwner) { pageData ->
            if (selectedClassId != null && selectedSubject != null) {

                Timber.d("currentPageData, hasData")
                // One mark list per student, in the same order as pageData.students, so row i of
                // the table pairs student i with marks[i].
                val marks = ArrayList(pageData.students.map { it.marks })
                binding.journal.setShowVerticalSeparators(false)
                binding.journal.setShowHorizontalSeparators(false)
                binding.icNextTimespan.visibility = View.VISIBLE
                binding.icPreviousTimespan.visibility = View.VISIBLE

                // The counter appears only with more than one teacher and opens the list of this
                // page's teachers.
                if (pageData.teachers.size > 1) {
                    binding.teacherCounter.visibility = View.VISIBLE
                    binding.teacherCounter.text = "${pageData.teachers.size}"
                    binding.teacherCounter.setOnClickListener {
                        openTeachersInfoBottomSheet(pageData)
                    }
                } else {
                    binding.teacherCounter.visibility = View.GONE
                }

                if (pageData.startingDate != null && pageData.endingDate != null) {
                    // Both ends are reformatted from the yyyy-MM-dd'T'HH:mm:ss'Z' pattern to
                    // day.month, and the label is left unchanged if either end is null.
                    binding.timeSpanValue.text = "${timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM", pageData.startingDate!!)} - ${timeService.reformatTimeString(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM", pageData.endingDate!!)}"
                }

                // A new adapter per page takes the current selectedSemester and fresh click
                // handlers, so a semester change shows on the next page load.
                journalAdapter = JournalTableAdapter(timeService, selectedSemester, onJournalCellClick(), onJournalCellLongClick())
                binding.journal.setAdapter(journalAdapter!!)

                journalAdapter!!.setAllItems(pageData.journalDates, pageData.students, marks)

                // Scroll order: the first page ever scrolls to the column the view model picks, a
                // pending scroll then overrides it, and only after that is a new thematic column's
                // average requested.
                if( firstInit ) {
                    binding.journal.scrollToColumnPosition(viewModel.findClosesDatePosition())
                    firstInit = false
                }

                if (scrollToColumn != 0) {
                    binding.journal.scrollToColumnPosition(scrollToColumn)
                    scrollToColumn = 0
                }

                if (justCreatedThematicColumnId.isNotEmpty()){
                    viewModel.calculateAverageMarkForJustCreatedThematicColumn(justCreatedThematicColumnId)
                    justCreatedThematicColumnId = ""
                }
            }


            binding.teacherNameTxt.text = pageData.teacher
            // Next is shown while page differs from totalPages: with totalPages 3, page 2 loads
            // page 3 and page 3 hides the arrow. The listener captures this page's number but
            // reads the selected fields when it is tapped.
            if (pageData.page != pageData.totalPages) {
                binding.icNextTimespan.isEnabled = true
                binding.icNextTimespan.visibility = View.VISIBLE
                binding.icNextTimespan.setOnClickListener {
                    viewModel.loadPageOfJournalData(
                        selectedClassId!!,
                        selectedSubject!!,
                        selectedGroup,
                        pageData.page + 1
                    )
                }
            } else {
                binding.icNextTimespan.isEnabled = false
                binding.icNextTimespan.visibility = View.INVISIBLE
                binding.icNextTimespan.setOnClickListener(null)
            }

            // Page 0 is the first page, so the previous arrow is hidden there; from page 1 it
            // loads page 0.
            if (pageData.page != 0) {
                binding.icPreviousTimespan.visibility = View.VISIBLE
                binding.icPreviousTimespan.isEnabled = true
                binding.icPreviousTimespan.setOnClickListener {
                    viewModel.loadPageOfJournalData(
                        selectedClassId!!,
                        selectedSubject!!,
                        selectedGroup,
                        pageData.page - 1
                    )
                }
            } else {
                binding.icPreviousTimespan.isEnabled = false
                binding.icPreviousTimespan.visibility = View.INVISIBLE
                binding.icPreviousTimespan.setOnClickListener(null)
            }

        }

        // A new vertical list and adapter are built for each study plan emission. Editing and
        // deleting need both the model's permission and the absence of read-only mode.
        viewModel.currentStudyPlanData.observe(viewLifecycleOwner) {
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            studyPlanAdapter = StudyPlanAdapter(
                it.studyPlanEntries,
                studyPlanEditAction(it),
                studyPlanHomeworkAction(),
                studyPlanLinkAction(),
                it.uncheckedHomeworkCount > Constants.MAX_UNCHECKED_HOMEWORKS_COUNT,
                timeService,
                it.canEditEntries && !args.readOnly,
                it.canDeleteEntries && !args.readOnly
            )
            binding.studyPlanList.adapter = studyPlanAdapter
            binding.studyPlanList.layoutManager = layoutManager

            manageAddRecordsButton(it)

            val scrollListener = studyPlanScrollListener(layoutManager)
            // The old listener is removed before the new one is added, so exactly one listener
            // requests chunks.
            studyPlanListScrollListener?.let { binding.studyPlanList.removeOnScrollListener(it) }
            binding.studyPlanList.addOnScrollListener(scrollListener)
            studyPlanListScrollListener = scrollListener
        }
        // Partial updates only refresh the add button and the empty text, and leave the adapter in
        // place.
        viewModel.studyPlanUpdate.observe(viewLifecycleOwner) { dataUpdate ->
            manageAddRecordsButton(dataUpdate)
        }

        // New chunks are appended to the current adapter; if none has been built yet, the chunk is
        // ignored.
        viewModel.studyPlansChunkData.observe(viewLifecycleOwner) {
            studyPlanAdapter?.notifyNewDataAppended(it)
        }
    }

    /**
     * The button is shown only when the model allows new records and the screen is not read-only.
     * It is active only when the model gives a first free plan date; otherwise tapping it shows a
     * toast.
     */
    private fun manageAddRecordsButton(dataUpdate: StudyPlanModel) {
        if (dataUpdate.canCreateRecords && !args.readOnly) {
            binding.addRecordBtn.visibility = View.VISIBLE

            if (dataUpdate.firstFreePlanDate != null) {
                binding.addRecordBtn.activate()
                binding.addRecordBtn.setOnClickListener {
                    // The new entry's lesson index is the loaded study plan count plus one, for
                    // example 6 after 5 entries. journalId comes from the group when one is
                    // chosen, otherwise from the subject.
                    view?.findNavController()?.navigate(
                        ClassJournalFragmentDirections.actionClassJournalFragmentToCreateStudyPlanEntityFragment(
                            StudyPlanEntityArgs(
                                selectedSubject!!.subject,
                                dataUpdate.firstFreePlanDate!!,
                                viewModel.getStudyPlansCount() + 1,
                                selectedClassName!!,
                                selectedGroup?.id,
                                selectedGroup?.name,
                                selectedSemesterId!!,
                                selectedClassId!!,
                                if (selectedGroup != null) selectedGroup!!.journalId else selectedSubject!!.journalId
                            )
                        )
                    )
                }
            } else {
                binding.addRecordBtn.setOnClickListener {
                    Toast.makeText(
                        requireContext(),
                        R.string.impossible_to_create_hm_without_date,
                        Toast.LENGTH_LONG
                    ).show()
                }
                binding.addRecordBtn.makeInActive()
            }
        } else {
            binding.addRecordBtn.visibility = View.GONE
        }

        Timber.d("Study plan data update, total records: ${dataUpdate.totalRecords}")
        // The empty-state text depends only on totalRecords and is set whatever branch the button
        // took.
        if (dataUpdate.totalRecords == 0) {
            binding.stateText.setText(R.string.no_study_plan_data)
            binding.screenStateIndication.visibility = View.VISIBLE
        } else {
            binding.screenStateIndication.visibility = View.GONE
        }
    }

    private fun openTeachersInfoBottomSheet(pageData: JournalPageModel) {
        TeacherListViewBottomSheet(pageData.teachers).show(
            requireActivity().supportFragmentManager,
            "TeacherListViewBottomSheet"
        )
    }

    /**
     * Called when a mark cell is tapped. Day id, student id and day date are force-unwrapped, so a
     * missing one or a missing selection throws inside the try, and the catch shows a toast
     * instead of navigating.
     */
    internal fun openMarkEditFragment(markTriple: Triple<JournalStudent?, JournalDay?, JournalMark?>) {
        try {
            val markData = MarkData(
                selectedSemesterId!!,
                selectedClassName!!,
                selectedClassId!!,
                selectedSubject!!.subject,
                markTriple.second?.id!!,
                markTriple.first?.id!!,
                markTriple.second?.date!!,
                customMark = markTriple.third?.customMark,
                isVerbalAssessment = markTriple.third?.isVerbalAssesment,
                leveledAssessmentType = markTriple.third?.leveledAssessmentType,
                groupId = selectedGroup?.id,
                mark = markTriple.third?.mark?.toInt(),
                absence = markTriple.third?.absenceType,
                description = markTriple.third?.description,
                id = markTriple.third?.id,
                dayType = markTriple.second?.type,
                studentName = markTriple.first?.fullName
            )

            // If the view model allows direct editing for this day's date, the add mark screen
            // opens. Otherwise an existing mark or description opens the request sheet, and an
            // empty cell opens the edit mark screen with isDeletion false.
            if (viewModel.checkIfDirectMarkEditingAllowed(markTriple.second?.date)) {
                view?.findNavController()?.navigate(
                    ClassJournalFragmentDirections.actionClassJournalFragmentToAddMarkFragment(
                        markData,
                        markTriple.first?.allowedGrading,
                        markTriple.second
                    )
                )
            } else {
                if(markTriple.third?.getMark() != null || markTriple.third?.description != null){
                    openEditMarkRequestBottomSheet(
                        markTriple.second,
                        markData,
                        markTriple.first?.allowedGrading
                    )
                } else {
                    view?.findNavController()?.navigate(
                        ClassJournalFragmentDirections.actionClassJournalFragmentToEditMarkFragment(
                            markData.apply {
                                this.isDeletion = false
                            },
                            markTriple.first?.allowedGrading,
                            markTriple.second
                        )
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                R.string.some_error_occurred,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The sheet takes four navigation callbacks, a delete action and the mark data. The first two
     * navigate with isDelete false, the third with true, and the fourth opens the add mark screen
     * with an extra true argument.
     */
    private fun openEditMarkRequestBottomSheet(
        journalDay: JournalDay?,
        markData: MarkData,
        allowedGrading: JournalStudent.StudentGrading?
    ) {

        CreateEditDeleteMarkRequestBottomSheet(
            {
                navigateToEditMarkRequestFragment(
                    allowedGrading,
                    markData,
                    journalDay,
                    false
                )
            },
            {
                navigateToEditMarkRequestFragment(
                    allowedGrading,
                    markData,
                    journalDay,
                    false
                )
            },
            {
                navigateToEditMarkRequestFragment(
                    allowedGrading,
                    markData,
                    journalDay,
                    true
                )
            },
            {
                view?.findNavController()?.navigate(
                    ClassJournalFragmentDirections.actionClassJournalFragmentToAddMarkFragment(
                        markData,
                        allowedGrading,
                        journalDay,
                        true
                    )
                )
            },
            deleteMarkRequestAction(markData),
            markData
        ).show(childFragmentManager, "CreateEditDeleteMarkRequestBottomSheet")
    }

    /**
     * apply changes markData itself, which every callback of the request sheet shares, so each
     * call sets isDeletion explicitly and no earlier value is carried over.
     */
    private fun navigateToEditMarkRequestFragment(
        allowedGrading: JournalStudent.StudentGrading?,
        markData: MarkData,
        journalDay: JournalDay?,
        isDelete: Boolean
    ) {
        view?.findNavController()?.navigate(
            ClassJournalFragmentDirections.actionClassJournalFragmentToEditMarkFragment(
                markData.apply {
                    this.isDeletion = isDelete
                },
                allowedGrading,
                journalDay
            )
        )
    }

    /**
     * Offers the column types for the tapped day. The thematic option builds its request from the
     * selected fields, with an empty string for each one missing and position 0 when no column
     * position is stored.
     */
    internal fun openCreateColumnBottomDialog(journalDay: JournalDay) {
        CreateJournalColumnBottomSheet(
            journalDay,
            createColumnAction(journalDay),
            {
                view?.findNavController()?.navigate(
                    ClassJournalFragmentDirections.actionClassJournalFragmentToCreateThematicColumnFragment(
                        CreateThematicJournalColumnRequest(
                            name = resources.getString(R.string.thematic_day_name_short),
                            fullName = resources.getString(R.string.thematic_day_name),
                            classId = selectedClassId ?: "",
                            subject = selectedSubject?.subject ?: "",
                            columnId = journalDay.id,
                            scheduleId = selectedSemesterId ?: "",
                            groupId = selectedGroup?.id ?: "",
                            columnType = JournalDayType.THEMATIC,
                            index = journalDay.index,
                            date = journalDay.date,
                            averageColumnId = null,
                        ),
                        selectedColumnPosition ?: 0
                    )
                )
            }


        ).show(childFragmentManager, "column_type_selector")
    }

    /**
     * The delete callback removes the mark at once when the view model allows direct editing for
     * its date. Otherwise it opens the edit mark screen with the same mark and isDeletion true.
     */
    internal fun openMarkInfoBottomSheet(
        journalStudent: JournalStudent,
        journalMark: JournalMark,
        journalDay: JournalDay,
        showDelete: Boolean = false
    ) {
        MarkInfoBottomSheet(
            journalStudent.fullName,
            selectedSemester,
            showDelete,
            journalMark,
            journalDay,
            {
                if (viewModel.checkIfDirectMarkEditingAllowed(journalMark.date)) {
                    viewModel.deleteMark(journalMark.id, journalDay.id, journalStudent.id)
                } else {
                    view?.findNavController()?.navigate(
                        ClassJournalFragmentDirections.actionClassJournalFragmentToEditMarkFragment(
                            MarkData(
                                selectedSemesterId!!,
                                selectedClassName!!,
                                selectedClassId!!,
                                selectedSubject!!.subject,
                                journalDay.id,
                                journalStudent.id,
                                journalDay.date,
                                journalMark.id,
                                journalMark.customMark,
                                journalMark.isVerbalAssesment,
                                journalMark.leveledAssessmentType,
                                selectedGroup?.id,
                                journalMark.mark?.toInt(),
                                journalMark.absenceType,
                                journalMark.description,
                                journalDay.type,
                                journalStudent.fullName
                            ).apply { this.isDeletion = true },
                            journalStudent.allowedGrading,
                            journalDay
                        )
                    )
                }
            }).show(requireActivity().supportFragmentManager, "MarkInfoBottomSheet")
    }

    /**
     * The local val named view hides Fragment.view in this method. THEMATIC_AVERAGE_MARK and
     * AVERAGE_MARK_YEAR map directly. AVERAGE_MARKS maps by the view model's semester, 1 or 2, and
     * every other case, including AVERAGE_MARKS with no semester loaded, gets the thematic view.
     */
    internal fun openCalculateAverageMarkBottomSheet(journalDay: JournalDay) {

        val view = when {
            journalDay.type == JournalDayType.THEMATIC_AVERAGE_MARK ->
                CalculateAverageMarkBottomSheetView.THEMATIC_AVERAGE_MARK_VIEW
            journalDay.type == JournalDayType.AVERAGE_MARK_YEAR ->
                CalculateAverageMarkBottomSheetView.YEAR_MARK_VIEW
            (journalDay.type == JournalDayType.AVERAGE_MARKS && viewModel.selectedSemester.value?.semester == 1) ->
                CalculateAverageMarkBottomSheetView.FIRST_SEMESTER_MARK_VIEW
            (journalDay.type == JournalDayType.AVERAGE_MARKS && viewModel.selectedSemester.value?.semester == 2) ->
                CalculateAverageMarkBottomSheetView.SECOND_SEMESTER_MARK_VIEW
            else -> CalculateAverageMarkBottomSheetView.THEMATIC_AVERAGE_MARK_VIEW
        }
        CalculateAverageMarkBottomSheet(
            view,
            viewModel.checkIfMarkTransferIsAvailable(selectedColumnPosition),
            calculateAverageMarkAction(view, journalDay),
            transferMarksAction(journalDay)
        ).show(requireActivity().supportFragmentManager, "CalculateAverageMarkBottomSheet")
    }

    /**
     * Delete passes the column's averageColumnId with its id. Whether delete shows, and whether it
     * shows as inactive, is decided by the view model for this day.
     */
    internal fun openEditDeleteColumnBottomDialog(journalDay: JournalDay) {
        EditDeleteJournalColumnBottomSheet(
            journalDay.fullName,
            editColumnAction(journalDay),
            { viewModel.deleteJournalDay(journalDay.id, journalDay.averageColumnId) },
            viewModel.checkIfShowDeleteColumnFor(journalDay),
            viewModel.checkIfShowColumnDeleteInactiveFor(journalDay)
        ).show(childFragmentManager, "edit_delete_type_selector")
    }

    /**
     * The entry's day is reformatted from yyyy-MM-dd'T'HH:mm:ss'Z' to day.month.year for the
     * sheet. Edit navigates with the given lesson index, and delete first asks for confirmation in
     * a dialog.
     */
    internal fun openEditStudyPlanEntityBottomDialog(
        entry: StudyPlanModel.StudyPlanEntry,
        canEdit: Boolean,
        canDelete: Boolean,
        lessonIndex: Int,
        position: Int
    ) {
        val dateStr = timeService.reformatTimeString(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd.MM.yyyy",
            entry.day
        )
        EditStudyPlanEntityBottomSheet(
            entry.lessonContent,
            dateStr,
            canEdit,
            canDelete,
            {
                view?.findNavController()?.navigate(
                    ClassJournalFragmentDirections.actionClassJournalFragmentToEditStudyPlanEntityFragment(
                        entry,
                        StudyPlanEntityArgs(
                            selectedSubject!!.subject,
                            entry.day,
                            lessonIndex,
                            selectedClassName!!,
                            selectedGroup?.id,
                            selectedGroup?.name,
                            selectedSemesterId!!,
                            selectedClassId!!,
                            if (selectedGroup != null) selectedGroup!!.journalId else selectedSubject!!.journalId
                        )
                    )
                )
            },
            {
                GeneralDeleteDialog(
                    title = resources.getString(R.string.are_you_sure_you_want_to_delete_this_record),
                    deleteAction = studyPlanEntryDeleteAction(entry)
                ).show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
            }
        ).show(childFragmentManager, "edit_delete_study_plan_selector")
    }

    /**
     * Nothing is built until selectedSemesterId has been set by the selectedSemester observer. A
     * pick pushes SELECT_CLASS, which clears subject and group, then loads data for semester
     * option 0 or for the other option.
     */
    private fun setupSemestersSelector(semestersInfoModel: SemestersInfoModel) {
        if (selectedSemesterId != null) {
            semesterArrayAdapter = ArrayAdapter(
                requireContext(),
                R.layout.dropdown_item,
                arrayOf(
                    resources.getString(R.string.semester_1),
                    resources.getString(R.string.semester_2)
                )
            )
            binding.semesterSelector.setAdapter(semesterArrayAdapter)
            binding.semesterSelector.setOnItemClickListener { _, _, selectedOption, _ ->
                viewModel.pushState(JournalScreenState.SELECT_CLASS)
                selectedSemester = selectedOption
                when (selectedOption) {
                    0 -> {
                        selectedSemesterId = semestersInfoModel.firstSemester.id
                        viewModel.loadDataForSemester(semestersInfoModel.firstSemester)
                    }

                    else -> {
                        selectedSemesterId = semestersInfoModel.secondSemester.id
                        viewModel.loadDataForSemester(semestersInfoModel.secondSemester)
                    }
                }
            }
        }
    }

    /**
     * A new adapter is built on every classesData emission, in list order, so a click position
     * indexes the same list. A preselected id that is not in the list leaves the selectors empty
     * and does not clear the id.
     */
    private fun setupClassesSelector(it: ArrayList<JournalClassModel>) {
        Timber.d("setupClassesSelector classes: ${it.map { it.name }}, selectedId: $selectedClassId")
        val classNamesAdapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_item, it.map { it.name })

        binding.classSelector.setAdapter(classNamesAdapter)

        classNamesAdapter.notifyDataSetChanged()

        if (selectedClassId != null) {

            Timber.d("Has pre-selectedClass")
            Timber.d("selection confirmed")
            val clas = viewModel.classesData.value?.firstOrNull {
                it.id == selectedClassId
            }

            if (clas != null) {
                Timber.d("coresponding class found")
                binding.classSelector.setText(clas.name)
                classNamesAdapter.filter.filter(null)
                setupSubjectsSelector(clas.subjects)
            }
        }

        binding.classSelector.setOnItemClickListener { options, _, selectedOption, _ ->
            Timber.d("adapter options count: ${options.adapter.count}")

            // Group and selection are reset before SELECT_SUBJECT is pushed, because showing that
            // state nulls selectedSubject; the subject pick that follows then sets it again.
            selectedGroup = null
            selectedClassId = it[selectedOption].id
            selectedClassName = it[selectedOption].name
            viewModel.pushState(JournalScreenState.SELECT_SUBJECT)
            binding.groupSelectTxt.visibility = View.INVISIBLE
            binding.griupsList.visibility = View.INVISIBLE

            setupSubjectsSelector(it[selectedOption].subjects)
        }

        // Moves focus from the dropdowns to the root view.
        binding.root.requestFocus()

        // With no class chosen, both texts are cleared and the subject list is emptied.
        if (selectedClassId == null) {
            binding.classSelector.setText(null)
            binding.subjectSelector.setText(null)
            setupSubjectsSelector(arrayListOf())
        }
    }

    /**
     * A new adapter for each class. Subjects with isFds set are listed with a fixed prefix before
     * the name, and a pick stores the subject and then sets up its groups.
     */
    private fun setupSubjectsSelector(subjects: ArrayList<ClassSubjectModel>) {

        Timber.d("setupSubjectsSelector")

        val subjectNamesAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.dropdown_item,
                subjects.map { if (it.isFds) "ШПД " + it.subject else it.subject })
        binding.subjectSelector.setAdapter(subjectNamesAdapter)

        binding.subjectSelector.setOnItemClickListener { _, _, selectedOption, _ ->
            selectedSubject = subjects[selectedOption]
            setupGroupsSelector(subjects[selectedOption].groups)
        }
    }

    /**
     * With no groups, the journal loads at once if the selection is valid, the group row is hidden
     * and SELECT_GROUP is pushed with showGroups false, whatever updateState says.
     */
    private fun setupGroupsSelector(
        groups: ArrayList<ClassGroupModel>,
        updateState: Boolean = true
    ) {
        if (groups.isEmpty()) {
            selectedGroup = null

            if( validateInput() )
                viewModel.loadInitialData(selectedClassId!!, selectedSubject!!, selectedGroup)

            binding.groupSelectTxt.visibility = View.INVISIBLE
            binding.griupsList.visibility = View.INVISIBLE
            viewModel.pushState(JournalScreenState.SELECT_GROUP, showGroups = false)
        } else {

            // With groups, loading waits for a group tap. The adapter is given the current group's
            // id so it can be shown as chosen after a rebuild.
            if (updateState)
                viewModel.pushState(JournalScreenState.SELECT_GROUP, showGroups = true)

            val groupsList = binding.griupsList
            binding.groupSelectTxt.visibility = View.VISIBLE
            binding.griupsList.visibility = View.VISIBLE
            val layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            groupsList.layoutManager = layoutManager
            groupsList.adapter = GroupsAdapter(groups, selectedGroup?.id) { group ->
                selectedGroup = group

                if( validateInput() )
                    viewModel.loadInitialData(selectedClassId!!, selectedSubject!!, selectedGroup)
            }
        }
    }

    /**
     * Chips are styled by swapping background drawables and text colours;
     * displayStudyPlanOptionSelected does the reverse.
     */
    private fun displayJournalOptionSelected() {
        binding.displayMarksTxt.setBackgroundResource(R.drawable.chip_selected_bg)
        binding.displayStudyPlanTxt.setBackgroundResource(R.drawable.chip_not_selected_bg)
        binding.displayMarksTxt.setTextColor(resources.getColor(R.color.white))
        binding.displayStudyPlanTxt.setTextColor(
            resources.getColor(R.color.blue_3947D8)
        )
    }

    private fun displayStudyPlanOptionSelected() {
        binding.displayMarksTxt.setBackgroundResource(R.drawable.chip_not_selected_bg)
        binding.displayStudyPlanTxt.setBackgroundResource(R.drawable.chip_selected_bg)
        binding.displayMarksTxt.setTextColor(
            resources.getColor(R.color.blue_3947D8)
        )
        binding.displayStudyPlanTxt.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Hides every selector and result view and shows only the state text. The class text is
     * cleared only after the first page has rendered.
     */
    private fun displayNoJournalScreenState(it: JournalScreenStateDetails) {
        if (!firstInit) {
            binding.classSelector.setText(null)
        }
        binding.classSelector.visibility = View.GONE
        binding.classInputLayout.visibility = View.GONE
        binding.subjectSelector.setText(null)
        binding.subjectInputLayout.visibility = View.GONE
        binding.displayMarksTxt.visibility = View.INVISIBLE
        binding.displayStudyPlanTxt.visibility = View.INVISIBLE
        binding.teacherNameTxt.visibility = View.INVISIBLE
        binding.teacherCounter.visibility = View.INVISIBLE
        binding.teacherTxt.visibility = View.INVISIBLE
        binding.icNextTimespan.visibility = View.INVISIBLE
        binding.icPreviousTimespan.visibility = View.INVISIBLE
        binding.timeSpanValue.visibility = View.INVISIBLE
        binding.journalContainer.visibility = View.INVISIBLE
        binding.studyPlanContainer.visibility = View.INVISIBLE
        binding.screenStateIndication.visibility = View.VISIBLE
        if (args.readOnly) {
            binding.stateText.setText(R.string.no_study_achivements_expl)
        } else {
            binding.stateText.setText(R.string.no_journal_expl)
        }
    }

    /**
     * Shows only the class dropdown and clears both subject and group, so a load needs a fresh
     * subject pick.
     */
    private fun displaySelectClassScreenState(it: JournalScreenStateDetails) {
        if (!firstInit) {
            binding.classSelector.setText(null)
        }
        binding.classSelector.visibility = View.VISIBLE
        binding.classInputLayout.visibility = View.VISIBLE
        binding.subjectSelector.setText(null)
        binding.subjectInputLayout.visibility = View.INVISIBLE
        binding.displayMarksTxt.visibility = View.INVISIBLE
        binding.displayStudyPlanTxt.visibility = View.INVISIBLE
        binding.teacherNameTxt.visibility = View.INVISIBLE
        binding.teacherCounter.visibility = View.INVISIBLE
        binding.teacherTxt.visibility = View.INVISIBLE
        binding.icNextTimespan.visibility = View.INVISIBLE
        binding.icPreviousTimespan.visibility = View.INVISIBLE
        binding.timeSpanValue.visibility = View.INVISIBLE
        binding.journalContainer.visibility = View.INVISIBLE
        binding.studyPlanContainer.visibility = View.INVISIBLE
        binding.screenStateIndication.visibility = View.VISIBLE
        if (args.readOnly) {
            binding.stateText.setText(R.string.choose_data_for_displaying_study_achievements)
        } else {
            binding.stateText.setText(R.string.choose_data_for_displaying_journal)
        }
        selectedGroup = null
        selectedSubject = null
    }

    /**
     * Keeps class and subject dropdowns visible and clears subject and group; showing this state
     * after a subject pick would undo it.
     */
    private fun displaySelectSubjectScreenState(it: JournalScreenStateDetails) {
        binding.classSelector.visibility = View.VISIBLE
        binding.subjectSelector.setText(null)
        binding.subjectInputLayout.visibility = View.VISIBLE
        binding.classInputLayout.visibility = View.VISIBLE
        binding.displayMarksTxt.visibility = View.INVISIBLE
        binding.displayStudyPlanTxt.visibility = View.INVISIBLE
        binding.teacherNameTxt.visibility = View.INVISIBLE
        binding.teacherCounter.visibility = View.INVISIBLE
        binding.teacherTxt.visibility = View.INVISIBLE
        binding.icNextTimespan.visibility = View.INVISIBLE
        binding.icPreviousTimespan.visibility = View.INVISIBLE
        binding.timeSpanValue.visibility = View.INVISIBLE
        binding.journalContainer.visibility = View.INVISIBLE
        binding.studyPlanContainer.visibility = View.INVISIBLE
        binding.screenStateIndication.visibility = View.VISIBLE
        if (args.readOnly) {
            binding.stateText.setText(R.string.choose_data_for_displaying_study_achievements)
        } else {
            binding.stateText.setText(R.string.choose_data_for_displaying_journal)
        }
        selectedGroup = null
        selectedSubject = null
    }

    /**
     * Clears only the group, which is why onResume rebuilds the groups without pushing this state.
     */
    private fun displaySelectGroupState(it: JournalScreenStateDetails) {
        binding.classSelector.visibility = View.VISIBLE
        binding.subjectInputLayout.visibility = View.VISIBLE
        binding.displayMarksTxt.visibility = View.INVISIBLE
        binding.teacherNameTxt.visibility = View.INVISIBLE
        binding.teacherCounter.visibility = View.INVISIBLE
        binding.teacherTxt.visibility = View.INVISIBLE
        binding.icNextTimespan.visibility = View.INVISIBLE
        binding.icPreviousTimespan.visibility = View.INVISIBLE
        binding.displayStudyPlanTxt.visibility = View.INVISIBLE
        binding.journalContainer.visibility = View.INVISIBLE
        binding.studyPlanContainer.visibility = View.INVISIBLE
        binding.screenStateIndication.visibility = View.VISIBLE
        binding.timeSpanValue.visibility = View.INVISIBLE
        if (args.readOnly) {
            binding.stateText.setText(R.string.choose_data_for_displaying_study_achievements)
        } else {
            binding.stateText.setText(R.string.choose_data_for_displaying_journal)
        }
        selectedGroup = null
    }

    /**
     * With data, the table and teacher info show and the counter follows the view model's teacher
     * flag. Without data, the table hides, the state text tells why, and the teacher and paging
     * views are removed from layout.
     */
    private fun displayJournalState(it: JournalScreenStateDetails) {
        binding.classSelector.visibility = View.VISIBLE
        binding.subjectInputLayout.visibility = View.VISIBLE
        binding.displayMarksTxt.visibility = View.VISIBLE
        binding.displayStudyPlanTxt.visibility = View.VISIBLE
        binding.teacherNameTxt.visibility = View.VISIBLE
        binding.teacherTxt.visibility = View.VISIBLE
        binding.icNextTimespan.visibility = View.VISIBLE
        binding.icPreviousTimespan.visibility = View.VISIBLE
        binding.timeSpanValue.visibility = View.VISIBLE
        displayJournalOptionSelected()
        if (it.journalHasData) {
            binding.screenStateIndication.visibility = View.GONE
            binding.journalContainer.visibility = View.VISIBLE
            if (viewModel.isCurrentPageDataContainsMultipleTeachers) {
                binding.teacherCounter.visibility = View.VISIBLE
            } else {
                binding.teacherCounter.visibility = View.GONE
            }
        } else {
            binding.screenStateIndication.visibility = View.VISIBLE
            binding.journalContainer.visibility = View.INVISIBLE
            if (args.readOnly) {
                binding.stateText.setText(R.string.achivements_list_has_no_data)
            } else {
                binding.stateText.setText(R.string.journal_has_no_data)
            }
            binding.teacherNameTxt.visibility = View.GONE
            binding.teacherCounter.visibility = View.GONE
            binding.teacherTxt.visibility = View.GONE
            binding.icNextTimespan.visibility = View.GONE
            binding.icPreviousTimespan.visibility = View.GONE
            binding.timeSpanValue.visibility = View.GONE
        }
        binding.studyPlanContainer.visibility = View.GONE
    }

    /**
     * The study plan container stays visible even with no data, with the empty text shown beside
     * it; the journal table is removed from layout.
     */
    private fun displayStudyPlanState(it: JournalScreenStateDetails) {
        binding.classSelector.visibility = View.VISIBLE
        binding.subjectInputLayout.visibility = View.VISIBLE
        binding.displayMarksTxt.visibility = View.VISIBLE
        binding.displayStudyPlanTxt.visibility = View.VISIBLE
        binding.teacherNameTxt.visibility = View.GONE
        binding.teacherCounter.visibility = View.GONE
        binding.teacherTxt.visibility = View.GONE
        binding.icNextTimespan.visibility = View.INVISIBLE
        binding.icPreviousTimespan.visibility = View.INVISIBLE
        binding.timeSpanValue.visibility = View.INVISIBLE
        displayStudyPlanOptionSelected()
        if (it.studyPlanHasData) {
            binding.screenStateIndication.visibility = View.GONE
            binding.studyPlanContainer.visibility = View.VISIBLE
        } else {
            binding.screenStateIndication.visibility = View.VISIBLE
            binding.studyPlanContainer.visibility = View.VISIBLE
            binding.stateText.setText(R.string.class_journal_is_not_filed_in_yet)
        }
        binding.journalContainer.visibility = View.GONE
    }

    /**
     * The thematic column screen leaves a Pair of column position and new column id under this
     * key. It reloads the current page only when the selection and a loaded page exist. The key is
     * then removed so a recreated view does not handle the same result again.
     */
    private fun setupBackStackObservers() {
        val navBackStackEntry = findNavController().currentBackStackEntry

        // Get the SavedStateHandle from the NavBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle

        // Get the LiveData from the SavedStateHandle
        savedStateHandle?.getLiveData<Pair<Int,String>>(
            "THEMATIC_COLUMN_WAS_ADDED_LIVE_DATA_KEY"
        )?.observe(viewLifecycleOwner) { scrollPosition ->
            // Handle the result received from the destination fragment
            if( selectedClassId != null &&
                selectedSemesterId != null &&
                selectedSubject != null &&
                selectedClassName != null &&
                viewModel.currentPageData.value?.page != null ){
                scrollToColumn = scrollPosition.first
                justCreatedThematicColumnId = scrollPosition.second
                viewModel.loadPageOfJournalData(
                    selectedClassId!!,
                    selectedSubject!!,
                    selectedGroup,
                    viewModel.currentPageData.value!!.page
                )
            }

            savedStateHandle.remove<Pair<Int,String>>(
                "THEMATIC_COLUMN_WAS_ADDED_LIVE_DATA_KEY"
            )
        }
    }

    /**
     * Unlike validateInput, this needs a tapped column position but not the class name; neither
     * check looks at the group.
     */
    internal fun checkIfMainDataIsNotNull(): Boolean {
        return (selectedColumnPosition != null &&
                selectedClassId != null &&
                selectedSubject != null &&
                selectedSemesterId != null)
    }

    /**
     * Guards every force-unwrap of class id, class name, subject and semester id made before a
     * load or navigation.
     */
    internal fun validateInput(): Boolean {
        return (selectedClassId != null && selectedClassName != null && selectedSubject != null && selectedSemesterId != null)
    }

    /**
     * Opens the mark editor, the request sheet or the mark info, by the user's rights on the cell.
     */
    private fun onJournalCellClick(): (Triple<JournalStudent?, JournalDay?, JournalMark?>) -> Unit =
        JournalCellClickHandler(this)

    /**
     * A column header tap. The position is stored before the sheet opens; create, transfer and
     * thematic actions later read it. The day type picks the create, edit/delete or average sheet.
     */
    private fun onJournalCellLongClick(): (JournalDay?, Int) -> Unit = JournalColumnClickHandler(this)

    /**
     * The permission flags come from the study plan model that built this adapter, not from a
     * later update.
     */
    private fun studyPlanEditAction(data: StudyPlanModel): (StudyPlanModel.StudyPlanEntry, Int, Int) -> Unit =
        { entry, lessonIndex, position ->
            openEditStudyPlanEntityBottomDialog(
                entry,
                data.canEditEntries && !args.readOnly,
                data.canDeleteEntries && !args.readOnly,
                lessonIndex,
                position
            )
        }

    // A tap on an entry opens the check of its homework
    private fun studyPlanHomeworkAction(): (StudyPlanModel.StudyPlanEntry, Int, Int) -> Unit =
        StudyPlanEntryHomeworkHandler(this)

    /**
     * Handles a tap on a homework link inside a study plan entry.
     */
    private fun studyPlanLinkAction(): (HomeworkTaskModel.HomeWorkLink) -> Unit = HomeworkLinkHandler(this)

    // Requests the next chunk of study plan entries once the end of the list is reached
    private fun studyPlanScrollListener(layoutManager: LinearLayoutManager) =
        JournalScrollListener(layoutManager, this)

    // Deletes the comment of a mark, or the whole record when it holds only a comment
    private fun deleteMarkRequestAction(markData: MarkData): () -> Unit = DeleteMarkAction(markData, this)

    // Opens the create column screen with the custom type that fits the tapped column
    private fun createColumnAction(journalDay: JournalDay): () -> Unit =
        CreateColumnBottomDialogAction(journalDay, this)

    // Semester marks open the calculator; other average columns are calculated in place
    private fun calculateAverageMarkAction(
        view: CalculateAverageMarkBottomSheetView,
        journalDay: JournalDay
    ): () -> Unit = CalculateAverageMarkSheetAction(view, this, journalDay)

    // Transfers the marks, or files change requests when the edit window has passed
    private fun transferMarksAction(journalDay: JournalDay): () -> Unit =
        ShowAverageMarkDialogAction(journalDay, this)

    /**
     * Handles the edit choice of the column sheet for this day.
     */
    private fun editColumnAction(journalDay: JournalDay): () -> Unit =
        EditDeleteColumnBottomDialogAction(journalDay, this)

    /**
     * Runs only after the confirmation dialog in openEditStudyPlanEntityBottomDialog is accepted.
     */
    private fun studyPlanEntryDeleteAction(entry: StudyPlanModel.StudyPlanEntry): () -> Unit =
        DeleteStudyPlanEntryAction(this, entry)

    /**
     * Drops the menu reference so it does not outlive the attachment to the activity.
     */
    override fun onDetach() {
        super.onDetach()

        semestersMenu = null
    }

    companion object {

        /**
         * The instance carries no arguments bundle, while onCreate reads args through navArgs, so
         * arguments must be set before it is added.
         */
        fun newInstance() = ClassJournalFragment()

    }
}
