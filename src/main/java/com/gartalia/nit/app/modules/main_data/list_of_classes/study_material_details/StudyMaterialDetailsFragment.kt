/*
 * Shows one study material, loaded by the id from the navigation arguments, and lets the user
 * upload, download and delete its files. `onViewCreated` starts the load and registers a file
 * picker. The picker's result goes to a group upload or a plain upload, depending on
 * `selectedGroupId`. The observers turn view-model events into popups and toasts, and they reload
 * the details after a successful upload. Each details update is drawn either as a list of group
 * attachments or as a single teacher's file list.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_material_details

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.study_materials.TeacherListViewBottomSheet
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentStudyMaterialDetailsBinding
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.StudyMaterialDetails
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StudyMaterialDetailsFragment :
    Fragment(R.layout.fragment_study_material_details) {

    /**
     * Assigned in `onViewCreated` before any click listener or adapter can launch it; launching it
     * earlier would throw `UninitializedPropertyAccessException`.
     */
    private lateinit var getContent: ActivityResultLauncher<String>
    /**
     * Written only by the group adapter's upload callback, just before the picker opens, so the
     * picker result knows which group the file belongs to.
     */
    private var selectedGroupId: String? = null

    private val viewModel: StudyMaterialDetailsViewModel by viewModel()
    private val args: StudyMaterialDetailsFragmentArgs by navArgs()

    private val binding: FragmentStudyMaterialDetailsBinding by viewBinding(FragmentStudyMaterialDetailsBinding::bind)
    private val userInfoRepository: UserInfoRepository by inject()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen also fetches the details again.
        viewModel.loadStudyMaterialDetails(args.studyMaterialDetailsId)
        getContent =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                uri?.let {
                    // A non-null group id sends the file to the group upload; otherwise it goes to
                    // the material as a whole. The `?: ""` below only satisfies the type, because
                    // the null case is already excluded here.
                    if (selectedGroupId != null) {
                        viewModel.uploadAttachmentForGroup(
                            args.studyMaterialDetailsId,
                            selectedGroupId ?: "",
                            it
                        )
                    } else {
                        viewModel.uploadAttachment(args.studyMaterialDetailsId, it)
                    }
                }
            }
        // Listeners and observers are set up after `getContent` exists, because both the upload
        // button and the group adapter call `getContent.launch`.
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.uploadButtonBtn.setOnClickListener {
            getContent.launch("*/*")
        }

        binding.amountOfTeachers.setOnClickListener {
            // Reads the current value directly, so a tap before the details have loaded does
            // nothing.
            viewModel.studyMaterialDetailsLiveData.value?.let {
                TeacherListViewBottomSheet(it.teachers).apply {
                    show(
                        requireActivity().supportFragmentManager,
                        "TeacherListViewBottomSheet"
                    )
                }
            }
        }
    }

    private fun setupObservers() {
        viewModel.displayFileFormatErrorLiveEvent.observe(viewLifecycleOwner) {
            // `takeIf { it }` shows the popup only for a `true` event; a `false` value is ignored.
            it.takeIf { it }?.run {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(
                        R.string.file_format_is_not_correct
                    )
                )
            }
        }

        viewModel.nameErrorLiveEvent.observe(viewLifecycleOwner) {
            it.takeIf { it }?.run {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(
                        R.string.there_is_file_with_the_same_name
                    )
                )
            }
        }

        viewModel.sizeErrorLiveEvent.observe(viewLifecycleOwner) {
            // The size limit text is filled with the fixed string `50` as its format argument, not
            // with a value from the view model.
            it.takeIf { it }?.run {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(
                        R.string.file_size_should_not_be_more_than,
                        "50"
                    )
                )
            }
        }

        // Each emitted file is handed to `FileHelper` to open on the device.
        viewModel.downloadedFile.observe(viewLifecycleOwner) { file ->
            FileHelper.openFile(requireContext(), file)
        }

        viewModel.attachmentWasUploadedLiveEvent.observe(viewLifecycleOwner) { isUploaded ->
            if (isUploaded) {
                // Reloading refreshes the attachment lists so the new file appears. The delete
                // observer below only shows a toast and does not reload here.
                viewModel.loadStudyMaterialDetails(args.studyMaterialDetailsId)
                Toast.makeText(requireContext(), R.string.uploaded, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.attachmentWasDeletedLiveEvent.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted) {
                Toast.makeText(requireContext(), R.string.deleted, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.studyMaterialDetailsLiveData.observe(viewLifecycleOwner) {
            binding.subjectName.text = it.subject
            // The badge is added when `isFds` is true and left untouched otherwise.
            if (it.isFds) {
                binding.subjectName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_fds_badge,
                    0
                )
            }
            // Any group attachments switch the screen to the per-group layout; the single-teacher
            // layout is used only when there are none.
            if (it.groupAttachments.isNotEmpty()) {
                displayGroupStudyMaterialDetails(it)
            } else {
                displayStudyMaterialDetails(it)
            }
        }
    }

    private fun displayGroupStudyMaterialDetails(studyMaterial: StudyMaterialDetails) {
        // Turning off the list's own vertical scrolling makes its rows move only with whatever
        // contains it.
        binding.groupStudyMaterialRecyclerView.layoutManager =
            object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically() = false
            }
        // The current user's id is passed so the adapter can compare it against each group. Each
        // callback either sets `selectedGroupId` before opening the picker, or builds a `FileInfo`
        // with a null `file` for download, or asks for confirmation before deleting with `false`
        // as the third argument. The single-teacher list passes `true` in that same position.
        binding.groupStudyMaterialRecyclerView.adapter = GroupStudyMaterialAdapter(
            studyMaterial.groupAttachments,
            userInfoRepository.getUserModel().id,
            onUploadStudyMaterialClicked = { groupId ->
                selectedGroupId = groupId
                getContent.launch("*/*")
            },
            onDownloadStudyMaterialClicked = { file ->
                viewModel.downloadFile(
                    FileInfo(
                        id = file.id,
                        fileName = file.fileName,
                        path = file.filePath,
                        file = null
                    )
                )
            },
            onDeleteClicked = { file ->
                GeneralDeleteDialog(
                    resources.getString(R.string.are_you_sure_you_want_to_delete_this_file),
                    deleteAction = {
                        viewModel.deleteFile(
                            file,
                            args.studyMaterialDetailsId,
                            false
                        )
                    }
                ).show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
            },
            onOpenTeacherListClicked = {
                TeacherListViewBottomSheet(it).apply {
                    show(
                        requireActivity().supportFragmentManager,
                        "TeacherListViewBottomSheet"
                    )
                }
            }
        )
    }

    private fun displayStudyMaterialDetails(studyMaterial: StudyMaterialDetails) {
        // These teacher views are made visible only in this branch; the group branch does not
        // change them.
        binding.teacherTitle.visibility = View.VISIBLE
        binding.teacherName.visibility = View.VISIBLE

        val teacher = studyMaterial.teacher
        // Missing name parts become empty strings but the spaces stay. For example, a null
        // `middleName` yields "Last First " with a trailing space.
        binding.teacherName.text = "${teacher?.lastName ?: ""} " +
                "${teacher?.firstName ?: ""} " +
                "${teacher?.middleName ?: ""}"

        // Checks the whole `teachers` list, so any teacher of the material sees the upload view,
        // not only the primary `teacher`.
        val userInTeachers =
            studyMaterial.teachers.firstOrNull { it.id == userInfoRepository.getUserModel().id }

        if (userInTeachers != null) {
            binding.uploadView.visibility = View.VISIBLE
        } else {
            binding.uploadView.visibility = View.GONE
        }

        // Shows how many teachers there are besides the first. With three teachers the label reads
        // "+2"; with one or none the label is hidden.
        if (studyMaterial.teachers.size > 1) {
            binding.amountOfTeachers.visibility = View.VISIBLE
            binding.amountOfTeachers.text = "+${studyMaterial.teachers.size - 1}"
        } else {
            binding.amountOfTeachers.visibility = View.GONE
        }

        // An empty attachment list shows the empty view instead of the file list, and in that case
        // no adapter is set.
        if (studyMaterial.attachments.isEmpty()) {
            binding.fileContainer.visibility = View.GONE
            binding.emptyViewContainer.visibility = View.VISIBLE
        } else {
            binding.fileContainer.visibility = View.VISIBLE
            binding.emptyViewContainer.visibility = View.GONE
            // `isCurrentTeacher` compares only the primary `teacher` with the user. A co-teacher
            // may therefore see the upload view but still be treated as not current by this
            // adapter. When `teacher` is null, the comparison is `null == id`, which is false
            // unless the user id is also null.
            binding.fileRecyclerView.adapter = StudyMaterialDetailsAdapter(
                studyMaterial.attachments,
                isCurrentTeacher = studyMaterial.teacher?.id == userInfoRepository.getUserModel().id,
                onDownloadClicked = { file ->
                    viewModel.downloadFile(
                        FileInfo(
                            id = file.id,
                            fileName = file.fileName,
                            path = file.filePath,
                            file = null
                        )
                    )
                },
                onDeleteClicked = { file ->
                    GeneralDeleteDialog(
                        resources.getString(R.string.are_you_sure_you_want_to_delete_this_file),
                        deleteAction = {
                            viewModel.deleteFile(
                                file,
                                args.studyMaterialDetailsId,
                                true
                            )
                        }
                    ).show(
                        requireActivity().supportFragmentManager,
                        "GeneralDeleteDialog"
                    )
                }
            )
            // Like the group list, this list does not scroll by itself; the layout manager is set
            // after the adapter in this branch.
            binding.fileRecyclerView.layoutManager =
                object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically() = false
                }
        }
    }
}
