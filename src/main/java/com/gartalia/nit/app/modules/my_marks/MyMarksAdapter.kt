/*
 * Shows a student's marks as a list of cards and reports taps back through a callback. For each
 * position the adapter passes one MyMarkResponse to ViewHolder.bind. Bind runs three steps in
 * order: it picks the mark text and visibility, colours the card and its bottom line by the
 * journal day type, and shows a note icon when the mark has a description. Each step resets what
 * it changes on every call, since views are reused between positions. Thematic and ordinary marks
 * show their date as day and month, while semester and year marks show a fixed label.
 */
package com.gartalia.nit.app.modules.my_marks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemMyMarkBinding
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.framework.network.dto.response.MyMarkResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * marks is read by position, and onMarkClicked receives the whole response of the tapped row.
 */
class MyMarksAdapter(
    private val marks: ArrayList<MyMarkResponse>,
    private val onMarkClicked: (myMark: MyMarkResponse) -> Unit
) : RecyclerView.Adapter<MyMarksAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMyMarkBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * setStyleAccordingToType never touches visibility, so a mark hidden by setMark stays
         * hidden whatever its type.
         */
        fun bind(mark: MyMarkResponse) {
            // setMark replaces this text or hides the view, so the value actually shown comes from
            // setMark.
            binding.mark.text = mark.rating.toString()
            setMark(mark)
            setStyleAccordingToType(mark)
            setVisibilityToNoteIcon(mark)
        }

        private fun setMark(mark: MyMarkResponse) {
            // Visibility is restored first because a recycled holder may have been hidden by the
            // last branch for an earlier item.
            binding.mark.visibility = View.VISIBLE
            // The first non-null field wins, so a mark with both a rating and a custom mark shows
            // the rating. A verbal mark shows only a check mark, and an absence of type MISS shows
            // the letter H; an item with none of these is hidden.
            when {
                mark.rating != null -> binding.mark.text = mark.rating.toString()
                mark.customMark != null -> binding.mark.text = mark.customMark.description
                mark.leveledMark != null -> binding.mark.text = mark.leveledMark.description
                mark.verbalMark != null -> binding.mark.text = "\u2714"
                mark.absense == AbsenceType.MISS -> binding.mark.text = "H"
                else -> binding.mark.visibility = View.GONE
            }
        }

        /**
         * Only the last branch picks the mark text colour from the mark's own fields; the typed
         * branches use one fixed colour per type. Thematic and ordinary marks put the formatted
         * date in the bottom text, and semester and year marks put a string resource there.
         */
        private fun setStyleAccordingToType(mark: MyMarkResponse) {
            when (mark.type) {
                JournalDayType.THEMATIC -> {
                    binding.container.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.blue_28B4C3))
                    binding.noteIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.blue_DFF4F6
                        )
                    )
                    binding.mark.setTextColor(binding.root.context.resources.getColor(R.color.blue_DFF4F6))
                    binding.bottomText.text = setDateFormat(mark.date)
                    binding.bottomText.setTextColor(binding.root.context.resources.getColor(R.color.blue_DFF4F6))
                }

                JournalDayType.SEMESTER, JournalDayType.SEMESTER_CHANGER -> {
                    binding.container.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.blue_3947D8))
                    binding.noteIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.mark.setTextColor(binding.root.context.resources.getColor(R.color.white))
                    binding.bottomText.text =
                        binding.root.context.resources.getString(R.string.semester_short)
                    binding.bottomText.setTextColor(binding.root.context.resources.getColor(R.color.white))
                }

                JournalDayType.YEAR, JournalDayType.YEAR_CHANGED -> {
                    binding.container.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.blue_3947D8))
                    binding.noteIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.mark.setTextColor(binding.root.context.resources.getColor(R.color.white))
                    binding.bottomText.text =
                        binding.root.context.resources.getString(R.string.year_mark)
                    binding.bottomText.setTextColor(binding.root.context.resources.getColor(R.color.white))
                }

                else -> {
                    binding.container.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.white))
                    binding.noteIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.blue_3947D8
                        )
                    )
                    binding.bottomText.text = setDateFormat(mark.date)
                    binding.bottomText.setTextColor(binding.root.context.resources.getColor(R.color.grey_7F89A7))
                    // Absence colouring takes precedence over verbal colouring, and any other
                    // ordinary mark gets the default mark colour.
                    when {
                        mark.absense == AbsenceType.MISS -> binding.mark.setTextColor(binding.root.context.resources.getColor(R.color.red_EF8586))
                        mark.verbalMark != null -> binding.mark.setTextColor(binding.mark.context.resources.getColor(R.color.green_0AAB7B))
                        else -> binding.mark.setTextColor(binding.root.context.resources.getColor(R.color.blue_3947D8))
                    }
                }
            }
        }

        private fun setVisibilityToNoteIcon(mark: MyMarkResponse) {
            // Null and empty descriptions both hide the icon, while any other text, even only
            // spaces, shows it.
            if (mark.description.isNullOrEmpty())
                binding.noteIcon.visibility = View.GONE
            else
                binding.noteIcon.visibility = View.VISIBLE
        }

        /**
         * Parses a timestamp in the form year-month-day, T, hours:minutes:seconds, Z and keeps
         * only day and month joined by a dot. The T and Z are quoted literals, so no zone is read
         * from the string and the default time zone applies.
         */
        private fun setDateFormat(date: String): String {
            val dateFormatServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            val dateFormatUi = SimpleDateFormat("dd.MM", Locale.getDefault())
            // A parse failure is logged and yields an empty bottom text, so bind still completes.
            return try {
                val bufferDate = dateFormatServer.parse(date)
                dateFormatUi.format(bufferDate)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMyMarkBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mark = marks[position]
        holder.bind(mark)
        // The listener is replaced on every bind and captures this position's response, so a
        // recycled view reports only the item it currently shows.
        holder.itemView.setOnClickListener { onMarkClicked.invoke(mark) }
    }

    override fun getItemCount() = marks.size
}
