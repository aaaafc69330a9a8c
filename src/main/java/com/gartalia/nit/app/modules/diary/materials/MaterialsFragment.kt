/*
 * Shows one diary subject's homework screen, filled from the navigation arguments: the subject
 * name, an optional date, the homework text and a list of attached files. Tapping an attachment
 * asks the view model to download it. Each file later published on downloadedFile is then opened
 * through FileHelper.
 */
package com.gartalia.nit.app.modules.diary.materials

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.databinding.FragmentMaterialsBinding
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.GeneralAttachment
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaterialsFragment : Fragment(R.layout.fragment_materials) {
    private val args: MaterialsFragmentArgs by navArgs()
    private val binding: FragmentMaterialsBinding by viewBinding(FragmentMaterialsBinding::bind)
    private val viewModel: MaterialsViewModel by viewModel()
    private val timeService: TimeService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Предмет и дата
        binding.subjectName.text = args.diarySubject.subject
        // The date argument is nullable. When it is null, dateTo keeps whatever text the layout
        // gives it. Otherwise the string is reformatted from the UTC timestamp pattern to
        // day.month.year.
        args.date?.let {
            binding.dateTo.text = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd.MM.yyyy",
                it
            )
        }

        // Задание
        if (!args.diarySubject.homework.isNullOrEmpty()) {
            binding.taskDescription.text = args.diarySubject.homework ?: ""
        } else {
            // A null or empty homework hides the whole task block rather than showing a blank
            // description.
            binding.taskContainer.isGone = true
        }

        // Материалы
        binding.materialsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Null attachments become an empty list. Each attachment is copied into a
        // GeneralAttachment with the same id, path and name.
        binding.materialsRecyclerView.adapter = GeneralAttachmentsAdapter(
            ArrayList((args.diarySubject.homeworkAttachments ?: mutableListOf()).map {
                GeneralAttachment(it.id, it.filePath, it.fileName)
            })
        ) {
            // A null id is passed on as an empty string, and the last FileInfo field is always
            // null here.
            viewModel.downloadFile(
                FileInfo(it.id ?: "", it.fileName, it.filePath, null)
            )
        }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // Every emission opens the file again.
        viewModel.downloadedFile.observe(viewLifecycleOwner) { file ->
            FileHelper.openFile(requireContext(), file)
        }
    }
}
