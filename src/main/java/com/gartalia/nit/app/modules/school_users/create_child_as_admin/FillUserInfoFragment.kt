/*
 * A page where an admin enters a child's or parent's details, either as a new user or by choosing
 * an existing one. Two checkboxes switch which of two widgets is active and clear each other, so
 * only one is ticked. The user type and index come from arguments that only newInstance builds,
 * and they are read in onCreate before the view is set up. Class lists come from the view model
 * owned by the enclosing fragment and are passed on only for children.
 */
package com.gartalia.nit.app.modules.school_users.create_child_as_admin

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentFillUserInfoBinding
import com.gartalia.nit.domain.model.user.UserType
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FillUserInfoFragment : Fragment(R.layout.fragment_fill_user_info) {

    /**
     * Resolved on first use from the enclosing fragment, so every page nested in it shares one
     * view model; it throws when the fragment has no parent fragment.
     */
    private val parentViewModel: CreateChildAsAdminViewModel by lazy {
        requireParentFragment().getViewModel()
    }
    private val binding by viewBinding(FragmentFillUserInfoBinding::bind)

    private lateinit var userType: UserType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when no arguments bundle is set, so the fragment has to be created through
        // newInstance.
        userType = (arguments?.getSerializable(USER_TYPE_ARG)!! as UserType)
        userIndex = (arguments?.getInt(USER_INDEX_ARG)!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setObservers()
        setListeners()
    }

    private fun setView() {
        // Starts with the new-user form active. The labels default to student wording and are
        // swapped only for parents.
        binding.personalInfoWidget.setActive(true)
        binding.existingUserWidget.setActive(false)
        if (userType == UserType.PARENT) {
            binding.newStudent.setText(R.string.new_parent)
            binding.existingUser.setText(R.string.existing_parent)
        }
    }

    private fun setListeners() {
        // Ticking one box unticks the other. That fires the other listener with checked=false,
        // which sets the same active states, so the two widgets stay consistent.
        binding.newStudent.setOnCheckedChangeListener { _, checked ->
            binding.personalInfoWidget.setActive(checked)
            binding.existingUserWidget.setActive(!checked)
            if (checked) binding.existingUser.isChecked = false
        }
        binding.existingUser.setOnCheckedChangeListener { _, checked ->
            binding.personalInfoWidget.setActive(!checked)
            binding.existingUserWidget.setActive(checked)
            if (checked) binding.newStudent.isChecked = false
        }
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed. Parent pages
        // ignore class lists.
        parentViewModel.classesData.observe(viewLifecycleOwner) {
            if (userType == UserType.CHILD) {
                binding.personalInfoWidget.setClasses(it)
                binding.existingUserWidget.setClasses(it)
            }
        }
    }

    /**
     * Holds -1 until onCreate reads the passed index.
     */
    private var userIndex: Int = -1

    companion object {
        private const val USER_TYPE_ARG = "user_type_arg"
        private const val USER_INDEX_ARG = "user_index_args"

        /**
         * Puts the type and index into arguments, so they are still there when the framework
         * recreates the fragment.
         */
        fun newInstance(
            createdUserType: UserType, userIndex: Int
        ): FillUserInfoFragment {
            val fragment = FillUserInfoFragment()
            val args = bundleOf().apply {
                putSerializable(USER_TYPE_ARG, createdUserType)
                putInt(USER_INDEX_ARG, userIndex)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
