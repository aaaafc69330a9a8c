/*
 * Shows the user's schools as a list, opens a separate edit screen for the tapped school, and
 * applies the edited school it gets back to both the list and a shared view model. On view
 * creation, initViewModel must run before initRecyclerView, because initRecyclerView calls
 * viewModel.setSubjects. initRecyclerView must run before setupObservers, because the observer
 * uses the adapter. selectedSchoolId records which school was tapped, so a result arriving later
 * can be matched to its row. It is kept in the saved instance state, so it survives the fragment
 * being recreated.
 */
package com.gartalia.nit.app.modules.profile.edit.sub_fragments.edit_school_subjects

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModelFactory
import com.gartalia.nit.app.modules.profile.edit.sub_fragments.EditSchoolInfoInProfileFragmentDirections
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentEditSchoolSubjectsBinding
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import org.koin.android.ext.android.inject

class EditSchoolSubjectsFragment : Fragment(R.layout.fragment_edit_school_subjects) {

    private val binding by viewBinding(FragmentEditSchoolSubjectsBinding::bind)
    private val userInfoRepository: UserInfoRepository by inject()
    private val updateUserInfoUseCase: UpdateUserInfoUseCase by inject()
    private val viewLoadingService: ViewLoadingService by inject()

    private lateinit var adapter: SelectSchoolToEditSubjectsAdapter
    private lateinit var viewModel: EditProfileViewModel

    /**
     * -1 is the value when no school has been tapped yet or nothing was saved.
     */
    private var selectedSchoolId = -1

    companion object {
        fun newInstance() = EditSchoolSubjectsFragment()

        private const val SELECTED_SCHOOL_ID_KEY = "SELECTED_SCHOOL_ID_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation, so the id falls back to -1.
        selectedSchoolId = savedInstanceState?.getInt(SELECTED_SCHOOL_ID_KEY, -1) ?: -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_SCHOOL_ID_KEY, selectedSchoolId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initRecyclerView()
        setupObservers()
    }

    private fun setupObservers() {
        // The result arrives through this screen's own back stack entry under this key, and is
        // delivered once the view is at least started.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<UserModel.ShortSchoolInfo>("UPDATED_SCHOOL_LIVE_DATA_KEY")
            ?.observe(viewLifecycleOwner) { updatedSchool ->
                adapter.updateItem(selectedSchoolId, updatedSchool)
                // updateItem changes the matching school in place, so the whole list is passed
                // again for the view model to pick up the edit.
                viewModel.setSubjects(adapter.schools)

                // Clearing the key stops the same result being applied again when the view is
                // recreated and observes anew.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<UserModel.ShortSchoolInfo>("UPDATED_SCHOOL_LIVE_DATA_KEY")
            }
    }

    private fun initViewModel() {
        val factory = EditProfileViewModelFactory(userInfoRepository, viewLoadingService, updateUserInfoUseCase)
        // Scoping to the parent fragment lets every child of that parent share one view model
        // instance.
        viewModel = ViewModelProvider(requireParentFragment(), factory).get(EditProfileViewModel::class.java)
    }

    private fun initRecyclerView() {
        viewModel.setSubjects(userInfoRepository.getUserModel().shortSchoolInfos)
        adapter = SelectSchoolToEditSubjectsAdapter(userInfoRepository.getUserModel().shortSchoolInfos) { item ->
            selectedSchoolId = item.schoolId
            view?.findNavController()?.navigate(EditSchoolInfoInProfileFragmentDirections.actionGlobalEditSchoolInfoInProfileFragment(item))
        }

        binding.schoolRecyclerView.adapter = adapter
        binding.schoolRecyclerView.layoutManager = LinearLayoutManager(this@EditSchoolSubjectsFragment.requireContext())
    }
}
