/*
 * Screen where the user types an answer to a diary homework item, attaches files picked through
 * the system content picker, and submits both. Picked URIs, document removals and the submit
 * action go to the view model. The fragment observes the view model's LiveData to redraw the
 * attachment list, show error popups, or handle a successful upload. On success it flags the
 * previous back stack entry to refresh and navigates back. The picker launcher is created in
 * onCreate, so it exists before onViewCreated wires the button that launches it.
 */
package com.gartalia.nit.app.modules.diary.upload_home_work

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.send_teacher_request.SelectedDocumentsAdapter
import com.gartalia.nit.app.ui.dialogs.GeneralRequestSentSuccessfullyDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentUploadHomeWorkBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UploadHomeWorkFragment : Fragment(R.layout.fragment_upload_home_work) {

    companion object {
        /**
         * The previous screen reads this flag from its saved state to learn that the diary data
         * needs reloading after a successful upload.
         */
        const val SHOULD_UPDATE_DIARY_LIVE_DATA_KEY = "SHOULD_UPDATE_DIARY_LIVE_DATA_KEY"
    }

    internal val viewModel by viewModel<UploadHomeWorkViewModel>()

    private val binding by viewBinding(FragmentUploadHomeWorkBinding::bind)
    private val args by navArgs<UploadHomeWorkFragmentArgs>()
    private val headerPresenter: HeaderPresenter by inject()
    private val timeService by inject<TimeService>()

    private lateinit var getContent: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers have to be registered before the fragment is started, which is why this
        // happens here and not in onViewCreated. The Uri is null when the user cancels, and it is
        // passed on unchanged in that case.
        getContent =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                viewModel.setSelectedDocuments(uri)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subjectName.setText(args.diarySubject.subject)
        // The date is optional; when present it is converted from the UTC timestamp pattern to
        // day.month.year, and otherwise the field keeps its layout value.
        args.date?.let {
            val formattedDate = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd.MM.yyyy",
                it
            )

            binding.date.setText(formattedDate)
        }

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // The header's right action submits the typed answer; a missing homeworkId is sent as an
        // empty string.
        headerPresenter.registerRightActionCallback {
            val answerText = binding.answerInput.text.toString()
            viewModel.saveHomework(answerText, args.diarySubject.homeworkId ?: "")
        }

        binding.selectHomeworkBtn.setOnClickListener {
            // Any MIME type is allowed here, so size, format and duplicate-name problems reach the
            // user only through the view model's error events observed below.
            getContent.launch("*/*")
        }
    }

    private fun setupObservers() {
        viewModel.homeworkSuccessfullyUploaded.observe(viewLifecycleOwner) { shouldShowDialog ->
            if (shouldShowDialog) {
                val title = resources.getString(R.string.thank_you)
                val message = resources.getString(R.string.your_answer_is_successfully_sent_to_the_teacher)
                GeneralRequestSentSuccessfullyDialog(
                    title,
                    message,
                    isNavigationPossibleButtonVisible = true
                )
                    .show(requireActivity().supportFragmentManager, "GeneralRequestSentSuccessfullyDialog")

                // The flag is written before popBackStack so the previous entry already holds it
                // when it becomes active again; if the view is gone, neither step runs.
                view?.findNavController()?.apply {
                    previousBackStackEntry?.savedStateHandle?.set(
                        SHOULD_UPDATE_DIARY_LIVE_DATA_KEY,
                        true
                    )
                    popBackStack()
                }
            }
        }

        viewModel.selectedDocumentsLiveData.observe(viewLifecycleOwner) { documents ->
            with(binding.homeworkRecyclerView) {
                // Each emission builds a new layout manager and adapter, so the whole list is
                // replaced rather than updated item by item.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = SelectedDocumentsAdapter(
                    documents = documents,
                    deselectDocument = { document ->
                        viewModel.removeDocument(document)
                    }
                )
            }
        }

        // The size limit shown in this message is the fixed argument "6" supplied here, not a
        // value read from the view model.
        viewModel.fileSizeErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                DialogHelper.showInfoPopup(
                    context = requireContext(),
                    title = R.string.some_error_occurred,
                    content = resources.getString(R.string.file_size_should_not_be_more_than, "6")
                )
            }
        }

        // Shown when a picked file has the same name as one already in the list.
        viewModel.nameErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                DialogHelper.showInfoPopup(
                    context = requireContext(),
                    title = R.string.some_error_occurred,
                    content = resources.getString(R.string.there_is_file_with_the_same_name)
                )
            }
        }

        // Shown when the picked file's format is rejected.
        viewModel.fileFormatErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                DialogHelper.showInfoPopup(
                    context = requireContext(),
                    title = R.string.some_error_occurred,
                    content = resources.getString(R.string.file_format_is_not_correct)
                )
            }
        }
    }
}
