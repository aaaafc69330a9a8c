/*
 * Hosts a two-page pager of class-leader instruction screens, with a semester picker and a class
 * picker above it whose choices are written into GeneralInstructionRecordsViewModel. onViewCreated
 * wires the tab row, the pager, the LiveData observers and the settings toggle, then asks the view
 * model to load data for the leader's classes held by the activity-scoped ClassLeaderViewModel.
 * When semester info and the class list arrive, the pickers are filled and tryLoad is called with
 * the semester and class picker texts joined by a space. The selected tab and the open state of
 * the settings card are shared by the listeners, the observers and onResume.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_leader.ClassLeaderViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.DiscourseJournalsListFragment
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.entry_instructions.EntryInstructionsFragment
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.common.GeneralFragmentViewPagerAdapter
import com.gartalia.nit.databinding.FragmentGeneralInstructionRecordsBinding
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class GeneralInstructionRecordsFragment : Fragment(R.layout.fragment_general_instruction_records) {
    companion object {
        fun newInstance() = GeneralInstructionRecordsFragment()
    }

    /**
     * Pager page index: 0 for entry instructions, 1 for discourse journals. It is set by the tab
     * row, restored in onResume and decides whether the semester picker may show.
     */
    private var lastSelectedTab = 0;

    private val viewModel by viewModel<GeneralInstructionRecordsViewModel>()
    private val classLeaderViewModel by activityViewModels<ClassLeaderViewModel>()
    /**
     * The settings card starts open. Each press of openCloseSettings flips this flag, which then
     * drives the button label and both pickers' visibility.
     */
    private var settingCardOpened = true
    private val binding by viewBinding(FragmentGeneralInstructionRecordsBinding::bind)

    override fun onResume() {
        super.onResume()
        // Reapplies the remembered page on every resume, so the pager matches the tab that was
        // last chosen.
        binding.fragmentViewPager.setCurrentItem(lastSelectedTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSectionSelector()
        setupFragmentManager()
        setObservers()
        setListeners()

        // Called last, after the views, pager and observers have all been set up.
        viewModel.loadInitialData(classLeaderViewModel.classLeaderClasses)
    }

    private fun setObservers() {
        viewModel.semesterInfoModel.observe(viewLifecycleOwner) { semesterInfo ->
            setupSemestersSelector(semesterInfo)
        }

        // With fewer than two classes the class picker is hidden and the single class comes from
        // getClassLeaderClassData. Otherwise the first of classLeaderClasses is preselected, not
        // the first of the observed list. For example, one class keeps the tab row visible with no
        // picker, while zero classes also hide the tab row.
        viewModel.classes.observe(viewLifecycleOwner) { classes ->
            if (classes.size < 2) {
                binding.classInputLayout.isVisible = false
                viewModel.selectedClassId = classLeaderViewModel.getClassLeaderClassData().id
                viewModel.selectedClassName = classLeaderViewModel.getClassLeaderClassData().name
                viewModel.tryLoad(binding.semesterSelector.text.toString() + " " + binding.classSelector.text.toString())
            } else {
                // setupClassesSelector, called with no selectedId, sets the picker text to this
                // same first name, so the text read by tryLoad matches the stored id.
                viewModel.selectedClassId = classLeaderViewModel.classLeaderClasses.first().id
                viewModel.selectedClassName = classLeaderViewModel.classLeaderClasses.first().name
                setupClassesSelector(classes)
                viewModel.tryLoad(binding.semesterSelector.text.toString() + " " + binding.classSelector.text.toString())
            }

            if (classes.isEmpty()) {
                binding.sectionSelector.isVisible = false
            } else {
                binding.sectionSelector.isVisible = true
            }
        }
    }

    private fun setListeners() {
        binding.run {
            openCloseSettings.setOnClickListener {
                settingCardOpened = !settingCardOpened
                if (settingCardOpened) {
                    binding.openCloseSettings.text = resources.getString(R.string.close)
                } else {
                    binding.openCloseSettings.text = resources.getString(R.string.expand)
                }
                // The semester picker shows only when the card is open and the entry-instructions
                // page is active. With the card open on page 1, it resolves to GONE.
                binding.semesterInputLayout.visibility = (settingCardOpened && lastSelectedTab == 0).valueToVisibilityVisibleGone()

                // The class picker reappears only when there is more than one class to choose and the
                // settings card is open.
                if ((viewModel.classes.value?.size ?: 0) >= 2 && settingCardOpened) {
                    binding.classInputLayout.isVisible = true
                } else binding.classInputLayout.isVisible = false
            }
        }
    }

    /**
     * Each call builds a new adapter and click listener over the given list. When selectedId is
     * null, the first of classLeaderClasses is preselected.
     */
    private fun setupClassesSelector(classes: List<SchoolInfoModel.SchoolClass>, selectedId: String? = null) {
        Timber.d("setupClassesSelector")
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            classes.map { it.name })

        binding.classSelector.setAdapter(adapter)

        // The adapter is built from classes in the same order, so position indexes classes
        // directly. A click stores the clicked class's id and name, then reloads.
        binding.classSelector.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectedClassId = classes[position].id
            viewModel.selectedClassName = classes[position].name
            viewModel.tryLoad(binding.semesterSelector.text.toString() + " " + binding.classSelector.text.toString())
        }

        if (selectedId != null) {
            Timber.d("setupClassesSelector, has selected class")
            // If no class in classLeaderClasses has selectedId, the text is set from a null name.
            binding.classSelector.setText(classLeaderViewModel.classLeaderClasses.firstOrNull { it.id == selectedId }?.name)
            // Reset the filter later so the dropdown lists every class again after setText
            view?.postDelayed({
                adapter.filter.filter(null)
            }, 1000L)
        } else {
            Timber.d("setupClassesSelector, has NO selected class")
            binding.classSelector.setText(classLeaderViewModel.classLeaderClasses.first().name)
            viewModel.selectedClassId = classLeaderViewModel.classLeaderClasses.first().id
            // Same filter reset as above, applied at once because there is no delayed text change
            // to wait for.
            adapter.filter.filter(null)
        }
    }

    /**
     * Offers two fixed semester labels. A pick maps position 0 to the first semester's id and
     * index 1, and any other position to the second semester's id and index 2.
     */
    private fun setupSemestersSelector(semestersInfoModel: SemestersInfoModel) {
        val items = arrayOf(
            resources.getString(R.string.semester_1),
            resources.getString(R.string.semester_2)
        )

        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, items)

        binding.semesterSelector.setAdapter(adapter)

        binding.semesterSelector.setOnItemClickListener { _, _, position, _ ->
            viewModel.run {
                selectedSemesterId = if (position == 0) {
                    selectedSemesterIndex = 1
                    semestersInfoModel.firstSemester.id
                } else {
                    selectedSemesterIndex = 2
                    semestersInfoModel.secondSemester.id
                }
                // Passes the leader's full class list to the view model after each semester
                // change.
                filterClasses(classLeaderViewModel.classLeaderClasses)
            }
        }

        // current.semester is 1-based, so a value of 1 shows items[0] and 2 shows items[1]. The
        // filter reset that follows keeps both labels in the dropdown.
        binding.semesterSelector.setText(items[semestersInfoModel.current.semester - 1])
        adapter.filter.filter(null)

        viewModel.tryLoad(binding.semesterSelector.text.toString() + " " + binding.classSelector.text.toString())
    }

    /**
     * Tabs are matched by their label text. Choosing the first tab restores the semester picker
     * only while the card is open, and the second tab always hides it.
     */
    private fun setupSectionSelector() {
        binding.run {
            sectionSelector.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            sectionSelector.adapter = CustomTabSelectorAdapter(
                arrayListOf(
                    resources.getString(R.string.entry_instructions),
                    resources.getString(R.string.instruction_besidy_zahody_BZ)
                ),
                onTabSelectedClicked = { tab ->
                    when (tab) {
                        resources.getString(R.string.entry_instructions) -> {
                            binding.fragmentViewPager.setCurrentItem(0)
                            lastSelectedTab = 0
                            binding.semesterInputLayout.isVisible = settingCardOpened
                        }

                        resources.getString(R.string.instruction_besidy_zahody_BZ) -> {
                            binding.fragmentViewPager.setCurrentItem(1)
                            lastSelectedTab = 1
                            binding.semesterInputLayout.isVisible = false
                        }
                    }
                }
            )
        }
    }

    /**
     * Pages are added in order, which gives the page indexes 0 and 1 used by the tab handler.
     * Swiping is disabled, so pages change only through the tab row.
     */
    private fun setupFragmentManager() {
        val adapter = GeneralFragmentViewPagerAdapter(this).apply {
            addFragment(EntryInstructionsFragment.newInstance())
            addFragment(DiscourseJournalsListFragment.newInstance())
        }

        binding.run {
            fragmentViewPager.adapter = adapter
            fragmentViewPager.isUserInputEnabled = false
        }
    }
}
