/*
 * Lets the user pick one image from the device gallery, the system content picker or the camera,
 * and passes it to onAttachFiles only after a size and extension check. onCreateView registers the
 * content picker launcher, and onViewCreated then either reads the MediaStore image list or asks
 * for the read-images permission through an Rx subscription held in disposable. setView shows the
 * images in a horizontal ChosePhotoAdapter list whose first tile opens ImagePicker's camera, and
 * that result arrives in onActivityResult. All three sources go through checkFile, whose success
 * action reports the file and dismisses the sheet.
 */
package com.gartalia.nit.app.ui.bottom_sheets.photo

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.getFileNameWithExtension
import com.gartalia.nit.app.utils.getFileSizeInBytes
import com.gartalia.nit.databinding.BottomSheetChoosePhotoBinding
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.permissions.AndroidPermissionManager
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ChoosePhotoBottomSheet(
    private val onAttachFiles: (FileInfo?) -> Unit,
    private val androidPermissionManager: AndroidPermissionManager
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetChoosePhotoBinding
    private val disposable = CompositeDisposable()
    private lateinit var getPhotos: ActivityResultLauncher<String>
    /**
     * Each accepting path stores the file here before invoking onAttachFiles, so the callback and
     * any reader of this property see the same value.
     */
    var selectedFile: FileInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChoosePhotoBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_choose_photo,
                container
            )
        )

        // The launcher is registered while the view is being created, before the fragment is
        // started, as the Activity Result API requires; setListeners only launches it later.
        createGetContentCallback()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Android 13 (TIRAMISU) and later uses READ_MEDIA_IMAGES, and older releases use
        // READ_EXTERNAL_STORAGE; requestPermissionToReadStorage and setView pick the permission
        // the same way.
        if (androidPermissionManager.hasPermission(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                },
                this
            )
        ) {
            loadImagesFromGallery(requireContext())
        } else {
            requestPermissionToReadStorage()
        }
    }

    /**
     * Builds the list from whatever files were loaded, so an empty list still shows the camera
     * tile, and needPermissionTxt is shown whenever the permission is still missing.
     */
    private fun setView(totalGalleryFiles: ArrayList<FileInfo>) {

        binding.progressBar2.isVisible = false

        binding.photoList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ChosePhotoAdapter(
                totalGalleryFiles,
                { createCameraCallback() },
                {
                    // Gallery entries with a null file URI are skipped without any message.
                    it.file?.let { file ->
                        checkFile(it, file) {
                            selectedFile = it
                            onAttachFiles.invoke(selectedFile)
                            dismiss()
                        }
                    }
                }
            )
        }

        if (!androidPermissionManager.hasPermission(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                },
                this
            )
        ) {
            binding.needPermissionTxt.isVisible = true
        } else {
            binding.needPermissionTxt.isVisible = false
        }

        setListeners()
    }

    /**
     * Queries every image in external MediaStore storage, oldest DATE_TAKEN first, and turns each
     * row into a FileInfo. Only _ID and DISPLAY_NAME are read from the cursor, even though SIZE
     * and DATE_TAKEN are projected. A null cursor leaves the list empty, and setView still runs.
     * The query runs on the calling thread.
     */
    internal fun loadImagesFromGallery(context: Context) {
        val files = ArrayList<FileInfo>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media._ID
        )

        val sortOrder = "${MediaStore.Images.Media.DATE_TAKEN} ASC"
        context.contentResolver.query(collection, projection, null, null, sortOrder)?.let { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))

                val displayName = cursor.getString(
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                )
                // Appends the row id to the collection URI, so id 42 gives the collection URI
                // followed by /42, which Glide later loads as the thumbnail.
                val itemUri = ContentUris.withAppendedId(collection, id.toLong())
                files.add(
                    FileInfo(
                        id.toString(),
                        displayName,
                        collection.path,
                        itemUri,
                        true,
                        false
                    )
                )
            }
            cursor.close()
        }

        setView(files)
    }

    /**
     * If the permission is granted, the gallery loads. If it is refused, an explanation popup is
     * shown, and only its dismissal action fills the sheet.
     */
    private fun requestPermissionToReadStorage() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else
            Manifest.permission.READ_EXTERNAL_STORAGE
        disposable.add(
            androidPermissionManager.requestPermission(permission, this).subscribe {
                if (it) {
                    loadImagesFromGallery(requireContext())
                } else {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.need_permission,
                        resources.getString(R.string.need_permission_expl)
                    ) {
                        // Dismissing the explanation shows the sheet without gallery images.
                        // setView then shows needPermissionTxt next to the camera tile.
                        setView(ArrayList())
                    }
                }
            }
        )
    }


    private fun setListeners() {
        binding.allPhotos.setOnClickListener {
            getPhotos.launch("image/*")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing disposes the pending permission subscription, so a late permission result
        // cannot load images into a dismissed sheet.
        disposable.clear()
    }

    private fun createGetContentCallback() {
        // A cancelled pick returns a null URI, and nothing happens then. Picked files get an empty
        // id and use the URI string as their path.
        getPhotos = registerForActivityResult(ActivityResultContracts.GetContent()) { selectedImageUri: Uri? ->
            selectedImageUri?.let { uri ->
                val fileName = uri.getFileNameWithExtension(requireContext())
                val fileInfo = FileInfo(
                    "",
                    fileName,
                    uri.toString(),
                    uri,
                    false,
                    false
                )
                checkFile(fileInfo, uri) {
                    selectedFile = fileInfo
                    onAttachFiles.invoke(selectedFile)
                    dismiss()
                }
            }
        }
    }

    /**
     * Size is checked before extension, so an oversized file only shows the size popup. A size
     * equal to PROFILE_PHOTO_SIZE_IN_BYTES passes because the test is strictly greater. onOkAction
     * runs only when both checks pass.
     */
    private fun checkFile(file: FileInfo, uri: Uri, onOkAction: () -> Unit) {
        val fileSize = uri.getFileSizeInBytes(requireContext())
        if (fileSize > Constants.PROFILE_PHOTO_SIZE_IN_BYTES) {
            DialogHelper.showInfoPopup(
                requireContext(),
                R.string.some_error_occurred,
                resources.getString(R.string.file_size_should_be_less_that_2_mb)
            )
        } else if (!file.isValidExtension) {
            DialogHelper.showInfoPopup(
                requireContext(),
                R.string.some_error_occurred,
                resources.getString(R.string.wrong_file_format)
            )
        } else {
            onOkAction()
        }
    }

    private fun createCameraCallback() {
        // ImagePicker is started from this fragment, so its result comes back through this
        // fragment's onActivityResult.
        ImagePicker
            .with(this)
            .cameraOnly()
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK carries the captured image URI, and ImagePicker.RESULT_ERROR shows the
        // library's error text. Any other code, such as a cancel, shows the "Task Cancelled"
        // toast.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data!!
                val fileName = fileUri.getFileNameWithExtension(requireContext())
                val fileInfo = FileInfo(
                    "",
                    fileName,
                    fileUri.path,
                    fileUri,
                    true,
                    true
                )
                // Unlike the gallery and picker paths, selectedFile is set before checkFile, so it
                // keeps the camera file even when the check rejects it.
                selectedFile = fileInfo
                checkFile(fileInfo, fileUri) {
                    onAttachFiles.invoke(selectedFile)
                    dismiss()
                }
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
        else -> {
            Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    }
}
