/*
 * Shows an attendance screen with two sections, a passes list and its statistics, chosen from a
 * horizontal tab strip that drives a swipe-disabled pager. Class and semester dropdowns pass the
 * user's choices to AttendanceRecordViewModel. On view creation the fragment starts loading with
 * the navigation admin flag and the class leader classes from an activity-scoped view model. It
 * then observes the semester and class LiveData to rebuild both dropdowns, and both child pages
 * get the same admin flag.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.attendance_record.record_of_passes.RecordOfPassesFragment
import com.gartalia.nit.app.modules.main_data.attendance_record.statistics_of_record_of_passes.StatisticsOfRecordOfPassesFragment
import com.gartalia.nit.app.modules.main_data.class_leader.ClassLeaderViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.common.GeneralFragmentViewPagerAdapter
import com.gartalia.nit.databinding.FragmentAttendanceRecordBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AttendanceRecordFragment :
    Fragment(R.layout.fragment_attendance_record) {

    private val viewModel: AttendanceRecordViewModel by viewModel()
    /**
     * Scoped to the activity, so class leader classes held by other screens of the same activity
     * are reused here instead of reloaded.
     */
    private val classLeaderViewModel: ClassLeaderViewModel by activityViewModel()
    private val args: AttendanceRecordFragmentArgs by navArgs()
    private val binding: FragmentAttendanceRecordBinding by viewBinding(FragmentAttendanceRecordBinding::bind)

    private val timeService: TimeService by inject()
    private val permissionsController: PermissionsController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setObservers()
    }

    private fun setView() {
        Timber.e("IsFromadmin: ${args.isOpenedFromAdmin}")
        // This runs from onViewCreated, so loading starts again each time the view is recreated,
        // for example on return from the back stack.
        viewModel.loadData(args.isOpenedFromAdmin, classLeaderViewModel.classLeaderClasses)
        // Outside admin mode, when the leader check passes, the class dropdown is hidden and the
        // leader's own class id is preselected, so no class is picked by hand.
        if (!args.isOpenedFromAdmin && classLeaderViewModel.isSingleClassClassLeader()) {
            binding.classInputLayout.isVisible = false
            viewModel.setSelectedClassId(classLeaderViewModel.getClassLeaderClassData().id)
        }
        binding.sectionSelector.layoutManager = LinearLayoutManager(requireContext())
        // This horizontal manager replaces the one assigned just above, so the tabs lay out in a
        // single row.
        binding.sectionSelector.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val sections = arrayListOf(
            resources.getString(R.string.record_of_passes),
            resources.getString(R.string.statistics),
        )
        binding.sectionSelector.adapter =
            CustomTabSelectorAdapter(
                tabs = sections,
                onTabSelectedClicked = {
                    if (it == resources.getString(R.string.record_of_passes)) {
                        binding.semesterInputLayout.isVisible = true
                        binding.fragmentViewPager.setCurrentItem(0)
                    } else if (it == resources.getString(R.string.statistics)) {
                        binding.semesterInputLayout.isVisible = false
                        binding.fragmentViewPager.setCurrentItem(1)
                    }
                }
            )

        val fragmentsAdapter = GeneralFragmentViewPagerAdapter(this)

        fragmentsAdapter.addFragment(RecordOfPassesFragment.newInstance(args.isOpenedFromAdmin))
        fragmentsAdapter.addFragment(StatisticsOfRecordOfPassesFragment.newInstance(args.isOpenedFromAdmin))

        binding.fragmentViewPager.adapter = fragmentsAdapter
        // With swiping off, the tab strip is the only way to change pages, which keeps the
        // semester dropdown's visibility in step with the visible page.
        binding.fragmentViewPager.isUserInputEnabled = false
    }

    private fun setObservers() {
        viewModel.semesterData.observe(viewLifecycleOwner) { data ->
            setupSemesterSelector(data)
        }
        viewModel.classesData.observe(viewLifecycleOwner) { data ->
            setupClassesSelector(data)
        }
    }

    private fun setupClassesSelector(classes: List<SchoolInfoModel.SchoolClass>) {
        // The old text is cleared because a newly emitted class list may not contain the previous
        // choice.
        binding.classSelector.setText(null)

        val dropDownAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            classes.map { it.name }
        )
        binding.classSelector.setAdapter(dropDownAdapter)

        // The index matches the classes list because the names were mapped from it in the same
        // order.
        binding.classSelector.setOnItemClickListener { _, _, index, _ ->
            viewModel.setSelectedClassId(classes[index].id)
        }
    }

    private fun setupSemesterSelector(semestersInfoModel: SemestersInfoModel) {
        val dropdownAdapter =
            ArrayAdapter(
                requireContext(), R.layout.dropdown_item,
                arrayOf(
                    resources.getString(R.string.semester_1),
                    resources.getString(R.string.semester_2)
                )
            )

        binding.semesterSelector.setAdapter(dropdownAdapter)

        // Index 0 selects the first semester and any other index selects the second.
        binding.semesterSelector.setOnItemClickListener { _, _, index, _ ->
            if (index == 0) {
                viewModel.setSelectedSemester(semestersInfoModel.firstSemester, args.isOpenedFromAdmin)
            } else {
                viewModel.setSelectedSemester(semestersInfoModel.secondSemester, args.isOpenedFromAdmin)
            }
        }
        // A current semester of 1 shows the first label and any other value shows the second. Only
        // the text is set here, and setSelectedSemester is not called.
        if (semestersInfoModel.current.semester == 1) {
            binding.semesterSelector.setText(resources.getString(R.string.semester_1))
        } else {
            binding.semesterSelector.setText(resources.getString(R.string.semester_2))
        }

        // Setting text on an AutoCompleteTextView filters its adapter to matching entries.
        // Filtering with null brings back both semesters in the dropdown.
        dropdownAdapter.filter.filter(null)
    }
}
