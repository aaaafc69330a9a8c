/*
 * A bottom sheet that shows an instruction record's date and attachment and lets the user confirm
 * the record. In onViewCreated, the attachment row is hidden when the record has no attachment.
 * Otherwise, tapping the row builds a FileInfo from the attachment and passes it to onLoadFile. A
 * present date is formatted by TimeService without a time-zone change. The attach button calls
 * onConfirm and then dismisses the sheet.
 */
package com.gartalia.nit.app.ui.bottom_sheets.instruction_records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.CheckInstructionRecordBottomSheetBinding
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.InstructionRecordInfo
import com.gartalia.nit.framework.time.TimeService

class CheckInstructionRecordBottomSheet(
    private val info: InstructionRecordInfo,
    private val timeService: TimeService,
    private val onLoadFile: (FileInfo) -> Unit,
    private val onConfirm: () -> Unit,
) : BottomSheetDialogFragment() {
    private lateinit var binding: CheckInstructionRecordBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckInstructionRecordBottomSheetBinding.bind(
            inflater.inflate(
                R.layout.check_instruction_record_bottom_sheet,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this is the attachment, so the null check decides whether the file row is
        // shown at all.
        info.attachment.apply {
            if (this == null) {
                binding.fileLayout.visibility = View.GONE
            } else {
                binding.fileLayout.setOnClickListener {
                    // A null attachment id becomes an empty string, and the fourth FileInfo
                    // argument is always null.
                    onLoadFile(FileInfo(
                        info.attachment!!.id ?: "",
                        info.attachment!!.fileName,
                        info.attachment!!.filePath,
                        null,
                    ))
                }
            }
        }
        info.date.apply {
            // When the record has no date, dateTxt keeps the text set by the layout.
            if (this != null) {
                binding.dateTxt.text = timeService.reformatFromServerToAppFormatWithoutChangingTimeZone(this)
            }
        }
        binding.btnAttach.setOnClickListener {
            // onConfirm runs before dismiss, so the callback fires before the sheet is closed.
            onConfirm()
            dismiss()
        }

    }
}
