/*
 * Shows and edits the user's address (city, region, street and building) as a child of the
 * edit-profile screen. When its view is created, it gets the view model scoped to the parent
 * fragment and fills the four inputs from that model's target user. It then wires each input to
 * write its text into the matching model field. Finally, it observes address errors and shows a
 * message under the input concerned.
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
import com.gartalia.nit.databinding.FragmentEditPlaceOfLivingLayoutBinding
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import org.koin.android.ext.android.inject

class EditPlaceOfLivingFragment : Fragment(R.layout.fragment_edit_place_of_living_layout) {

    private val binding by viewBinding(FragmentEditPlaceOfLivingLayoutBinding::bind)

    private val userInfoRepository: UserInfoRepository by inject()
    private val updateUserInfoUseCase: UpdateUserInfoUseCase by inject()
    private val viewLoadingService: ViewLoadingService by inject()

    private lateinit var viewModel: EditProfileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared with the parent edit-profile fragment
        val factory = EditProfileViewModelFactory(userInfoRepository, viewLoadingService, updateUserInfoUseCase)
        // Using requireParentFragment() as the store owner means this fragment must be hosted as a
        // child fragment, or it throws IllegalStateException. The factory is only used if that
        // store has no model yet.
        viewModel = ViewModelProvider(requireParentFragment(), factory)[EditProfileViewModel::class.java]
        
        // Prefilling runs before the listeners are attached, so these setText calls are never
        // forwarded to the view model as edits.
        setCurrentUserData()
        setTextListeners()
        setObservers()
    }

    private fun setCurrentUserData() {
        viewModel.targetUser.let { currentUser ->
            binding.cityInput.setText(currentUser.address.city)
            // The district input holds the address region, matching the ADDRESS_REGION field
            // below.
            binding.districtInput.setText(currentUser.address.region)
            binding.houseNumberInput.setText(currentUser.address.building)
            binding.streetInput.setText(currentUser.address.street)
        }
    }

    private fun setTextListeners() {
        with(binding) {
            // Each listener passes the input's current text as it to one view model field. Errors
            // for these fields come back through displayErrorOnPlaceOfLivingScreen.
            cityInput.setOnTextChangedListener {
                viewModel.setDataField(EditProfileViewModel.Field.ADDRESS_CITY,it)
            }

            districtInput.setOnTextChangedListener {
                viewModel.setDataField(EditProfileViewModel.Field.ADDRESS_REGION,it)
            }

            houseNumberInput.setOnTextChangedListener {
                viewModel.setDataField(EditProfileViewModel.Field.ADDRESS_BUILDING,it)
            }

            streetInput.setOnTextChangedListener {
                viewModel.setDataField(EditProfileViewModel.Field.ADDRESS_STREET,it)
            }
        }
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops the callback once the view is destroyed, so
        // binding is not touched afterwards. House number errors use the 16-character message and
        // the other three inputs use 64. Any error not listed here falls through to the empty else
        // branch.
        viewModel.displayErrorOnPlaceOfLivingScreen.observe(viewLifecycleOwner) { errorType ->
            when (errorType) {
                EditProfileViewModel.FieldError.REGION_IS_INVALID ->
                    binding.districtInput.showError(getString(R.string.field_is_not_valid))

                EditProfileViewModel.FieldError.REGION_TO_LONG ->
                    binding.districtInput.showError(getString(R.string.max_field_len_is_64))

                EditProfileViewModel.FieldError.CITY_IS_INVALID ->
                    binding.cityInput.showError(getString(R.string.field_is_not_valid))

                EditProfileViewModel.FieldError.CITY_TO_LONG ->
                    binding.cityInput.showError(getString(R.string.max_field_len_is_64))

                EditProfileViewModel.FieldError.STREET_IS_INVALID ->
                    binding.streetInput.showError(getString(R.string.field_is_not_valid))

                EditProfileViewModel.FieldError.STREET_TO_LONG ->
                    binding.streetInput.showError(getString(R.string.max_field_len_is_64))

                EditProfileViewModel.FieldError.HOUSE_NUMBER_IS_INVALID ->
                    binding.houseNumberInput.showError(getString(R.string.field_is_not_valid))

                EditProfileViewModel.FieldError.HOUSE_NUMBER_TO_LONG ->
                    binding.houseNumberInput.showError(getString(R.string.max_field_len_is_16))

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because all data comes from the shared parent-scoped view model.
         */
        fun newInstance() = EditPlaceOfLivingFragment()
    }
}
