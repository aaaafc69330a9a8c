/*
 * Shows the work-place part of a profile edit screen. It fills four text inputs from the shared
 * view model's target user, then sends each later edit back to that model as a named field.
 * Dependencies are resolved lazily from the Koin scope and are used only to build the view model
 * factory. Because the model is taken from the parent fragment's store, this fragment must be
 * hosted inside a parent fragment, and that parent sees the same edits.
 */
package com.gartalia.nit.app.modules.profile.edit.sub_fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModelFactory
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentEditWorkplaceLayoutBinding
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import org.koin.android.ext.android.getKoinScope

class EditWorkPlaceFragment : Fragment(
    R.layout.fragment_edit_workplace_layout
) {

    private val userInfoRepository: UserInfoRepository by lazy {
        getKoinScope().get()
    }
    private val updateUserInfoUseCase: UpdateUserInfoUseCase by lazy {
        getKoinScope().get()
    }
    private val viewLoadingService: ViewLoadingService by lazy {
        getKoinScope().get()
    }
    /**
     * Assigned in onViewCreated, so reading it before the view exists throws.
     */
    private lateinit var viewModel: EditProfileViewModel
    
    companion object {
        fun newInstance() = EditWorkPlaceFragment()
    }
    
    /**
     * The binding is only usable while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentEditWorkplaceLayoutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is used only if the parent has no EditProfileViewModel yet; otherwise the
        // existing instance is returned and these arguments are ignored.
        val vmFactory = EditProfileViewModelFactory(
            userInfoRepository,
            viewLoadingService,
            updateUserInfoUseCase
        )
        // The view model is shared with the parent edit-profile fragment
        viewModel = ViewModelProvider(requireParentFragment(), vmFactory).get(EditProfileViewModel::class.java)
        setCurrentUserData()
        setTextListeners()
    }

    private fun setCurrentUserData() {
        with(viewModel.targetUser) {
            binding.institutionInput.setText(workPlace.institutionName)
            binding.addressInput.setText(workPlace.address)
            binding.workRoleInput.setText(workPlace.position)
            binding.phoneNumberInput.setText(workPlace.phone)
        }
    }

    /**
     * Each input writes its full current text to its own field on every change; nothing here
     * validates or saves.
     */
    private fun setTextListeners() {
        with (binding) {
            institutionInput.setOnTextChangedListener {
                viewModel.setDataField(EditProfileViewModel.Field.INSTITUTION_NAME, it)
            }
            addressInput.setOnTextChangedListener {
                viewModel.setDataField(EditProfileViewModel.Field.WORK_ADDRESS, it)
            }
            workRoleInput.setOnTextChangedListener {
                viewModel.setDataField(EditProfileViewModel.Field.WORK_POSITION, it)
            }
            phoneNumberInput.setOnTextChangedListener {
                viewModel.setDataField(EditProfileViewModel.Field.WORK_PHONE, it)
            }
        }
    }
}
