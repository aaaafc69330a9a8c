/*
 * Shows the screen for adding or editing one student's journal mark, or only its comment, and
 * works directly on the navigation argument `markData`. `onViewCreated` first builds the numeric
 * mark grid and the custom mark grid, then registers observers, fills the fields and finally
 * attaches listeners. `setData` keeps three kinds of entry apart: a numeric mark, a custom option
 * and absence. Each choice writes itself into `markData`, nulls the other two and clears their
 * controls. The header's right action sends `markData` to `AddEditMarkViewModel` as an edit or an
 * add, and on success the change is applied to the shared `ClassJournalViewModel` before the
 * screen closes.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.add_mark

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter.CustomMarkAdapter
import com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter.CustomMarkOption
import com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter.MarksOptionsAdapter
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentAddEditMarkBinding
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AddEditMarkFragment : Fragment(R.layout.fragment_add_edit_mark) {
    /**
     * Scoped to the `main_data_nav` graph, so the journal screen that opened this one sees the
     * same instance and the local data changes made here.
     */
    private val journalViewModel: ClassJournalViewModel by koinNavGraphViewModel(R.id.main_data_nav)
    private val viewModel: AddEditMarkViewModel by viewModel()
    private val binding: FragmentAddEditMarkBinding by viewBinding(FragmentAddEditMarkBinding::bind)
    private val args: AddEditMarkFragmentArgs by navArgs()
    private val headerPresenter: HeaderPresenter by inject()
    private val timeService: TimeService by inject()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    /**
     * Set in `setupView` and read by the save callback to choose `editMark` over `addMark`.
     */
    private var editMode = false
    private lateinit var marksAdapter: MarksOptionsAdapter
    private lateinit var customMarksAdapter: CustomMarkAdapter

    /**
     * The adapters must exist before any `setData` call, since it uses both lateinit adapters.
     * Listeners are attached after `setupView` so that pre-checking the absence box does not fire
     * `setData` and wipe the stored mark.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMarkOptions()
        setupCustomMarksList()
        setupObservers()
        setupView()
        setupListeners()
    }

    private fun setupView() {
        Timber.d("setupView")
        // Comment-only editing hides every mark control and always saves through `editMark`.
        if (args.commentEdit) {
            editMode = true

            binding.commentField.setText(args.markData.description)
            binding.absentCheckBox.visibility = View.GONE
            binding.marksOptions.visibility = View.GONE
            binding.customMarksList.visibility = View.GONE

            binding.studentName.setText(args.markData.studentName)
            args.markData.day?.let {
                binding.markDate.setText(
                    timeService.reformatTimeString(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd.MM",
                        it
                    )
                )
            }
            val title = getString(R.string.edit_comment)
            manualHeaderPresenter.setHeaderTitle(title)
        } else {
            // A record that already has a mark is edited; otherwise a new one is added.
            editMode = args.markData.hasMark()

            binding.commentField.setText(args.markData.description)
            // When no semester is selected yet, semester 1 is used for the day name.
            binding.markName.setText(
                args.journalDay?.getDayFullName(
                    requireContext(),
                    journalViewModel.selectedSemester.value?.semester ?: 1
                )
            )

            // The absence box is offered only for `DAY` and `DAY_OFF` day types.
            if (args.markData.dayType == JournalDayType.DAY || args.markData.dayType == JournalDayType.DAY_OFF) {
                binding.absentCheckBox.visibility = View.VISIBLE
            } else {
                binding.absentCheckBox.visibility = View.GONE
            }

            // The UTC timestamp is shown as day and month only, in `dd.MM` form.
            args.markData.day?.let {
                binding.markDate.setText(
                    timeService.reformatTimeString(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd.MM",
                        it
                    )
                )
            }
            binding.studentName.setText(args.markData.studentName)
            // Only `MISS` pre-checks the box; any other absence type leaves it unchecked.
            if (args.markData.absence != null && args.markData.absence == AbsenceType.MISS) {
                binding.absentCheckBox.isChecked = true
            }
        }
    }

    /**
     * A null mark passes -1 and mark 5 passes 4. Picking a grid entry stores it as the only kind
     * of entry.
     */
    private fun setupMarkOptions() {
        // the adapter takes the zero-based position of the selected mark
        marksAdapter = MarksOptionsAdapter(
            (args.markData.mark ?: 0) - 1
        ) { mark -> setData(mark = mark, absence = null, customMarkOption = null) }
        binding.marksOptions.apply {
            // Four columns of numeric marks.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = marksAdapter
        }
    }

    private fun setupCustomMarksList() {
        Timber.d("Grading options: ${args.gradingOptions}")
        val options = mutableListOf<CustomMarkOption>()
        // Digital grading adds one option per custom mark type for this day type and subject.
        // Without digital grading the numeric marks container is hidden.
        if (args.gradingOptions?.isDigitalJournalGradingActive == true) {
            viewModel.getCustomMarksListFromDay(
                args.markData.dayType,
                args.markData.subject
            ).forEach {
                options.add(CustomMarkOption(it, null, null))
            }
        } else {
            binding.marksContainer.visibility = View.GONE
        }

        // Verbal grading contributes a single option; leveled grading contributes one option per
        // `LeveledAssessmentType` value.
        if (args.gradingOptions?.isVerbalJournalGradingActive == true) {
            options.add(CustomMarkOption(null, true, null))
        }

        if (args.gradingOptions?.isLeveledJournalGradingActive == true) {
            LeveledAssessmentType.values().forEach {
                options.add(CustomMarkOption(null, null, it))
            }
        }

        // With no grading option active, the custom list is hidden, but its adapter is still
        // created because `setData` needs it.
        if (options.isEmpty()) {
            binding.customMarksList.visibility = View.GONE
        }
        binding.customMarksList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The preselected option is rebuilt from the three custom fields already stored on
            // `markData`; the `isClick` flag is not used.
            customMarksAdapter = CustomMarkAdapter(
                options,
                CustomMarkOption(
                    args.markData.customMark,
                    args.markData.isVerbalAssessment,
                    args.markData.leveledAssessmentType
                )
            ) { customMarkOption, isClick ->
                setData(
                    mark = null,
                    absence = null,
                    customMarkOption = customMarkOption
                )
            }
            adapter = customMarksAdapter
        }
    }

    private fun setupObservers() {
        // The saved mark returned by the view model replaces the local copy before navigating
        // back.
        viewModel.createMarkSuccess.observe(viewLifecycleOwner) { mark ->
            journalViewModel.changeMarkInLocalData(mark = mark)
            activity?.onBackPressed()
        }

        // The local entry is found by the day id and user id of this record.
        viewModel.deleteMarkSuccess.observe(viewLifecycleOwner) {
            journalViewModel.removeMarkFromLocalData(
                markDayId = args.markData.dayId,
                userId = args.markData.userId
            )
            activity?.onBackPressed()
        }

        // A failed add, edit or delete keeps the screen open and tells the user.
        viewModel.createMarkFail.observe(viewLifecycleOwner) {
            DialogHelper.showInfoPopup(
                requireContext(),
                R.string.some_error_occurred,
                resources.getString(R.string.some_error_occurred)
            )
        }
    }

    /**
     * All five fields are overwritten on every call, so anything not passed becomes null. For
     * example, tapping mark 4 stores mark 4, clears absence and all custom fields, clears the
     * custom list selection and unchecks the box.
     */
    private fun setData(
        mark: Int?,
        absence: AbsenceType?,
        customMarkOption: CustomMarkOption?
    ) {
        args.markData.mark = mark
        args.markData.absence = absence
        args.markData.customMark = customMarkOption?.customMarkType
        args.markData.isVerbalAssessment = customMarkOption?.isVerbalMark
        args.markData.leveledAssessmentType = customMarkOption?.leveledMark
        Timber.d("setData: mark: $mark, absence: $absence, customMarkOption: $customMarkOption")
        when {
            mark != null -> {
                customMarksAdapter.clearCheck()
                // Unchecking the box runs its listener, which only nulls `absence` again.
                binding.absentCheckBox.isChecked = false
            }
            absence != null -> {
                marksAdapter.clearCheck()
                customMarksAdapter.clearCheck()
            }
            customMarkOption != null -> {
                marksAdapter.clearCheck()
                binding.absentCheckBox.isChecked = false
            }
            else -> {
                marksAdapter.clearCheck()
                customMarksAdapter.clearCheck()
                binding.absentCheckBox.isChecked = false
            }
        }
    }

    private fun setupListeners() {
        binding.commentField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank or empty comment is stored as null rather than as whitespace.
                val newText = s.toString()
                if (newText.isBlank() || newText.isEmpty()) {
                    args.markData.description = null
                } else {
                    args.markData.description = newText
                }

                // The popup appears when the length reaches exactly `MAX_MARK_COMMENT_LEN`, on
                // each edit that lands on that length.
                if (s != null && s.length == Constants.MAX_MARK_COMMENT_LEN) {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.some_error_occurred,
                        resources.getString(R.string.max_mark_comment_len_is_160)
                    )
                }
            }
        })

        // Checking the box records `MISS` and drops any mark or custom option. Unchecking it only
        // clears the absence.
        binding.absentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                setData(mark = null, absence = AbsenceType.MISS, customMarkOption = null)
            else
                args.markData.absence = null
        }

        // The header's right action saves `markData` as it stands at the moment of the tap.
        headerPresenter.registerRightActionCallback {
            if (editMode) {
                viewModel.editMark(args.markData)
            } else {
                viewModel.addMark(args.markData)
            }
        }
    }

    companion object {
        fun newInstance() = AddEditMarkFragment()
    }
}
