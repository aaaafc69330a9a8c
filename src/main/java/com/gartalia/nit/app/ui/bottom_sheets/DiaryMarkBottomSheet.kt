/*
 * Shows the details of one diary mark in a bottom sheet: the subject name, the mark's date, a
 * coloured badge, the journal column name and any notes. The mark and subject name come in through
 * the constructor, and the date formatter comes from Koin. onCreateView fills every view in one
 * pass. A when block picks which field of the mark drives the badge's text, colour and tooltip.
 * onCreateDialog then clears the sheet container's background once the dialog is shown.
 */
package com.gartalia.nit.app.ui.bottom_sheets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetDiaryMarkBinding
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.color
import com.gartalia.nit.domain.model.school.tooltip
import com.gartalia.nit.framework.network.dto.response.DiaryMark
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject

class DiaryMarkBottomSheet(
    private val mark: DiaryMark,
    private val subjectName: String
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetDiaryMarkBinding
    private val timeService: TimeService by inject()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDiaryMarkBinding.bind(inflater.inflate(R.layout.bottom_sheet_diary_mark, container))
        binding.lessonName.setText(subjectName)
        // Turns the stored timestamp, which has the form year-month-day, a literal T, the time and
        // a literal Z, into day.month.year for display.
        binding.date.setText(
            timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd.MM.yyyy",
                mark.day
            )
        )
        // Only the first matching branch runs, so a numeric point wins over a custom, leveled or
        // verbal mark, then absence. If a mark has both a point and a customMark, only the point
        // is shown.
        when {
            // point is a String, and toInt() needs it to hold a whole number; a non-numeric value
            // throws NumberFormatException here.
            !mark.point.isNullOrEmpty() -> {
                binding.mark.text = mark.point
                binding.markBackground.setCardBackgroundColor(
                    binding.root.resources.getColor(
                        colorByNumber(
                            mark.point.toInt()
                        )
                    )
                )
            }
            mark.customMark != null -> {
                binding.mark.text = mark.customMark.description
                binding.markBackground.setCardBackgroundColor(
                    binding.root.resources.getColor(
                        R.color.grey_7F89A7
                    )
                )
            }
            mark.leveledMark != null -> {
                binding.mark.text = mark.leveledMark.description
                binding.markBackground.setCardBackgroundColor(
                    binding.root.resources.getColor(
                        mark.leveledMark.color
                    )
                )
                // The tooltip is set only in the leveled and verbal branches; in every other
                // branch it keeps the visibility it has in the layout.
                binding.nushTooltip.visibility = View.VISIBLE
                binding.nushTooltip.text =
                    resources.getString(mark.leveledMark.tooltip)
            }
            // Only null is tested, so any non-null value, true or false, shows the check mark.
            mark.isVerbalMarkFormed != null -> {
                binding.mark.text = "✔"
                binding.markBackground.setCardBackgroundColor(
                    binding.root.resources.getColor(
                        R.color.green_0AAB7B
                    )
                )
                binding.nushTooltip.visibility = View.VISIBLE
                binding.nushTooltip.text = resources.getString(R.string.nush_tooltip)
            }
            // An absence shows the letter H in red on a grey badge; this is the only branch that
            // changes the text colour.
            mark.absense == AbsenceType.MISS -> {
                binding.mark.text = "H"
                binding.mark.setTextColor(binding.root.resources.getColor(R.color.red_EF8586))
                binding.markBackground.setCardBackgroundColor(
                    binding.root.resources.getColor(
                        R.color.grey_E5E5E5
                    )
                )
            }
            else -> {
                // With no point, custom, leveled, verbal or absence data, the whole badge is
                // hidden instead of showing an empty badge.
                binding.markBackground.visibility = View.GONE
            }
        }
        binding.columnName.text = mark.journalDayColumnName
        // Null or empty notes hide the separator, icon, title and text together, so no empty notes
        // section is left.
        if (mark.notes.isNullOrEmpty()) {
            binding.separatorLine.visibility = View.GONE
            binding.noteIcon.visibility = View.GONE
            binding.noteTitle.visibility = View.GONE
            binding.noteText.visibility = View.GONE
        } else {
            binding.noteText.text = mark.notes
        }

        return binding.root
    }

    /**
     * Maps a numeric point to a colour resource id, which the caller resolves with getColor. For
     * example, 5 gives yellow and 11 gives green, while 0 or 13 fall to grey.
     */
    private fun colorByNumber(number: Int): Int {
        return when (number) {
            in 1..3 -> R.color.red_FA9E9F
            in 4..6 -> R.color.yellow_F7DC98
            in 7..9 -> R.color.blue_6C63FF
            in 10..12 -> R.color.green_28B4C3
            else -> R.color.grey_7F89A7
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set the transparent background
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs once the dialog is displayed, when the fragment view is attached. It
        // replaces the background of that view's parent with a transparent drawable.
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
