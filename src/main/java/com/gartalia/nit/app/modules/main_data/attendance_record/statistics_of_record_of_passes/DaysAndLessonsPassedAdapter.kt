/*
 * Shows attendance totals in a RecyclerView: the adapter hands each UserPresence in its list to a
 * ViewHolder, which writes four counts from it into the inflated item binding as text.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.statistics_of_record_of_passes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemDaysAndLessonsPassedBinding
import com.gartalia.nit.framework.network.dto.response.UserPresence

/**
 * The list is held by reference, so the row count follows whatever the caller's ArrayList holds
 * when RecyclerView next asks, and callers must notify the adapter after changing it.
 */
class DaysAndLessonsPassedAdapter(private val userStatistic: ArrayList<UserPresence>) : RecyclerView.Adapter<DaysAndLessonsPassedAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemDaysAndLessonsPassedBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(userPresence: UserPresence) {
            System.err.println(userPresence)
            // Each count is shown as its plain decimal string, so 3 becomes "3". Day totals go to
            // allDays and minutesDays, and per-lesson totals go to allLessons and minutesLessons.
            binding.allDays.text = userPresence.countDayNotPresence.toString()
            binding.allLessons.text = userPresence.countNotPresence.toString()
            binding.minutesDays.text = userPresence.countDaySick.toString()
            binding.minutesLessons.text = userPresence.countSick.toString()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDaysAndLessonsPassedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userStatistic[position])
    }

    override fun getItemCount(): Int = userStatistic.size
}
