/*
 * Shows a student's card record of subjects and marks for the class and academic year chosen in
 * the enclosing fragment. The parent's GeneralCardRecordViewModel supplies the selected class and
 * year, which are forwarded to CardRecordViewModel. That view model loads students, marks,
 * visiting totals, access and acquaintance status, and the observers here switch view visibility
 * in response. When a kid comes in the arguments, the student selector is hidden and that child's
 * access is checked. Without one, a student is picked from a bottom sheet. Instances should come
 * from getInstance so the arguments are set.
 */
package com.gartalia.nit.app.modules.card_record_general.card_record

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.card_record_general.GeneralCardRecordViewModel
import com.gartalia.nit.app.ui.bottom_sheets.student_selector.StudentSelectorBottomSheet
import com.gartalia.nit.app.utils.toPx
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentCardRecordBinding
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardRecordFragment : Fragment(R.layout.fragment_card_record) {

    /**
     * Null when no kid was passed; the fragment then works in student-selector mode.
     */
    private var selectedKid: UserModel? = null
    /**
     * Only decides which no-access message is shown; a null value counts as false there.
     */
    private var isCardRecord: Boolean? = null
    internal val viewModel by viewModel<CardRecordViewModel>()
    /**
     * Lazy because requireParentFragment throws until the fragment is attached; the view model is
     * resolved in the parent's scope, so class and year come from there.
     */
    private val parentViewModel by lazy {
        requireParentFragment().getViewModel<GeneralCardRecordViewModel>()
    }
    private val binding by viewBinding(FragmentCardRecordBinding::bind)
    private val manualHeaderPresenter by inject<ManualHeaderPresenter>()
    private val userInfoRepository by inject<UserInfoRepository>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedKid = arguments?.getParcelable(KID)
        // Defaults to true when the key is absent, but stays null if there are no arguments at
        // all.
        isCardRecord = arguments?.getBoolean(IS_CARD_RECORD, true)
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume from the year's current value; nothing is set if
        // no year has arrived yet.
        parentViewModel.academicYearLiveData.value?.let { setTitleInTopBar(it) }

        // The subtitle is set only for users who are not children and only when the kid has a
        // non-empty name, so the ?: "" fallback below is never reached.
        if (!userInfoRepository.getUserModel().isChild && !selectedKid?.fullName.isNullOrEmpty()) {
            manualHeaderPresenter.setHeaderSubtitle(selectedKid?.fullName ?: "")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView runs before the observers are attached, so the access check it starts is
        // requested before anything is listening.
        setView()
        setupObservers()
        setupListeners()
    }

    private fun setTitleInTopBar(academicYear: ActiveAcademicYear) {
        // With yearStart 5 and yearEnd 6, the string is formatted with "5-6".
        val headerTitle = resources.getString(
            R.string.card_record_for, "${academicYear.yearStart}-${academicYear.yearEnd}"
        )
        manualHeaderPresenter.setHeaderTitle(headerTitle)
    }

    private fun setView() {
        // Kid mode: the selector and the placeholder state are hidden, and access is checked for
        // that child.
        if (selectedKid != null) {
            binding.selectStudentView.visibility = View.GONE
            binding.stateView.visibility = View.GONE
            selectedKid?.let { viewModel.checkIfParentHasAccess(it) }
            setupAcquaintedCardView()
        }
    }

    private fun setupListeners() {
        binding.selectStudentView.setOnClickListener {
            // Falls back to an empty list if the students have not loaded yet; the chosen student
            // goes back to the view model.
            val listOfStudentsLiveEvent = viewModel.listOfStudentsLiveEvent.value ?: arrayListOf()
            StudentSelectorBottomSheet(listOfStudentsLiveEvent) { selectedStudent ->
                viewModel.selectStudent(selectedStudent)
            }.show(requireActivity().supportFragmentManager, "StudentSelectorBottomSheet")
        }

        binding.setAcquaintedButton.setOnClickListener {
            // Does nothing in selector mode, where selectedKid is null.
            selectedKid?.let {
                viewModel.acceptCardRecordForSelectedChild(it.id)
            }
        }
    }

    private fun setupObservers() {
        // On every class change, the selector is reset, both result containers are hidden and the
        // placeholder is shown before the new class's students load.
        parentViewModel.selectedClassLiveData.observe(viewLifecycleOwner) {
            binding.selectStudentView.setDefaultState()
            binding.stateView.visibility = View.VISIBLE
            binding.pedagogicalCouncilDecisionContainer.visibility = View.GONE
            binding.cardRecordContainer.visibility = View.GONE
            viewModel.loadMyStudents(it.id)
        }

        // A LiveEvent: a year that arrived before this page existed is only in its value.
        parentViewModel.academicYearLiveData.value?.let { viewModel.updateAcademicYear(it) }
        parentViewModel.academicYearLiveData.observe(viewLifecycleOwner) {
            setTitleInTopBar(it)
            viewModel.updateAcademicYear(it)
        }

        // Only true is acted on; false leaves the no-access container as it was.
        viewModel.parentDoesNotHaveAccessLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.noAccessViewContainer.visibility = View.VISIBLE
                binding.noAccessText.text =
                    if (isCardRecord == true) {
                        resources.getString(R.string.no_access_to_card_record)
                    } else {
                        resources.getString(R.string.no_access_to_certificate_of_achievement)
                    }
            }
        }

        viewModel.selectedStudentLiveEvent.observe(viewLifecycleOwner) {
            binding.selectStudentView.setText(it.getFullNameWithDropOutInfo(requireContext()))
        }

        viewModel.showPedagogicalCouncilDecision.observe(viewLifecycleOwner) {
            binding.pedagogicalCouncilDecisionContainer.visibility = View.VISIBLE
            binding.pedagogicalCouncilDecisionText.text = it
        }

        // Visiting totals fill a pair of lists: subject names on one side and values in grey on
        // the other.
        viewModel.totalVisitingLiveData.observe(viewLifecycleOwner) { listOfSubjectsAndMarks ->

            binding.dayOffInfoRecyclerView.apply {
                // Vertical scrolling is off, so this list stays still inside the scrolling screen;
                // it is sized below to show its items at full length.
                layoutManager = object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically() = false
                }
                adapter = CardRecordSubjectAdapter(listOfSubjectsAndMarks)

            }

            binding.dayOffRecyclerView.apply {
                adapter = CardRecordMarkAdapter(listOfSubjectsAndMarks, R.color.grey_7E88A6)
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Each row has a fixed height, so both lists are sized to fit all of their items
            val totalHeight = HEIGHT_OF_ONE_ELEMENT.toPx(requireContext()) * listOfSubjectsAndMarks.size

            // Both lists get the same height so their rows line up. For example, 5 items give five
            // times the converted 40-unit row height, and an empty list gives 0.
            setCustomHeightToRecyclerView(binding.dayOffInfoRecyclerView, totalHeight)
            setCustomHeightToRecyclerView(binding.dayOffRecyclerView, totalHeight)
        }

        // The arrival of marks is what replaces the placeholder with the card record.
        viewModel.listOfSubjectsAndMarksLiveData.observe(viewLifecycleOwner) { listOfSubjectsAndMarks ->

            binding.cardRecordContainer.visibility = View.VISIBLE
            binding.stateView.visibility = View.GONE

            binding.lessonsRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }

            binding.marksRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Subjects and marks come from the same list, so row i in both columns belongs to one
            // subject.
            binding.lessonsRecyclerView.adapter = CardRecordSubjectAdapter(listOfSubjectsAndMarks)
            binding.marksRecyclerView.adapter = CardRecordMarkAdapter(listOfSubjectsAndMarks)

            // Same formula as for visiting totals: one fixed row height times the number of
            // subjects.
            val totalHeight = HEIGHT_OF_ONE_ELEMENT.toPx(requireContext()) * listOfSubjectsAndMarks.size

            setCustomHeightToRecyclerView(binding.lessonsRecyclerView, totalHeight)
            setCustomHeightToRecyclerView(binding.marksRecyclerView, totalHeight)

        }

        // An empty class hides the selector and asks for students to be added. Otherwise the
        // selection prompt appears only while no student has been chosen, so an existing choice
        // keeps its view.
        viewModel.listOfStudentsLiveEvent.observe(viewLifecycleOwner) { listOfStudents ->
            if (listOfStudents.isEmpty()) {
                binding.selectStudentView.visibility = View.GONE
                binding.stateView.visibility = View.VISIBLE
                binding.stateViewText.setText(R.string.add_students_to_show_report_card)
            } else {
                binding.selectStudentView.visibility = View.VISIBLE
                if (viewModel.selectedStudentLiveEvent.value == null) {
                    binding.stateView.visibility = View.VISIBLE
                    binding.stateViewText.setText(R.string.for_displaying_card_record_please_select_student)
                }
            }
        }

        viewModel.parentAcquaintanceStatusLiveEvent.observe(viewLifecycleOwner) { status ->
            if (viewModel.parentAcquaintanceStatusLiveEvent.value != null && !userInfoRepository.getUserModel().isChild) {
                binding.acquaintanceViewsContainer.visibility = View.VISIBLE
                if (status) {
                    binding.acquaintedView.visibility = View.VISIBLE
                    binding.setAcquaintedCardView.visibility = View.GONE
                } else {
                    binding.setAcquaintedCardView.visibility = View.VISIBLE
                    binding.acquaintedView.visibility = View.GONE
                }
            } else {
                binding.acquaintanceViewsContainer.visibility = View.GONE
            }
        }

    }

    /**
     * Overwrites only the height in the view's existing layout params. Assigning them back makes
     * the view lay itself out again at the new size.
     */
    private fun setCustomHeightToRecyclerView(
        recyclerView: RecyclerView,
        height: Int,
    ) {
        val layoutParams = recyclerView.layoutParams
        layoutParams.height = height
        recyclerView.layoutParams = layoutParams
    }

    /**
     * Colours the leading part of the notice red, sized by the length of the shorter string. That
     * string must not be longer than the notice, or setSpan throws.
     */
    private fun setupAcquaintedCardView() {
        val importantToSetAcquainted =
            resources.getString(R.string.important_set_acquainted_after_reviewing)
        val importantCardRecord = resources.getString(R.string.important_record_card)

        val spannableForCardRecord: Spannable = SpannableString(importantToSetAcquainted)
        spannableForCardRecord.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.red_EF8586
                )
            ), 0, importantCardRecord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.importantToSetAcquaintedText.text = spannableForCardRecord
        binding.setAcquaintedCardView.setBackgroundResource(R.drawable.bg_for_attention_on_card_record)
    }

    companion object {

        private const val KID = "kid"
        private const val IS_CARD_RECORD = "isCardRecord"
        /**
         * Height of one row before conversion by toPx; it is multiplied by the item count when
         * sizing the lists.
         */
        private const val HEIGHT_OF_ONE_ELEMENT = 40

        /**
         * Passing a null kid gives selector mode; isCardRecord defaults to true, which picks the
         * card-record no-access message.
         */
        fun getInstance(kid: UserModel?, isCardRecord: Boolean = true
        ): CardRecordFragment {
            val args = Bundle()
            args.putParcelable(KID, kid)
            args.putBoolean(IS_CARD_RECORD, isCardRecord)

            val fragment = CardRecordFragment()
            fragment.arguments = args
            return fragment

        }
    }

}
