/*
 * Shows ring schedules: the view model's schedule list drives an empty-state toggle and a
 * horizontal tab strip of schedule names, and its current schedule fills a vertical list of
 * lessons. When a non-empty list arrives, the fragment rebuilds the tabs and then asks the view
 * model to pick a current schedule with changeCurrentSchedule(). Tapping a tab passes that tab's
 * position back the same way. Each change of the current schedule replaces the lessons adapter.
 */
package com.gartalia.nit.app.modules.school.rings_schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.app.modules.school.rings_schedule.adapter.RingsScheduleAdapter
import com.gartalia.nit.databinding.FragmentRingsScheduleBinding
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralData
import org.koin.androidx.viewmodel.ext.android.viewModel

class RingsScheduleFragment : Fragment(R.layout.fragment_rings_schedule) {
    private val viewModel: RingsScheduleViewModel by viewModel()
    private val binding: FragmentRingsScheduleBinding by viewBinding(FragmentRingsScheduleBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        viewModel.scheduleInfo.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                manageEmptyState(true)
            } else {
                manageEmptyState(false)
                initRecyclerViews(it)
                viewModel.changeCurrentSchedule()
            }
        }

        viewModel.currentScheduleInfo.observe(viewLifecycleOwner) {
            // A null current schedule leaves the previous adapter and lessons on screen.
            it?.let { it1 -> setUpAdapter(binding.ringsList, it1) }
        }
    }

    private fun initRecyclerViews(
        scheduleInfo: List<ScheduleGeneralData>
    ) = with(binding) {
        userTypeSelector.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))

        val typesList = arrayListOf<String>()

        // Tab labels keep the order of scheduleInfo, so a label's index in typesList is also that
        // schedule's index.
        scheduleInfo.map {
            typesList.add(it.name)
        }

        userTypeSelector.setAdapter(
            CustomTabSelectorAdapter(
                tabs = typesList,
                onTabSelectedClicked = { item ->
                    viewModel.changeCurrentSchedule(typesList.indexOf(item))
                }
            )
        )
    }

    private fun setUpAdapter(
        view: RecyclerView,
        items: List<ScheduleGeneralData.Lesson>,
    ) {
        RingsScheduleAdapter.run {
        }

        // A new adapter is built on every schedule change, and the zero-lesson flag is read only
        // at that moment, falling back to false while the LiveData holds no value.
        view.adapter = RingsScheduleAdapter(
            items,
            viewModel.isZeroLessonAvailableLiveData.value ?: false,
        )

        view.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Exactly one of the empty placeholder and the schedule card is visible at a time.
     */
    private fun manageEmptyState(isEmpty: Boolean) {
        with(binding) {
            if (isEmpty) {
                emptyView.visibility = View.VISIBLE
                scheduleInfoCard.visibility = View.GONE
            } else {
                emptyView.visibility = View.GONE
                scheduleInfoCard.visibility = View.VISIBLE
            }
        }
    }
}
