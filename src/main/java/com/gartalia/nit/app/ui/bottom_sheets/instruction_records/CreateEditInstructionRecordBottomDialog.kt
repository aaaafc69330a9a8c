/*
 * A bottom sheet that lets the user pick one file and set a checkbox flag, then returns both
 * through onCreateRecord. onViewCreated registers the file picker and wires the listeners, and in
 * edit mode seeds the selection and checkbox from the constructor values. Each picked file is
 * checked for size and format before it replaces selectedFile, and the delete button clears it.
 * The attach button passes selectedFile and shouldConfirm to the callback and closes the sheet.
 */
package com.gartalia.nit.app.ui.bottom_sheets.instruction_records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.app.utils.getFileNameWithExtension
import com.gartalia.nit.app.utils.getFileSizeInBytes
import com.gartalia.nit.databinding.BottomSheetCreateInstructionRecordBinding
import com.gartalia.nit.domain.model.user.FileInfo
import timber.log.Timber

class CreateEditInstructionRecordBottomDialog(
    private val onCreateRecord: (FileInfo?, Boolean) -> Unit,
    private val isEdit: Boolean = false,
    private val currentFile: FileInfo? = null,
    private val currentRequirement: Boolean? = null,
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetCreateInstructionRecordBinding
    private lateinit var getContent: ActivityResultLauncher<String>
    /**
     * Holds the file that the attach button reports; it is null until a file is picked or seeded
     * in edit mode, and deleteViewState sets it back to null.
     */
    private var selectedFile: FileInfo? = null
    /**
     * Mirrors the checkbox; only the checkbox listener writes it.
     */
    private var shouldConfirm: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_create_instruction_record, container)
        binding = BottomSheetCreateInstructionRecordBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens here, before setupListeners, so getContent is initialised before
        // the upload button can launch it.
        setupGetFilesCall()
        setupListeners()
        Timber.d("IsEdit: $isEdit, cuurentFile: $currentFile, currentRequirement: $currentRequirement")
        if (isEdit) {
            binding.btnAttach.visibility = View.VISIBLE
            selectedFile = currentFile
            if (selectedFile != null) {
                binding.documentName.text = selectedFile?.fileName
                binding.fileLayout.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the button's space in the layout while a file
                // is shown.
                binding.uploadAdditionsBtn.visibility = View.INVISIBLE
            } else {
                binding.uploadAdditionsBtn.visibility = View.VISIBLE
            }
            // This runs after setupListeners has attached the change listener, so a state change
            // here also updates shouldConfirm; otherwise the callback would report false for an
            // existing requirement.
            binding.checkBox2.isChecked = currentRequirement ?: false
            binding.btnAttach.setText(resources.getString(R.string.save_changes))

        }
    }

    private fun setupListeners() {
        binding.uploadAdditionsBtn.setOnClickListener {
            getContent.launch("*/*")
        }
        binding.checkBox2.setOnCheckedChangeListener { _, isChecked ->
            shouldConfirm = isChecked
        }
        // In edit mode, removal waits for confirmation in GeneralDeleteDialog; for a new record it
        // is cleared at once.
        binding.deleteAttachmentBtn.setOnClickListener {
            if (isEdit) {
                GeneralDeleteDialog(
                    resources.getString(R.string.delete_instruciton_file),
                    resources.getString(R.string.delete_instruction_file_expl),
                    resources.getString(R.string.delete),
                    { deleteViewState() }).show(
                    requireActivity().supportFragmentManager, "GeneralDeleteDialog"
                )
            } else {
                deleteViewState()
            }
        }
        binding.btnAttach.setOnClickListener {
            // A null selectedFile is passed through as is when the attachment was deleted or never
            // chosen.
            onCreateRecord(selectedFile, shouldConfirm)
            dismiss()
        }
    }

    private fun deleteViewState() {
        selectedFile = null
        binding.fileLayout.visibility = View.GONE
        binding.uploadAdditionsBtn.visibility = View.VISIBLE
    }

    private fun setupGetFilesCall() {
        getContent =
            registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                uris.forEach {
                    // The limit is 15,000,000 bytes, matching the 15 MB message; an oversized URI
                    // shows a popup and return@forEach moves on to the next URI.
                    if (it.getFileSizeInBytes(requireContext()) > 15000000) {
                        DialogHelper.showInfoPopup(
                            requireContext(),
                            R.string.some_error_occurred,
                            resources.getString(R.string.file_size_should_be_less_that_15_mb)
                        )
                        return@forEach
                    }
                    // Each URI is validated on its own by wrapping it in a one-element list.
                    if (!FileHelper.validateFileFormats(
                            requireContext(),
                            arrayListOf(it),
                            Constants.AVAILABLE_FILE_FORMATS_TO_UPLOAD_STUDY_MATERIAL_FOR_INSTRUCTION_RECORD
                        )
                    ) {
                        DialogHelper.showInfoPopup(
                            requireContext(),
                            R.string.some_error_occurred,
                            resources.getString(R.string.file_format_is_not_correct)
                        )
                        return@forEach
                    }
                    binding.fileLayout.visibility = View.VISIBLE
                    binding.uploadAdditionsBtn.visibility = View.INVISIBLE

                    // Every valid URI overwrites selectedFile, so the last valid one wins: picking
                    // a.pdf and b.pdf keeps b.pdf, while picking a.pdf and an oversized b.pdf
                    // keeps a.pdf.
                    selectedFile = FileInfo(
                        "",
                        it.getFileNameWithExtension(requireContext()),
                        it.toString(),
                        it
                    )
                    binding.documentName.text = selectedFile?.fileName
                }
            }
    }
}
