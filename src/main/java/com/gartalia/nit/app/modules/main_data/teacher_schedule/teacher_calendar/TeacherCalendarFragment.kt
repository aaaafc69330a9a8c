/*
 * Shows the teacher's holidays in a list fed by holidaysLiveData from a Koin-provided
 * TeacherCalendarViewModel. The observer is bound to viewLifecycleOwner, so it runs only while the
 * fragment's view exists. Each emission toggles the empty-state view and rebuilds the list.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentTeacherCalendarBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TeacherCalendarFragment : Fragment(R.layout.fragment_teacher_calendar) {
    private val viewModel: TeacherCalendarViewModel by viewModel()
    private val binding: FragmentTeacherCalendarBinding by viewBinding(FragmentTeacherCalendarBinding::bind)
    private val timeService: TimeService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission installs a new HolidayAdapter and LinearLayoutManager instead of updating
        // the existing adapter, so the whole list is rebound from scratch.
        viewModel.holidaysLiveData.observe(viewLifecycleOwner) { holidays ->
            Timber.d("Holidays size: ${holidays.size}")
            // An empty list still gets an adapter below, so noDataView is shown over a list with
            // no rows.
            if (holidays.isNotEmpty()) {
                binding.noDataView.visibility = View.GONE
            } else {
                binding.noDataView.visibility = View.VISIBLE
            }

            binding.holidayRecyclerView.adapter = HolidayAdapter(holidays, timeService)
            binding.holidayRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
