/*
 * Lets a class leader choose one of the classes they lead, then a student in it, and view that
 * student's educational activity characteristics, where each one's mark can be set or removed
 * through a bottom sheet. Picking a class calls loadUsers; picking a student from the selector or
 * stepping with the forward and back buttons calls loadData with the student's id, the class id
 * and the leave transfer id. The characteristics observer then rebuilds the list and sets the
 * stepper label and buttons. The listeners and observers share selectedClass, selectedUser and
 * positionOfSelectedUser, and showMessage and a non-empty characteristics result switch between
 * the hint and the content views.
 */
package com.gartalia.nit.app.modules.nush.educational_activity.class_leader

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
import com.gartalia.nit.app.modules.nush.educational_activity.EducationalActivityAdapter
import com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate.NushMarkExplanationBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate.NushSetMarkBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields
import com.gartalia.nit.app.ui.selectors.OneByOneListItemSelector
import com.gartalia.nit.databinding.FragmentClassLeaderEducationalActivityBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassLeaderEducationalActivityFragment : Fragment(R.layout.fragment_class_leader_educational_activity) {

    private val binding: FragmentClassLeaderEducationalActivityBinding by viewBinding(
        FragmentClassLeaderEducationalActivityBinding::bind
    )
    private val permissionsController: PermissionsController by inject()
    private val headerPresenter: HeaderPresenter by inject()
    private val viewModel: ClassLeaderEducationalActivityViewModel by viewModel()

    /**
     * Holds the chosen class as (id, name); first is sent to the view model as the class id. It
     * stays null until a class is picked, and while null the header action shows a toast instead
     * of the menu.
     */
    private var selectedClass: Pair<String, String>? = null
    /**
     * Reset to null whenever a new class is picked; the edit callback in the adapter does nothing
     * while it is null.
     */
    private var selectedUser: UserNushDecisionResponse? = null
    /**
     * Index into usersLiveData's list, used for getStudentByPosition and for the 1-based "n of m"
     * label shown by the stepper.
     */
    private var positionOfSelectedUser = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // The header's right action opens the popup menu only once a class is chosen; the menu's
        // item navigates to the parents acquaintance screen with the class id as argument.
        headerPresenter.registerRightActionCallback {
            if (selectedClass != null) {
                displayMessageMenu(requireContext(), binding.topMenu) {
                    view?.findNavController()?.navigate(
                        ClassLeaderEducationalActivityFragmentDirections.actionClassLeaderEducationalActivityFragmentToParentsAcquaintanceFragment(
                            selectedClass?.first ?: ""
                        )
                    )
                }
            } else {
                Toast.makeText(requireContext(), R.string.please_select_class, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.markExplanationBtn.setOnClickListener {
            val markExplanationBottomSheet = NushMarkExplanationBottomSheet()
            markExplanationBottomSheet.show(
                requireActivity().supportFragmentManager,
                "NushMarkExplanationBottomSheet"
            )
        }

        binding.oneByOneListItemSelector.setEvents(object :
            OneByOneListItemSelector.OneByOneListItemSelectorEvents {
            override fun forwardClicked() {
                // With no users loaded, size falls back to 1, so the last index is 0. With 5
                // users, position 3 moves to 4; at 4 it stays clamped at 4.
                val size = viewModel.usersLiveData.value?.size ?: 1
                if (positionOfSelectedUser < size - 1)
                    positionOfSelectedUser++
                else
                    positionOfSelectedUser = size - 1

                // The student is re-read by position after the index changes, so the selector text
                // and the loadData call below use the new student.
                selectedUser = viewModel.getStudentByPosition(positionOfSelectedUser)
                binding.classAndStudentSelector.setSecondFieldText(
                    selectedUser?.getFullNameTextForSelectionField(
                        requireContext()
                    ) ?: ""
                )
                binding.oneByOneListItemSelector.setText(
                    resources.getString(
                        R.string.student_number_from_list,
                        (positionOfSelectedUser + 1).toString(),
                        size.toString()
                    )
                )
                // true is passed only at the last index; the back button always gets false here
                // because moving forward means there is an earlier student.
                if (positionOfSelectedUser == size - 1) {
                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(true)
                } else {
                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)
                }
                binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                // Reloads characteristics for the new student; missing ids are sent as empty
                // strings and the transfer id stays nullable.
                viewModel.loadData(
                    selectedUser?.userId ?: "",
                    selectedClass?.first ?: "",
                    selectedUser?.leaveTransferId
                )
            }

            // Mirrors forwardClicked: decrement clamped at 0, then refresh label, selector text,
            // button states and data.
            override fun backClicked() {
                val size = viewModel.usersLiveData.value?.size ?: 1
                if (positionOfSelectedUser > 0)
                    positionOfSelectedUser--
                else
                    positionOfSelectedUser = 0

                binding.oneByOneListItemSelector.setText(
                    resources.getString(
                        R.string.student_number_from_list,
                        (positionOfSelectedUser + 1).toString(),
                        size.toString()
                    )
                )

                selectedUser = viewModel.getStudentByPosition(positionOfSelectedUser)
                binding.classAndStudentSelector.setSecondFieldText(
                    selectedUser?.getFullNameTextForSelectionField(
                        requireContext()
                    ) ?: ""
                )
                // Back gets true only at index 0, and forward always gets false since a later
                // student exists after stepping back.
                if (positionOfSelectedUser == 0) {
                    binding.oneByOneListItemSelector.disableOrEnableBackButton(true)
                } else {
                    binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                }
                binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)
                viewModel.loadData(
                    selectedUser?.userId ?: "",
                    selectedClass?.first ?: "",
                    selectedUser?.leaveTransferId
                )
            }

        })

        binding.classAndStudentSelector.initEvents(object :
            ExpandedSelectorWithTwoFields.ExpandedSelectorWithTwoFieldsEvents {
            override fun onFirstFieldSelected() {
                // Classes are kept only if their id appears in the permissions list. If that list
                // is null, contains(...) == true is false for every class and the sheet opens
                // empty; if classes have not loaded, the list is also empty.
                val classesWhereTheUserIsClassLeader =
                    permissionsController.getClassIdsWhereTheUserIsClassLeader()
                val classes = viewModel.classesLiveData.value
                    ?.map { it.id to it.name } ?: arrayListOf()
                // Only offer the classes this user leads
                val resultList = arrayListOf<Pair<String, String>>()
                classes.forEach {
                    if (classesWhereTheUserIsClassLeader?.contains(it.first) == true) {
                        resultList.add(it)
                    }
                }

                GeneralSelectorBottomSheet(
                    resultList,
                    R.string.please_select_class
                ) { classIdAndName ->
                    run {
                        // Choosing a class clears the student choice and hides the stepper before
                        // the new users are requested, so no stale student from the previous class
                        // stays selectable.
                        binding.classAndStudentSelector.setFirstFieldText(classIdAndName.second)
                        binding.classAndStudentSelector.setSecondFieldText(resources.getString(R.string.select_student))
                        selectedUser = null
                        binding.oneByOneListItemSelector.visibility = View.GONE

                        showMessage(resources.getString(R.string.please_select_student))

                        // selectedClass is assigned after loadUsers is called; both happen in the
                        // same callback, before any later selection can read it.
                        viewModel.loadUsers(classIdAndName.first)
                        selectedClass = classIdAndName
                    }
                }
                    .show(
                        requireActivity().supportFragmentManager,
                        "GeneralSelectorBottomSheet"
                    )
            }

            override fun onSecondFieldSelected() {
                // sortBy sorts the list held in usersLiveData in place, so the indexOf lookup
                // below sees the alphabetical order too.
                val users = viewModel.usersLiveData.value ?: arrayListOf()
                if (users.size > 1) {
                    users.sortBy { it.fullName }
                }

                // Students with a non-null leaveTransferId get the dropped_out text appended in
                // parentheses, e.g. a name followed by that label, while the pair key stays the
                // user id.
                val usersAsPairs = users.map {
                    it.userId to if (it.leaveTransferId != null) {
                        "${it.fullName} (${resources.getString(R.string.dropped_out)})"
                    } else {
                        it.fullName
                    }
                }
                GeneralSelectorBottomSheet(
                    ArrayList(usersAsPairs),
                    R.string.select_student
                ) { userIdAndName ->
                    run {
                        // Matched by userId, not by label, since labels carry the dropped-out
                        // suffix. The local name hides the field, which is why the field is set
                        // through the qualified this below.
                        val selectedUser = viewModel.usersLiveData.value?.firstOrNull { user ->
                            user.userId == userIdAndName.first
                        }
                        if (selectedUser != null) {
                            // Keeps the stepper in step with a student picked from the list, so
                            // forward and back continue from this index.
                            positionOfSelectedUser =
                                viewModel.usersLiveData.value?.indexOf(selectedUser) ?: 0

                            binding.classAndStudentSelector.setSecondFieldText(userIdAndName.second)
                            this@ClassLeaderEducationalActivityFragment.selectedUser = selectedUser
                            viewModel.loadData(
                                selectedUser.userId,
                                selectedClass?.first ?: "",
                                selectedUser.leaveTransferId
                            )
                        }
                    }
                }
                    .show(
                        requireActivity().supportFragmentManager,
                        "GeneralSelectorBottomSheet"
                    )

            }

            override fun onThirdFieldSelected() {}

            override fun onFourthFieldSelected() {}

        })
    }

    private fun setupObservers() {
        // A true event replaces the content with the no-data hint; false is ignored.
        viewModel.noDataMessageLiveEvent.observe(viewLifecycleOwner) { shouldShowNoDataMessage ->
            if (shouldShowNoDataMessage)
                showMessage(resources.getString(R.string.no_data_2))
        }
        // An empty list is treated like the no-data event; otherwise the content views are shown
        // again, undoing showMessage.
        viewModel.characteristicsLiveData.observe(viewLifecycleOwner) { characteristics ->
            if (characteristics.isEmpty()) {
                showMessage(resources.getString(R.string.no_data_2))
            } else {
                binding.hintView.visibility = View.GONE
                binding.textView12.visibility = View.VISIBLE
                binding.questionMark.visibility = View.VISIBLE
                binding.oneByOneListItemSelector.visibility = View.VISIBLE
                binding.educationalActivityRecyclerView.visibility = View.VISIBLE
                binding.markExplanationBtn.visibility = View.VISIBLE
                binding.oneByOneListItemSelector.setText(
                    resources.getString(
                        R.string.student_number_from_list,
                        (positionOfSelectedUser + 1).toString(),
                        viewModel.usersLiveData.value?.size.toString()
                    )
                )

                // Example: 1 user at index 0 passes true to both buttons; 5 users at index 4
                // passes true to forward and false to back; index 2 of 5 passes false to both.
                if (positionOfSelectedUser == 0) {
                    binding.oneByOneListItemSelector.disableOrEnableBackButton(true)
                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(
                        (viewModel.usersLiveData.value?.size ?: 1) <= 1
                    )
                } else if (positionOfSelectedUser == (viewModel.usersLiveData.value?.size
                        ?: 1) - 1
                ) {
                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(true)
                    binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                } else {
                    binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)
                }

                // A new layout manager and adapter are created on every emission, so the list
                // always shows exactly the latest characteristics.
                binding.educationalActivityRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext())
                binding.educationalActivityRecyclerView.adapter =
                    EducationalActivityAdapter(
                        characteristics = characteristics,
                        onEditClicked = { educationalActivity ->
                            selectedUser?.let { student ->
                                val nushSetMarkBottomSheet = NushSetMarkBottomSheet(
                                    setToFormed = !educationalActivity.isFormed
                                ) {
                                    // The sheet toggles a mark. A formed characteristic has its
                                    // mark deleted by markId; any other gets a new mark, and
                                    // setToFormed tells the sheet which case it shows.
                                    if (educationalActivity.isFormed) {
                                        // The class id here comes from the student record, not
                                        // from selectedClass.
                                        viewModel.deleteMark(
                                            markId = educationalActivity.markId,
                                            userId = student.userId,
                                            classId = student.classId,
                                            transferId = student.leaveTransferId
                                        )
                                    } else {
                                        // isVerbalFormed is always true here; the characteristic's
                                        // id is sent as the learning outcome id together with its
                                        // achievement id.
                                        viewModel.setMark(
                                            isVerbalFormed = true,
                                            achievementId = educationalActivity.achievementId,
                                            learningOutcomeId = educationalActivity.id,
                                            userId = student.userId,
                                            classId = student.classId,
                                            transferId = student.leaveTransferId
                                        )
                                    }
                                }
                                nushSetMarkBottomSheet.show(
                                    requireActivity().supportFragmentManager,
                                    "NushSetMarkBottomSheet"
                                )
                            }
                        },
                        shouldShowEditButton = true
                    )

            }

        }
        // The class selector and hint appear only once a class list has been received, so class
        // selection cannot start earlier.
        viewModel.classesLiveData.observe(viewLifecycleOwner) {
            binding.classAndStudentSelector.visibility = View.VISIBLE
            binding.hintView.visibility = View.VISIBLE
        }
        // Only a true event shows the error toast.
        viewModel.showErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                showUnsuccessfulToast(resources.getString(R.string.some_error_occurred))
            }
        }
    }

    /**
     * Builds the header popup each time it is requested; only the parents acquaintance item runs
     * the callback and reports the click as handled.
     */
    private fun displayMessageMenu(context: Context, anchor: View, onMenuClicked: () -> Unit) {
        val popupMenu = PopupMenu(context, anchor).apply {
            setOnMenuItemClickListener {
                if (it?.itemId == R.id.parents_acquaintance) {
                    onMenuClicked()
                    true
                } else {
                    false
                }
            }
            inflate(R.menu.nush_class_leader_top_menu)
        }
        // The item icon is tinted with a fixed color and icons are force-shown, since popup menus
        // hide item icons unless told otherwise.
        val parentsAcquaintanceItem = popupMenu.menu.findItem(R.id.parents_acquaintance)
        val icon = parentsAcquaintanceItem.icon
        icon?.setTint(ContextCompat.getColor(requireContext(), R.color.black_03091B))
        parentsAcquaintanceItem.icon = icon
        popupMenu.setForceShowIcon(true)
        popupMenu.show()
    }

    /**
     * Hides every content view and shows the hint with the given text; the characteristics
     * observer is what makes the content visible again.
     */
    private fun showMessage(text: String) {
        binding.hintView.visibility = View.VISIBLE
        binding.textView12.visibility = View.GONE
        binding.questionMark.visibility = View.GONE
        binding.oneByOneListItemSelector.visibility = View.GONE
        binding.educationalActivityRecyclerView.visibility = View.GONE
        binding.markExplanationBtn.visibility = View.GONE
        binding.noDataText.text = text
    }

    private fun showSuccessfulToast(message: String) {
        StyleableToast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG,
            R.style.SuccessfulToastStyle
        ).show()
    }

    /**
     * Shows a long, error-styled StyleableToast using the fragment's context, so it must run while
     * the fragment is attached.
     */
    private fun showUnsuccessfulToast(message: String) {
        StyleableToast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG,
            R.style.UnsuccessfulToastStyle
        ).show()
    }
}
