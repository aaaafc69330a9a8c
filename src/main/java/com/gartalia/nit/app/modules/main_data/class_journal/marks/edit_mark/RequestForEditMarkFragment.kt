/*
 * Collects a teacher's request to add, change or delete one student's journal mark and sends it
 * through RequestForEditMarkViewModel. The navigation arguments supply the existing mark, the
 * journal day and the grading options, which decide which inputs are shown and pre-selected. The
 * user's picks, whether a numeric mark, a custom, verbal or leveled option, or absence, go into
 * the single mutable newMark, which setData keeps to one kind of choice at a time. Sending needs a
 * non-blank reason. On success the mark is blocked in the shared journal view model, the screen
 * pops and a confirmation dialog appears.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.edit_mark

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter.CustomMarkAdapter
import com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter.CustomMarkOption
import com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter.MarksOptionsAdapter
import com.gartalia.nit.app.ui.dialogs.GeneralRequestSentSuccessfullyDialog
import com.gartalia.nit.databinding.FragmentRequestForEditMarkBinding
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.EditMarkData
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RequestForEditMarkFragment : Fragment(R.layout.fragment_request_for_edit_mark) {
    /**
     * Scoped to the main_data_nav graph, so it is shared with the other journal screens; here it
     * supplies the semester and school settings and records the blocked mark.
     */
    private val journalViewModel: ClassJournalViewModel by koinNavGraphViewModel(R.id.main_data_nav)

    private val viewModel: RequestForEditMarkViewModel by viewModel()

    private val args: RequestForEditMarkFragmentArgs by navArgs()
    private val binding: FragmentRequestForEditMarkBinding by viewBinding(FragmentRequestForEditMarkBinding::bind)
    private val timeService: TimeService by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) { this@RequestForEditMarkFragment.getKoinScope().get() }
    private val manualHeaderPresenter: ManualHeaderPresenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { this@RequestForEditMarkFragment.getKoinScope().get() }

    private lateinit var marksAdapter: MarksOptionsAdapter
    private lateinit var customMarksAdapter: CustomMarkAdapter
    /**
     * Draft sent to createRequest; it starts empty and is changed only by setData, the absence
     * checkbox listener, the reason watcher and the deletion branch of setupView.
     */
    private val newMark: EditMarkData = EditMarkData(null, null, null, "", false)

    companion object {
        fun newInstance() = RequestForEditMarkFragment()
    }

    /**
     * Order matters: both adapters must exist before setupView, because pre-checking the absence
     * box fires the listener from setupListeners, which calls setData and clears both adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMarkOptions()
        setupCustomMarksList()
        setupObservers()
        setupListeners()
        setupView()
    }


    private fun setupView() {
        // Deletion mode hides every way of choosing a mark, so the request carries only the reason
        // and the isDeleting flag.
        if (args.markData.isDeletion) {
            binding.absentCheckBox.visibility = View.GONE
            binding.marksContainer.visibility = View.GONE
            binding.customMarksList.visibility = View.GONE
            newMark.isDeleting = true
            manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.create_request_for_delete_mark))
            binding.subjectInputLayout.setHint(R.string.reason_for_deletion)
            args.markData.day?.let {
                binding.markDate.text = timeService.reformatTimeString(
                    inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    outFormat = "dd.MM",
                    it
                )
            }
        } else if (args.markData.hasMark()) {
            manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.edit_mark))
        } else {
            manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.add_mark))
        }

        // Semester 1 is the fallback when no semester is selected yet.
        binding.markName.text = args.journalDay?.getDayFullName(
            requireContext(),
            journalViewModel.selectedSemester.value?.semester ?: 1
        )
        // Absence can be marked only on DAY or DAY_OFF columns, and never while deleting.
        if ((args.markData.dayType != JournalDayType.DAY && args.markData.dayType != JournalDayType.DAY_OFF) || args.markData.isDeletion) {
            binding.absentCheckBox.visibility = View.GONE
        } else {
            binding.absentCheckBox.visibility = View.VISIBLE
        }

        args.markData.day?.let {
            binding.markDate.text = timeService.reformatTimeString(
                inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                outFormat = "dd.MM",
                it
            )
        }
        binding.studentName.text = args.markData.studentName

        // Checking the box here triggers the listener, so newMark.absenceType becomes MISS and any
        // pre-selected mark options are cleared.
        if (args.markData.absence != null && (args.markData.absence!! == AbsenceType.MISS)) {
            binding.absentCheckBox.isChecked = true
        }

        // The button stays inactive until the reason watcher sees non-blank text.
        binding.changeBtn.makeInActive()
        binding.textView17.text = resources.getString(
            R.string.edit_mark_expl,
            journalViewModel.schoolSettings?.blockMarkChangesAfter.toString()
        )
    }

    private fun setupMarkOptions() {
        // The adapter takes a zero-based position; an existing mark of 5 pre-selects index 4, and
        // no mark gives -1.
        marksAdapter = MarksOptionsAdapter(
            (args.markData.mark ?: 0) - 1,
        ) { mark -> setData(mark = mark, null, null) }
        binding.marksOptions.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.marksOptions.adapter = marksAdapter
    }

    /**
     * Options are listed in a fixed order: the day's custom marks when digital grading is active,
     * then one verbal entry, then every leveled type; without digital grading the numeric grid is
     * hidden too.
     */
    private fun setupCustomMarksList() {
        val listItems = mutableListOf<CustomMarkOption>()
        if (args.gradingOptions?.isDigitalJournalGradingActive == true) {
            listItems.addAll(
                viewModel.getCustomMarksListFromDay(args.markData.dayType, args.markData.subject)
                    .map { dayCustomMarkType ->  // to mark option
                        CustomMarkOption(dayCustomMarkType, null, null)
                    })
        } else {
            binding.marksContainer.visibility = View.GONE
        }
        if (args.gradingOptions?.isVerbalJournalGradingActive == true) {
            listItems.add(CustomMarkOption(null, true, null))
        }
        if (args.gradingOptions?.isLeveledJournalGradingActive == true) {
            listItems.addAll(LeveledAssessmentType.values().toList().map {
                CustomMarkOption(null, null, it)
            })
        }
        binding.customMarksList.layoutManager = GridLayoutManager(requireContext(), 2)
        // The pre-selection is built from the existing mark's custom, verbal and leveled fields.
        customMarksAdapter = CustomMarkAdapter(
            data = listItems,
            preSelectedOption = CustomMarkOption(
                args.markData.customMark,
                args.markData.isVerbalAssessment,
                args.markData.leveledAssessmentType
            ),
            onSelected = { item, _ ->
                setData(null, null, item)
            })
        binding.customMarksList.adapter = customMarksAdapter

    }

    private fun setupObservers() {
        // Only a true status acts; after the mark is blocked locally, the screen pops and the
        // dialog is shown on the parent fragment manager, since this fragment is leaving.
        viewModel.createRequestStatus.observe(viewLifecycleOwner) { status ->
            if (!status) return@observe
            journalViewModel.markAsBlockedForChanging(args.markData.dayId, args.markData.userId)
            view?.findNavController()?.popBackStack()
            GeneralRequestSentSuccessfullyDialog(
                resources.getString(R.string.request_sent),
                resources.getString(R.string.request_for_edit_mark_sent)
            ).show(parentFragmentManager, "TeacherRequestSentSuccessfullyDialog")
        }
    }

    /**
     * Keeps newMark to one kind of choice: the given value is stored and the other two fields are
     * set to null. The other input groups are then cleared in the UI. For example, picking mark 5
     * gives mark=5, absence=null, customMarkOption=null, clears the custom list and unchecks the
     * absence box.
     */
    private fun setData(
        mark: Int?,
        absence: AbsenceType?,
        customMarkOption: CustomMarkOption?
    ) {
        newMark.mark = mark
        newMark.absenceType = absence
        newMark.customMarkOption = customMarkOption

        Timber.d("setData: mark: $mark, absence: $absence, customMarkOption: $customMarkOption")
        if (mark != null) {
            customMarksAdapter.clearCheck()
            // Unchecking fires the checkbox listener, which only sets absenceType to null, already
            // null here.
            binding.absentCheckBox.isChecked = false
        } else if (absence != null) {
            marksAdapter.clearCheck()
            customMarksAdapter.clearCheck()
        } else if (customMarkOption != null) {
            marksAdapter.clearCheck()
            binding.absentCheckBox.isChecked = false
        } else {
            marksAdapter.clearCheck()
            customMarksAdapter.clearCheck()
            binding.absentCheckBox.isChecked = false
        }
    }

    private fun setupListeners() {
        // Unchecking clears only the absence and does not restore an earlier mark selection.
        binding.absentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setData(
                    null,
                    AbsenceType.MISS,
                    null
                )
            } else {
                newMark.absenceType = null
            }
        }

        binding.reasonTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /*NO OP*/
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The reason is stored on every keystroke; the button state follows whether it is
                // blank, and any earlier error is cleared.
                newMark.reasonOfChange = s.toString()
                if (!s.isNullOrBlank()) {
                    binding.changeBtn.activate()
                } else {
                    binding.changeBtn.makeInActive()
                }
                binding.reasonTxt.error = null
            }

            override fun afterTextChanged(s: Editable?) {
                /*NO OP*/
            }

        })

        // Branches are checked in order: a blank reason shows an error, a deletion is sent without
        // any selection, otherwise a mark, custom option or absence must be chosen; with none, the
        // click does nothing.
        binding.changeBtn.setOnClickListener {
            when {
                newMark.reasonOfChange.isNullOrBlank() -> {
                    binding.reasonTxt.error =
                        resources.getString(R.string.please_fill_in_all_required_data)
                }

                args.markData.isDeletion -> {
                    viewModel.createRequest(newMark, args.markData)
                }

                newMark.mark != null || newMark.customMarkOption != null || newMark.absenceType != null -> {
                    viewModel.createRequest(newMark, args.markData)
                }
            }
        }

        // Leaves without sending, so the draft is discarded.
        binding.removeBtn.setOnClickListener {
            view?.findNavController()?.popBackStack()
        }
    }
}
