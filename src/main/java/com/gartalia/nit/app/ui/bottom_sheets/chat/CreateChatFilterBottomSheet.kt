/*
 * Shows a bottom sheet for picking which user role to filter by when creating a chat: all,
 * students, parents, teachers or admins. The current choice lives in selectedRole, which starts
 * from the constructor value and is overwritten by setRoleSelector on every tap. setRoleSelector
 * maps the role to its row and calls setTickIndicator to move the tick. The apply button closes
 * the sheet and passes selectedRole to onApply, where null means all roles.
 */
package com.gartalia.nit.app.ui.bottom_sheets.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutCreateChatFilterBottomSheetBinding
import com.gartalia.nit.domain.model.user.UserType

class CreateChatFilterBottomSheet(
    private var selectedRole: UserType? = null,
    private val onApply: (role: UserType?) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutCreateChatFilterBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutCreateChatFilterBottomSheetBinding.bind(
                inflater.inflate(R.layout.layout_create_chat_filter_bottom_sheet,
                container))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ticks the row for the initial role, so the sheet opens showing it.
        setRoleSelector(selectedRole)

        binding.all.setOnClickListener {
            setRoleSelector(null)
        }
        binding.students.setOnClickListener {
            // The students row maps to UserType.CHILD.
            setRoleSelector(UserType.CHILD)
        }
        binding.parents.setOnClickListener {
            setRoleSelector(UserType.PARENT)
        }
        binding.teachers.setOnClickListener {
            setRoleSelector(UserType.TEACHER)
        }
        binding.admins.setOnClickListener {
            setRoleSelector(UserType.ADMIN)
        }

        binding.btnAttach.setOnClickListener {
            dismiss()
            onApply(selectedRole)
        }

    }

    /**
     * At most one branch matches; a role outside these five values still updates selectedRole but
     * leaves the ticks as they were.
     */
    private fun setRoleSelector(selectedType: UserType?) {
        selectedRole = selectedType
        if (selectedType == null) {
            setTickIndicator(binding.all.id)
        }
        if (selectedType == UserType.CHILD) {
            setTickIndicator(binding.students.id)
        }
        if (selectedType == UserType.PARENT) {
            setTickIndicator(binding.parents.id)
        }
        if (selectedType == UserType.TEACHER) {
            setTickIndicator(binding.teachers.id)
        }
        if (selectedType == UserType.ADMIN) {
            setTickIndicator(binding.admins.id)
        }
    }

    /**
     * Walks every TextView child of rolesContainer: the one whose id equals targetId gets the tick
     * in its end (right) slot, and all others get 0, which removes any drawable; non-TextView
     * children are skipped.
     */
    private fun setTickIndicator(targetId: Int) {
        binding.rolesContainer.children.forEach { view ->
            if(view is TextView) {
                if(view.id == targetId) {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_white_tick,
                        0
                    )
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }
}
