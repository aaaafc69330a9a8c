/*
 * Shows the signed-in user's profile: header fields come from the stored user model, and
 * role-dependent widgets are built from ProfileViewModel's profile state. On view creation,
 * prepareView hides child-restricted controls, setInitialData fills the header and attaches click
 * listeners, and setObservers subscribes to the view model. Each onResume asks the view model to
 * reload and empties binding.root; the next successful profileDataState emission then rebuilds the
 * widgets through buildUI and refreshes the warning banner. Widgets call back into this fragment
 * through the four listener interfaces it implements, and those callbacks and the popups they open
 * lead to navigation destinations.
 */
package com.gartalia.nit.app.modules.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.my_kids.MyKidsFragmentDirections
import com.gartalia.nit.app.modules.profile.ProfileViewModel.ProfileDataState
import com.gartalia.nit.app.ui.bottom_sheets.ChangePhotoBottomDialog
import com.gartalia.nit.app.ui.bottom_sheets.ChildActionSelectorBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.photo.ChoosePhotoBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.social_groups_detail.SocialGroupsDetailBottomSheet
import com.gartalia.nit.app.ui.dialogs.GeneralYesNoDialog
import com.gartalia.nit.app.ui.dialogs.SuccessfulDialog
import com.gartalia.nit.app.ui.widgets.AdditionalInfoWidget
import com.gartalia.nit.app.ui.widgets.AddressWidget
import com.gartalia.nit.app.ui.widgets.ChildSchoolWidget
import com.gartalia.nit.app.ui.widgets.ChildrenWidget
import com.gartalia.nit.app.ui.widgets.ParentsWidget
import com.gartalia.nit.app.ui.widgets.TeacherSchoolWidget
import com.gartalia.nit.app.ui.widgets.WorkPlaceWidget
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentProfileBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.contoller.PermissionsController.GenericRole
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.permissions.AndroidPermissionManager
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The fragment registers itself as listener on the widgets it creates, so the widget callbacks
 * below arrive here rather than in the widgets.
 */
class ProfileFragment : Fragment(R.layout.fragment_profile), ChildrenWidget.ChildrenWidgetListener,
    AddressWidget.AddressWidgetListener, TeacherSchoolWidget.TeacherSchoolListener,
    WorkPlaceWidget.WorkPlaceWidgetListener {

    /**
     * Resolved through Koin on first access, not at construction.
     */
    internal val viewModel by inject<ProfileViewModel>()
    private val headerPresenter by inject<HeaderPresenter>()
    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    internal val binding by viewBinding(FragmentProfileBinding::bind)
    private val permissionsController by inject<PermissionsController>()
    internal val androidPermissionManager by inject<AndroidPermissionManager>()
    private val userInfoRepository by inject<UserInfoRepository>()
    private val timeService by inject<TimeService>()

    companion object {

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Runs on every return to the screen, for example after the edit screen, so the profile is
     * refetched each time; clearing binding.root keeps a rebuild from stacking a second set of
     * widgets on the old ones.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
        binding.root.removeAllViews()
    }

    /**
     * onViewCreated runs before onResume, so the observers exist before the first loadData call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareView()
        setInitialData()
        setObservers()
    }

    private fun prepareView() {
        // A child account gets neither the photo-change action nor the password-change button.
        binding.imageAction.visibility = if (userInfoRepository.getUserModel().isChild) View.GONE else View.VISIBLE
        binding.changePasswordBtn.visibility =
            if (userInfoRepository.getUserModel().isChild) View.GONE else View.VISIBLE

    }

    /**
     * Called once from setInitialData per view creation, so each listener is attached once per
     * view.
     */
    private fun setListeners() {
        binding.imageAction.setOnClickListener {
            val currentUser = userInfoRepository.getUserModel()
            // Read at tap time, so the dialog reflects the photo state stored in the repository
            // when the user taps.
            val isUserProfileImageExist = currentUser.profileImage != null

            ChangePhotoBottomDialog(
                isUserProfileImageExist, {
                    val bottomSheet = ChoosePhotoBottomSheet(
                        onAttachFiles = {
                            if (it != null) {
                                // Only a non-null attachment updates anything; the preview and the
                                // pencil icon are set right after the file is handed to the view
                                // model, with no wait on an outcome here.
                                viewModel.updateProfilePhoto(it)
                                binding.profileImage.setImage(it.file)
                                binding.imageIndication.setImageResource(R.drawable.ic_pencil)
                            }
                        }, androidPermissionManager
                    )
                    bottomSheet.show(childFragmentManager,"ChoosePhotoBottomSheet")
                }, {
                    // The delete branch reverts the view to initials and the upload icon, matching
                    // the look setInitialData gives a user with no photo.
                    binding.profileImage.setImage(null, currentUser.initials)
                    binding.imageIndication.setImageResource(R.drawable.ic_upload_photo)
                    viewModel.deleteUserPhoto()
                }).show(childFragmentManager, "image_loader")
        }

        binding.changePasswordBtn.setOnClickListener {
            GeneralYesNoDialog(R.string.change_password_title,
                R.string.are_you_sure_to_change_password,
                {
                    // Only confirming sends the mail; the cancel lambda does nothing, and the
                    // result comes back through showEmailSent.
                    viewModel.sendMailForChangingPass()
                },
                {}).show(childFragmentManager, "GeneralYesNoDialog")
        }

        binding.copyIdBtn.setOnClickListener {
            val user = userInfoRepository.getUserModel()
            Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_LONG).show()
            // getSystemService may return null; the ?. call then skips the copy, though the toast
            // above has already been shown.
            val clipboard = requireContext().getSystemService<ClipboardManager>()
            val clip = ClipData.newPlainText("Copied", user.code)
            clipboard?.setPrimaryClip(clip)
        }

        // The edit screen gets the user model as read at tap time, not the one loaded when the
        // view was created.
        headerPresenter.registerRightActionCallback {
            view?.findNavController()
                ?.navigate(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment(userInfoRepository.getUserModel()))
        }
    }

    private fun setObservers() {
        viewModel.apply {
            // Any emission shows the card button and replaces its click listener: false routes to
            // the card record screen with isCardRecord = true, true routes to the NUSH sections
            // with a user copy whose schoolInfo is the latest profile state's currentSchoolInfo,
            // which is null if no state has arrived yet.
            this.showViewsAccordingToNushSettingsLiveEvent.observe(viewLifecycleOwner) {
                binding.cardRecordButton.isVisible = true
                if (!it) {
                    binding.nushText.text = resources.getString(R.string.card_record)
                    binding.cardRecordButton.setOnClickListener {
                        view?.findNavController()?.navigate(
                            MyKidsFragmentDirections.actionGlobalGeneralCardRecordFragment(
                                userInfoRepository.getUserModel(), isCardRecord = true
                            )
                        )
                    }
                } else {
                    binding.nushText.text = resources.getString(R.string.nush_chapter)
                    binding.cardRecordButton.setOnClickListener {
                        view?.findNavController()?.navigate(
                            MyKidsFragmentDirections.actionGlobalNushSectionsFragment(
                                userInfoRepository.getUserModel().copy(
                                schoolInfo = profileDataState.value?.currentSchoolInfo))
                        )
                    }
                }
            }
            // true shows the success dialog, false shows a server error popup; both follow
            // sendMailForChangingPass.
            this.showEmailSent.observe(viewLifecycleOwner) {
                if (it) {
                    with(SuccessfulDialog(resources.getString(R.string.email_send))) {
                        show(this@ProfileFragment.childFragmentManager, "SuccessfulDialog")
                    }
                } else {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.error_happened,
                        resources.getString(R.string.server_error)
                    )
                }
            }

            // A state with status false only shows a generic error popup, so no widgets are built
            // for it.
            this.profileDataState.observe(viewLifecycleOwner) {
                if (it.status) {
                    Timber.d("profileDataState: $it")
                    buildUI(it)
                } else {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.some_error_occurred,
                        resources.getString(R.string.please_try_again_later)
                    )
                }
            }
        }
    }

    private fun setInitialData() {
        val user = userInfoRepository.getUserModel()

        binding.userIdTxt.text = resources.getString(R.string.id, user.code)
        binding.phoneNumberValue.text = user.phoneValue
        binding.emailValue.text = user.email
        if (user.birthDay != null) {
            // Converts the stored ISO timestamp to day.month.year, for example
            // "2010-05-17T00:00:00Z" becomes "17.05.2010"; a null birthday shows "-".
            binding.birthdateValue.text = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd.MM.yyyy", user.birthDay
            )
        } else {
            binding.birthdateValue.text = "-"
        }
        binding.userName.text = user.fullName
        // Only the no-photo case sets the indicator here; otherwise the layout's own icon stays.
        if (user.profileImage == null) {
            binding.imageIndication.setImageResource(R.drawable.ic_upload_photo)
        }
        binding.profileImage.setImage(user.profileImage, user.initials)
        setListeners()
    }

    /**
     * The generic role picks the widget set: the four adult roles get addWidgetsForAdults, CHILD
     * gets addChildrenWidgets, and any other role gets no widgets but still the warning banner.
     * userModel is force-unwrapped, so a successful state with a null user model throws.
     */
    private fun buildUI(data: ProfileDataState) {
        val role = permissionsController.getUserGenericRole()
        when (role) {
            GenericRole.TEACHER, GenericRole.TEACHER_CLASS_LEADER, GenericRole.PARENT, GenericRole.NO_ROLE -> addWidgetsForAdults(
                data, role
            )

            GenericRole.CHILD -> addChildrenWidgets(data.userModel!!, data.currentSchoolInfo)
            else -> {}
        }
        val user = data.userModel!!
        setWarningMessage(user, data.currentSchoolInfo)
    }

    private fun setWarningMessage(user: UserModel, currentSchoolInfo: SchoolInfoModel?) {
        // Two banner cases: a child with no current school name gets the add-to-school
        // explanation, and a non-child who is not a teacher and has no relations gets the profile
        // warning; every other user has the banner hidden.
        if (user.isChild && (currentSchoolInfo?.schoolName == null)) {
            binding.attentionLayout.visibility = View.VISIBLE
            // Reset to empty so the red label and the grey explanation appended after it make up
            // the whole text on repeated calls.
            binding.attentionText.text = ""
            binding.attentionText.append(
                resources.getString(R.string.important),
                R.color.red_EF8586
            )
            binding.attentionText.append(
                " ${resources.getString(R.string.adding_to_school_expl_2)}",
                R.color.grey_7F89A7
            )
        } else {
            if (!user.isChild && !permissionsController.checkTeacher() && user.relations.isEmpty()) {
                binding.attentionLayout.visibility = View.VISIBLE
                binding.attentionText.text = ""
                binding.attentionText.append(
                    resources.getString(R.string.important),
                    R.color.red_EF8586
                )
                binding.attentionText.append(
                    " ${resources.getString(R.string.profile_warning)}",
                    R.color.grey_7F89A7
                )
            } else binding.attentionLayout.visibility = View.GONE
        }
    }

    /**
     * Widgets go in this order: address, work place, one TeacherSchoolWidget per schoolInfos
     * entry, the new-request widget, then children. Address and work place are editable only with
     * UPDATE_ME. Only the new-request widget among the school widgets gets this fragment as
     * listener.
     */
    private fun addWidgetsForAdults(
        data: ProfileDataState, role: GenericRole
    ) {
        val addressWidget = AddressWidget(requireContext()).apply {
            setData(
                data.userModel!!.address,
                permissionsController.hasPermission(PermissionType.UPDATE_ME),
                useChildExplanation = false
            )
            this.setListener(this@ProfileFragment)
        }
        binding.root.addView(addressWidget)
        val workPlaceWidget = WorkPlaceWidget(requireContext()).apply {
            setData(
                data.userModel!!.workPlace,
                permissionsController.hasPermission(PermissionType.UPDATE_ME)
            )
            this.setListener(this@ProfileFragment)
        }
        binding.root.addView(workPlaceWidget)
        data.schoolInfos.forEachIndexed { index, item ->
            val teacherSchool = TeacherSchoolWidget(requireContext()).apply {
                // schoolInfos and shortSchoolInfos are paired by index, so shortSchoolInfos must
                // have at least as many entries or this throws IndexOutOfBoundsException.
                val shortSchoolInfo = data.userModel!!.shortSchoolInfos[index]

                setData(
                    shortSchoolInfo.schoolFullName,
                    shortSchoolInfo.subjects.filterNotNull(),
                    shortSchoolInfo.positions ?: listOf(),
                    shortSchoolInfo.fdsPosition,
                    isNewRequest = false,
                    schoolInfo = item
                )
            }
            binding.root.addView(teacherSchool)
        }
        val sendSchoolRequest = TeacherSchoolWidget(requireContext()).apply {
            // An empty name and empty lists with isNewRequest = true make the entry point for a
            // new school request.
            setData("", listOf(), listOf(), null, isNewRequest = true)
            this.setListener(this@ProfileFragment)
        }
        binding.root.addView(sendSchoolRequest)
        val childrenWidget = ChildrenWidget(requireContext()).apply {
            // The children widget allows adding if either CREATE_RELATION or CREATE_REQUEST is
            // granted.
            setData(
                data.userModel!!.relations,
                permissionsController.hasPermission(PermissionType.CREATE_RELATION) || permissionsController.hasPermission(
                    PermissionType.CREATE_REQUEST
                )
            )
            this.setListener(this@ProfileFragment)
        }
        // For PARENT the children widget is inserted at index 0, above the address; for the
        // teacher roles and NO_ROLE it goes last, after the new-request widget.
        if (role == GenericRole.PARENT) {
            binding.root.addView(childrenWidget, 0)
        } else {
            binding.root.addView(childrenWidget)
        }
    }

    /**
     * A child sees school, parents, a read-only address and additional info, in that order.
     */
    private fun addChildrenWidgets(
        model: UserModel,
        schoolModel: SchoolInfoModel?
    ) {
        val school = ChildSchoolWidget(requireContext()).apply {
            setData(schoolModel)
        }
        binding.root.addView(school)
        val parent = ParentsWidget(requireContext()).apply {
            setData(model.relations)
        }
        binding.root.addView(parent)
        val address = AddressWidget(requireContext()).apply {
            // Adults pass their UPDATE_ME permission in the second slot and useChildExplanation = false
            // in the third. A child passes false and true instead.
            setData(model.address, false, true)
            this.setListener(this@ProfileFragment)
        }
        binding.root.addView(address)
        val additionalInfo = AdditionalInfoWidget(requireContext()).apply {
            // The details callback opens the social groups sheet only when socialGroups is
            // non-null, and shows it on the activity's fragment manager instead of this fragment's
            // child manager.
            setData(model.additionalInfo, timeService = timeService, onDetailsSelected = {
                val groups = model.additionalInfo.socialGroups
                if (groups != null) {
                    val socialGroupsBottomSheet = SocialGroupsDetailBottomSheet(items = groups)
                    socialGroupsBottomSheet.show(
                        this@ProfileFragment.requireActivity().supportFragmentManager,
                        "DetailedInfoBottomSheet"
                    )
                }
            })
        }
        binding.root.addView(additionalInfo)
    }

    /**
     * Popup anchored to the widget's add text: menu_add_child opens the add-child route and
     * menu_connect_child the create-child route; both return true to mark the click handled, and
     * any other item returns false.
     */
    private fun showDropdownMenu(textView: TextView) {
        val dropDownMenu =
            PopupMenu(context, textView).apply { menuInflater.inflate(R.menu.drop_down, menu) }
        dropDownMenu.setOnMenuItemClickListener {

            when (it.itemId) {
                R.id.menu_add_child -> {
                    view?.findNavController()
                        ?.navigate(ProfileFragmentDirections.actionGlobalAddChildFragment())
                    true
                }

                R.id.menu_connect_child -> {
                    view?.findNavController()
                        ?.navigate(ProfileFragmentDirections.actionGlobalCreateChildFragment())
                    true
                }

                else -> false
            }
        }
        dropDownMenu.show()
    }

    override fun onAddAddress() {
        // The address and work place entry points open the edit screen with different preselectedTab
        // values.
        view?.findNavController()?.navigate(
            ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment(
                userInfoRepository.getUserModel(), preselectedTab = 1
            )
        )
    }

    /**
     * A null anchor opens a bottom sheet offering the create and add routes; a non-null anchor
     * opens the dropdown beside that text instead.
     */
    override fun onAddChildClick(addTextView: TextView?) {
        if (addTextView == null) {
            val bottomSheet = ChildActionSelectorBottomSheet(create = {
                view?.findNavController()
                    ?.navigate(ProfileFragmentDirections.actionGlobalCreateChildFragment())
            }, add = {
                view?.findNavController()
                    ?.navigate(ProfileFragmentDirections.actionGlobalAddChildFragment())
            })
            bottomSheet.show(
                this.requireActivity().supportFragmentManager, "ChildActionSelectorBottomSheet"
            )
        }else{
            showDropdownMenu(addTextView)
        }
    }

    /**
     * Reached from the new-request TeacherSchoolWidget, the only school widget that has this
     * fragment as listener.
     */
    override fun onCreateRequestClick() {
        view?.findNavController()
            ?.navigate(ProfileFragmentDirections.actionGlobalSendTeacherRequestGraph())
    }

    override fun onAddWorkPlace() {
        view?.findNavController()?.navigate(
            ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment(
                userInfoRepository.getUserModel(), preselectedTab = 2
            )
        )
    }
}
