/*
 * Shows a submitted homework implementation for the subject passed in the navigation arguments. It
 * asks the view model to load it by id, then fills in the answer, the reformatted date and the
 * attachment list when the data arrives. Tapping an attachment sends it to the view model's
 * download. Each file the view model then publishes is opened with FileHelper.
 */
package com.gartalia.nit.app.modules.diary.check_uploaded_homework

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.diary.materials.GeneralAttachmentsAdapter
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.databinding.FragmentCheckUploadedHomeworkBinding
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.GeneralAttachment
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckUploadedHomeworkFragment :
    Fragment(R.layout.fragment_check_uploaded_homework) {

    private val viewModel: CheckUploadedHomeworkViewModel by viewModel()
    /**
     * Bound to the fragment's view, so it is only usable between view creation and destruction.
     */
    private val binding: FragmentCheckUploadedHomeworkBinding by viewBinding(FragmentCheckUploadedHomeworkBinding::bind)
    private val args: CheckUploadedHomeworkFragmentArgs by navArgs()
    private val timeService: TimeService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Запрос данных о реализации ДЗ
        args.diarySubject.homeworkImplementationId?.let {
            // When the id is null nothing is loaded, and the screen shows only the subject name.
            viewModel.loadHomeworkImpl(it)
        }

        binding.subjectName.text = args.diarySubject.subject

        setupObservers()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.homeworkImplLiveData.observe(viewLifecycleOwner) { homeworkImplResponse ->
            if (homeworkImplResponse.answer?.isBlank() == true) {
                // Only a non-null blank answer hides the container. A null answer takes the else
                // branch, which sets the text to null and leaves the container visible.
                binding.answerContainer.visibility = View.GONE
            } else {
                binding.answer.text = homeworkImplResponse.answer
            }

            // Приведение даты в нужный формат
            val dateTo = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd.MM.yyyy",
                homeworkImplResponse.date
            )
            binding.dateTo.text = dateTo

            // Приведение списка HomeworkAttachments к GeneralAttachment
            val attachments = homeworkImplResponse.homeworkAttachments.map { fileInfo ->
                GeneralAttachment(
                    id = fileInfo.id,
                    filePath = fileInfo.filePath,
                    fileName = fileInfo.fileName
                )
            }

            if (attachments.isEmpty()) {
                // With no attachments the whole materials card is hidden, not just the list.
                binding.materialsCardView.visibility = View.GONE
            } else {
                // Each emission installs a new layout manager and an adapter over a fresh copy of
                // the list.
                binding.materialsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.materialsRecyclerView.adapter =
                    GeneralAttachmentsAdapter(ArrayList(attachments)) { file ->
                        // Направление к методу скачивания
                        viewModel.downloadFile(
                            FileInfo(
                                file.id ?: "",
                                file.fileName,
                                file.filePath,
                                null
                            )
                        )
                    }
            }
        }

        viewModel.downloadedFile.observe(viewLifecycleOwner) { file ->
            FileHelper.openFile(requireContext(), file)
        }
    }
}
