/*
 * Shows the bell schedule for the class whose id comes from the navigation arguments. Once its
 * view exists, it asks the view model to load that class and observes the lessons it publishes.
 * Each published list replaces the RecyclerView's adapter with a new SchoolBellAdapter, which uses
 * the injected TimeService to format times.
 */
package com.gartalia.nit.app.modules.school_bell_schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentSchoolBellScheduleBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchoolBellScheduleFragment : Fragment(R.layout.fragment_school_bell_schedule) {

    private val viewModel: SchoolBellScheduleViewModel by viewModel()
    private val binding: FragmentSchoolBellScheduleBinding by viewBinding(FragmentSchoolBellScheduleBinding::bind)
    private val args: SchoolBellScheduleFragmentArgs by navArgs()
    private val timeService: TimeService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs each time the view is created, including when the fragment comes back from
        // the back stack.
        viewModel.loadSchedule(args.classId)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // is not stacked again on the next onViewCreated.
        viewModel.lessons.observe(viewLifecycleOwner) { lessons ->
            binding.lessonsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built for every emission, so the whole list is redrawn rather than
            // updated item by item.
            binding.lessonsRecyclerView.adapter = SchoolBellAdapter(lessons, timeService)
        }
    }
}
