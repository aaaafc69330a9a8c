/*
 * Drives the diary screen: it loads school, class, academic-year, banner and instruction-briefing
 * data, then exposes one school week of diary days and the lessons of the chosen day through
 * LiveData. The init chain runs school info, then class info with its grade for the banner and
 * academic years in parallel, while semester info separately decides whether a briefing popup is
 * shown. Once the screen passes a semester to updateSelectedSemester, the start date is computed
 * and loadDiaryByDate fills the week through setListByDefault. After that, displayLessons switches
 * days within the loaded week. Until a semester is set, both week arrows are reported as
 * available.
 */
package com.gartalia.nit.app.modules.diary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.common.DiaryBundle
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.common.map
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.CheckIfInstructionRecordNeedsConfirmationUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.PutInstructionBriefingConfirmationUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import com.gartalia.nit.framework.network.dto.response.DiaryRangeResponse
import com.gartalia.nit.framework.network.dto.response.DiaryResponse
import com.gartalia.nit.framework.network.dto.response.DiarySubject
import com.gartalia.nit.framework.network.dto.response.HolidayType
import com.gartalia.nit.framework.network.dto.response.InstructionRecordInfo
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class DiaryViewModel(
    private val serviceBundle: ServiceBundle,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase,
    private val loadClassUseCase: LoadClassUseCase,
    private val loadAcademicYearsUseCase: LoadAcademicYearsUseCase,
    private val diaryBundle: DiaryBundle,
    private val loadKitBannerInfoUseCase: LoadKitBannerInfoUseCase,
    private val checkIfInstructionRecordNeedsConfirmationUseCase: CheckIfInstructionRecordNeedsConfirmationUseCase,
    private val putInstructionBriefingConfirmationUseCase: PutInstructionBriefingConfirmationUseCase,
    private val loadSemesterInfoUseCase: LoadSemesterInfoUseCase,
    private val downloadFileUseCase: DownloadFileUseCase
) : ViewModel() {

    companion object {
        /**
         * Full weekday name in the Ukrainian locale, then day.month; convertDate capitalizes the
         * first letter of the result.
         */
        private const val selectedDayTitleDateFormat = "EEEE, dd.MM"
        private const val selectedDayHolidayFormat = "dd.MM"
        private val uaLocale = Locale("uk", "UA")
    }

    /**
     * Raw server date string of the day currently shown, written by setListByDefault and
     * displayLessons; null until the first week loads.
     */
    var selectedDate: String? = null
        private set
    /**
     * Read by getCurrentSemesterInitialDate and the arrow check; null means no semester limits
     * apply.
     */
    private var selectedSemester: AcademicYearsSemester? = null

    private val _academicYear = MutableLiveData<AcademicYears>()
    val academicYear: LiveData<AcademicYears> get() = _academicYear

    private val _diaryRangeLiveData = LiveEvent<DiaryRangeResponse>()
    val diaryRangeLiveData: LiveData<DiaryRangeResponse> get() = _diaryRangeLiveData

    private val _diaryLiveData = MutableLiveData<ArrayList<DiaryResponse>>()
    val diaryLiveData: LiveData<ArrayList<DiaryResponse>> get() = _diaryLiveData

    private val _lessonsLiveData = MutableLiveData<ArrayList<DiarySubject>>()
    val lessonsLiveData: LiveData<ArrayList<DiarySubject>> get() = _lessonsLiveData

    private val _dateTitle = MutableLiveData<String>()
    val dateTitle: LiveData<String> get() = _dateTitle

    private val _showInstructionsPopup = LiveEvent<InstructionRecordInfo>()
    val showInstructionsPopup: LiveData<InstructionRecordInfo> get() = _showInstructionsPopup

    private val _downloadFile = LiveEvent<File>()
    val downloadFile: LiveData<File> get() = _downloadFile

    /**
     * Pair of holiday kind and display text, which is either one dd.MM date or a dd.MM-dd.MM range
     * for holidays.
     */
    private val _holidayLiveEvent = MutableLiveData<Pair<HolidayType, String>>()
    val holidayLiveEvent: LiveData<Pair<HolidayType, String>> get() = _holidayLiveEvent

    /**
     * Index of the preselected day within the loaded week list, not a day of the month.
     */
    private val _setPreselectedDateLiveEvent = MutableLiveData<Int>()
    val setPreselectedDateLiveEvent: LiveData<Int> get() = _setPreselectedDateLiveEvent

    /**
     * First element is whether the previous-week arrow may show, second is the next-week arrow.
     */
    private val _arrowVisibilityLiveData = LiveEvent<Pair<Boolean, Boolean>>()
    val arrowVisibilityLiveData: LiveData<Pair<Boolean, Boolean>> get() = _arrowVisibilityLiveData

    private val _kitBannerInfoLiveData = MutableLiveData<KitOlympiadInfo>()
    val kitBannerInfoLiveData: LiveData<KitOlympiadInfo> get() = _kitBannerInfoLiveData

    private val _classIdLiveData = MutableLiveData<String>()
    val classIdLiveData: LiveData<String> get() = _classIdLiveData

    private val _showSemesterNotSetPlaceholder = MutableLiveData<Boolean>()
    val showSemesterNotSetPlaceholder: LiveData<Boolean> get() = _showSemesterNotSetPlaceholder

    /**
     * Both loaders launch their own coroutines, so they run concurrently and finish in any order.
     */
    init {
        loadSchoolInfo()
        loadInstructionRecordsInfo()
    }

    private fun loadSchoolInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Failure only clears the loading state; a success with a null classId also stops
            // here, so the class id, class info and academic years are never posted.
            loadSchoolInfoUseCase(Unit).either(
                {
                    serviceBundle.viewLoadingService.setLoadingState(false)
                },
                { school ->
                    school.classId?.let {
                        _classIdLiveData.postValue(it)
                        // Class info and academic years each start a separate coroutine and do not
                        // wait for one another.
                        loadClassInfo(it)
                        loadAcademicYear(it)
                    }
                },
            )
        }
    }

    private fun loadInstructionRecordsInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a successful semester load reaches the nested launch, and the popup is posted
            // only when the check succeeds with a record.
            loadSemesterInfoUseCase.invoke(Unit).map {
                launch(Dispatchers.IO) {
                    // Uses the current semester reported by the server, which is independent of
                    // the semester selected on screen.
                    checkIfInstructionRecordNeedsConfirmationUseCase.invoke(it.current.id).map {
                        _showInstructionsPopup.postValue(it)
                    }
                }
            }
        }
    }

    private fun loadClassInfo(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A failure is ignored, so no banner request is made.
            loadClassUseCase.invoke(classId).either({

            }, {
                val targetGrade = it.number
                loadKitBannerInfo(targetGrade)
            })
        }
    }

    private fun loadAcademicYear(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed load shows the "semester not set" placeholder; a success only publishes the
            // years and does not select a semester itself.
            loadAcademicYearsUseCase.invoke(classId).either({
                _showSemesterNotSetPlaceholder.postValue(true)
            }, {
                _academicYear.postValue(it)
            })
        }
    }

    private fun getCurrentWeekday(): Int {
        val c = Calendar.getInstance()
        var day = c.get(Calendar.DAY_OF_WEEK)

        if (day == Calendar.SUNDAY) {
            day = 5
        } else {
            day -= 2
        }

        return day
    }

    /**
     * A null semester yields a null initial date, which shows the placeholder and skips loading;
     * otherwise the week containing the computed date is requested.
     */
    fun updateSelectedSemester(selectedSemester: AcademicYearsSemester?) {
        this.selectedSemester = selectedSemester
        val semesterInitialDate = getCurrentSemesterInitialDate()
        Timber.d("semesterInitialDate: $semesterInitialDate")
        if (semesterInitialDate != null) {
            _showSemesterNotSetPlaceholder.postValue(false)
            loadDiaryByDate(semesterInitialDate)
        } else {
            _showSemesterNotSetPlaceholder.postValue(true)
        }
    }
    /**
     * Evaluated on each read from current values; because postValue delivers asynchronously,
     * classIdLiveData can still be null for a moment after the id was found.
     */
    val showLessonsScheduleButton: Boolean
        get() {
            val hasSchedule =  getCurrentSemesterInitialDate() != null
            return hasSchedule && classIdLiveData.value != null
        }

    /**
     * Searches only the already loaded week for the first day whose dayOfWeek matches. When no day
     * matches or its date is null, the title, selectedDate and holiday view keep their old values,
     * while the lessons are cleared and the index is still posted.
     */
    fun displayLessons(dayNumber: Int, dayOfWeek: Int) {
        val dayForView = diaryLiveData.value?.firstOrNull {
            it.dayOfWeek == dayOfWeek
        }

        if (dayForView != null) {
            val date = dayForView.date
            if (date != null) {
                selectedDate = date
                _dateTitle.postValue(convertDate(date))

                setHolidayView(dayForView)
            }
        }

        _lessonsLiveData.postValue(dayForView?.subjects ?: arrayListOf())
        _setPreselectedDateLiveEvent.postValue(dayNumber)
    }

    /**
     * Parses the server timestamp as a plain pattern, with the trailing Z read as a literal
     * character rather than a time zone. For example, a timestamp followed by the "dd.MM" pattern
     * yields just day and month, while the default pattern prefixes the weekday name.
     */
    private fun convertDate(date: String, expectedFormat: String = selectedDayTitleDateFormat): String {
        val simpleDateFormat = SimpleDateFormat(expectedFormat, uaLocale)
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        // SimpleDateFormat.parse throws ParseException on text not matching the server pattern,
        // and that exception is not caught here.
        return simpleDateFormat.format(sdf.parse(date)).capitalize(uaLocale)
    }

    /**
     * Runs on viewModelScope's main dispatcher, and failures leave the current week unchanged.
     * preselectedDay is a list index passed through to setListByDefault.
     */
    fun loadDiaryByDate(date: String, preselectedDay: Int = 0) {
        viewModelScope.launch {
            diaryBundle.loadDiaryByDateUseCase(date).either({
                //Failure
            }, {
                setListByDefault(it, preselectedDay)
            })
        }
    }

    /**
     * The loading indicator is switched on before the request and off in both outcomes, and only a
     * successful download posts the file.
     */
    fun loadFile(fileInfo: FileInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            downloadFileUseCase.invoke(fileInfo).either({
                Timber.d("Download Fail")
                serviceBundle.viewLoadingService.setLoadingState(false)
            }, {
                Timber.d("File Loaded, file: ${it.absolutePath}")
                _downloadFile.postValue(it)
                serviceBundle.viewLoadingService.setLoadingState(false)
            })
        }
    }

    /**
     * The outcome is not published beyond a debug log on failure; this only toggles the loading
     * state around the request.
     */
    fun confirmInstructionRecord(info: InstructionRecordInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            putInstructionBriefingConfirmationUseCase(info.id).either({
                Timber.d("Instruction confirmation failed")
                serviceBundle.viewLoadingService.setLoadingState(false)
            }, {
                serviceBundle.viewLoadingService.setLoadingState(false)
            })
        }
    }

    /**
     * Requires numberOfPreselectedDate to be a valid index and the first, last and selected days
     * to have non-null dates; otherwise it throws. An empty list posts nothing, so the previous
     * week stays on screen.
     */
    private fun setListByDefault(diary: ArrayList<DiaryResponse>, numberOfPreselectedDate: Int = 0) {
        if (diary.isNotEmpty()) {
            val selectedDay: String = diary[numberOfPreselectedDate].date!!
            // Arrows are computed from the week's first and last entries, so the list is assumed
            // to be in date order.
            checkIfTheCurrentWeekIsFirstOrLastInSemester(
                firstWeekDay = diary.first().date!!,
                lastWeekDay = diary.last().date!!
            )

            selectedDate = diary[numberOfPreselectedDate].date!!
            _dateTitle.postValue(convertDate(selectedDay))
            _lessonsLiveData.postValue(diary[numberOfPreselectedDate].subjects)
            _diaryLiveData.postValue(diary)
            _setPreselectedDateLiveEvent.postValue(numberOfPreselectedDate)
            setHolidayView(diary[numberOfPreselectedDate])
        }
    }

    /**
     * A non-day-off date with no subjects is always shown as DAY_OFF, whatever dayOffType says.
     * The else branch is therefore reached only when isDayOff is true, and then the text depends
     * on dayOffType. A normal day with subjects posts nothing, so the LiveData keeps its last
     * pair.
     */
    private fun setHolidayView(dayForView: DiaryResponse) {
        if (!dayForView.isDayOff && dayForView.subjects.isEmpty()) {
            _holidayLiveEvent.postValue(
                Pair(
                    HolidayType.DAY_OFF,
                    convertDate(dayForView.date!!, selectedDayHolidayFormat)
                )
            )
        } else if (dayForView.isDayOff || dayForView.subjects.isEmpty()) {
            // When dayOffType is null, none of the branches match and nothing is posted.
            when (dayForView.dayOffType) {
                HolidayType.DAY_OFF -> {
                    _holidayLiveEvent.postValue(
                        Pair(
                            dayForView.dayOffType!!,
                            convertDate(dayForView.date!!, selectedDayHolidayFormat)
                        )
                    )
                }
                HolidayType.HOLIDAY -> {
                    // When both bounds exist the text becomes a range of two dd.MM dates joined by
                    // a hyphen; otherwise the day's own date is used.
                    val text = if (dayForView.dayOffFrom != null
                        && dayForView.dayOffTo != null
                    ) "${convertDate(dayForView.dayOffFrom!!, selectedDayHolidayFormat)}-${convertDate(dayForView.dayOffTo!!, selectedDayHolidayFormat)}"
                    else
                        convertDate(dayForView.date!!, selectedDayHolidayFormat)
                    _holidayLiveEvent.postValue(
                        Pair(
                            dayForView.dayOffType!!,
                            text
                        )
                    )
                }
                HolidayType.OTHER, HolidayType.QUARANTINE -> {
                    _holidayLiveEvent.postValue(
                        Pair(
                            dayForView.dayOffType!!,
                            convertDate(dayForView.date!!, selectedDayHolidayFormat)
                        )
                    )
                }
            }
        }
    }

    /**
     * Server dates go through the time service into dd.MM.yyyy and are then parsed to
     * milliseconds. Each bound is compared both as equal strings and by millis, so a week starting
     * on or before the semester start hides the previous arrow, and a week ending on or after the
     * semester end hides the next arrow.
     */
    private fun checkIfTheCurrentWeekIsFirstOrLastInSemester(firstWeekDay: String, lastWeekDay: String) {
        var isPreviousDirectionAvailable = true
        var isNextDirectionAvailable = true

        selectedSemester?.let {
            val semesterStartDate = serviceBundle.timeService.reformatFromServerToAppFormat(it.from)
            val semesterEndDate = serviceBundle.timeService.reformatFromServerToAppFormat(it.to)
            val semesterStartDateMillis =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(semesterStartDate).time
            val semesterEndDateMillis =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(semesterEndDate).time

            val weekFirstDay =
                serviceBundle.timeService.reformatFromServerToAppFormat(firstWeekDay)
            val weekLastDay = serviceBundle.timeService.reformatFromServerToAppFormat(lastWeekDay)
            val weekFirstDayMillis =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(weekFirstDay).time
            val weekLastDayMillis =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(weekLastDay).time

            isPreviousDirectionAvailable =
                !(weekFirstDay == semesterStartDate || semesterStartDateMillis > weekFirstDayMillis)//!(start of current week <= start of semester)
            isNextDirectionAvailable =
                !(weekLastDay == semesterEndDate || semesterEndDateMillis < weekLastDayMillis)//!(end of semester <= end of current week)
        }
        _arrowVisibilityLiveData.postValue(Pair(isPreviousDirectionAvailable, isNextDirectionAvailable))
    }

    private fun loadKitBannerInfo(targetGrade: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadKitBannerInfoUseCase.invoke(
                KitUserInfoRequest(
                    targetGrade = targetGrade
                )
            ).either({

            }, {
                _kitBannerInfoLiveData.postValue(it)
            })
        }
    }
    /**
     * Returns the semester start when today is still before it, and otherwise today's timestamp,
     * even when the semester has already ended. If the start cannot be parsed, today is used. The
     * result is null only when no semester is selected.
     */
    private fun getCurrentSemesterInitialDate(): String? {
        return selectedSemester?.let {
            val currentDate = Date().time
            val semesterStartDateMillis = serviceBundle.timeService.getDateTimeFromString(it.from, "yyyy-MM-dd'T'HH:mm:ss'Z'")?.time

            if(semesterStartDateMillis != null && currentDate < semesterStartDateMillis) {
                //return String from semester start date
                serviceBundle.timeService.getTimeStringFromLong("yyyy-MM-dd'T'HH:mm:ss'Z'", semesterStartDateMillis)
            } else {
                //return String from current date
                serviceBundle.timeService.getTimeStringFromLong("yyyy-MM-dd'T'HH:mm:ss'Z'", currentDate)
            }
        }

    }
}
