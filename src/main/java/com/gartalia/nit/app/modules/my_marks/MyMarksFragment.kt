/*
 * Shows a user's marks for the date range chosen in a parameters selector, with optional filtering
 * by subject and a bottom sheet with the details of each mark. When the view is created, a child
 * user first triggers a school-info load, and marks are requested only once loadInfoLiveEvent
 * emits true. Other users request marks right away for args.userId. Every marks request reads the
 * current from/to dates from the selector, so a date change reloads the list with the new range.
 * The view model's LiveData streams then set the visibility of the no-class view, the subject
 * tabs, the empty view and the marks list.
 */
package com.gartalia.nit.app.modules.my_marks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.app.ui.bottom_sheets.DiaryMarkBottomSheet
import com.gartalia.nit.app.ui.selectors.GetMarksParametersSelector
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentMyMarksBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMarksFragment : Fragment(R.layout.fragment_my_marks) {

    private val binding: FragmentMyMarksBinding by viewBinding(FragmentMyMarksBinding::bind)
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val userInfoRepository: UserInfoRepository by inject()
    private val viewModel: MyMarksViewModel by viewModel()
    private val args: MyMarksFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()

        // Child users get a personal title. Others get the journal title, with the viewed user's
        // full name from the navigation args as the subtitle. Doing this in onResume sets the
        // header again each time the fragment returns to the foreground.
        if (userInfoRepository.getUserModel().isChild) {
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(R.string.my_marks)
            )
        } else {
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(R.string.mark_journal)
            )
            manualHeaderPresenter.setHeaderSubtitle(args.userFullName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadInitialData()
        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        binding.getMarksParametersSelector.initEvents(object : GetMarksParametersSelector.MarksSelectorEvents {
            override fun selectedDateUpdated() {
                loadMarksData()
            }

            override fun selectStudentClicked() {
            }
        })
    }

    private fun setupObservers() {
        // Only a true value starts a marks load. False is ignored.
        viewModel.loadInfoLiveEvent.observe(viewLifecycleOwner) { shouldLoadInfo ->
            if (shouldLoadInfo) {
                loadMarksData()
            }
        }

        // Only true changes visibility. False leaves the selector and the no-class view as they
        // were.
        viewModel.showNoClassViewLiveEvent.observe(viewLifecycleOwner) { showNoClassView ->
            if (showNoClassView) {
                binding.getMarksParametersSelector.visibility = View.GONE
                binding.noClassView.visibility = View.VISIBLE
            }
        }

        // With zero or one subject the tab strip is hidden. For example, ["Math", "Art"] becomes
        // ["all", "Math", "Art"], while ["Math"] hides the strip.
        viewModel.subjectsLiveData.observe(viewLifecycleOwner) { subjects ->
            if (subjects.size > 1) {
                binding.subjectSelectorRecyclerView.visibility = View.VISIBLE
                // Prepends the "all" tab at index 0 of the emitted list itself, only when there is
                // more than one subject to choose between and it is not already there.
                if (subjects.firstOrNull() != resources.getString(R.string.all)) {
                    subjects.add(0, resources.getString(R.string.all))
                }
                binding.subjectSelectorRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                // A tab is matched against the localized "all" string by its label. That tab shows
                // every subject, and any other tab filters marks by its subject name.
                binding.subjectSelectorRecyclerView.adapter = CustomTabSelectorAdapter(
                    tabs = subjects,
                    onTabSelectedClicked = {
                        if (it == resources.getString(R.string.all)) {
                            viewModel.showAllSubjectMarks()
                        } else {
                            viewModel.showMarksForSelectedSubject(it)
                        }
                    }
                )
            } else {
                binding.subjectSelectorRecyclerView.visibility = View.GONE
            }
        }

        // An empty list also hides the subject tabs. A non-empty list does not show them again, so
        // the tabs keep whatever visibility the subjects observer last gave them.
        viewModel.marksLiveData.observe(viewLifecycleOwner) { marks ->
            if (marks.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.subjectSelectorRecyclerView.visibility = View.GONE
                binding.subjectAndMarksRecyclerView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.subjectAndMarksRecyclerView.visibility = View.VISIBLE

                binding.subjectAndMarksRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                // The layout manager and adapter are rebuilt on every emission. Tapping a mark
                // converts it with toDiaryMark and shows it, along with its subject, in a bottom
                // sheet on the activity's fragment manager.
                binding.subjectAndMarksRecyclerView.adapter = SubjectAndMarksAdapter(
                    marks,
                    onMarkClicked = {
                        DiaryMarkBottomSheet(it.toDiaryMark(), it.subject).show(
                            requireActivity().supportFragmentManager,
                            "DiaryMarkBottomSheet"
                        )
                    }
                )
            }
        }

    }

    private fun loadInitialData() {
        if (userInfoRepository.getUserModel().isChild) {
            viewModel.loadSchoolInfo()
        } else {
            loadMarksData()
        }
    }

    /**
     * The date texts are read from the selector when this is called, not cached, so each call uses
     * the range shown at that moment.
     */
    private fun loadMarksData() {
        viewModel.loadChildMarks(
            args.userId,
            binding.getMarksParametersSelector.getFromDateText(),
            binding.getMarksParametersSelector.getToDateText()
        )
    }
}
