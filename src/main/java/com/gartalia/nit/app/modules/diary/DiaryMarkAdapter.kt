/*
 * Shows one lesson's marks as small colored cards and reports taps through onInfoClicked.
 * setMarkTextAndColor picks what the card shows from the first mark field that is present, then
 * bind decides whether the card is clickable and shows the info icon. bind runs after the text and
 * color step and can force the card visible again, so the two must stay in that order.
 */
package com.gartalia.nit.app.modules.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemDiaryMarkBinding
import com.gartalia.nit.domain.model.school.color
import com.gartalia.nit.framework.network.dto.response.DiaryMark
import timber.log.Timber

/**
 * The callback is passed to bind each time instead of being stored in the holder, and the holder
 * sets its click listener from it.
 */
class DiaryMarkAdapter(
    private val marks: ArrayList<DiaryMark>,
    private val onInfoClicked: (DiaryMark) -> Unit,
) : RecyclerView.Adapter<DiaryMarkAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemDiaryMarkBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The first present field wins: a non-empty point, then customMark, then leveledMark, then
         * isVerbalMarkFormed. A mark that has both a point and a customMark shows only the point.
         */
        private fun setMarkTextAndColor(diaryMark: DiaryMark) {
            if (!diaryMark.point.isNullOrEmpty()) {
                binding.container.visibility = View.VISIBLE
                binding.mark.text = diaryMark.point
                // The point text is parsed to an Int to choose the color band, for example "8"
                // gives blue_6C63FF.
                binding.container.setCardBackgroundColor(
                    binding.root.resources.getColor(
                        colorByNumber(
                            diaryMark.point.toInt()
                        )
                    )
                )
            } else if (diaryMark.customMark != null) {
                binding.container.visibility = View.VISIBLE
                binding.mark.text = diaryMark.customMark.description
                binding.container.setCardBackgroundColor(binding.root.resources.getColor(R.color.grey_7F89A7))
            } else if (diaryMark.leveledMark != null) {
                binding.container.visibility = View.VISIBLE
                binding.mark.text = diaryMark.leveledMark.description
                binding.container.setCardBackgroundColor(
                    binding.root.resources.getColor(
                        diaryMark.leveledMark.color
                    )
                )
            } else if (diaryMark.isVerbalMarkFormed != null) {
                Timber.d("HUY")
                binding.container.visibility = View.VISIBLE
                // A verbal mark shows a fixed check sign on green instead of any text from the
                // mark.
                binding.mark.text = "✔"
                binding.container.setCardBackgroundColor(binding.root.resources.getColor(R.color.green_28B4C3))
            } else {
                // INVISIBLE keeps the card's slot in the flex row.
                binding.container.visibility = View.INVISIBLE
            }
        }

        fun bind(
            diaryMark: DiaryMark,
            onInfoClicked: (DiaryMark) -> Unit,
        ) {
            setMarkTextAndColor(diaryMark)
            // With no notes and no column name, only verbal or leveled marks stay clickable, and
            // neither case shows the info icon. Any note or column name makes the card visible
            // even when setMarkTextAndColor hid it, shows the icon and enables the click.
            if (diaryMark.notes.isNullOrEmpty() && diaryMark.journalDayColumnName.isNullOrEmpty()) {
                if (diaryMark.isVerbalMarkFormed != null || diaryMark.leveledMark != null) {
                    binding.infoIcon.visibility = View.GONE
                    binding.container.setOnClickListener {
                        onInfoClicked(diaryMark)
                    }
                } else {
                    binding.infoIcon.visibility = View.GONE
                    // The empty listener replaces a click handler a recycled holder may still
                    // carry from an earlier mark.
                    binding.container.setOnClickListener {}
                }
            } else {
                binding.container.visibility = View.VISIBLE
                binding.infoIcon.visibility = View.VISIBLE
                binding.container.setOnClickListener {
                    onInfoClicked(diaryMark)
                }
            }
        }

        /**
         * Maps a numeric mark onto bands of three: 1–3 red, 4–6 yellow, 7–9 blue, 10–12 green. Any
         * other number, such as 0 or 13, falls back to grey.
         */
        private fun colorByNumber(number: Int): Int {
            return if (number in 1..3) {
                R.color.red_FA9E9F
            } else if (number in 4..6) {
                R.color.yellow_F7DC98
            } else if (number in 7..9) {
                R.color.blue_6C63FF
            } else if (number in 10..12) {
                R.color.green_28B4C3
            } else {
                R.color.grey_7F89A7
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDiaryMarkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(marks[position], onInfoClicked)
    }

    override fun getItemCount(): Int {
        return marks.size
    }
}
