/*
 * Shows one homework submission for review, lets the reviewer switch between students in a
 * dropdown, and lets them mark the shown submission as checked. onViewCreated renders the
 * submission passed in the navigation arguments and subscribes to the view model's LiveData. It
 * keeps the submission on screen in targetHomeWorkImplementationModel, which the mark-as-done
 * button sends to checkHomeWork. Picking another student re-renders through setupView and replaces
 * that target. Downloaded attachments come back through the downloadFile observer, which opens
 * them.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework.homework_check

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.homework.HomeworksViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.homework.adapter.StudentsHomeworkArrayAdapter
import com.gartalia.nit.app.ui.HomeworkAttachmentItem
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentHomeworkCheckBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel

class HomeworkCheckFragment : Fragment(R.layout.fragment_homework_check) {
    /**
     * Scoped to the homework_check_nav graph, so screens in that graph share one instance and its
     * data.
     */
    private val viewModel: HomeworksViewModel by koinNavGraphViewModel(R.id.homework_check_nav)
    private val binding: FragmentHomeworkCheckBinding by viewBinding(FragmentHomeworkCheckBinding::bind)
    private val args: HomeworkCheckFragmentArgs by navArgs()
    private val timeService: TimeService by inject()
    private val permissionsController: PermissionsController by inject()
    private val userInfoRepository: UserInfoRepository by inject()

    /**
     * The button click handler reads this, so it must be assigned before a click can happen.
     */
    private lateinit var targetHomeWorkImplementationModel: HomeWorkImplementationModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(args.chousenHomeWork)
        setupObservers()
        // Set before setListeners runs, so the button never reads an uninitialized value.
        targetHomeWorkImplementationModel = args.chousenHomeWork
        binding.studentSelector.setText(args.chousenHomeWork.userFullName)
        setListeners()
    }

    private fun setListeners() {
        binding.markAsDoneBtn.setOnClickListener {
            viewModel.checkHomeWork(targetHomeWorkImplementationModel)
        }
    }

    private fun setupObservers() {
        viewModel.homeWorkData.observe(viewLifecycleOwner) { data ->
            val implementations = data.second.filter { it.homeWork != null }
            setupStudentsList(ArrayList(implementations))
        }

        viewModel.downloadFile.observe(viewLifecycleOwner) { file ->
            FileHelper.openFile(requireContext(), file)
        }
        
        // A true result hides the button and shows the indicator without re-rendering the view. A
        // false result leaves the view unchanged and shows an error toast.
        viewModel.homeworkCheckStatus.observe(viewLifecycleOwner) { isChecked ->
            if (isChecked) {
                binding.markAsDoneBtn.visibility = View.GONE
                binding.checkedIndicator.visibility = View.VISIBLE
            } else {
                Toast.makeText(requireContext(), R.string.some_error_occurred, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Every view is reset first, so switching students leaves nothing from the previous one, such
     * as attachment views piling up. If homeWork is null, the screen keeps these defaults: date
     * "-", empty content and no button.
     */
    private fun setupView(homeWorkImpl: HomeWorkImplementationModel) {
        binding.attachmentsContainer.removeAllViews()
        binding.doneDate.text = "-"
        binding.homeworkContent.text = null
        binding.markAsDoneBtn.visibility = View.GONE
        binding.checkedIndicator.visibility = View.INVISIBLE

        homeWorkImpl.homeWork?.let { homeWork ->
            binding.doneDate.text =
                timeService.reformatFromServerToAppFormat(homeWork.date)


            if (homeWork.answer != null) {
                binding.homeworkContent.text = homeWork.answer
                binding.answerContainer.visibility = View.VISIBLE
            } else binding.answerContainer.visibility = View.GONE

            if (homeWork.homeworkAttachments.isNotEmpty()) {
                binding.homeworkFilesContainer.visibility = View.VISIBLE
                // Each attachment item forwards a tap to loadFile, and the result comes back
                // through the downloadFile observer.
                homeWork.homeworkAttachments.forEach { attachment ->
                    binding.attachmentsContainer.addView(
                        HomeworkAttachmentItem(requireContext(), attachment) { file ->
                            viewModel.loadFile(file)
                        })
                }
            } else binding.homeworkFilesContainer.visibility = View.GONE

            if (homeWork.isChecked) {
                binding.checkedIndicator.visibility = View.VISIBLE
            } else {
                binding.checkedIndicator.visibility = View.GONE
            }

            // The button appears only when all three hold: the user has the update permission, the
            // teacherId argument equals the current user's id, and the homework is not yet
            // checked.
            if (permissionsController.hasPermission(PermissionType.UPDATE_HOMEWORK_IMPLEMENTATION)
                && args.teacherId == userInfoRepository.getUserModel().id
                && !homeWork.isChecked
            ) {
                binding.markAsDoneBtn.visibility = View.VISIBLE
            } else binding.markAsDoneBtn.visibility = View.GONE
        }

    }

    private fun setupStudentsList(implementations: ArrayList<HomeWorkImplementationModel>) {

        // The list is sorted in place before it is given to the adapter, so adapter positions and
        // list indexes match. For example, [B, A] becomes [A, B], and tapping position 0 selects
        // A.
        if (implementations.size > 1) implementations.sortBy { it.userFullName }

        val arrayAdapter = StudentsHomeworkArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            implementations
        )
        binding.studentSelector.setAdapter(arrayAdapter)
        binding.studentSelector.setOnItemClickListener { _, _, position, _ ->
            val selectedImplementation = implementations[position]
            setupView(selectedImplementation)
            targetHomeWorkImplementationModel = implementations[position]
        }
    }
}
