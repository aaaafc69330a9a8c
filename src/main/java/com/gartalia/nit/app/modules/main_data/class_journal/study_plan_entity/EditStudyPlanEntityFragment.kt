/*
 * Lets the user edit an existing class journal study plan entry and save it. setupView fills the
 * inputs and the attachment and link adapters from the navigation args, and the listeners then
 * push each edit into CreateEditStudyPlanEntityViewModel. The adapters keep their own lists of
 * files and links until the header's right action passes them to editStudyPlan. The "must be
 * submitted" switch follows nitSubmissionStatusIndication, which is recalculated whenever homework
 * text, links or attachments change. A successful save reloads the study plan on the journal view
 * model shared across the nav graph, and a successful reload leaves the screen.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.adapter.FilesAdapter
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.adapter.LinksAdapter
import com.gartalia.nit.app.ui.bottom_sheets.journal.AddEditLinkBottomSheet
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.getFileNameWithoutExtension
import com.gartalia.nit.app.utils.getFileSizeInBytes
import com.gartalia.nit.databinding.FragmentCreateEditStudyPlanEntityBinding
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EditStudyPlanEntityFragment : Fragment(R.layout.fragment_create_edit_study_plan_entity) {
    /**
     * Scoped to the main_data_nav graph, so other destinations in that graph share this instance;
     * its currentPageData supplies the dates offered in the homework date dropdown.
     */
    private val journalViewModel: ClassJournalViewModel by koinNavGraphViewModel(R.id.main_data_nav)
    private val viewModel: CreateEditStudyPlanEntityViewModel by viewModel()
    private val args: EditStudyPlanEntityFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentCreateEditStudyPlanEntityBinding::bind)
    private val timeService: TimeService by inject()
    private val headerPresenter: HeaderPresenter by inject()

    /**
     * Both adapters are created in setupView, and the picker callback and save action read their
     * lists, so neither can run before setupView.
     */
    private lateinit var attachmentsAdapter: FilesAdapter
    private lateinit var linksAdapter: LinksAdapter
    private lateinit var getContent: ActivityResultLauncher<String>

    companion object {
        fun newInstance() = EditStudyPlanEntityFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        // Listeners are attached only after setupView has filled the inputs, so those initial
        // setText calls do not send updateData calls.
        viewModel.setData(args.studyPlanEntry)
        setupListeners()
        // GetMultipleContents returns every picked uri, or an empty list on cancel; in that case
        // nothing is added and the status is simply recomputed.
        getContent = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            for (uri in uris) {
                // Files over 1.5e7 bytes (15,000,000) are refused one by one: with three picks
                // where the second is too large, the first and third are still added and a popup
                // appears for the second.
                if (uri.getFileSizeInBytes(requireContext()) > 1.5e7) {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.some_error_occurred,
                        resources.getString(R.string.file_size_should_be_less_that_15_mb)
                    )
                    continue
                }
                // Newly picked files keep the content uri in file, while attachments loaded from
                // the entry are built with file = null and their stored id.
                attachmentsAdapter.addData(
                    FileInfo(
                        id = "",
                        fileName = uri.getFileNameWithoutExtension(requireContext()),
                        path = uri.toString(),
                        file = uri
                    )
                )
            }
            // fileLoaded is taken from the whole adapter list, so earlier attachments still count
            // after any selection.
            viewModel.updateNitSubmissionStatus(fileLoaded = attachmentsAdapter.data.isNotEmpty())
        }
    }


    private fun setupView() = with(binding) {
        subjectName.setText(args.details.subjectName)
        // The stored timestamp pattern with a literal T and Z is turned into day.month.year for
        // display.
        dateTxt.setText(
            timeService.reformatTimeString(
                inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                outFormat = "dd.MM.yyyy",
                value = args.details.date
            )
        )
        className.setText(args.details.className)
        lessonNumberTxt.setText(
            resources.getString(R.string.lesson_number, args.details.lessonNumber.toString())
        )
        // Whether the group row is shown depends on group, while the text shows groupIndex;
        // INVISIBLE keeps its space in the layout.
        if (args.details.group != null)
            groupIndexTxt.setText(resources.getString(R.string.group_number, args.details.groupIndex))
        else
            groupIndexTxt.visibility = View.INVISIBLE
        subkectContentInput.setText(args.studyPlanEntry.lessonContent)
        homeworkInput.setText(args.studyPlanEntry.homework)
        homeworkShouldBeDoneOnNit.isChecked = args.studyPlanEntry.isRequiredToSubmit
        val hasUploadedAttachment = args.studyPlanEntry.homeworkAttachments.isNotEmpty()
        val hasLinks = args.studyPlanEntry.urls.isNotEmpty()
        val hasHomework = !args.studyPlanEntry.homework.isNullOrBlank()
        // Seeds the submission status from the entry's three sources: homework text, links and
        // uploaded attachments.
        viewModel.updateNitSubmissionStatus(hasHomework, hasLinks, hasUploadedAttachment)
        additionsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            attachmentsAdapter = FilesAdapter(
                data = args.studyPlanEntry.homeworkAttachments.map {
                    FileInfo(id = it.id, fileName = it.fileName, path = it.filePath, file = null)
                }.toMutableList()
            ) {
                // The adapter reports an integer, and fileLoaded is true only when it is above
                // zero.
                viewModel.updateNitSubmissionStatus(fileLoaded = it > 0)
            }
            adapter = attachmentsAdapter
        }

        linkList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            linksAdapter = LinksAdapter(
                onOpenLink = {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    try {
                        // ACTION_VIEW throws ActivityNotFoundException when no installed app can
                        // open the uri, and a toast is shown instead.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), R.string.some_error_occurred, Toast.LENGTH_LONG).show()
                    }
                },
                onEdit = { link, position ->
                    openLinkBottomSheet(link, position)
                },
                onDelete = { _, position ->
                    linksAdapter.data.removeAt(position)
                    linksAdapter.notifyItemRemoved(position)
                    viewModel.updateNitSubmissionStatus(linkAdded = linksAdapter.data.isNotEmpty())
                },
                data = args.studyPlanEntry.urls
            )
            adapter = linksAdapter
        }

        addLinksBtn.setOnClickListener {
            // A null link means "add"; the position argument is not used on that path.
            openLinkBottomSheet(null, 0)
        }

        args.studyPlanEntry.homeworkDate?.let {
            dateSelector.setText(
                timeService.reformatTimeString(
                    inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    outFormat = "dd.MM.yyyy",
                    value = it
                )
            )
        }

        // The next-lesson switch and its label are hidden, so its checked listener in
        // setupListeners fires only on programmatic changes.
        homeworkForNextLesson.visibility = View.GONE
        textView27.visibility = View.GONE
    }

    /**
     * A null link appends the saved value and notifies the last index; for an existing link this
     * code only refreshes its row and does not touch the list. Both paths recompute linkAdded from
     * the list size.
     */
    private fun openLinkBottomSheet(link: HomeworkTaskModel.HomeWorkLink?, position: Int) {
        val sheet = AddEditLinkBottomSheet(
            link = link,
            onSave = {
                if (link == null) {
                    linksAdapter.data.add(it)
                    linksAdapter.notifyItemInserted(linksAdapter.data.size - 1)
                } else {
                    linksAdapter.notifyItemChanged(position)
                }
                viewModel.updateNitSubmissionStatus(linkAdded = linksAdapter.data.isNotEmpty())
            },
            onDelete = {
                linksAdapter.data.removeAt(position)
                linksAdapter.notifyItemRemoved(position)
                viewModel.updateNitSubmissionStatus(linkAdded = linksAdapter.data.isNotEmpty())
            }
        )
        sheet.show(childFragmentManager, "AddEditLinkBottomSheet")
    }

    private fun setupObservers() {
        journalViewModel.currentPageData.observe(viewLifecycleOwner) {
            setupDateSelector(it.allJournalDates)
        }

        viewModel.nitSubmissionStatusIndication.observe(viewLifecycleOwner) {
            Timber.d("nitSubmissionStatusIndication: $it")
            // The switch looks disabled but stays enabled; the touch listener below is what
            // actually blocks it.
            binding.homeworkShouldBeDoneOnNit.isActivated = it.isActiveNitSubmission()
            if (it.isActiveNitSubmission()) {
                binding.homeworkShouldBeDoneOnNit.alpha = 1f
                binding.textView24.alpha = 1f
                // Removing the touch listener lets the user toggle the switch again once
                // submission is available.
                binding.homeworkShouldBeDoneOnNit.setOnTouchListener(null)
            } else {
                binding.homeworkShouldBeDoneOnNit.alpha = 0.4f
                binding.textView24.alpha = 0.4f
                // Unchecking fires the checked-change listener, so the view model also receives
                // isRequiredToSubmit = false.
                binding.homeworkShouldBeDoneOnNit.isChecked = false
                // Consume touches so the switch can't be toggled while submission is unavailable
                binding.homeworkShouldBeDoneOnNit.setOnTouchListener { _, _ ->
                    true
                }
            }
        }

        // A successful save does not navigate yet; it asks the shared journal view model to
        // reload, and leaving the screen waits for studyPlanReloaded.
        viewModel.editStudyPlanEntityResult.observe(viewLifecycleOwner) { success ->
            if (success) {
                journalViewModel.reloadStudyPlan(false)
            } else {
                Toast.makeText(requireContext(), R.string.some_error_occurred, Toast.LENGTH_LONG).show()
            }
        }
        journalViewModel.studyPlanReloaded.observe(viewLifecycleOwner) { success ->
            if (success) {
                // Leaves the screen through the activity's back handling once the reloaded plan is
                // available.
                activity?.onBackPressed()
            } else {
                Toast.makeText(requireContext(), R.string.some_error_occurred, Toast.LENGTH_LONG).show()
            }
        }
    }


    private fun setupListeners() = with(binding) {
        subkectContentInput.doOnTextChanged { text, _, _, _ ->
            viewModel.updateData(lessonContent = text.toString())
        }
        homeworkInput.doOnTextChanged { text, _, _, _ ->
            viewModel.updateData(homework = text.toString())
            // Blank or whitespace-only homework counts as no homework for the submission status.
            viewModel.updateNitSubmissionStatus(homeWorkAdded = !text.isNullOrBlank())
        }
        homeworkShouldBeDoneOnNit.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateData(isRequiredToSubmit = isChecked)
        }
        homeworkForNextLesson.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateData(isDateCustom = !isChecked)
            // Unchecking means the homework date is custom, so the date input is shown and
            // isDateCustom becomes true.
            if (!isChecked) dateInputLayout.visibility = View.VISIBLE
            else dateInputLayout.visibility = View.GONE
        }
        uploadAdditionsBtn.setOnClickListener {
            // The wildcard MIME type lets the picker offer files of any type.
            getContent.launch("*/*")
        }

        // Saving is bound to the header's right action; an invalid lesson subject shows a
        // required-field error on the input instead of saving.
        headerPresenter.registerRightActionCallback {
            if (viewModel.isLessonSubjectValid())
                viewModel.editStudyPlan(
                    attachments = attachmentsAdapter.data,
                    urls = linksAdapter.data,
                    context = requireContext(),
                    studyPlanEntityArgs = args.details
                )
            else
                binding.subkectContentInput.showError(resources.getString(R.string.field_is_required))
        }
    }

    private fun setupDateSelector(allowedDates: ArrayList<String>) {
        // Sorts the list from currentPageData in place; the fixed-width year-month-day strings
        // sort in time order. Because the displayed list is mapped in the same order, the clicked
        // index i selects the matching raw value.
        if (allowedDates.size > 1) allowedDates.sortBy { it }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            allowedDates.map {
                // The dropdown shows day.month.year, but updateData receives the original
                // timestamp string from allowedDates.
                timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy", it)
            }
        )
        binding.dateSelector.setAdapter(adapter)
        binding.dateSelector.setOnItemClickListener { _, _, i, _ ->
            viewModel.updateData(homeworkDate = allowedDates[i])
        }
    }

}
