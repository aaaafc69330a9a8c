/*
 * Shows a bottom sheet listing the teacher schedule items that share a time slot, under a heading
 * string. The caller passes the heading, the items and a TimeService through the constructor.
 * onCreateView inflates the layout and keeps its binding. onViewCreated then sets the heading,
 * wires the close icon and gives the items and TimeService to SimilarClassItemsAdapter in a
 * vertical list.
 */
package com.gartalia.nit.app.ui.bottom_sheets.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.schedule.adapter.SimilarClassItemsAdapter
import com.gartalia.nit.databinding.BottomSheetSimilarTimeClassesBottomSheetBinding
import com.gartalia.nit.domain.model.school.teacherSchedule.TeacherScheduleItemModel
import com.gartalia.nit.framework.time.TimeService
import timber.log.Timber

class SimilarTimeClassesBottomSheet(
    private val dayAndLessonName: String,
    private val items: ArrayList<TeacherScheduleItemModel>,
    val timeService: TimeService,
) :  BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only usable once the view has
     * been created.
     */
    private lateinit var binding: BottomSheetSimilarTimeClassesBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSimilarTimeClassesBottomSheetBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_similar_time_classes_bottom_sheet,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.dayName.text = dayAndLessonName

        binding.icClose.setOnClickListener{
            dismiss()
        }

        // Logs only the count; an empty list still gets an adapter and shows no rows.
        Timber.d("Lessons: ${items.size}")

        binding.items.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter stores this same list reference, so changes made to it later only show
            // after the adapter is notified.
            adapter = SimilarClassItemsAdapter(items, timeService)
        }
    }
}
