/*
 * Shows a two-page pager, with the lessons page at index 0 and the calendar page at index 1. The
 * user moves between the pages only through two card-shaped tabs, because swiping is turned off.
 * onViewCreated first attaches the pager adapter and then wires the tab click listeners. Each tab
 * click recolors both tabs and sets the pager's current item.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_calendar.TeacherCalendarFragment
import com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_lessons.TeacherLessonsFragment
import com.gartalia.nit.common.GeneralFragmentViewPagerAdapter
import com.gartalia.nit.databinding.FragmentTeacherScheduleBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class TeacherScheduleFragment : Fragment(R.layout.fragment_teacher_schedule) {

    private val viewModel: TeacherScheduleViewModel by viewModel()
    private val binding: FragmentTeacherScheduleBinding by viewBinding(FragmentTeacherScheduleBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupListeners()
    }

    private fun setupListeners() {
        // Each listener paints its own card blue with white text and the other card grey with blue
        // text, so the two blocks must stay mirror images. The indices 0 and 1 rely on the order
        // in which setupViewPager adds the fragments.
        binding.scheduleBg.setOnClickListener {
            binding.scheduleBg.setCardBackgroundColor(resources.getColor(R.color.blue_3947D8))
            binding.scheduleText.setTextColor(resources.getColor(R.color.white))
            binding.schoolCalendarBg.setCardBackgroundColor(resources.getColor(R.color.grey_14747480))
            binding.schoolCalendarText.setTextColor(resources.getColor(R.color.blue_3947D8))
            binding.teacherScheduleViewPager.setCurrentItem(0)
        }
        binding.schoolCalendarBg.setOnClickListener {
            binding.schoolCalendarBg.setCardBackgroundColor(resources.getColor(R.color.blue_3947D8))
            binding.schoolCalendarText.setTextColor(resources.getColor(R.color.white))
            binding.scheduleBg.setCardBackgroundColor(resources.getColor(R.color.grey_14747480))
            binding.scheduleText.setTextColor(resources.getColor(R.color.blue_3947D8))
            binding.teacherScheduleViewPager.setCurrentItem(1)
        }
    }

    private fun setupViewPager() {
        val adapter = GeneralFragmentViewPagerAdapter(this)
        // The order of addFragment calls sets the page indices: lessons is 0 and calendar is 1, as
        // the tab listeners expect.
        adapter.addFragment(TeacherLessonsFragment())
        adapter.addFragment(TeacherCalendarFragment())
        binding.teacherScheduleViewPager.adapter = adapter
        // With swiping off, the page changes only through the tab listeners, so the tab colors
        // cannot fall out of step with the visible page.
        binding.teacherScheduleViewPager.isUserInputEnabled = false
    }

}
