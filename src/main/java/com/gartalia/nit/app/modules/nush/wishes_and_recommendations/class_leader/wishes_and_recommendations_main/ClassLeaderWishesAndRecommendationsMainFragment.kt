/*
 * Drives a class leader's screen for viewing, writing, editing and deleting a teacher
 * recommendation for one student. The student's parent wish is shown beside it. The class leader
 * first picks a class, limited to classes they lead, then a student; the fragment asks the view
 * model to load students and then that student's wishes, and redraws from the LiveData the view
 * model publishes. Back and forward arrows step through the loaded students by index, and each
 * step reloads wishes for the new student. The current class, student and index live in fragment
 * fields, so the listeners and observers below all read and write the same selection state.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.wishes_and_recommendations_main

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields
import com.gartalia.nit.app.ui.selectors.OneByOneListItemSelector
import com.gartalia.nit.databinding.FragmentClassLeaderWishesAndRecomendationsMainBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushWishType
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassLeaderWishesAndRecommendationsMainFragment :
    Fragment(R.layout.fragment_class_leader_wishes_and_recomendations_main) {

    private val viewModel: ClassLeaderWishesAndRecommendationsMainViewModel by viewModel()
    private val binding: FragmentClassLeaderWishesAndRecomendationsMainBinding by viewBinding(FragmentClassLeaderWishesAndRecomendationsMainBinding::bind)
    private val headerPresenter by inject<HeaderPresenter>()
    private val permissionsController by inject<PermissionsController>()

    /**
     * Zero-based index of the selected student in the view model's student list; it is passed to
     * getStudentByPosition and shown to the user as index + 1.
     */
    private var positionOfSelectedUser = 0
    /**
     * Null until a student is picked and reset to null whenever a new class is chosen; the
     * navigation calls below dereference its userId with !!.
     */
    private var selectedStudent: UserNushDecisionResponse? = null
    /**
     * Holds the class id in first and the display name in second, matching the pairs built for the
     * class selector.
     */
    private var selectedClass: Pair<String, String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields belong to the fragment object, not its view, so they can still be set when
        // the view is rebuilt, for example on returning from the write screen; in that case the
        // selector texts are restored and wishes reloaded for the same student.
        if(selectedClass!=null && selectedStudent!=null){
            binding.hintView.visibility = View.GONE
            binding.classAndStudentSelector.setFirstFieldText(selectedClass?.second ?: "")
            binding.classAndStudentSelector.setSecondFieldText(selectedStudent?.fullName ?: "")
            viewModel.loadRecommendation(
                userId = selectedStudent?.userId ?: "",
                classId = selectedClass?.first ?: ""
            )
        }

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // The header's right action opens the top menu only once a class is chosen, because the
        // menu entry navigates with that class id; without a class a short toast asks for one.
        headerPresenter.registerRightActionCallback {
            if (selectedClass != null) {
                displayTopMenu(
                    context = requireContext(),
                    anchor = binding.topMenu,
                    onMenuClicked = {
                        view?.findNavController()?.navigate(
                            ClassLeaderWishesAndRecommendationsMainFragmentDirections
                                .actionClassLeaderWishesAndRecommendationsMainFragmentToParentsAcquaintanceFragment(
                                    classId = selectedClass?.first ?: ""
                                )
                        )
                    }
                )
            }else{
                Toast.makeText(requireContext(),R.string.please_select_class,Toast.LENGTH_SHORT).show()
            }
        }

        binding.oneByOneListItemSelector.setEvents(object :
            OneByOneListItemSelector.OneByOneListItemSelectorEvents {
            override fun backClicked() {
                // Falls back to 1 when the student list has not been emitted, so the counter text
                // still shows a total.
                val size = viewModel.studentsLiveData.value?.size ?: 1
                // Clamps at the first student; for example index 2 of 5 becomes 1 and the counter
                // reads 2 of 5.
                positionOfSelectedUser =
                    if (positionOfSelectedUser > 0) positionOfSelectedUser - 1 else 0
                selectedStudent = viewModel.getStudentByPosition(positionOfSelectedUser)

                binding.oneByOneListItemSelector.setText(
                    resources.getString(
                        R.string.student_number_from_list,
                        (positionOfSelectedUser + 1).toString(),
                        size.toString()
                    )
                )

                binding.classAndStudentSelector.setSecondFieldText(
                    selectedStudent?.getFullNameTextForSelectionField(requireContext()) ?: ""
                )

                // true is passed to the back arrow only on reaching index 0, where no earlier
                // student exists.
                if (positionOfSelectedUser == 0) binding.oneByOneListItemSelector.disableOrEnableBackButton(
                    true
                )
                else binding.oneByOneListItemSelector.disableOrEnableBackButton(false)

                // Moving back always leaves a later student, so the forward arrow is given false.
                binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)

                // Empty strings stand in for a missing student or class here, unlike the !! calls
                // used by the buttons.
                viewModel.loadRecommendation(
                    userId = selectedStudent?.userId ?: "",
                    classId = selectedClass?.first ?: ""
                )
            }

            override fun forwardClicked() {
                val size = viewModel.studentsLiveData.value?.size ?: 1
                // Clamps at the last index; with 5 students, index 3 becomes 4, the counter reads
                // 5 of 5 and the forward arrow gets true.
                positionOfSelectedUser =
                    if (positionOfSelectedUser < size - 1) positionOfSelectedUser + 1 else size - 1
                selectedStudent = viewModel.getStudentByPosition(positionOfSelectedUser)
                binding.oneByOneListItemSelector.setText(
                    resources.getString(
                        R.string.student_number_from_list,
                        (positionOfSelectedUser + 1).toString(),
                        size.toString()
                    )
                )

                if (positionOfSelectedUser == size - 1) binding.oneByOneListItemSelector.disableOrEnableForwardButton(
                    true
                )
                else binding.oneByOneListItemSelector.disableOrEnableForwardButton(false)

                // Moving forward always leaves an earlier student, so the back arrow is given
                // false.
                binding.oneByOneListItemSelector.disableOrEnableBackButton(false)

                binding.classAndStudentSelector.setSecondFieldText(
                    selectedStudent?.getFullNameTextForSelectionField(requireContext()) ?: ""
                )

                viewModel.loadRecommendation(
                    userId = selectedStudent?.userId ?: "",
                    classId = selectedClass?.first ?: ""
                )
            }
        })

        // Passes the loaded teacher recommendation, or null when there is none.
        binding.writeRecommendationBtn.setOnClickListener {
            // Requires both a student and a class to be selected: the !! below throws if either is
            // still null.
            val currentWish =
                viewModel.recommendationLiveData.value?.firstOrNull { it.type == NushWishType.TEACHER_RECOMMENDATION }

            view?.findNavController()?.navigate(
                ClassLeaderWishesAndRecommendationsMainFragmentDirections
                    .actionClassLeaderWishesAndRecommendationsMainFragmentToWriteRecommendationFragment(
                        studentId = selectedStudent?.userId!!,
                        classId = selectedClass?.first!!,
                        recommendation = currentWish
                    )
            )
        }

        // The three-dots menu offers edit, which opens the same write screen with the current
        // teacher recommendation, and delete, which asks for confirmation first.
        binding.threeDotsBtn.setOnClickListener {
            displayMessageMenu(
                context = it.context,
                anchor = it,
                onEditClicked = {
                    view?.findNavController()?.navigate(
                        ClassLeaderWishesAndRecommendationsMainFragmentDirections
                            .actionClassLeaderWishesAndRecommendationsMainFragmentToWriteRecommendationFragment(
                                studentId = selectedStudent?.userId!!,
                                classId = selectedClass?.first!!,
                                recommendation = viewModel.recommendationLiveData.value?.firstOrNull { it.type == NushWishType.TEACHER_RECOMMENDATION }
                            )
                    )
                },
                onDeleteClicked = {
                    GeneralDeleteDialog(
                        resources.getString(R.string.are_you_sure_you_want_to_delete_your_recommendation),
                        "",
                        resources.getString(R.string.delete)
                    ) {
                        // Deletion reports back through recommendationWasDeletedLiveData, observed
                        // in setupObservers, rather than through this callback.
                        viewModel.deleteWish()
                    }.show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
                }
            )
        }
    }


    private fun setupObservers() {

        // Only a true value reacts, showing a success toast and reloading so the deleted
        // recommendation disappears; the reload assumes a student and class are still selected.
        viewModel.recommendationWasDeletedLiveData.observe(viewLifecycleOwner) {
            if(it){
                showSuccessfulToast(resources.getString(R.string.recommendation_was_deleted))
                viewModel.loadRecommendation(
                    userId = selectedStudent?.userId!!,
                    classId = selectedClass?.first!!
                )
            }
        }

        // Each emission of classes shows the selector and hint and installs new selector events,
        // so the class picker always filters the latest list captured here.
        viewModel.classesLiveData.observe(viewLifecycleOwner) { classes ->
            binding.classAndStudentSelector.visibility = View.VISIBLE
            binding.hintView.visibility = View.VISIBLE

            binding.classAndStudentSelector.initEvents(object :
                ExpandedSelectorWithTwoFields.ExpandedSelectorWithTwoFieldsEvents {
                override fun onFirstFieldSelected() {

                    val classIdsWhereTheUserIsClassLeader = permissionsController.getClassIdsWhereTheUserIsClassLeader()

                    // Only the classes where the user is the class leader can be chosen
                    val list = ArrayList(classes
                        .map { Pair(it.id, it.name) })
                        .filter {
                            // A null set of class-leader ids lets no class through, so the picker
                            // opens empty.
                            classIdsWhereTheUserIsClassLeader?.contains(it.first) ?: false
                        }
                    // Choosing a class clears everything tied to the previous student: the second
                    // field text, the wish cards, the stepper, the student reference and the
                    // index. This keeps the arrows and the buttons from acting on a student of the
                    // old class.
                    GeneralSelectorBottomSheet(
                        ArrayList(list),
                        R.string.please_select_class,
                        onItemSelected = { classIdAndName ->
                            binding.classAndStudentSelector.setFirstFieldText(classIdAndName.second)
                            binding.classAndStudentSelector.setSecondFieldText(resources.getString(R.string.select_student))
                            binding.hintView.visibility = View.VISIBLE

                            binding.noDataText.text =
                                resources.getString(R.string.please_select_student)
                            binding.teacherRecommendationBtn.visibility = View.GONE
                            binding.parentWish.visibility = View.GONE
                            binding.emptyWishContainer.visibility = View.GONE

                            binding.oneByOneListItemSelector.visibility = View.GONE
                            selectedStudent = null
                            positionOfSelectedUser = 0

                            viewModel.loadStudents(classIdAndName.first)
                            selectedClass = classIdAndName
                        }
                    ).show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
                }

                override fun onSecondFieldSelected() {
                    // Labels follow the order of studentsLiveData, so an index into this list is
                    // also an index for getStudentByPosition. A student with a non-null
                    // leaveTransferId gets the dropped-out suffix; an unloaded list gives an empty
                    // picker.
                    val list = ArrayList(viewModel.studentsLiveData.value?.map {
                        Pair(
                            it.userId, if (it.leaveTransferId != null) {
                                "${it.fullName} (${resources.getString(R.string.dropped_out)})"
                            } else it.fullName
                        )
                    } ?: ArrayList())
                    // The picked pair carries the user id, which looks up the full student object;
                    // indexOf finds its position by Pair equality on id and label.
                    GeneralSelectorBottomSheet(
                        list,
                        R.string.please_select_student,
                        onItemSelected = { student ->
                            selectedStudent =
                                viewModel.studentsLiveData.value?.firstOrNull { it.userId == student.first }
                            positionOfSelectedUser = list.indexOf(student)
                            binding.classAndStudentSelector.setSecondFieldText(student.second)
                            binding.hintView.visibility = View.GONE
                            binding.oneByOneListItemSelector.visibility = View.VISIBLE
                            binding.oneByOneListItemSelector.setText(
                                resources.getString(
                                    R.string.student_number_from_list,
                                    (positionOfSelectedUser + 1).toString(),
                                    list.size.toString()
                                )
                            )

                            when (positionOfSelectedUser) {
                                // Index 0 is checked first, so a one-student list lands here and
                                // the forward arrow also gets true, because list.size <= 1.
                                0 -> {
                                    binding.oneByOneListItemSelector.disableOrEnableBackButton(true)
                                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(
                                        list.size <= 1
                                    )
                                }

                                // For example, picking the third of three students gives index 2,
                                // so the forward arrow gets true and the back arrow false.
                                list.size - 1 -> {
                                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(
                                        true
                                    )
                                    binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                                }

                                else -> {
                                    // Any middle position leaves students on both sides, so
                                    // neither arrow is given true.
                                    binding.oneByOneListItemSelector.disableOrEnableBackButton(false)
                                    binding.oneByOneListItemSelector.disableOrEnableForwardButton(
                                        false
                                    )
                                }
                            }
                            viewModel.loadRecommendation(
                                userId = selectedStudent?.userId ?: "",
                                classId = selectedClass?.first ?: ""
                            )
                        }
                    ).show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
                }

                // The selector's third and fourth fields have no action on this screen.
                override fun onThirdFieldSelected() {
                }

                override fun onFourthFieldSelected() {
                }
            })
        }

        // Any result, empty or not, hides the hint. Each card shows the first matching wish of its
        // type, and the two types are handled separately, so a parent wish can appear with or
        // without a teacher recommendation.
        viewModel.recommendationLiveData.observe(viewLifecycleOwner) { wishes ->
            binding.hintView.visibility = View.GONE
            if (wishes.isNotEmpty()) {

                val teacherRecommendation =
                    wishes.firstOrNull { it.type == NushWishType.TEACHER_RECOMMENDATION }

                val parentWish =
                    wishes.filter { it.type == NushWishType.PARENT_WISH }.firstOrNull()

                // Without a teacher recommendation the empty container takes its place, so exactly
                // one of the two is visible.
                if (teacherRecommendation == null) {
                    binding.emptyWishContainer.visibility = View.VISIBLE
                    binding.teacherRecommendationBtn.visibility = View.GONE
                } else {
                    binding.teacherRecommendationBtn.visibility = View.VISIBLE
                    binding.emptyWishContainer.visibility = View.GONE
                    binding.recommendationDescription.text = teacherRecommendation.wish
                }

                if(parentWish!=null){
                    binding.parentWish.visibility = View.VISIBLE
                    binding.wishDescription.text = parentWish.wish
                }else{
                    binding.parentWish.visibility = View.GONE
                }
            } else {
                // An empty list hides both cards and shows only the empty container.
                binding.emptyWishContainer.visibility = View.VISIBLE
                binding.teacherRecommendationBtn.visibility = View.GONE
                binding.parentWish.visibility = View.GONE
            }
        }
    }


    /**
     * Builds and shows the header popup. The listener reports a click as handled only for the
     * parents-acquaintance item and returns false for any other id.
     */
    private fun displayTopMenu(
        context: Context,
        anchor: View,
        onMenuClicked: () -> Unit
    ) = PopupMenu(context, anchor).run {
        setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it?.itemId) {
                R.id.parents_acquaintance -> {
                    onMenuClicked.invoke()
                    true
                }

                else -> {
                    false
                }
            }
        }
        // The menu must be inflated before findItem; the item is expected to exist in this menu
        // resource, since its icon is read without a null check on the item.
        inflate(R.menu.nush_class_leader_top_menu)
        val item = menu.findItem(R.id.parents_acquaintance)
        val icon = item.icon
        // The icon may be null, so the tint is applied only when one exists; setForceShowIcon
        // makes the popup draw it next to the title.
        icon?.setTint(ContextCompat.getColor(requireContext(), R.color.black_03091B))
        item.setIcon(icon)
        setForceShowIcon(true)
        show()
    }

    /**
     * Shows the edit and delete popup for the current recommendation, routing each item to its
     * callback and leaving other ids unhandled.
     */
    private fun displayMessageMenu(
        context: Context,
        anchor: View,
        onEditClicked: () -> Unit,
        onDeleteClicked: () -> Unit
    ) = PopupMenu(context, anchor).run {
        setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it?.itemId) {
                R.id.edit -> {
                    onEditClicked.invoke()
                    true
                }

                R.id.delete -> {
                    onDeleteClicked.invoke()
                    true
                }

                else -> {
                    false
                }
            }
        }
        inflate(R.menu.edit_and_delete_options)


        val deleteMenuItem = menu.findItem(R.id.delete)
        // Both spans cover the whole delete title, from 0 to its length, with exclusive bounds;
        // the first resets the typeface style to normal and the second applies the custom popup
        // text appearance.
        val spannableString = SpannableString(deleteMenuItem.title)
        spannableString.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TextAppearanceSpan(
                context,
                R.style.CustomGroupPopupMenuItemStyle
            ),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The styled copy must be assigned back, because building the SpannableString does not
        // change the item's title.
        deleteMenuItem.title = spannableString

        val editMenuItem = menu.findItem(R.id.edit)
        // The edit icon gets the same tint as the header menu icon, again only if the item has an
        // icon.
        val editImageViewIcon = editMenuItem.icon
        editImageViewIcon?.setTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.black_03091B
            )
        )
        editMenuItem.setIcon(editImageViewIcon)

        setForceShowIcon(true)
        show()
    }

    private fun showSuccessfulToast(message: String) {
        // Uses the long duration and the success style; it is called here only after a
        // recommendation is deleted.
        StyleableToast.makeText(requireContext(), message, Toast.LENGTH_LONG, R.style.SuccessfulToastStyle).show()
    }

}
