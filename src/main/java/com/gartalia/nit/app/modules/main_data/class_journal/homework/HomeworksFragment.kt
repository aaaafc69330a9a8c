/*
 * Shows the homework text and date of one study plan from the navigation arguments, plus a list
 * built from view model data. onCreate asks the view model to load data once. onViewCreated fills
 * the header, makes the homework text collapsible with a rotating chevron, and observes three view
 * model streams: one rebuilds the list, one shows a done counter and one opens downloaded files.
 * Tapping a list item navigates to the homework check screen.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.homework.adapter.HomeworksAdapter
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.FragmentHomeworksBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel

class HomeworksFragment : Fragment(R.layout.fragment_homeworks) {
    companion object {
        private const val FLIP_ANGLE = 180f

        // Expansion states reported by the expandable layout
        private const val STATE_COLLAPSED = 0
        private const val STATE_COLLAPSING = 1
        private const val STATE_EXPANDING = 2
        private const val STATE_EXPANDED = 3

        fun newInstance() = HomeworksFragment()
    }

    /**
     * Scoped to the homework_check_nav graph, so destinations in that graph share one instance
     * while the graph stays on the back stack.
     */
    private val viewModel by koinNavGraphViewModel<HomeworksViewModel>(R.id.homework_check_nav)
    private val binding by viewBinding(FragmentHomeworksBinding::bind)
    private val args by navArgs<HomeworksFragmentArgs>()
    private val timeService by inject<TimeService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate rather than onViewCreated, so loading is not repeated when only the
        // view is recreated, for example on returning from the back stack.
        viewModel.loadData(
            args.studyPlan.homeworkId,
            args.teacherId,
            args.classId,
            args.groupId,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
    }

    private fun setupView() {
        // Turns a UTC timestamp such as 2024-03-05T10:00:00Z into 05.03.2024; when the date is
        // null the view keeps its layout text.
        args.studyPlan.homeworkDate?.let { hwDate ->
            binding.homeworkDate.text =
                timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy", hwDate)
        }

        binding.homeworkContent.text = args.studyPlan.homework
        // The container is hidden when the homework text is null or blank.
        binding.homeworkContainer.visibility =
            (!args.studyPlan.homework.isNullOrBlank()).valueToVisibilityVisibleGone()

        binding.homeworkContentHeader.setOnClickListener {
            binding.expandableLayout.toggle()
        }
        binding.homeworkContent.setOnClickListener {
            binding.expandableLayout.toggle()
        }

        binding.expandableLayout.setOnExpansionUpdateListener { expansionFraction, state ->
            if (state == STATE_EXPANDING || state == STATE_EXPANDED) {
                flip(Float::plus, expansionFraction)
            }

            if (state == STATE_COLLAPSED || state == STATE_COLLAPSING) {
                flip(Float::minus, expansionFraction)
            }
        }
    }

    /**
     * Rotation is 180 plus or minus fraction times 180. Expanding at 0.5 gives 270 and ends at
     * 360, which looks the same as 0. Collapsing at 0.5 gives 90, and a fully collapsed layout
     * (fraction 0) gives 180.
     */
    private fun flip(action: (Float, Float) -> Float, expansionFraction: Float) {
        binding.schevron.rotation = action(FLIP_ANGLE, expansionFraction * FLIP_ANGLE)
    }

    private fun setupObservers() {
        viewModel.homeWorkData.observe(viewLifecycleOwner) { hwData ->
            binding.homeworkList.apply {
                // Each emission replaces both the layout manager and the adapter.
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                adapter = HomeworksAdapter(
                    hwData.second,
                    hwData.first,
                    timeService,
                    { viewModel.loadFile(it) },
                    {
                        view?.findNavController()?.navigate(
                            HomeworksFragmentDirections
                                .actionHomeworksFragmentToHomeworkCheckFragment(
                                    it,
                                    args.teacherId ?: ""
                                )
                        )
                    }
                )
            }
        }

        viewModel.homeWorksCount.observe(viewLifecycleOwner) {
            // The counter stays hidden until the first count arrives and is then filled as
            // first/second.
            binding.doneCounter.isVisible = true
            binding.doneCounter.text = resources.getString(R.string.made_count, "${it.first}/${it.second}")
        }

        viewModel.downloadFile.observe(viewLifecycleOwner) {
            FileHelper.openFile(requireContext(), it)
        }
    }
}
