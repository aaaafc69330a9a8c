/*
 * A bottom sheet that collects chat attachments from three sources and passes them back to the
 * caller. The sources are a horizontal gallery strip, a system picker for photos or documents, and
 * an ImagePicker camera shot. Gallery picks are counted through the gallery adapter's callback,
 * and document picks through selectedDocuments and the attachments list. updateTotalCount joins
 * both counts against MAX_FILE_COUNT to toggle the upload button, the attach button and gallery
 * refreshes. onViewCreated must build galleryAdapter before managePreviouslySelectedFiles runs,
 * because restoring a selection calls into it; the attach button or a camera result ends in
 * composeFilesToAttach, which hands one merged list to onAttachFiles and closes the sheet.
 */
package com.gartalia.nit.app.ui.bottom_sheets.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.bottom_sheets.chat.adapter.GalleryAdapter
import com.gartalia.nit.app.ui.chat.AttachmentAdapter
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.getFileNameWithExtension
import com.gartalia.nit.app.utils.getFileSizeInBytes
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.AddAttachmentBottomSheetLayoutBinding
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.permissions.AndroidPermissionManager

class AddAttachmentBottomSheet(
    private val totalGalleryFiles: ArrayList<FileInfo>,
    private val previouslySelectedFiles: ArrayList<FileInfo>,
    private val loadFromCamera: (FileInfo) -> Unit,
    private val onAttachFiles: (ArrayList<FileInfo>) -> Unit,
    private val androidPermissionManager: AndroidPermissionManager
) : BottomSheetDialogFragment() {

    /**
     * Non-gallery files picked here or restored from previouslySelectedFiles; the attachments list
     * adapter is built directly over this list.
     */
    private val selectedDocuments = arrayListOf<FileInfo>()
    /**
     * Set by the gallery adapter's selection callback and by restoration; together with
     * documentsSelected it forms the count checked against MAX_FILE_COUNT.
     */
    private var filesFromGallerySelected = 0

    private lateinit var galleryAdapter: GalleryAdapter

    private lateinit var binding: AddAttachmentBottomSheetLayoutBinding
    /**
     * Set only after a successful camera result, which then attaches at once.
     */
    private var photoFromCamera: FileInfo? = null

    private var documentsSelected = 0
    private var documentsAdapter: AttachmentAdapter? = null

    /**
     * Records that the gallery was refreshed on reaching the cap, so that one more full refresh
     * happens when the total falls below it again.
     */
    private var notifyAllItemsAboutChange = false

    private lateinit var getDocuments: ActivityResultLauncher<String>
    private lateinit var getPhotos: ActivityResultLauncher<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = com.gartalia.nit.R.layout.add_attachment_bottom_sheet_layout
        binding = AddAttachmentBottomSheetLayoutBinding.bind(inflater.inflate(layout, container))
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.photoList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            galleryAdapter = GalleryAdapter(
                totalGalleryFiles,
                { createCameraCallback() },
                {
                    filesFromGallerySelected = it
                    updateTotalCount()
                })
            adapter = galleryAdapter
        }

        // Only shows or hides a hint text; no permission is requested here.
        val readImagesPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES"
        else "android.permission.READ_EXTERNAL_STORAGE"
        if (!androidPermissionManager.hasPermission(readImagesPermission, this)) {
            binding.needPermissionTxt.visibility = View.VISIBLE
        } else binding.needPermissionTxt.visibility = View.GONE

        setListeners()
        createGetContentCallback()
        managePreviouslySelectedFiles()
    }

    /**
     * The launchers are assigned later in createGetContentCallback, but they are read only when a
     * click happens, after onViewCreated has finished.
     */
    private fun setListeners() {
        binding.apply {
            allPhotos.setOnClickListener {
                getPhotos.launch("image/*")
            }
            btnAttach.setOnClickListener {
                composeFilesToAttach()
                dismiss()
            }
            uplaodFile.setOnClickListener {
                getDocuments.launch("*/*")
            }
        }
    }

    /**
     * Order of the merged list: gallery selection, then documents, then the camera photo, if any.
     */
    private fun composeFilesToAttach() {
        val selectedGalleryFiles = binding.photoList.adapter as GalleryAdapter
        val files = ArrayList<FileInfo>()
        files.addAll(selectedGalleryFiles.getSelection())
        files.addAll(selectedDocuments)

        photoFromCamera?.let { files.add(photoFromCamera!!) }
        onAttachFiles.invoke(files)
    }

    /**
     * Splits the restored files on isFromGalley: gallery items are reselected in the adapter and
     * the rest become documents, so both counters and the button state match the restored
     * selection.
     */
    private fun managePreviouslySelectedFiles() {
        if (previouslySelectedFiles.isNotEmpty()) {
            val files = arrayListOf<FileInfo>()
            previouslySelectedFiles.forEach {
                if (it.isFromGalley) files.add(it)
                else selectedDocuments.add(it)
            }
            documentsSelected = selectedDocuments.size
            filesFromGallerySelected = files.size

            galleryAdapter.setSelected(files)
            displayDocumentsSelection()
            updateTotalCount()
        }
    }

    private fun createGetContentCallback() {

        // Each returned URI is accepted only while the combined count is below the cap, so picking
        // 4 files with 5 already selected adds at most 2. A file that fails checkFile is skipped
        // and does not count.
        getDocuments = registerForActivityResult(
            ActivityResultContracts.GetMultipleContents(),
        ) { uriList ->
            uriList.forEach { uri ->
                if ((documentsSelected + filesFromGallerySelected) < MAX_FILE_COUNT) {
                    val file = FileInfo("", uri.getFileNameWithExtension(requireContext()), uri.toString(), uri, false, false)
                    checkFile(file, uri) {
                        selectedDocuments.add(file)
                        documentsSelected++
                        updateTotalCount()
                    }
                }
            }
            // Rebuilds the attachments list once after the whole batch, including when nothing was
            // accepted.
            displayDocumentsSelection()
        }

        // Picked photos are built as gallery files, and the list of those that passed checkFile so
        // far is pushed to the gallery adapter after each URI. No cap check is made here.
        getPhotos = registerForActivityResult(
            ActivityResultContracts.GetMultipleContents(),
        ) { uriList ->
            val fileList = arrayListOf<FileInfo>()
            uriList.forEach { uri ->
                val file = FileInfo("", uri.getFileNameWithExtension(requireContext()), uri.toString(), uri, true, false)
                checkFile(file, uri) {
                    fileList.add(file)
                }
                setSelection(fileList)
            }
        }
    }

    /**
     * Checks run in a fixed order: size, then extension, then duplicate. The first failure shows a
     * single popup and onOkAction is not called.
     */
    private fun checkFile(file: FileInfo, uri: Uri, onOkAction: () -> Unit) {
        when {
            // 50 MB size limit
            uri.getFileSizeInBytes(requireContext()) > Constants.CHAT_MAX_FILE_SIZE_IN_BYTES -> {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    com.gartalia.nit.R.string.some_error_occurred,
                    resources.getString(com.gartalia.nit.R.string.file_size_should_be_less_that_50_mb)
                )
            }
            !file.isValidExtension -> {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    com.gartalia.nit.R.string.some_error_occurred,
                    resources.getString(com.gartalia.nit.R.string.wrong_file_format)
                )
            }
            checkIfAlreadyExists(file) -> {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    com.gartalia.nit.R.string.some_error_occurred,
                    resources.getString(com.gartalia.nit.R.string.file_already_exists)
                )
            }
            else -> {
                onOkAction.invoke()
            }
        }
    }

    /**
     * Looks only in selectedDocuments and needs both fileName and path to match, so the same name
     * at a different path is accepted.
     */
    fun checkIfAlreadyExists(file: FileInfo): Boolean {
        return selectedDocuments.any { it.fileName == file.fileName && it.path == file.path }
    }

    /**
     * The result is delivered to onActivityResult, not to an ActivityResultLauncher.
     */
    private fun createCameraCallback() {
        ImagePicker.with(this)
            .cameraOnly()
            .start()

    }

    /**
     * The when branches on resultCode alone, so any result delivered to this fragment is handled
     * the same way, whatever its requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                val uri = data?.data!!
                // At the cap, a successful shot is dropped without any message and the sheet stays
                // open.
                if ((documentsSelected + filesFromGallerySelected) < MAX_FILE_COUNT) {
                    // Unlike picked files, the path field here holds uri.path rather than
                    // uri.toString().
                    photoFromCamera =
                        FileInfo(
                            "",
                            uri.getFileNameWithExtension(requireContext()),
                            uri.path,
                            uri,
                            true,
                            true
                        )
                    // A camera shot attaches at once, together with whatever gallery and document
                    // files are already selected.
                    composeFilesToAttach()
                    dismiss()
                }

            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Every result other than OK or ImagePicker's error code, such as a cancel, ends
                // up here.
                Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun displayDocumentsSelection() {

        with(binding.attachmentsList) {
            // A new adapter is created on each call over the same selectedDocuments list. Its
            // callback recounts documentsSelected from the adapter's data size, which keeps the
            // total correct after removals.
            documentsAdapter = AttachmentAdapter(selectedDocuments) {
                documentsSelected = documentsAdapter?.data?.size ?: 0
                updateTotalCount()
            }
            this.adapter = documentsAdapter
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        }
    }

    /**
     * Unlike the rest of the file, this reads the adapter back from the RecyclerView rather than
     * using galleryAdapter.
     */
    fun setSelection(files: List<FileInfo>) {
        val adapter = binding.photoList.adapter as GalleryAdapter
        adapter.setSelected(files)
    }

    /**
     * Example: 5 gallery files plus 2 documents make 7, so the upload button is hidden, the whole
     * gallery is refreshed and the flag is set. Removing one document gives 6, which shows the
     * button and refreshes the gallery once more before clearing the flag.
     */
    private fun updateTotalCount() {
        galleryAdapter.currentFileTotal = (documentsSelected + filesFromGallerySelected)
        if (galleryAdapter.currentFileTotal >= MAX_FILE_COUNT) {
            binding.uplaodFile.visibility = View.GONE
            galleryAdapter.notifyDataSetChanged()
            notifyAllItemsAboutChange = true
        } else {
            binding.uplaodFile.visibility = View.VISIBLE
            if (notifyAllItemsAboutChange) {
                notifyAllItemsAboutChange = false
                galleryAdapter.notifyDataSetChanged()
            }
        }

        // The attach button is shown only when at least one file is selected, and its label
        // carries the combined count.
        binding.btnAttach.visibility = (galleryAdapter.currentFileTotal > 0).valueToVisibilityVisibleGone()
        binding.btnAttach.setText(resources.getString(com.gartalia.nit.R.string.attach_file_count, (documentsSelected + filesFromGallerySelected).toString()))
    }

    companion object {
        /**
         * This cap covers gallery files and documents together; a camera shot is checked against
         * it too, but is not added to the count.
         */
        private const val MAX_FILE_COUNT = 7
    }

}
