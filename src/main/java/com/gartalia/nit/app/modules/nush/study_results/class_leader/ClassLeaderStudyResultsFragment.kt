/*
 * Shows a class leader's view of study results, driven by a chain of pickers: class, then student,
 * then either a domain and subject or a subject alone. Choosing a class calls loadStudents,
 * choosing a student calls loadAchievements, and choosing a subject calls loadMarks, whose
 * studyResultsLiveData fills the results list. The selected class, student, domain, subject and
 * stepper position live in fields shared by all the callbacks. The back/forward stepper moves
 * through the loaded students and reloads achievements. While a subject is chosen, the
 * achievements observer reloads marks, so every student is shown for the same subject. The
 * header's right action opens a menu leading to parents acquaintance once a class is picked.
 */
package com.gartalia.nit.app.modules.nush.study_results.class_leader

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.nush.study_results.StudyResultsAdapter
import com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate.NushMarkExplanationBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields
import com.gartalia.nit.app.ui.selectors.OneByOneListItemSelector
import com.gartalia.nit.databinding.FragmentClassLeaderStudyResultsBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassLeaderStudyResultsFragment : Fragment(R.layout.fragment_class_leader_study_results) {

    private val binding by viewBinding(FragmentClassLeaderStudyResultsBinding::bind)
    private val viewModel: ClassLeaderStudyResultsViewModel by viewModel()
    private val permissionsController by inject<PermissionsController>()
    private val headerPresenter: HeaderPresenter by inject()

    /**
     * Pair of class id and display name as offered in the class picker; being non-null is what
     * lets the header menu open, and its id is passed to loadMarks and to the navigation.
     */
    private var selectedClass: Pair<String, String>? = null
    /**
     * Student picked from the list or reached by stepping; its rule.certificate decides whether
     * the third field offers domains or subjects.
     */
    private var selectedStudent: UserNushDecisionResponse? = null
    /**
     * Domain id/name pair, set only when the certificate has no subjects; its id goes as the last
     * argument of loadMarks, and it is null in subject mode.
     */
    private var selectedDomain: Pair<String, String>? = null
    /**
     * Subject id/name pair; while it is set, each achievements update triggers a marks reload.
     * loadMarks receives its second element, the name, not the id.
     */
    private var selectedSubject: Pair<String, String>? = null
    /**
     * Index of selectedStudent in studentsLiveData, driving the stepper label and buttons; it is
     * reassigned from indexOfFirst in showOneByOneSelector.
     */
    private var positionOfSelectedUser: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()

    }

    private fun setupListeners() {
        // The menu opens only after a class is chosen because the destination needs the class id;
        // without one, a toast asks for a class instead.
        headerPresenter.registerRightActionCallback {
            if (selectedClass != null)
            {
                displayTopMenu(requireContext(), binding.topMenu) {
                    // Navigates with the selected class id, using an empty string if no class is
                    // set by the time the item is clicked.
                    view?.findNavController()
                        ?.navigate(
                            ClassLeaderStudyResultsFragmentDirections.actionClassLeaderStudyResultsFragmentToParentsAcquaintanceFragment(
                                selectedClass?.first ?: ""
                            )
                        )
                }
            } else {
                Toast.makeText(requireContext(), R.string.please_select_class, Toast.LENGTH_SHORT).show()
            }

        }

        binding.markExplanationBtn.setOnClickListener {
            NushMarkExplanationBottomSheet().show(requireActivity().supportFragmentManager, "NushMarkExplanationBottomSheet")
        }
        binding.oneByOneListItemSelector.setEvents(object : OneByOneListItemSelector.OneByOneListItemSelectorEvents {
            override fun backClicked() {
                // If the students list has not loaded, the count falls back to 1, so the label
                // reads as one of one.
                val amountOfStudents = viewModel.studentsLiveData.value?.size ?: 1
                // Clamped at 0: a back click on the first student keeps position 0 and reloads
                // that same student.
                if (positionOfSelectedUser > 0) {
                    --positionOfSelectedUser
                } else {
                    positionOfSelectedUser = 0
                }
                selectedStudent = viewModel.getStudentByPosition(positionOfSelectedUser)
                binding.oneByOneListItemSelector.setText(
                    resources.getString(R.string.student_number_from_list,
                    (positionOfSelectedUser + 1).toString(),
                    amountOfStudents.toString())
                )

                // The back button gets true at the first position, where there is no earlier
                // student; forward is given false after every back step.
                if (positionOfSelectedUser == 0) {
                    binding.oneByOneListItemSelector.disableOrEnableBackButton(true)
                } else {
                    binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                }
                binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)

                binding.classAndStudentSelector.setSecondFieldText(selectedStudent?.getFullNameTextForSelectionField(requireContext()) ?: "")
                // Only achievements are reloaded here; marks follow from the achievements observer
                // while a subject is selected.
                viewModel.loadAchievements(selectedStudent?.userId ?: "", selectedStudent?.classId ?: "")

            }

            override fun forwardClicked() {
                val amountOfStudents = viewModel.studentsLiveData.value?.size ?: 1
                // Clamped at the last index: with 5 students, position 4 stays 4 and the forward
                // button gets true.
                if (positionOfSelectedUser < amountOfStudents - 1) {
                    ++positionOfSelectedUser
                } else {
                    positionOfSelectedUser = amountOfStudents - 1
                }
                selectedStudent = viewModel.getStudentByPosition(positionOfSelectedUser)
                binding.oneByOneListItemSelector.setText(
                    resources.getString(R.string.student_number_from_list,
                        (positionOfSelectedUser + 1).toString(),
                        amountOfStudents.toString())
                )

                if (positionOfSelectedUser == amountOfStudents - 1) {
                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(true)
                } else {
                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)
                }
                binding.oneByOneListItemSelector.disableOrEnableBackButton(false)

                binding.classAndStudentSelector.setSecondFieldText(selectedStudent?.getFullNameTextForSelectionField(requireContext()) ?: "")
                viewModel.loadAchievements(selectedStudent?.userId ?: "", selectedStudent?.classId ?: "")

            }
        })

        binding.classAndStudentSelector.initEvents(object : ExpandedSelectorWithTwoFields.ExpandedSelectorWithTwoFieldsEvents {
            override fun onFirstFieldSelected() {
                // Offers only the loaded classes whose id is in the user's class-leader ids; a
                // null id list filters every class out.
                val list = permissionsController.getClassIdsWhereTheUserIsClassLeader()
                var listOfClassTitles = viewModel.classesLiveData.value?.map { Pair(it.id, it.name) } ?: listOf()
                listOfClassTitles = listOfClassTitles.filter { list?.contains(it.first) ?: false }

                GeneralSelectorBottomSheet(ArrayList(listOfClassTitles), R.string.please_select_class) {
                    binding.classAndStudentSelector.setFirstFieldText(it.second)
                    binding.noDataText.text = resources.getString(R.string.please_select_student)
                    // Picking a class loads its students, then clearData resets the student,
                    // domain, subject and results, so selections from the previous class are not
                    // reused.
                    viewModel.loadStudents(it.first)
                    selectedClass = it
                    clearData()

                }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }

            override fun onSecondFieldSelected() {
                // Students are keyed by userId; anyone with a non-null leaveTransferId gets a
                // dropped-out suffix on the shown name.
                val listOfStudents = ArrayList(viewModel.studentsLiveData.value?.map { Pair(it.userId, if (it.leaveTransferId != null) it.fullName + " (${resources.getString(R.string.dropped_out)})" else it.fullName) } ?: listOf())
                GeneralSelectorBottomSheet(listOfStudents, R.string.please_select_student) {
                    binding.classAndStudentSelector.setSecondFieldText(it.second)
                    // The chosen pair is mapped back to the full student object by userId in the
                    // current list.
                    selectedStudent = viewModel.studentsLiveData.value?.firstOrNull { student -> student.userId == it.first }
                    viewModel.loadAchievements(selectedStudent?.userId ?: "", selectedStudent?.classId ?: "")
                    // Buttons are set from the stored positionOfSelectedUser, which this callback
                    // does not update; showOneByOneSelector recomputes it once a subject is
                    // chosen.
                    when (positionOfSelectedUser) {
                        0 -> {
                            binding.oneByOneListItemSelector.disableOrEnableBackButton(true)
                            binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)
                        }
                        listOfStudents.size - 1 -> {
                            binding.oneByOneListItemSelector.disableOrEnableForwardButton(true)
                            binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                        }
                        else -> {
                            binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                            binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)
                        }
                    }
                    // The third field appears only after a student is picked, since its content
                    // depends on that student's certificate.
                    binding.classAndStudentSelector.showThirdField()

                    // A certificate with no subjects means domain mode: the third field becomes
                    // Domain and a fourth Subject field is shown. Labels are reset only when no
                    // subject is selected yet, so a subject kept from the previous student keeps
                    // its texts.
                    if (selectedStudent?.rule?.certificate?.subjects.isNullOrEmpty()) {
                        binding.noDataText.text = resources.getString(R.string.select_domain)
                        if (selectedSubject == null) {
                            binding.classAndStudentSelector.showForthField()
                            binding.classAndStudentSelector.setThirdFieldText(resources.getString(R.string.select_domain))
                            binding.classAndStudentSelector.setThirdFieldLabel(resources.getString(R.string.domain))
                            binding.classAndStudentSelector.setFourthFieldLabel(resources.getString(R.string.subject))
                            binding.classAndStudentSelector.setFourthFieldText(resources.getString(R.string.select_subject_2))
                        }
                    } else {
                        // Subject mode clears the domain, so loadMarks then receives null as the
                        // domain id.
                        selectedDomain = null
                        binding.noDataText.text = resources.getString(R.string.select_subject_2)
                        if (selectedSubject == null) {
                            binding.classAndStudentSelector.setThirdFieldText(resources.getString(R.string.subject))
                            binding.classAndStudentSelector.setThirdFieldLabel(resources.getString(R.string.subject))
                        }
                    }

                }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }

            override fun onThirdFieldSelected() {
                // Certificates without subjects are browsed by domain first
                val shouldUseDomain = selectedStudent?.rule?.certificate?.subjects.isNullOrEmpty()
                // Both branches yield id/name pairs, so one bottom sheet serves domains and
                // subjects alike.
                val listToDisplay = if (shouldUseDomain) {
                    selectedStudent?.rule?.certificate?.domains?.map { Pair(it.id, it.name) } ?: listOf()
                } else {
                    selectedStudent?.rule?.certificate?.subjects?.map { Pair(it.subjectId, it.name) } ?: listOf()
                }
                GeneralSelectorBottomSheet(ArrayList(listToDisplay), if (shouldUseDomain) R.string.select_domain else R.string.select_subject_2 ) {

                    // In domain mode, picking a domain only records it and prompts for a subject
                    // in the fourth field; nothing is loaded yet.
                    if (shouldUseDomain) {
                        binding.noDataText.text = resources.getString(R.string.select_subject_2)
                        selectedDomain = it
                        binding.classAndStudentSelector.setThirdFieldText(it.second)
                    } else {
                        // In subject mode, a pick loads marks at once and shows the stepper
                        // positioned at the current student.
                        selectedSubject = it
                        viewModel.loadMarks(selectedSubject?.second ?: "", selectedStudent?.userId ?: "", selectedClass?.first ?: "", selectedDomain?.first)
                        val listOfStudents = viewModel.studentsLiveData.value ?: arrayListOf()
                        showOneByOneSelector(listOfStudents)
                    }
                    binding.classAndStudentSelector.setThirdFieldText(it.second)
                }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }

            override fun onFourthFieldSelected() {
                // Subjects come from the domain whose id matches selectedDomain; with no domain
                // chosen, or no match, the list is empty.
                val listOfSubjects = selectedStudent?.rule?.certificate?.domains?.firstOrNull { it.id == selectedDomain?.first }?.subjects?.map { Pair(it.subjectId, it.name) } ?: listOf()
                GeneralSelectorBottomSheet(ArrayList(listOfSubjects), R.string.select_subject_2 ) {
                    selectedSubject = it
                    binding.classAndStudentSelector.setFourthFieldText(it.second)
                    viewModel.loadMarks(selectedSubject?.second ?: "", selectedStudent?.userId ?: "", selectedClass?.first ?: "", selectedDomain?.first)
                    val listOfStudents = viewModel.studentsLiveData.value ?: arrayListOf()
                    showOneByOneSelector(listOfStudents)
                }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }
        })

    }

    private fun setupObservers() {
        // Achievements arrive after a student is picked or stepped to; with a subject kept, this
        // refreshes the stepper and reloads that subject's marks for the new student.
        viewModel.achievementsLiveData.observe(viewLifecycleOwner) {
            if (selectedSubject != null) {
                val listOfStudents = viewModel.studentsLiveData.value ?: arrayListOf()
                showOneByOneSelector(listOfStudents)
                viewModel.loadMarks(selectedSubject?.second ?: "", selectedStudent?.userId ?: "", selectedClass?.first ?: "", selectedDomain?.first)
            }
        }

        // The class list arriving is what first reveals the selector and the hint.
        viewModel.classesLiveData.observe(viewLifecycleOwner) {
            binding.classAndStudentSelector.visibility = View.VISIBLE
            binding.hintView.visibility = View.VISIBLE
        }

        // Each results emission hides the hint, shows the list and explanation views, and sets a
        // new adapter and layout manager.
        viewModel.studyResultsLiveData.observe(viewLifecycleOwner) {
            binding.hintView.visibility = View.GONE
            binding.studyResultsRecyclerView.visibility = View.VISIBLE
            binding.textView12.visibility = View.VISIBLE
            binding.markExplanationBtn.visibility = View.VISIBLE
            binding.questionMark.visibility = View.VISIBLE
            binding.studyResultsRecyclerView.adapter = StudyResultsAdapter(it)
            binding.studyResultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

    }

    private fun showOneByOneSelector(listOfStudents: ArrayList<UserNushDecisionResponse>) {
        // Position is found by equality with selectedStudent. Example: for a student at index 2 of
        // 3, back gets false, forward gets true, and the label shows 3 of 3. With one student at
        // index 0, both buttons get true.
        positionOfSelectedUser = listOfStudents.indexOfFirst { it == selectedStudent }
        if (positionOfSelectedUser == 0) {
            binding.oneByOneListItemSelector.disableOrEnableBackButton(true)
            binding.oneByOneListItemSelector.disableOrEnableForwardButton(listOfStudents.size <= 1)
        } else if (positionOfSelectedUser == listOfStudents.size - 1) {
            binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
            binding.oneByOneListItemSelector.disableOrEnableForwardButton(true)
        } else {
            binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
            binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)
        }
        binding.oneByOneListItemSelector.visibility = View.VISIBLE
        binding.oneByOneListItemSelector.setText(
            resources.getString(R.string.student_number_from_list,
                (positionOfSelectedUser + 1).toString(),
                listOfStudents.size.toString())
        )
    }

    /**
     * Resets everything below class level: the student field returns to its placeholder, all later
     * selections are cleared, the third field is hidden and the results views are hidden;
     * selectedClass is kept.
     */
    private fun clearData() {
        binding.classAndStudentSelector.setSecondFieldText(resources.getString(R.string.student))
        selectedStudent = null
        selectedSubject = null
        selectedDomain = null
        binding.classAndStudentSelector.hideThirdField()
        binding.hintView.visibility = View.VISIBLE
        binding.studyResultsRecyclerView.visibility = View.GONE
        binding.textView12.visibility = View.GONE
        binding.markExplanationBtn.visibility = View.GONE
        binding.questionMark.visibility = View.GONE
        binding.oneByOneListItemSelector.visibility = View.GONE
    }

    private fun displayTopMenu(context: Context, anchor: View, onMenuClicked: () -> Unit) {
        // The popup is anchored to the topMenu view passed in by the header callback.
        val popupMenu = PopupMenu(context, anchor)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    // Only the parents acquaintance item is consumed; any other item returns
                    // false.
                    R.id.parents_acquaintance -> {
                        onMenuClicked()
                        true
                    }
                    else -> false
                }
            }

        popupMenu.inflate(R.menu.nush_class_leader_top_menu)

        val parentsAcquaintanceItem = popupMenu.menu.findItem(R.id.parents_acquaintance)
        // The item's icon is tinted with a fixed color before showing; setForceShowIcon is needed
        // for PopupMenu to display item icons at all.
        val icon = parentsAcquaintanceItem.icon
        val headerColor = ContextCompat.getColor(requireContext(), R.color.black_03091B)
        icon?.setTint(headerColor)
        parentsAcquaintanceItem.icon = icon

        popupMenu.setForceShowIcon(true)
        popupMenu.show()
    }

}
