/*
 * Lets the user edit the filter for a requests list. It fills its controls from the filter passed
 * in the navigation arguments, offers status and category choices through bottom sheets, a from/to
 * date pair and an incoming/outgoing choice. On apply it builds a new LoadRequestsFilter, passes
 * it to the RequestsViewModel shared across the requests_nav graph, and pops back. Status and type
 * are held in RequestFilterViewModel, while dates and send type are read from the views only at
 * apply time; the header's right action resets every control.
 */
package com.gartalia.nit.app.modules.requests.request_filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.requests.RequestsViewModel
import com.gartalia.nit.app.ui.bottom_sheets.request_filter.category.RequestFilterCategorySelectorBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.request_filter.status.RequestFilterStatusSelectorBottomSheet
import com.gartalia.nit.app.ui.selectors.BaseSelector
import com.gartalia.nit.databinding.FragmentRequestFilterBinding
import com.gartalia.nit.framework.network.dto.request.LoadRequestsFilter
import com.gartalia.nit.framework.network.dto.response.RequestSendType
import com.gartalia.nit.framework.network.dto.response.RequestStatus
import com.gartalia.nit.framework.network.dto.response.RequestType
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RequestFilterFragment : Fragment(R.layout.fragment_request_filter) {

    /**
     * Scoped to the requests_nav graph, so other screens in that graph get this same instance and
     * can read the filter set here.
     */
    private val requestsViewModel: RequestsViewModel by koinNavGraphViewModel(R.id.requests_nav)
    /**
     * Keeps the selected status and type between bottom-sheet picks; seeded from the incoming
     * filter by setInitialValues.
     */
    internal val viewModel: RequestFilterViewModel by viewModel()

    private val binding: FragmentRequestFilterBinding by viewBinding(FragmentRequestFilterBinding::bind)
    private val timeService: TimeService by inject()

    private val headerPresenter: HeaderPresenter by inject()

    private val args: RequestFilterFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        // Runs after the listeners are attached; args.filter is the filter the screen was opened
        // with and also supplies isJournalEditType on apply.
        setupFilterData(args.filter)
    }

    private fun setupListeners() {
        binding.statusSelector.setOnClickListener {
            // The callback updates both the selector label and the view model, so the shown text
            // and the value used on apply stay in step.
            RequestFilterStatusSelectorBottomSheet(
                statuses = arrayOf(
                    RequestFilterStatus.ALL,
                    RequestFilterStatus.NEW,
                    RequestFilterStatus.ACCEPTED,
                    RequestFilterStatus.DECLINED
                ),
                onStatusSelected = { selectedStatus ->
                    setStatusText(selectedStatus)
                    viewModel.updateSelectedStatus(selectedStatus)
                }
            ).show(requireActivity().supportFragmentManager, "RequestFilterStatusSelectorBottomSheet")
        }

        binding.categorySelector.setOnClickListener {
            RequestFilterCategorySelectorBottomSheet(
                categories = arrayOf(
                    RequestFilterCategory.ALL,
                    RequestFilterCategory.CHILD_PARENT,
                    RequestFilterCategory.CHILD_SCHOOL,
                    RequestFilterCategory.TEACHER_SCHOOL
                ),
                onCategorySelected = { selectedCategory ->
                    setCategoryText(selectedCategory)
                    viewModel.updateSelectedCategory(selectedCategory)
                }
            ).show(requireActivity().supportFragmentManager, "RequestFilterCategorySelectorBottomSheet")
        }

        binding.applyButton.setOnClickListener {
            // Status and type come from the view model, dates and send type straight from the
            // views; isJournalEditType is copied unchanged from the incoming filter.
            val filter = LoadRequestsFilter(
                status = viewModel.selectedStatus,
                fromDate = getFromDate(),
                toDate = getToDate(),
                sendType = getSelectedSendType(),
                isJournalEditType = args.filter.isJournalEditType,
                type = viewModel.selectedType
            )

            requestsViewModel.updateActiveFilter(filter)
            view?.findNavController()?.popBackStack()
        }

        binding.fromDatePicker.setOnDateSelectedListener {
            handleFromDateSelection()
        }

        // Resets the controls only; nothing reaches requestsViewModel until apply is pressed.
        headerPresenter.registerRightActionCallback {
            dropValues()
        }
    }

    /**
     * A chosen from date reveals the to picker and becomes its minimum; if the to date is empty or
     * earlier, it is set to the from date (from the 10th with to the 5th gives to the 10th). A
     * cleared from date clears the to picker and hides it.
     */
    private fun handleFromDateSelection() {
        binding.fromDatePicker.getDate()?.apply {
            binding.toDatePicker.visibility = View.VISIBLE
            with(binding.toDatePicker) {
                setMinDate(this@apply)
                getDate()?.let { toDate ->
                    if (toDate < this@apply) {
                        setFromDateToDatePicker(this@apply)
                    }
                } ?: run {
                    setFromDateToDatePicker(this@apply)
                }
            }
        } ?: run {
            dropToDatePickerValues()
        }
    }

    private fun setFromDateToDatePicker(fromDate: Date) {
        binding.toDatePicker.setDate(fromDate)
        // The label is built from the from picker's ISO value rather than the fromDate argument;
        // both hold the same day here.
        binding.toDatePicker.setText(timeService.reformatFromServerToAppFormat(binding.fromDatePicker.dateInISO))
    }

    /**
     * Sends the chosen day at 00:00:00. The 'Z' is a quoted literal and the formatter keeps its
     * default time zone, so the time is written in the device's zone followed by Z.
     */
    private fun getFromDate(): String? {
        binding.fromDatePicker.getDate()?.let {
            val startOfDay = timeService.getStartOfDay(it)
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

            return formatter.format(startOfDay)
        }

        return null
    }

    /**
     * Same format as getFromDate but at the end of the day; null when no to date is picked.
     */
    private fun getToDate(): String? {
        binding.toDatePicker.getDate()?.let {
            val endOfDay = timeService.getEndOfDay(it)
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

            return formatter.format(endOfDay)
        }

        return null
    }

    /**
     * Any state where the incoming option is not checked yields OUTGOING.
     */
    private fun getSelectedSendType(): RequestSendType =
        if (binding.incomingOption.isChecked) {
            RequestSendType.INCOMING
        } else {
            RequestSendType.OUTGOING
        }

    /**
     * Views are filled first, then the view model gets the raw status and type, so applying
     * without new picks keeps the incoming values.
     */
    private fun setupFilterData(filter: LoadRequestsFilter) {
        setSendType(filter)
        setFromDate(filter)
        setToDate(filter)
        setStatus(filter)
        setCategory(filter)

        viewModel.setInitialValues(filter.status, filter.type)
    }

    private fun setFromDate(filter: LoadRequestsFilter) {
        filter.fromDate?.let {
            binding.fromDatePicker.setText(timeService.reformatFromServerToAppFormatWithoutChangingTimeZone(it))
            // Parsed with the same pattern getFromDate writes, so a filter applied here
            // round-trips on reopening.
            binding.fromDatePicker.setDate(timeService.getDateTimeFromString(it, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
        }
    }

    private fun setToDate(filter: LoadRequestsFilter) {
        filter.toDate?.let {
            binding.toDatePicker.setText(timeService.reformatFromServerToAppFormatWithoutChangingTimeZone(it))
            binding.toDatePicker.setDate(timeService.getDateTimeFromString(it, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
        }
        // Visibility follows the from date, not the to date: a to date without a from date stays
        // hidden.
        if (filter.fromDate == null) {
            binding.toDatePicker.visibility = View.GONE
        } else {
            binding.toDatePicker.visibility = View.VISIBLE
        }
    }

    private fun setStatus(filter: LoadRequestsFilter) {
        // A null status shows ALL; a status other than the three mapped ones leaves the selector
        // text as it is.
        filter.status?.apply {
            when (this) {
                RequestStatus.NEW -> setStatusText(RequestFilterStatus.NEW)
                RequestStatus.ACCEPTED -> setStatusText(RequestFilterStatus.ACCEPTED)
                RequestStatus.DECLINED -> setStatusText(RequestFilterStatus.DECLINED)
                else -> { /* nothing */ }
            }
        } ?: run {
            setStatusText(RequestFilterStatus.ALL)
        }
    }

    private fun setCategory(filter: LoadRequestsFilter) {
        // Journal-edit filters hide the category selector and set no category text; the type still
        // passes through the view model unchanged.
        if (filter.isJournalEditType) {
            requireView().findViewById<BaseSelector>(R.id.category_selector)?.visibility = View.GONE
        } else {
            // TEACHER maps to TEACHER_SCHOOL, CHILD to CHILD_PARENT, SCHOOL to CHILD_SCHOOL; any
            // other type, or null, shows ALL.
            filter.type?.apply {
                when (this) {
                    RequestType.TEACHER -> setCategoryText(RequestFilterCategory.TEACHER_SCHOOL)
                    RequestType.CHILD -> setCategoryText(RequestFilterCategory.CHILD_PARENT)
                    RequestType.SCHOOL -> setCategoryText(RequestFilterCategory.CHILD_SCHOOL)
                    else -> setCategoryText(RequestFilterCategory.ALL)
                }
            } ?: run {
                setCategoryText(RequestFilterCategory.ALL)
            }
        }
    }

    private fun setSendType(filter: LoadRequestsFilter) {
        // A null or unmapped send type leaves both options at their layout state.
        when (filter.sendType) {
            RequestSendType.INCOMING -> binding.incomingOption.isChecked = true
            RequestSendType.OUTGOING -> binding.outgoingOption.isChecked = true
            else -> { /* nothing */ }
        }
    }

    /**
     * Only sets the label; callers must update the view model themselves when the choice should
     * take effect.
     */
    internal fun setStatusText(selectedStatus: RequestFilterStatus) {
        when (selectedStatus) {
            RequestFilterStatus.ALL -> binding.statusSelector.setText(
                resources.getString(R.string.request_filter_all))
            RequestFilterStatus.NEW -> binding.statusSelector.setText(
                resources.getString(R.string.new_request))
            RequestFilterStatus.ACCEPTED -> binding.statusSelector.setText(
                resources.getString(R.string.accepted_request))
            RequestFilterStatus.DECLINED -> binding.statusSelector.setText(
                resources.getString(R.string.declined_request))
            else -> { /* nothing */ }
        }
    }

    internal fun setCategoryText(selectedCategory: RequestFilterCategory) {
        when (selectedCategory) {
            RequestFilterCategory.ALL -> binding.categorySelector.setText(
                resources.getString(R.string.request_filter_all))
            RequestFilterCategory.CHILD_PARENT -> binding.categorySelector.setText(
                resources.getString(R.string.childParent))
            RequestFilterCategory.CHILD_SCHOOL -> binding.categorySelector.setText(
                resources.getString(R.string.childSchool))
            RequestFilterCategory.TEACHER_SCHOOL -> binding.categorySelector.setText(
                resources.getString(R.string.teacherSchool))
            else -> { /* nothing */ }
        }
    }

    /**
     * Resets labels and view-model selections to ALL, clears both dates with their hint texts and
     * re-checks incoming.
     */
    private fun dropValues() {
        setStatusText(RequestFilterStatus.ALL)
        viewModel.updateSelectedStatus(RequestFilterStatus.ALL)

        setCategoryText(RequestFilterCategory.ALL)
        viewModel.updateSelectedCategory(RequestFilterCategory.ALL)

        // Clears the date before the hint replaces the text, so getFromDate returns null
        // afterwards.
        binding.fromDatePicker.setDate(null)
        binding.fromDatePicker.setHintInsteadDateText(resources.getString(R.string.from))

        dropToDatePickerValues()

        binding.incomingOption.isChecked = true
    }

    private fun dropToDatePickerValues() {
        binding.toDatePicker.setDate(null)
        binding.toDatePicker.setHintInsteadDateText(resources.getString(R.string.to))
        // The to picker is hidden only when there is no from date; both callers reach here after
        // the from date has been cleared.
        if (binding.fromDatePicker.getDate() == null) {
            binding.toDatePicker.visibility = View.GONE
        }
    }

}
