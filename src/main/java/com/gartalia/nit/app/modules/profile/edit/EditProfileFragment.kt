/*
 * Edits a user's profile through a tabbed ViewPager2 whose pages are separate sub-fragments, with
 * one extra tab when a teacher edits their own profile. onViewCreated picks the tab count and
 * separator layout from the user's role, builds the view model, gives it the target user from the
 * navigation arguments, then sets up the pager, observers and listeners in that order. Saving
 * starts from the header's right action, and the view model reports back through LiveData. Those
 * updates either switch to the tab with an error or show a result popup that then navigates away.
 * The selected tab is kept in lastSelectedTab across view recreation.
 */
package com.gartalia.nit.app.modules.profile.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.profile.edit.sub_fragments.EditPersonalDetailsFragment
import com.gartalia.nit.app.modules.profile.edit.sub_fragments.EditPlaceOfLivingFragment
import com.gartalia.nit.app.modules.profile.edit.sub_fragments.EditWorkPlaceFragment
import com.gartalia.nit.app.modules.profile.edit.sub_fragments.edit_school_subjects.EditSchoolSubjectsFragment
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentEditProfileBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment
import timber.log.Timber

class EditProfileFragment : ScopeFragment(R.layout.fragment_edit_profile) {

    companion object {
        fun newInstance() = EditProfileFragment()

        /**
         * Each count must equal the size of tabTitles at that time: 3 for the three starting
         * titles, and 4 once my_study_place is added.
         */
        private const val TAB_COUNT = 3
        private const val TAB_COUNT_FOR_TEACHER = 4
    }

    /**
     * Kept so it can be detached in onDestroyView; it is non-null only between initView and
     * onDestroyView.
     */
    private var tabMediator: TabLayoutMediator? = null
    private val binding by viewBinding(FragmentEditProfileBinding::bind)

    internal val userInfoRepository: UserInfoRepository by inject()
    private val headerPresenter: HeaderPresenter by inject()
    private val updateUserInfoUseCase: UpdateUserInfoUseCase by inject()
    private val viewLoadingService: ViewLoadingService by inject()
    private val permissionsController: PermissionsController by inject()
    /**
     * Assigned in onViewCreated before initView, setupObservers and setupListeners, which all use
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: EditProfileViewModel

    private val args: EditProfileFragmentArgs by navArgs()

    /**
     * Stays 3 unless a teacher is editing their own profile, and is passed once to the adapter in
     * initView.
     */
    private var tabCount = TAB_COUNT

    /**
     * Seeded from the navigation argument in onCreate and then updated only by the page-change
     * callback. The fragment instance outlives its view, so the value carries over when the view
     * is rebuilt.
     */
    internal var lastSelectedTab = 0

    /**
     * Index in this list equals the pager position, so the mediator reads the title for position n
     * at index n.
     */
    private val tabTitles = mutableListOf(
        R.string.personal_info_tab,
        R.string.place_of_living_tab,
        R.string.place_of_work_tab,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here instead of in onViewCreated, so a tab picked later is not reset to the
        // argument when the view is recreated.
        lastSelectedTab = args.preselectedTab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Teachers editing their own profile get an extra study place tab
        when (permissionsController.getUserGenericRole()) {
            PermissionsController.GenericRole.TEACHER,
            PermissionsController.GenericRole.TEACHER_CLASS_LEADER -> {
                // A teacher editing someone else falls into the else branch and gets the three-tab
                // layout.
                if (args.targetUser.id == userInfoRepository.getUserModel().id) {
                    tabTitles.add(R.string.my_study_place)
                    tabCount = TAB_COUNT_FOR_TEACHER
                    setSeparators(true)
                } else {
                    setSeparators(false)
                }
            }
            else -> setSeparators(false)
        }

        Timber.d("Editing user: ${args.targetUser}")

        setupDeleteButtonVisibility()

        // The provider is scoped to this fragment, so the factory only runs the first time; later
        // calls return the existing view model.
        viewModel = ViewModelProvider(
            this, EditProfileViewModelFactory(
                userInfoRepository,
                viewLoadingService,
                updateUserInfoUseCase
            )
        )[EditProfileViewModel::class.java]

        // Must run before setupListeners, because the header save callback calls saveData on this
        // view model.
        viewModel.initTargetData(args.targetUser)
        initView()
        setupObservers()
        setupListeners()
    }

    override fun onDestroyView() {
        // Detached before super so the mediator stops tying the tab layout to a pager that is
        // being destroyed.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    private fun setupDeleteButtonVisibility() {
        if (permissionsController.hasPermission(PermissionType.DELETE_DEACTIVATE)) {
            binding.deleteProfileButton.visibility = View.VISIBLE
        } else {
            binding.deleteProfileButton.visibility = View.GONE
        }
    }

    private fun setupListeners() {
        // Only starts the save; success or failure comes back through updateState in
        // setupObservers.
        headerPresenter.registerRightActionCallback {
            viewModel.saveData()
        }

        binding.deleteProfileButton.setOnClickListener {
            view?.findNavController()
                ?.navigate(R.id.action_editProfileFragment_to_deleteProfileFragment)
        }
    }

    private fun initView() {

        // The default value lets ViewPager2 use its normal RecyclerView caching instead of keeping
        // a set number of pages alive.
        binding.pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        binding.pager.adapter = TabLayoutAdapter(this, tabCount)

        // The tab position must be below tabTitles.size, or the lookup throws
        // IndexOutOfBoundsException.
        tabMediator = TabLayoutMediator(binding.slidingTabs, binding.pager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.also { it.attach() }

        // Posted so the jump happens after the adapter and mediator are in place. Registering the
        // callback only after the jump means lastSelectedTab is changed only by later page
        // changes.
        binding.pager.post {
            binding.pager.currentItem = lastSelectedTab
            binding.pager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    lastSelectedTab = position
                }
            })
        }
    }

    private fun setupObservers() {
        // Each error stream moves to a fixed page (0 personal data, 1 place of living, 2
        // workplace), and the emitted value is ignored.
        viewModel.displayErrorOnPersonalDataScreen.observe(viewLifecycleOwner) {
            binding.pager.setCurrentItem(0, true)
        }
        viewModel.displayErrorOnPlaceOfLivingScreen.observe(viewLifecycleOwner) {
            binding.pager.setCurrentItem(1, true)
        }
        viewModel.displayErrorOnWorkplaceScreen.observe(viewLifecycleOwner) {
            binding.pager.setCurrentItem(2, true)
        }
        // true shows a success popup that navigates when closed; false shows a server error popup
        // and stays on this screen.
        viewModel.updateState.observe(viewLifecycleOwner) {
            if (it) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.your_data_saved_successfully,
                    resources.getString(R.string.thank_you)
                ) {
                    // Someone who edited their own profile returns to the previous screen; anyone
                    // else is sent to the school users list.
                    if (viewModel.targetUser.id == userInfoRepository.getUserModel().id) {
                        view?.findNavController()?.popBackStack()
                    } else {
                        view?.findNavController()
                            ?.navigate(EditProfileFragmentDirections.actionEditProfileFragmentToSchoolUsersFragment())
                    }
                }
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.server_error),
                )
            }
        }
    }

    /**
     * Four tabs need three dividers (25, 50, 75) and three tabs need two (33, 66); the other set
     * is hidden.
     */
    private fun setSeparators(isTeacher: Boolean) {
        if (isTeacher) {
            binding.separator25.visibility = View.VISIBLE
            binding.separator50.visibility = View.VISIBLE
            binding.separator75.visibility = View.VISIBLE
            binding.separator33.visibility = View.GONE
            binding.separator66.visibility = View.GONE
        } else {
            binding.separator25.visibility = View.GONE
            binding.separator50.visibility = View.GONE
            binding.separator75.visibility = View.GONE
            binding.separator33.visibility = View.VISIBLE
            binding.separator66.visibility = View.VISIBLE
        }
    }

    /**
     * The page count is fixed at construction, and FragmentStateAdapter creates each page on
     * demand from its position.
     */
    class TabLayoutAdapter(
        parentFragment: Fragment,
        private val tabCount: Int
    ) : FragmentStateAdapter(parentFragment) {

        override fun getItemCount(): Int = tabCount

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> EditPersonalDetailsFragment.newInstance()
                1 -> EditPlaceOfLivingFragment.newInstance()
                2 -> EditWorkPlaceFragment.newInstance()
                // Reached only when tabCount is 4, meaning a teacher is editing their own profile.
                3 -> EditSchoolSubjectsFragment.newInstance()
                else -> Fragment()
            }
        }
    }
}
