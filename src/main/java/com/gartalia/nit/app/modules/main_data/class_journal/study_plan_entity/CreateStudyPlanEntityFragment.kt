/*
 * Runs the screen for creating a study plan entry for one lesson. Read-only lesson details come
 * from the navigation args. The screen collects lesson content, homework text, attached files and
 * links into CreateEditStudyPlanEntityViewModel. Every change to homework text, files or links
 * calls updateNitSubmissionStatus, and the observed result enables or disables the
 * submit-on-platform switch. Pressing the header's right action creates the entry, and success
 * then reloads the shared journal, and a successful reload navigates back.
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
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.adapter.FilesAdapter
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.adapter.LinksAdapter
import com.gartalia.nit.app.ui.bottom_sheets.journal.AddEditLinkBottomSheet
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.utils.getFileNameWithExtension
import com.gartalia.nit.app.utils.getFileSizeInBytes
import com.gartalia.nit.databinding.FragmentCreateEditStudyPlanEntityBinding
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CreateStudyPlanEntityFragment :
    Fragment(R.layout.fragment_create_edit_study_plan_entity) {

  /**
   * Scoped to the main_data_nav graph, so this instance is shared with other destinations in that
   * graph; it supplies the journal dates and performs the reload after creation.
   */
  private val journalViewModel by koinNavGraphViewModel<ClassJournalViewModel>(R.id.main_data_nav)
  internal val viewModel by viewModel<CreateEditStudyPlanEntityViewModel>()
  private val args: CreateStudyPlanEntityFragmentArgs by navArgs()

  private val binding by viewBinding(FragmentCreateEditStudyPlanEntityBinding::bind)

  private val timeService: TimeService by inject()
  private val headerPresenter: HeaderPresenter by inject()
  private lateinit var attachmentsAdapter: FilesAdapter
  internal lateinit var linksAdapter: LinksAdapter

  private var takenPhotoUri: Uri? = null

  private lateinit var getContent: ActivityResultLauncher<String>

  companion object {
    private const val FILE_REQUEST_CODE = 228

    private val ACCEPT_MIME_TYPES = arrayOf(
      "application/*",
      "image/*",
      "text/*",
    )

    fun newInstance(): CreateStudyPlanEntityFragment {
      return CreateStudyPlanEntityFragment()
    }
  }

  override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are registered before listeners, and the view is set up last, so the default date
    // switch state set in setupView reaches its listener.
    setupObservers()
    setupListeners()
    setupView()

    /**
     * File upload
     */
    getContent = registerForActivityResult(
      ActivityResultContracts.GetMultipleContents()
    ) { uri: List<Uri> ->
      // Handle the returned Uri
      uri.forEach {
        // Files larger than 15 MB are rejected
        if (it.getFileSizeInBytes(requireContext()) > 1.5e7) {
          DialogHelper.showInfoPopup(
            requireContext(),
            R.string.some_error_occurred,
            resources.getString(R.string.file_size_should_be_less_that_15_mb)
          )
        } else if (!FileHelper.validateFileFormats(
            requireContext(),
            arrayListOf(it),
            Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL_FOR_NEW_HOMEWORK
          )
        ) {
          DialogHelper.showInfoPopup(
            requireContext(),
            R.string.some_error_occurred,
            resources.getString(R.string.file_format_is_not_correct)
          )
        } else {
          // The empty id marks a local file not yet uploaded; the Uri string serves as its path.
          attachmentsAdapter.addData(
            FileInfo(
              id = "",
              fileName = it.getFileNameWithExtension(requireContext()),
              path = it.toString(),
              file = it
            )
          )
        }
      }
      // Uses the adapter's whole list, so files added in earlier picks keep the status on even if
      // every file in this pick was rejected.
      viewModel.updateNitSubmissionStatus(
        fileLoaded = attachmentsAdapter.data.isNotEmpty()
      )
    }
  }

  private fun setupView() {

    binding.subjectName.setText(args.details.subjectName)
    binding.dateTxt.setText(timeService.reformatFromServerToAppFormat(args.details.date))
    binding.className.setText(args.details.className)
    binding.lessonNumberTxt.setText(resources.getString(
      R.string.lesson_number,
      args.details.lessonNumber.toString()
    ))
    // The view is made INVISIBLE rather than GONE, so it keeps its place in the layout when there
    // is no group.
    if (args.details.group != null) binding.groupIndexTxt.setText(
      resources.getString(
        R.string.group_number,
        args.details.groupIndex
      )
    ) else binding.groupIndexTxt.visibility = View.INVISIBLE

    binding.additionsList.apply {
      layoutManager = LinearLayoutManager(
        requireContext(),
        RecyclerView.VERTICAL,
        false
      )
      // The adapter reports its item count after changes, and any count above zero marks a file as
      // loaded.
      attachmentsAdapter = FilesAdapter(
        ArrayList(),
        onDataUpdate = { size ->
          viewModel.updateNitSubmissionStatus(
            fileLoaded = size > 0
          )
        }
      )
      adapter = attachmentsAdapter
    }

    binding.linkList.apply {
      layoutManager = LinearLayoutManager(
        requireContext(),
        RecyclerView.VERTICAL,
        false
      )

      linksAdapter = LinksAdapter(
        ArrayList<HomeworkTaskModel.HomeWorkLink>(),
        onOpenLink = {
          Timber.d("Link:$it  parsed: ${Uri.parse(it)}")
          try {
            // Links that no installed app can open end in the toast below instead of a crash.
            startActivity(
              Intent(Intent.ACTION_VIEW, Uri.parse(it))
            )
          } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.some_error_occurred, Toast.LENGTH_LONG).show()
          }
        }, onEdit = { link, position ->
          openLinkBottomSheet(link, position)
        }, onDelete = { link, position ->
          linksAdapter.data.removeAt(position)
          linksAdapter.notifyItemRemoved(position)

          viewModel.updateNitSubmissionStatus(
            linkAdded = linksAdapter.data.isNotEmpty()
          )
        }
      )
      adapter = linksAdapter
    }

    binding.addLinksBtn.setOnClickListener {
      // A null link means add mode; in that case the save path ignores the position.
      openLinkBottomSheet(null, 0)
    }

    // Homework defaults to the next lesson, so the custom date input starts hidden.
    binding.homeworkForNextLesson.isChecked = true
    binding.dateInputLayout.visibility = View.GONE
  }

  private fun openLinkBottomSheet(
    link:HomeworkTaskModel.HomeWorkLink?, position:Int
  ) {
    AddEditLinkBottomSheet(
      link,
      onSave = {
        if (link == null) {
          // The new link is appended, so the inserted position is the last index.
          linksAdapter.data.add(it)
          linksAdapter.notifyItemInserted(linksAdapter.data.size - 1)
        } else {
          // In edit mode the list entry is not replaced; only a change notification is sent for
          // its position.
          linksAdapter.notifyItemChanged(position)
        }

        viewModel.updateNitSubmissionStatus(
          linkAdded = linksAdapter.data.isNotEmpty()
        )
      },
      onDelete = {
        linksAdapter.data.removeAt(position)
        linksAdapter.notifyItemRemoved(position)

        viewModel.updateNitSubmissionStatus(
          linkAdded = linksAdapter.data.isNotEmpty()
        )
      }
    ).show(childFragmentManager, "AddEditLinkBottomSheet")
  }

  private fun setupObservers() {
    journalViewModel.currentPageData.observe(viewLifecycleOwner) {
      // The date list is rebuilt each time the journal's current page data changes.
      setupDateSelector(it.allJournalDates)
    }
    viewModel.nitSubmissionStatusIndication.observe(viewLifecycleOwner) {
      Timber.d("nitSubmissionStatusIndication: $it")
      // Forcing the switch off when inactive fires its checked-change listener, so the view model
      // also gets isRequiredToSubmit = false.
      binding.homeworkShouldBeDoneOnNit.isActivated = it.isActiveNitSubmission()
      if (it.isActiveNitSubmission()) {
        binding.homeworkShouldBeDoneOnNit.alpha = 1f
        binding.textView24.alpha = 1f
        binding.homeworkShouldBeDoneOnNit.setOnTouchListener(null)
      } else {
        binding.homeworkShouldBeDoneOnNit.alpha = 0.4f
        binding.textView24.alpha = 0.4f
        binding.homeworkShouldBeDoneOnNit.isChecked = false
        // Swallow touches so the switch can't be toggled while disabled
        binding.homeworkShouldBeDoneOnNit.setOnTouchListener { v, event ->
          true
        }
      }
    }

    viewModel.createStudyPlanEntityResult.observe(viewLifecycleOwner) {
      if (it) {
        // The result chain runs in two steps. A successful create starts a journal reload, and
        // only the observer below, on a successful reload, leaves the screen.
        journalViewModel.reloadStudyPlan(false)
      } else {
        Toast.makeText(requireContext(), R.string.some_error_occurred, Toast.LENGTH_LONG).show()
      }
    }

    journalViewModel.studyPlanReloaded.observe(viewLifecycleOwner) {
      if (it) {
        // The reload result is observed on the shared nav graph view model, so a reload result
        // emitted while this screen is showing also triggers this.
        activity?.onBackPressed()
      } else {
        Toast.makeText(requireContext(), R.string.some_error_occurred, Toast.LENGTH_LONG).show()
      }
    }
  }

  private fun setupListeners() {
    binding.subkectContentInput.doOnTextChanged { text, _, _, _ ->
      viewModel.updateData(lessonContent = text.toString())
    }
    binding.homeworkInput.doOnTextChanged { text, _, _, _ ->
      viewModel.updateData(homework = text.toString())
      // Blank or whitespace-only homework counts as no homework for the submission status.
      viewModel.updateNitSubmissionStatus(homeWorkAdded = !text.isNullOrBlank())
    }

    binding.homeworkShouldBeDoneOnNit.setOnCheckedChangeListener { _, isChecked ->
      viewModel.updateData(isRequiredToSubmit = isChecked)
    }

    binding.homeworkForNextLesson.setOnCheckedChangeListener { _, isChecked ->
      viewModel.updateData(isDateCustom = !isChecked, nextLessonDate = args.details.date)

      if (!isChecked) binding.dateInputLayout.visibility = View.VISIBLE
      else binding.dateInputLayout.visibility = View.GONE
    }

    binding.uploadAdditionsBtn.setOnClickListener {
      getContent.launch("*/*")
    }

    // The header's right action submits the form, but only when the lesson subject passes
    // validation. Otherwise the content field shows a required-field error.
    headerPresenter.registerRightActionCallback {
      if (viewModel.isLessonSubjectValid()) {
        viewModel.createStudyPlan(
          attachments = attachmentsAdapter.data,
          urls = linksAdapter.data,
          context = requireContext(),
          studyPlanEntityArgs = args.details
        )
      } else {
        binding.subkectContentInput.showError(resources.getString(R.string.field_is_required))
      }
    }
  }

  private fun setupDateSelector(allowedDates:ArrayList<String>) {
    // Sorts the caller's list in place. With this ISO-like format, text order matches time order,
    // so "2024-01-05T…" sorts before "2024-02-01T…".
    if (allowedDates.size > 1) allowedDates.sortBy { it }

    // The display list is mapped from the sorted list in the same order. This lets a clicked
    // position index straight into allowedDates to get the server-format date.
    val adapter = ArrayAdapter(
      requireContext(),
      R.layout.dropdown_item,
      allowedDates.map {
        timeService.reformatTimeString(
          "yyyy-MM-dd'T'HH:mm:ss'Z'",
          "dd.MM.yyyy", it
        )
      }
    )

    binding.dateSelector.setAdapter(adapter)
    binding.dateSelector.setOnItemClickListener { parent, view, position, id ->
      viewModel.updateData(
        homeworkDate = allowedDates[position]
      )
    }

    // The field shows the lesson's own date, and the view model receives that date too, so the
    // default is the same even if no item is clicked.
    binding.dateSelector.setText(timeService.reformatFromServerToAppFormat(args.details.date))
    viewModel.updateData(homeworkDate = args.details.date)
    // Clearing the filter after setText makes the dropdown offer every date, not only ones
    // matching the shown text.
    adapter.filter.filter(null)
  }
}
