/*
 * Shows one student's lesson attendance for a single day in a dialog and passes the user's changes
 * back to the caller. The day's data and the canEdit and allowOnlyDelete flags go to a
 * VisitingSubjectAdapter, which fills the subject list. The dialog itself only connects its
 * buttons to that adapter. Saving hands the adapter's CRUDRecords to onSave and closes the dialog,
 * and onStart then sets the window width.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.create_record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogCreateEditVisitingRecordBinding
import com.gartalia.nit.domain.model.school.visiting_journal.DayVisitingUserInfoModel
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel
import com.gartalia.nit.framework.time.TimeService
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class CreateEditVisitingRecordDialog(private val canEdit: Boolean,
                                     private val allowOnlyDelete: Boolean,
                                     private val timeService: TimeService,
                                     private val student: VisitingJournalModel.VisitingJournalStudent,
                                     private val data: DayVisitingUserInfoModel,
                                     private val onSave: (CRUDRecords) -> Unit) : DialogFragment() {

    private lateinit var binding: DialogCreateEditVisitingRecordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogCreateEditVisitingRecordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            studentName.text = student.name
            // Parses the stored timestamp and shows only its day and month as dd.MM, dropping the
            // time part.
            dateTxt.text = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM", data.date)
            val recyclerView = subjectList

            // Both click listeners below capture this one instance, so saving reads from the same
            // adapter the list shows.
            val adapter = VisitingSubjectAdapter(data, allowOnlyDelete, canEdit)
            saveBtn.setOnClickListener {
                // The callback runs before dismiss, so the caller gets the records while the
                // dialog is still open.
                onSave(adapter.getInputInfo())
                dismiss()
            }
            transferAbsenceToSick.setOnClickListener {
                adapter.setAllAbsenceToSick()
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The visibility checks from here down only set GONE, so each one adds a restriction
            // and none can bring back a view that another one hid.
            if(allowOnlyDelete) {
                transferAbsenceToSick.visibility = View.GONE
            }
            // Tapping this label shows a fixed-width tooltip with the explanation text below it,
            // and the tooltip fades out by itself after 4000 ms.
            textView52.setOnClickListener {
                val balloon = Balloon.Builder(requireContext())
                    .setTextColorResource(R.color.white)
                    .setTextSize(12f)
                    .setText(resources.getString(R.string.miss_journal_mark_expl))
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .setBackgroundColorResource(R.color.black_2A2A31)
                    .setTextTypeface(R.font.sf_pro_text_regular)
                    .setWidth(250)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setCornerRadius(6f)
                    .setAutoDismissDuration(4000)
                    .build()
                balloon.showAlignBottom(it)
            }
            // With no lessons for the day there is nothing to edit, so the list, header and both
            // actions give way to the empty-state view.
            if (data.lessonsPresence.isEmpty()) {
                saveBtn.visibility = View.GONE
                transferAbsenceToSick.visibility = View.GONE
                subjectList.visibility = View.GONE
                headerView.visibility = View.GONE
                emptyDataView.visibility = View.VISIBLE
            }
            // In read-only mode the list stays visible but both actions are removed, so onSave can
            // never be called.
            if (!canEdit) {
                saveBtn.visibility = View.GONE
                transferAbsenceToSick.visibility = View.GONE
            }
        }

    }

    override fun onStart() {
        super.onStart()
        val displayWidth: Int = resources.displayMetrics.widthPixels
        // The width is 95 percent of the screen width in pixels, truncated: a 1080-pixel display
        // gives 1026, while the height follows the content.
        val dialogWindowWidth = (displayWidth * 0.95).toInt()
        dialog!!.window?.setLayout(dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

}
