/*
 * Builds the "Other" tab screen: the user's profile card, a warning banner, a school picker and a
 * menu of links chosen by the user's role and permissions. onViewCreated sets the screen up in a
 * fixed order: header defaults, then the global school scope, then click listeners, then the menu,
 * then the LiveData observers. The menu is rebuilt from scratch by prepareView whenever the
 * selected school changes, so every add* helper appends into an emptied container. The view model
 * supplies the banner, warning, user and schedule events, while PermissionsController and
 * UserInfoRepository are read directly and synchronously each time the menu is built.
 */
package com.gartalia.nit.app.modules.other

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.login.LoginFragmentDirections
import com.gartalia.nit.app.ui.Divider
import com.gartalia.nit.app.ui.OtherPageMenuItem
import com.gartalia.nit.app.ui.bottom_sheets.school_selector.SchoolSelectorBottomSheet
import com.gartalia.nit.app.utils.setGradient
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentOtherBinding
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.common.WarningColorType
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.framework.push_notifications.PushNotificationService
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Fragment inflated from fragment_other; dependencies come from Koin and are resolved lazily on
 * first use.
 */
class OtherFragment : Fragment(R.layout.fragment_other) {

    /**
     * Binding bound to the fragment's view, so it is only valid between onViewCreated and view
     * destruction; all listeners and observers below read it inside that window.
     */
    private val binding: FragmentOtherBinding by viewBinding(FragmentOtherBinding::bind)
    private val viewModel: OtherViewModel by inject()
    private val permissionsController: PermissionsController by inject()
    private val userInfoRepository: UserInfoRepository by inject()
    private val headerController: HeaderController by inject()
    private val pushNotificationService: PushNotificationService by inject()

    /**
     * Asks the view model to rebuild on every return to the screen, so the observed LiveData
     * values are refreshed even when the view itself was not recreated.
     */
    override fun onResume() {
        super.onResume()
        viewModel.rebuild()
    }

    /**
     * The school scope is switched to the global id before setListeners and prepareView, because
     * both read the selected school and the permission checks that depend on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerController.setUseDefaultValues()
        permissionsController.useGlobalSchoolId()
        setListeners()
        prepareView()
        setObservers()
    }

    private fun setObservers() {
        // The banner is shown only when an olympiad is present; an emission with a null olympiad
        // leaves the banner as it was. The tap callback receives a role and navigates to the kit
        // screen with it.
        viewModel.kitBannerInfoLiveData.observe(viewLifecycleOwner) {
            it.olympiadForPopup?.let { olympiad ->
                binding.kitBanner.isVisible = true
                // simpleName is nullable in Kotlin reflection, so an empty string is passed when
                // it is absent; the user id is read from the repository at emission time.
                binding.kitBanner.initBanner(olympiad, it.role, false, this::class.simpleName ?: "", userInfoRepository.getUserModel().id ) { role ->
                    view?.findNavController()?.navigate(OtherFragmentDirections.actionGlobalRedirectToKitFragment(role))
                }
            }
        }

        // Each warning emission either hides the layout or shows it with a border matching its
        // color; the "pay attention" label is shown only for RED, and YELLOW and BLUE hide it
        // explicitly so a previous RED state does not linger.
        viewModel.warningInfoLiveData.observe(viewLifecycleOwner) {
            if (it.isActive) {
                binding.warningLayout.isVisible = true
                when (it.color) {
                    WarningColorType.RED -> {
                        binding.warningLayout.setBackgroundResource(R.drawable.bg_white_with_red_border)
                        binding.payAttentionTxt.isVisible = true
                    }
                    WarningColorType.YELLOW -> {
                        binding.warningLayout.setBackgroundResource(R.drawable.bg_white_with_yellow_border)
                        binding.payAttentionTxt.isVisible = false
                    }
                    WarningColorType.BLUE -> {
                        binding.warningLayout.setBackgroundResource(R.drawable.bg_white_with_blue_border)
                        binding.payAttentionTxt.isVisible = false
                    }
                }
                binding.warningText.text = it.text
            } else {
                binding.warningLayout.isVisible = false
            }
        }

        // A false maintenance event hides the warning immediately; a true event changes nothing
        // here, leaving the layout to the warning observer above.
        pushNotificationService.onMaintenancePushEvent().observe(viewLifecycleOwner) {
            if (!it) {
                binding.warningLayout.isVisible = false
            }
        }

        // The copy listener is re-attached on every user emission, so tapping the id field always
        // copies the most recent model's code rather than the one captured at first bind.
        viewModel.userInfo.observe(viewLifecycleOwner) { model ->
            binding.userFullName.text = model.fullName
            binding.profileImage.setImage(model.profileImage, model.initials)
            binding.userIdTxt.text = resources.getString(R.string.id, model.code)
            binding.idField.setOnClickListener {
                Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_LONG).show()
                // getSystemService may return null, so the clip is set only when a clipboard
                // exists; the toast is shown first either way.
                val clipboard: ClipboardManager? = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                val clip = ClipData.newPlainText("Copied", model.code)
                clipboard?.setPrimaryClip(clip)
            }
        }

        // Fired after the child's "my schedule" item calls loadMySchoolData; the emitted value is
        // passed straight through as the class schedule argument.
        viewModel.myClassLiveEvent.observe(viewLifecycleOwner) {
            view?.findNavController()?.navigate(OtherFragmentDirections.actionOtherFragmentToClassScheduleFragment(it))
        }
    }

    private fun setListeners() {
        // logOut is called before navigating to the global auth graph, so the session is cleared
        // by the time the auth screens appear.
        binding.logOutBtn.setOnClickListener {
            viewModel.logOut()
            view?.findNavController()?.navigate(R.id.action_global_auth_nav)
        }

        binding.profileCard.setOnClickListener {
            view?.findNavController()?.let {
                it.navigate(OtherFragmentDirections.actionOtherFragmentToProfileFragment())
            }
        }

        binding.tabConnectWithUs.setOnClickListener{
            view?.findNavController()?.let {
                it.navigate(OtherFragmentDirections.actionOtherFragmentToContactUsFragment())
            }
        }

        // Uses the global web view action from LoginFragmentDirections with a fixed address and a
        // localized title.
        binding.tabTermsAndConditions.setOnClickListener {
            view?.findNavController()?.let { navController ->
                val title = resources.getString(R.string.terms_and_conditions)
                val url = "https://web.portal-stage.example/terms-of-use"
                navController.navigate(LoginFragmentDirections.actionGlobalWebViewFragment(url, title))
            }
        }

        binding.tabPrivacyPolicy.setOnClickListener {
            view?.findNavController()?.let { navController ->
                val title = resources.getString(R.string.privacy_policy)
                val url = "https://web.portal-stage.example/privacy-policy"
                navController.navigate(LoginFragmentDirections.actionGlobalWebViewFragment(url, title))
            }
        }
        // The picker is enabled only for non-child users with two or more schools; for example, 3
        // schools enables it, while 0 or 1 hides both the label and the picker. The decision is
        // made once, when listeners are set.
        if ((userInfoRepository.getUserModel().shortSchoolInfos.size != 1) && (userInfoRepository.getUserModel().shortSchoolInfos.size != 0) && !userInfoRepository.getUserModel().isChild) {
            binding.schoolPicker.setOnClickListener {
                // Stays at -1 when no school matches the global selected id; if several entries
                // match, the last matching index wins because the loop does not stop early.
                var selectedItem = -1
                userInfoRepository.getUserModel().shortSchoolInfos.forEachIndexed { index, shortSchoolInfoModel ->
                    if (permissionsController.getGlobalSelectedSchoolId() == shortSchoolInfoModel.schoolId) {
                        Timber.d("Selected School: ${shortSchoolInfoModel.schoolName} id: ${shortSchoolInfoModel.schoolId}")
                        selectedItem = index
                    }
                }
                // On selection the shown name and the selected school id are updated, then
                // prepareView rebuilds the menu, because permissions and hasSchool can differ per
                // school.
                SchoolSelectorBottomSheet(userInfoRepository.getUserModel().shortSchoolInfos, selectedItem) {
                    binding.selectedSchoolName.text = it.schoolFullName
                    permissionsController.setSelectedSchoolId(it.schoolId)
                    prepareView()
                }.show(childFragmentManager, "school_selector")
            }
        } else {
            binding.schoolText.isInvisible = true
            binding.schoolPicker.isVisible = false
        }
    }

    /**
     * Rebuilds the dynamic menu: role-specific items first, then general items, then the school
     * name and app version.
     */
    private fun prepareView() {

        binding.profileCard.setGradient("#FFFFFF", "#00FFFFFF", 30.dp)
        // Clearing first keeps repeated calls, such as after a school change, from duplicating
        // items, and visibility is reset because the no-role branch may have hidden the container
        // on an earlier pass.
        binding.additionalMenuContainer.removeAllViews()
        binding.additionalMenuContainer.isVisible = true
        // TEACHER_CLASS_LEADER gets the same items as TEACHER; any role not listed adds no role
        // items and gets only the general items.
        when (permissionsController.getUserGenericRole()) {
            PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER -> addItemsForTeachers()
            PermissionsController.GenericRole.CHILD -> addItemsForChild()
            PermissionsController.GenericRole.PARENT -> addItemsForParent()
            PermissionsController.GenericRole.NO_ROLE -> addItemsForAccountWithNoRole()
            else -> {}
        }
        addGeneralItems()
        // Sets the label from the entry whose id equals the selected school id; when no entry
        // matches, the label keeps its previous text.
        for(item in userInfoRepository.getUserModel().shortSchoolInfos) {
            Timber.d("Selected SchoolId: ${permissionsController.getSelectedSchoolId()}  School: ${item.schoolName} id: ${item.schoolId}")
            if (permissionsController.getSelectedSchoolId() == item.schoolId) {
                binding.selectedSchoolName.text = item.schoolFullName
            }
        }

        // versionName comes from the package manager for this app's own package; a null result
        // leaves the version text empty.
        val packageInfo = requireContext().packageManager?.getPackageInfo(requireContext().packageName, 0)
        val version = packageInfo?.versionName
        binding.versionTxt.text = version
    }

    /**
     * Every child item also requires hasSchool, so a child without a school gets no role items
     * here. The divided flag is set only by the schedule item, so dividers appear only after it.
     * For example, schedule and marks give schedule, divider, marks; study place and marks alone
     * give no divider between them.
     */
    private fun addItemsForChild() {
        var divided = false
        if (permissionsController.hasPermission(PermissionType.GET_SCHEDULE) && permissionsController.hasSchool()) {
            divided = true
            val mySchedule = OtherPageMenuItem(
                requireContext(),
                R.string.my_schedule,
                R.drawable.ic_schedule
            )
            binding.additionalMenuContainer.addView(
                mySchedule
            )
            mySchedule.setOnClickListener {
                // Loads data through the view model instead of navigating directly; the navigation
                // happens in the myClassLiveEvent observer.
                viewModel.loadMySchoolData()
            }
        }

        if (permissionsController.hasPermission(PermissionType.GET_SCHOOL) && permissionsController.hasSchool()) {
            if (divided) {
                binding.additionalMenuContainer.addView(Divider(requireContext()))
            }
            val studyPlace = OtherPageMenuItem(
                requireContext(),
                R.string.study_place,
                R.drawable.ic_school
            )
            binding.additionalMenuContainer.addView(
                studyPlace
            )
            studyPlace.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToSchoolFragment())
                }
            }
        }

        if (permissionsController.hasPermission(PermissionType.GET_MARKS_MY) && permissionsController.hasSchool()) {
            if (divided) {
                binding.additionalMenuContainer.addView(Divider(requireContext()))
            }
            val myMarks = OtherPageMenuItem(
                requireContext(),
                R.string.my_marks,
                R.drawable.ic_my_marks
            )
            binding.additionalMenuContainer.addView(myMarks)
            myMarks.setOnClickListener {
                // The user model is read at tap time; a null full name is passed as an empty
                // string because the navigation argument takes a String.
                val model = userInfoRepository.getUserModel()
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionGlobalMyMarksFragment(model.id, model.fullName ?: ""))
                }
            }
        }
    }

    /**
     * With both permissions the order is study place, divider, requests, divider. With only
     * READ_REQUEST it is requests followed by a divider; with only GET_SCHOOL it is study place
     * alone.
     */
    private fun addItemsForParent() {
        var wasParentDividerAdded = false
        if (permissionsController.hasPermission(PermissionType.GET_SCHOOL)) {
            wasParentDividerAdded = true
            val studyPlace = OtherPageMenuItem(
                requireContext(),
                R.string.study_place,
                R.drawable.ic_school
            )
            binding.additionalMenuContainer.addView(
                studyPlace
            )
            studyPlace.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToSchoolFragment())
                }
            }
        }
        if (permissionsController.hasPermission(PermissionType.READ_REQUEST)) {
            if (wasParentDividerAdded) {
                binding.additionalMenuContainer.addView(Divider(requireContext()))
            }
            val requestItem = OtherPageMenuItem(
                requireContext(),
                R.string.requests,
                R.drawable.ic_other_on
            )
            binding.additionalMenuContainer.addView(requestItem)
            requestItem.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToRequestsFragment())
                }
            }
            binding.additionalMenuContainer.addView(Divider(requireContext()))
        }
    }


    /**
     * The kids and users items each append their own trailing divider. Study place and requests
     * add a leading divider only when nothing came before them. For example, GET_SCHOOL alone
     * gives divider, study place, divider, and READ_RELATION plus GET_SCHOOL gives kids, divider,
     * study place, divider.
     */
    private fun addItemsForTeachers() {
        var wasTeacherDividerAdded = false
        if (permissionsController.hasPermission(PermissionType.READ_RELATION)) {
            wasTeacherDividerAdded = true
            val myKids = OtherPageMenuItem(
                requireContext(),
                R.string.my_kids,
                R.drawable.ic_child_on
            )
            binding.additionalMenuContainer.addView(
                myKids
            )
            myKids.setOnClickListener {
                view?.findNavController()?.let {
                    // Navigates to a nested graph by its id rather than through a generated
                    // direction.
                    it.navigate(R.id.my_kids_nav)
                }
            }
            binding.additionalMenuContainer.addView(Divider(requireContext()))
        }
        if (permissionsController.hasPermission(PermissionType.UPDATE_SCHOOL_USER)) {
            wasTeacherDividerAdded = true
            val usersManagement = OtherPageMenuItem(
                requireContext(),
                R.string.users,
                R.drawable.ic_users
            )
            binding.additionalMenuContainer.addView(
                usersManagement
            )
            usersManagement.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToSchoolUsersFragment())
                }
            }
            binding.additionalMenuContainer.addView(Divider(requireContext()))
        }
        if (permissionsController.hasPermission(PermissionType.GET_SCHOOL)) {
            if (!wasTeacherDividerAdded) {
                binding.additionalMenuContainer.addView(Divider(requireContext()))
            }
            wasTeacherDividerAdded = true
            val studyPlace = OtherPageMenuItem(
                requireContext(),
                R.string.study_place,
                R.drawable.ic_school
            )
            binding.additionalMenuContainer.addView(
                studyPlace
            )
            studyPlace.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToSchoolFragment())
                }
            }
            binding.additionalMenuContainer.addView(Divider(requireContext()))
        }
        // Requests are shown when either the personal or the school-wide request permission is
        // held.
        if (permissionsController.hasPermission(PermissionType.READ_REQUEST) || permissionsController.hasPermission(PermissionType.READ_SCHOOL_REQUEST)) {
            if (!wasTeacherDividerAdded) {
                binding.additionalMenuContainer.addView(Divider(requireContext()))
            }
            val requestItem = OtherPageMenuItem(
                requireContext(),
                R.string.requests,
                R.drawable.ic_other_on
            )
            binding.additionalMenuContainer.addView(requestItem)
            requestItem.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToRequestsFragment())
                }
            }
            binding.additionalMenuContainer.addView(Divider(requireContext()))
        }
    }

    /**
     * Without READ_REQUEST the whole container is hidden; prepareView resets visibility before the
     * next rebuild.
     */
    private fun addItemsForAccountWithNoRole() {
        if (permissionsController.hasPermission(PermissionType.READ_REQUEST)) {
            val requestItem = OtherPageMenuItem(
                requireContext(),
                R.string.requests,
                R.drawable.ic_other_on
            )
            binding.additionalMenuContainer.addView(requestItem)
            requestItem.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToRequestsFragment())
                }
            }
        } else {
            binding.additionalMenuContainer.isVisible = false
        }
    }

    /**
     * Appended after the role items in the same container. Courses always append a trailing
     * divider; downloads add a leading divider only when courses were not added. For example,
     * READ_REPORT alone gives divider, downloads, while both permissions give courses, divider,
     * downloads.
     */
    private fun addGeneralItems() {
        var divided = false
        if (permissionsController.hasPermission(PermissionType.READ_COURSE)) {
            divided = true
            val coursesItem = OtherPageMenuItem(
                requireContext(),
                R.string.courses,
                R.drawable.ic_my_class_on
            )
            binding.additionalMenuContainer.addView(coursesItem)
            coursesItem.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToCourseSelectionFragment())
                }
            }
            binding.additionalMenuContainer.addView(Divider(requireContext()))
        }

        if (permissionsController.hasPermission(PermissionType.READ_REPORT)) {
            if (!divided) {
                binding.additionalMenuContainer.addView(Divider(requireContext()))
            }
            val downloadsItem = OtherPageMenuItem(
                requireContext(),
                R.string.downloads,
                R.drawable.ic_downloads
            )
            binding.additionalMenuContainer.addView(downloadsItem)
            downloadsItem.setOnClickListener {
                view?.findNavController()?.let {
                    it.navigate(OtherFragmentDirections.actionOtherFragmentToDownloadsFragment())
                }
            }
        }
    }

}
