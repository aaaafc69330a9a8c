/*
 * Lets the user edit the school record passed in as a navigation argument: its subjects, staff
 * positions, the two activity switches and the FDS position. Every change is written straight into
 * args.school as the user acts. Position and FDS choices come from dialogs built over every enum
 * value, and subjects come back from a separate selector screen through this entry's saved state.
 * Chip views are redrawn from args.school after changes. The header's save button hands the edited
 * object to the previous back stack entry and pops this screen, so edits reach the caller only
 * through that button.
 */
package com.gartalia.nit.app.modules.profile.edit.sub_fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.school_users.create_worker_as_admin.subject_selector_view.SubjectSelectorFragmentDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.app.ui.field_and_chips.SchoolPositionSelectorView
import com.gartalia.nit.app.ui.field_and_chips.SubjectSelectorView
import com.gartalia.nit.databinding.FragmentEditSchoolInfoInProfileBinding
import com.gartalia.nit.domain.model.school.FdsPositionType
import com.gartalia.nit.domain.model.school.SchoolStaffPosition
import com.gartalia.nit.domain.model.user.Subject
import org.koin.android.ext.android.inject

class EditSchoolInfoInProfileFragment :
    Fragment(R.layout.fragment_edit_school_info_in_profile) {

    companion object {
        fun newInstance() = EditSchoolInfoInProfileFragment()
        /**
         * Key under which the save button stores the edited school in the previous entry's saved
         * state; the receiving screen must read the same key.
         */
        const val UPDATED_SCHOOL_LIVE_DATA_KEY = "UPDATED_SCHOOL_LIVE_DATA_KEY"
    }

    private val binding: FragmentEditSchoolInfoInProfileBinding by viewBinding(
        FragmentEditSchoolInfoInProfileBinding::bind
    )
    private val args: EditSchoolInfoInProfileFragmentArgs by navArgs()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObserver()
        binding.schoolName.setText(args.school.schoolFullName)
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on every resume, so subjects that the saved-state observer replaced after coming
        // back from the subject selector show up in the chips.
        setSubjectViewList()
    }

    private fun setSubjectViewList() {
        binding.selectSubjectView.setList(ArrayList(args.school.subjects))
    }

    private fun setupListeners() {
        binding.positionSelectorView.enable(true)
        binding.positionSelectorView.setList(ArrayList(args.school.positions))

        setSubjectViewList()

        // Initial states are set before the listeners below are attached, so restoring them does
        // not run those listeners and clear fdsPosition.
        binding.fdsSwitch.isChecked = args.school.isFdsActive
        binding.fdgSwitch.isChecked = args.school.isGpdActive

        binding.fdgSwitch.setOnCheckedChangeListener { _, isChecked ->
            args.school.isGpdActive = isChecked
        }


        binding.fdsSwitch.setOnCheckedChangeListener { _, isChecked ->
            args.school.isFdsActive = isChecked
            if (isChecked) {
                binding.fdsPosition.visibility = View.VISIBLE
            } else {
                binding.fdsPosition.visibility = View.GONE
                // Turning the switch off drops the chosen FDS position, so an inactive FDS keeps
                // no stale position.
                args.school.fdsPosition = null
            }
        }

        if (args.school.isFdsActive) {
            binding.fdsPosition.visibility = View.VISIBLE
            // The hint shows the stored position's description; with no position stored, null is
            // passed.
            binding.fdsPositionHintText.setText(args.school.fdsPosition?.description)
        }

        binding.fdsPosition.setOnClickListener {
            openFdsPositionSelector(FdsPositionType.values().toList())
        }

        binding.selectSubjectView.setEvents(object : SubjectSelectorView.SubjectSelectorEvents {
            override fun deselectItem(item: Subject) {
                args.school.subjects.remove(item)
            }

        })

        binding.positionSelectorView.setOnClickListener {
            openPositionSelector(SchoolStaffPosition.values().toList())
        }

        binding.positionSelectorView.setEvents(object :
            SchoolPositionSelectorView.SchoolPositionSelectorEvents {
            override fun deselectItem(item: SchoolStaffPosition) {
                // The list is redrawn from args.school right after removal, so the chips match the
                // model.
                args.school.positions.remove(item)
                binding.positionSelectorView.setList(ArrayList(args.school.positions))
            }
        })

        // Save passes the same mutated object back, then pops; nothing is stored for the caller if
        // the screen is left another way.
        manualHeaderPresenter.setRightButton(R.string.save, HeaderPresenter.RightActionType.TEXT) {
            val controller = view?.findNavController()
            controller?.previousBackStackEntry?.savedStateHandle?.set(
                UPDATED_SCHOOL_LIVE_DATA_KEY,
                args.school
            )
            controller?.popBackStack()
        }
    }

    private fun setupObserver() {
        // Each list received under this key replaces the whole subjects list rather than merging
        // with it.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<Subject>>(
            "SELECTED_SUBJECTS_LIVE_DATA_KEY"
        )?.observe(viewLifecycleOwner) { selectedSubjectList ->
            args.school.subjects.clear()
            args.school.subjects.addAll(selectedSubjectList)
        }

        binding.selectSubjectView.enable(true)
        binding.selectSubjectView.setOnClickListener {
            // The selector gets a copy of the current subjects, so changes made there reach
            // args.school only through the observer above.
            view?.findNavController()?.navigate(
                SubjectSelectorFragmentDirections.actionGlobalSelectSubjectFragment(
                    SelectSubjectsArgs(
                        ArrayList(args.school.subjects),
                        args.school.schoolId
                    )
                )
            )
        }
    }


    private fun openPositionSelector(positions: List<SchoolStaffPosition>) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setTitle(R.string.choose_position)
        dialogBuilder.setCancelable(false)
        val items = positions.map { it.description }.toTypedArray<CharSequence>()
        // checkedItems[i] belongs to positions[i]; e.g. positions [A, B, C] with the school
        // holding B gives [false, true, false].
        val checkedItems = positions.map { args.school.positions.contains(it) }.toBooleanArray()

        // Taps only mark the choice. OK writes it to args.school.positions and refreshes the chip
        // view, and Clear empties it.
        dialogBuilder.setMultiChoiceItems(
            items,
            checkedItems
        ) { _, which, isChecked ->
            checkedItems[which] = isChecked
        }

        // Checked entries are appended only if missing and unchecked ones removed, so the existing
        // order stays and no duplicate appears; a school holding [C] with A and C checked ends as
        // [C, A].
        dialogBuilder.setPositiveButton(R.string.dialog_permission_button_positive) { _, _ ->
            positions.forEachIndexed { index, position ->
                if (checkedItems[index]) {
                    if (!args.school.positions.contains(position)) {
                        args.school.positions.add(position)
                    }
                } else {
                    args.school.positions.remove(position)
                }
            }
            binding.positionSelectorView.setList(ArrayList(args.school.positions))
        }

        // Nothing needs undoing, since taps only changed checkedItems.
        dialogBuilder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }

        dialogBuilder.setNeutralButton(R.string.clear) { _, _ ->
            args.school.positions.clear()
            binding.positionSelectorView.setList(ArrayList(args.school.positions))
        }

        dialogBuilder.show()
    }

    private fun openFdsPositionSelector(positions: List<FdsPositionType>) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setTitle(R.string.choose_position)
        dialogBuilder.setCancelable(false)
        val items = positions.map { it.description }.toTypedArray<CharSequence>()

        // The ordinal works as a row index only because the caller passes values() in declaration
        // order; -1 leaves no row selected.
        val currentOpt = args.school.fdsPosition?.let { it.ordinal } ?: -1

        // Each tap stores the choice at once, without waiting for OK.
        dialogBuilder.setSingleChoiceItems(
            items,
            currentOpt
        ) { _, which ->
            args.school.fdsPosition = positions[which]
            binding.fdsPositionHintText.setText(positions[which].description)
        }

        // OK has nothing left to do, as the tap handler above already stored the choice.
        dialogBuilder.setPositiveButton(R.string.dialog_permission_button_positive) { _, _ -> }
        // Cancel does not restore an earlier choice; it turns FDS off entirely.
        dialogBuilder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
            // When the switch was on, unchecking it runs its listener, which also sets isFdsActive
            // to false; the following lines repeat that reset and restore the hint text.
            binding.fdsSwitch.isChecked = false
            args.school.fdsPosition = null
            binding.fdsPosition.visibility = View.GONE
            binding.fdsPositionHintText.setText(R.string.choose_position)
        }
        // Clear ends in the same state as Cancel: FDS off, no position, hint reset.
        dialogBuilder.setNeutralButton(R.string.clear) { _, _ ->
            args.school.fdsPosition = null
            binding.fdsSwitch.isChecked = false
            binding.fdsPosition.visibility = View.GONE
            binding.fdsPositionHintText.setText(R.string.choose_position)
        }

        dialogBuilder.show()
    }
}
