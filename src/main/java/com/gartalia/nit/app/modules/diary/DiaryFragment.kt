/*
 * Shows one week of a pupil's diary. User input from the day selector and the semester dropdown is
 * passed to DiaryViewModel, and the results come back through LiveData observers that update the
 * views. Those observers are registered in onViewCreated and tied to viewLifecycleOwner. The
 * Monday of the displayed week is kept in mondayOfSelectedWeek, so that week can be reloaded when
 * another screen sets a flag in this entry's saved state. The header's right button needs both
 * showLessonsScheduleButton and a loaded class id, so it is re-applied from several places.
 */
package com.gartalia.nit.app.modules.diary

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.other.OtherFragmentDirections
import com.gartalia.nit.app.ui.DiaryDaySelector
import com.gartalia.nit.app.ui.bottom_sheets.DiaryMarkBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.instruction_records.CheckInstructionRecordBottomSheet
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentDiaryBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.framework.network.dto.response.HolidayType
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import com.gartalia.nit.framework.time.TimeService
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds no diary data of its own beyond mondayOfSelectedWeek; everything else is read from the
 * view model or the navigation arguments.
 */
class DiaryFragment : Fragment(R.layout.fragment_diary) {

    private val viewModel: DiaryViewModel by viewModel()
    private val binding: FragmentDiaryBinding by viewBinding(FragmentDiaryBinding::bind)
    private val timeService: TimeService by inject()
    private val permissionsController: PermissionsController by inject()
    /**
     * Navigation arguments for this destination; only the optional userFullName is read here.
     */
    private val args: DiaryFragmentArgs by navArgs()
    private val userInfoRepository: UserInfoRepository by inject()
    /**
     * Sets the header's subtitle and right button; this fragment only ever sets them and never
     * clears them.
     */
    private val manualHeaderPresenter : ManualHeaderPresenter by inject()

    /**
     * Null until the first non-empty diary arrives, then text in the "EEE MMM dd yyyy" pattern;
     * while it is null, the saved-state reload request is ignored.
     */
    private var mondayOfSelectedWeek : String? = null

    /**
     * The subtitle and right button are re-applied on every resume, so returning from another
     * destination restores this screen's header.
     */
    override fun onResume() {
        super.onResume()
        args.userFullName?.let {
            manualHeaderPresenter.setHeaderSubtitle(it)
        }

        setRightAppBarButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the listeners, so any value the selectors trigger
        // already has a subscriber.
        setupObservers()
        setupListeners()
    }

    /**
     * Turns selector events into view model calls; the fragment never changes the diary state
     * itself.
     */
    private fun setupListeners(){
        binding.diaryDaySelector.initEvents(
            object : DiaryDaySelector.DiaryDaySelectorEvents{
                // Both arrows reload a whole week, keyed by that week's Monday as given by the
                // selector.
                override fun moveToPreviousWeek(previousMondayDate: String) {
                    viewModel.loadDiaryByDate(previousMondayDate)
                }

                override fun moveToNextWeek(nexMondayDate: String) {
                    viewModel.loadDiaryByDate(nexMondayDate)
                }

                // Only picks a day from the week already loaded; lessons come back through
                // lessonsLiveData.
                override fun daySelected(dayNumber: Int, dayOfWeek: Int) {
                    viewModel.displayLessons(dayNumber, dayOfWeek)
                }
            }
        )

        binding.semesterSelector.initEvents(
            object : SelectSemesterWithDropDown.SelectSemesterWithDropDownEvents{
                // A null semester is passed on unchanged, so the view model must accept it.
                override fun selectedSemester(selectedSemester: AcademicYearsSemester?) {
                    viewModel.updateSelectedSemester(selectedSemester)
                }
            }
        )
    }

    /**
     * SimpleDateFormat.parse throws ParseException when the input does not match originalFormat.
     * Both formatters use the device's default time zone, and the quoted 'Z' is matched as literal
     * text, so the calendar day is carried over unchanged.
     */
    private fun getFormattedDate(originalFormat: SimpleDateFormat, targetFormat: SimpleDateFormat, inputDate : String): String{
        val date = originalFormat.parse(inputDate) // parse input
        return targetFormat.format(date) // format output
    }

    fun setupObservers() {
        viewModel.academicYear.observe(viewLifecycleOwner) {
            view!!
                .findViewById<SelectSemesterWithDropDown>(R.id.semester_selector)
                ?.visibility = View.VISIBLE
            // The semester selector is first shown and then filled; it needs the activity's
            // fragment manager for its dropdown.
            binding.semesterSelector.initSemesterSelector(
                academicYear = it, fragmentManager = requireActivity().supportFragmentManager
            )
            // Sends the selector's default choice back to the view model, so a semester is in
            // effect without the user touching the dropdown.
            viewModel.updateSelectedSemester(binding.semesterSelector.selectedSemester)
        }

        // The schedule button can only be built once a class id exists, so each change of the id
        // retries it.
        viewModel.classIdLiveData.observe(viewLifecycleOwner){
            setRightAppBarButton()
        }

        viewModel.showInstructionsPopup.observe(viewLifecycleOwner){ instructionRecord ->
            if (instructionRecord.wasBriefingCompleted && !instructionRecord.wasListened) {
                CheckInstructionRecordBottomSheet(
                    info = instructionRecord,
                    timeService = timeService,
                    onLoadFile = {
                        if (it != null) {
                            // A null file from the bottom sheet is dropped rather than sent to the
                            // view model.
                            viewModel.loadFile(it)
                        }
                    },
                    onConfirm = {
                        viewModel.confirmInstructionRecord(instructionRecord)
                    }
                ).show(
                    childFragmentManager,
                    CheckInstructionRecordBottomSheet::class.simpleName
                )
            }
        }

        // The view model downloads the file and the fragment only opens it with an outside app.
        viewModel.downloadFile.observe(viewLifecycleOwner) { downloadedFile ->
            FileHelper.openFile(requireContext(), downloadedFile)
        }

        // Another destination sets this key on this entry's saved state to ask for a refresh when
        // the user navigates back.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
                navBackStackHandle ->
            navBackStackHandle.getLiveData<Boolean>("SHOULD_UPDATE_DIARY_LIVE_DATA_KEY")
                ?.observe(viewLifecycleOwner){ shouldUpdateDiary->
                    if (shouldUpdateDiary) {
                        // Reloads the same week and keeps the preselected day, or uses 0 if none
                        // has been emitted.
                        mondayOfSelectedWeek?.let {date ->
                            viewModel.loadDiaryByDate(
                                date,
                                viewModel.setPreselectedDateLiveEvent.value ?: 0
                            )
                        }
                    }
                    // The key is removed after every delivery, true or false, so the request is
                    // handled once and not replayed when the view is recreated.
                    navBackStackHandle.remove<Boolean>("SHOULD_UPDATE_DIARY_LIVE_DATA_KEY")
                }
        }

        viewModel.kitBannerInfoLiveData.observe(viewLifecycleOwner){
            it.olympiadForPopup?.let{olympiad ->
                if (it.role == KitRole.CHILD) {
                    binding.kitBanner.visibility = View.VISIBLE
                    binding.kitBanner.initBanner(
                        olympiad,
                        it.role,
                        true,
                        this::class.simpleName.orEmpty(),
                        userInfoRepository.getUserModel().id,
                    ) {
                        // The lambda's it is the banner's own callback value, not the banner info,
                        // and is passed to the global redirect action.
                        view?.findNavController()?.navigate(
                            OtherFragmentDirections.actionGlobalRedirectToKitFragment(it)
                        )
                    }
                }
            }
        }

        viewModel.setPreselectedDateLiveEvent.observe(viewLifecycleOwner){
            // Keeps the day selector in step with the day the view model picks, including after a
            // reload.
            binding.diaryDaySelector.setSelectedDay(it)
        }

        viewModel.diaryLiveData.observe(viewLifecycleOwner) {
            // A non-empty week fills the selector and derives the Monday from the first entry's
            // date; an empty week shows only the empty view.
            if (it.isNotEmpty()) {
                binding.diarySelectorContainer.visibility = View.VISIBLE
                binding.diaryDaySelector.initSelectableDays(it)
                mondayOfSelectedWeek =
                    getFormattedDate(
                        originalFormat = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            Locale.ENGLISH)
                        ,targetFormat = SimpleDateFormat("EEE MMM dd yyyy", Locale.ENGLISH),
                        inputDate = it.first().date
                    )
            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
        }

        viewModel.dateTitle.observe(viewLifecycleOwner) {
            binding.dateTitle.text = it
        }

        viewModel.holidayLiveEvent.observe(viewLifecycleOwner) {
            // The pair holds a holiday type and its text. HOLIDAY uses one icon and text view, and
            // every other type is drawn as a day off.
            binding.holidayView.visibility = View.VISIBLE

            when (it.first) {
                HolidayType.HOLIDAY -> {
                    binding.holidayImage.setImageResource(R.drawable.ic_holiday)
                    binding.holidayDateText.visibility = View.VISIBLE
                    binding.dayOffDateText.visibility = View.GONE
                    binding.holidayDateText.text = it.second
                }
                else -> {
                    binding.holidayImage.setImageResource(R.drawable.ic_day_off)
                    binding.holidayDateText.visibility = View.GONE
                    binding.dayOffDateText.visibility = View.VISIBLE
                    binding.dayOffDateText.text = it.second
                }
            }
        }

        viewModel.arrowVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.diaryDaySelector.setVisibilityToArrows(it)
        }

        viewModel.lessonsLiveData.observe(viewLifecycleOwner) { diaryLessons ->
            if (diaryLessons.isNotEmpty()) binding.holidayView.visibility = View.GONE
            binding.lessonsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            // A new layout manager and adapter are built on every emission. dayOfTheLesson parses
            // the view model's selectedDate, passing "" when it is null, and falls back to 0L when
            // parsing yields null. The homework, materials and upload callbacks send the subject
            // with the day selector's current date to their destinations.
            binding.lessonsRecyclerView.adapter =
                DiaryLessonAdapter(
                    lessons = diaryLessons,
                    dayOfTheLesson = timeService.getDateTimeFromString(viewModel.selectedDate ?: "","yyyy-MM-dd'T'HH:mm:ss'Z'")?.time ?: 0L,
                    isChild = permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD,
                    onDoHomeWorkClicked = {
                        view?.findNavController()?.navigate(
                            DiaryFragmentDirections.actionDiaryFragmentToUploadHomeWorkFragment(
                                diarySubject = it,
                                date = binding.diaryDaySelector.selectedDate
                            )
                        )
                    },
                    onCheckUploadedHomeworkClicked = {
                        view?.findNavController()?.navigate(
                            DiaryFragmentDirections.actionDiaryFragmentToCheckUploadedHomeworkFragment(
                                diarySubject = it,
                                date = binding.diaryDaySelector.selectedDate,
                            )
                        )
                    },
                    onMaterialsClicked = {
                        view?.findNavController()?.navigate(
                            DiaryFragmentDirections.actionDiaryFragmentToMaterialsFragment(
                                diarySubject = it,
                                date = binding.diaryDaySelector.selectedDate
                            )
                        )
                    },
                    onMarkClicked = {
                        DiaryMarkBottomSheet(it.first, it.second).show(
                            requireActivity().supportFragmentManager,
                            "DiaryMarkBottomSheet"
                        )
                    },
                    onLinkClicked = {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                        try {
                            // Opens the lesson's link in any app that can handle ACTION_VIEW for
                            // it.
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No app can open this link; nothing to show.
                        }
                    }
                )
        }

        // The placeholder covers a missing semester range. Hiding it also retries the header
        // button, because the class id may have arrived at the same time.
        viewModel.showSemesterNotSetPlaceholder.observe(viewLifecycleOwner) {isNeedToShowPlaceholder ->
            if (isNeedToShowPlaceholder) {
                binding.semesterBoundsEmptyView.visibility = View.VISIBLE
            } else {
                binding.semesterBoundsEmptyView.visibility = View.GONE
                setRightAppBarButton()
            }
        }
    }

    /**
     * Sets the button only when the view model allows it and a class id is loaded. The click reads
     * the class id captured when the button was set, not the current one.
     */
    private fun setRightAppBarButton() {
        if (viewModel.showLessonsScheduleButton) {
            val classId = viewModel.classIdLiveData.value
            classId?.let{
                manualHeaderPresenter.setRightButton(
                    R.drawable.ic_clock_9_00,
                    HeaderPresenter.RightActionType.ICON
                ) {
                    findNavController().navigate(
                        DiaryFragmentDirections.actionGlobalSchoolBellScheduleFragment(
                            classId
                        )
                    )
                }
            }
        }
    }
}
