/*
 * Shows the profile of the child selected in the shared MyKidsViewModel and lets the user edit,
 * delete, re-photo or connect that child. Each emission of selectedChildLiveData asks
 * KidProfileViewModel for detail info. Each kidDetailInfo emission then rebinds every section and
 * both action buttons. Header buttons are rebuilt from the selected child on every resume. The
 * card record button narrows the header and permissions to the child's school, and onDetach
 * restores the defaults. After a delete, the fragment flags the previous back stack entry and pops
 * back to it.
 */
package com.gartalia.nit.app.modules.kid_profile

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.my_kids.MyKidsViewModel
import com.gartalia.nit.app.ui.bottom_sheets.ChangePhotoBottomDialog
import com.gartalia.nit.app.ui.bottom_sheets.photo.ChoosePhotoBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.social_groups_detail.SocialGroupsDetailBottomSheet
import com.gartalia.nit.app.ui.dialogs.DeleteChildDialog
import com.gartalia.nit.databinding.FragmentKidProfileBinding
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.permissions.AndroidPermissionManager
import com.gartalia.nit.framework.time.TimeService
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class KidProfileFragment : Fragment(R.layout.fragment_kid_profile) {

    /**
     * Scoped to this fragment, while myKidsViewModel below is scoped to the my_kids_nav graph, so
     * the child picked on another screen of that graph is readable here.
     */
    private val viewModel by viewModel<KidProfileViewModel>()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val timeService: TimeService by inject()
    private val permissionsController: PermissionsController by inject()
    private val androidPermissionManager: AndroidPermissionManager by inject()
    private val myKidsViewModel: MyKidsViewModel by koinNavGraphViewModel(R.id.my_kids_nav)
    private val headerController: HeaderController by inject()

    /**
     * Valid only while the view exists; every listener and observer below reaches views through
     * it.
     */
    private val binding by viewBinding(FragmentKidProfileBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the header buttons each time the screen comes back to the foreground, using
        // the current selection; if no child is selected yet, the header is left unchanged.
        myKidsViewModel.selectedChildLiveData.value?.let(::setupTopBarButtons)
    }

    private fun setupListeners() {
        // The selected child travels as a navigation argument; with no selection the tap does
        // nothing.
        binding.connectToSchoolButton.setOnClickListener {
            myKidsViewModel.selectedChildLiveData.value?.let {
                view?.findNavController()?.navigate(
                    KidProfileFragmentDirections.actionKidProfileFragmentToConnectChildToSchoolFragment(
                        it
                    )
                )
            }
        }
        // Like the button above, it does nothing until a child is selected.
        binding.cardRecordButton.setOnClickListener {
            myKidsViewModel.selectedChildLiveData.value?.let {
                // A child with no school mapping gets -1. The header and the permissions both
                // point at this child's school only (updateGlobally = false). onDetach switches them
                // back.
                val selectedSchoolId = permissionsController.getSchoolIdByChildId(childId = it.id) ?: -1
                headerController.setCustomHeaderValues(
                    schoolId = selectedSchoolId,
                    userId = it.id
                )
                permissionsController.setSelectedSchoolId(selectedSchoolId, updateGlobally = false)

                // A null schoolInfo or hasNushRule counts as false and leads to the general card
                // record screen. This is the same split initCardRecordButton uses to pick the
                // button label.
                when (it.schoolInfo?.hasNushRule == true) {
                    true -> {
                        view?.findNavController()?.navigate(
                            KidProfileFragmentDirections.actionGlobalNushSectionsFragment(
                                child = it
                            )
                        )
                    }
                    false -> {
                        view?.findNavController()?.navigate(
                            KidProfileFragmentDirections.actionGlobalGeneralCardRecordFragment(
                                selectedChild = it, isCardRecord = true
                            )
                        )
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // The flag goes on the previous entry's savedStateHandle before popping, so the screen
        // underneath can refresh its list. With no previous entry nothing is set, but the pop
        // still runs.
        viewModel.kidWasDeletedSuccessfully.observe(viewLifecycleOwner) {
            view?.findNavController()?.let { navController ->
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "UPDATE_KID_LIST_LIVE_DATA_KEY",
                    true
                )
                navController.popBackStack()
            }
        }

        // Every new selection reloads the details; the view model receives both controllers and
        // reads school and header state through them.
        myKidsViewModel.selectedChildLiveData.observe(viewLifecycleOwner) {
            viewModel.getKidDetailInfo(it.id, headerController, permissionsController)
        }
        viewModel.kidDetailInfo.observe(viewLifecycleOwner) { kid ->
            // The user record carries no school: it is the one My kids loaded for this kid.
            if (kid.schoolInfo == null) kid.schoolInfo = myKidsViewModel.selectedChildLiveData.value?.schoolInfo
            setKidBaseInfo(kid)
            // The listener is replaced on each emission, so the photo dialogs always act on the
            // latest loaded kid.
            binding.imageAction.setOnClickListener {
                // Decides whether the dialog offers photo removal.
                val hasAvatar = kid.profileImage != null

                ChangePhotoBottomDialog(
                    isPhotoExist = hasAvatar,
                    onChangePhotoClick = {
                        ChoosePhotoBottomSheet(
                            onAttachFiles = { data ->
                                data?.let { item ->
                                    // the kid this screen shows: its photo decides whether removing is offered
                                    viewModel.updateProfilePhoto(item, kid)
                                    // The new image is shown at once, without waiting for the
                                    // upload result. The pencil indicator marks that a photo
                                    // exists, and deleting switches it back to the upload icon.
                                    binding.profileImage.setImage(item.file)
                                    binding.imageIndication.setImageResource(R.drawable.ic_pencil)
                                }
                            },
                            androidPermissionManager = androidPermissionManager
                        ).show(childFragmentManager, "ChoosePhotoBottomSheet")
                    },
                    onDeletePhotoClick = {
                        binding.profileImage.setImage(imageUrl = null, initials = kid.initials)
                        binding.imageIndication.setImageResource(R.drawable.ic_upload_photo)
                        viewModel.deleteUserPhoto(kid)
                    }
                ).show(
                    childFragmentManager,
                    "image_loader"
                )
            }

            // setup Parents view
            binding.parentsView.setData(kid.relations)


            // setup Address view
            if (kid.address.hasData()) {
                // The address block is read-only here (canAddAddress = false) and is hidden
                // completely when the address has no data.
                binding.addressView.setVisibility(View.VISIBLE)
                binding.addressView.setData(
                    address = kid.address,
                    canAddAddress = false,
                    useChildExplanation = true
                )
            } else {
                binding.addressView.setVisibility(View.GONE)
            }

            // setup additionalInfo View
            if (kid.additionalInfo.hasData()) {
                binding.additionalInfoView.setVisibility(View.VISIBLE)
                // Details open only when social groups exist. The sheet is hosted by the
                // activity's fragment manager rather than this fragment's child manager.
                binding.additionalInfoView.setData(
                    additionalInfo = kid.additionalInfo,
                    timeService = timeService,
                    onDetailsSelected = {
                        kid.additionalInfo.socialGroups?.let { socialGroups ->
                            SocialGroupsDetailBottomSheet(socialGroups).show(
                                requireActivity().supportFragmentManager,
                                "DetailedInfoBottomSheet"
                            )
                        }
                    }
                )
            } else {
                binding.additionalInfoView.setVisibility(View.GONE)
            }

            // setup School info View
            if (kid.schoolInfo?.schoolName == null) {
                // The school block depends on schoolName alone; a school without a class still
                // shows here, although the card record button needs both.
                binding.schoolInfoView.setVisibility(View.GONE)
            } else {
                binding.schoolInfoView.setVisibility(View.VISIBLE)
                // Missing class and teacher names are shown as "-" and missing classes as an empty
                // list. schoolName is known to be non-null in this branch.
                binding.schoolInfoView.setData(
                    SchoolInfoModel(
                        classId = kid.classId,
                        className = kid.schoolInfo?.className ?: "-",
                        schoolName = kid.schoolInfo?.schoolName,
                        teacherFullName = kid.schoolInfo?.teacherFullName ?: "-",
                        teacherId = kid.schoolInfo?.teacherId,
                        teacherImg = kid.schoolInfo?.teacherImg,
                        teacherName = kid.schoolInfo?.teacherName ?: "-",
                        teacherPhoneNumber = kid.schoolInfo?.teacherPhoneNumber,
                        hasNushRule = kid.schoolInfo?.hasNushRule,
                        classes = kid.schoolInfo?.classes ?: emptyList()
                    )
                )
            }
        }
    }

    private fun setupTopBarButtons(kid: UserModel) {
        // Delete is offered only when all three hold: emailConfirmed is exactly false (null falls
        // to the else branch), the kid has no school name, and the user has DELETE_RELATION.
        // Otherwise only the edit pencil appears, on the right.
        if (kid.emailConfirmed == false &&
            kid.schoolInfo?.schoolName == null &&
            permissionsController.hasPermission(PermissionType.DELETE_RELATION)
        ) {
            manualHeaderPresenter.setTwoButtons(
                leftButtonResource = R.drawable.ic_grey_pencil,
                leftButtonAction = {
                    view?.findNavController()?.navigate(
                        KidProfileFragmentDirections.actionKidProfileFragmentToEditKidProfileFragment()
                    )
                },
                rightButtonResource = R.drawable.ic_red_delete,
                rightButtonAction = {
                    DeleteChildDialog(
                        onOkayClicked = {
                            viewModel.deleteKidProfile(kid.id)
                        }
                    ).show(requireActivity().supportFragmentManager, "DeleteChildDialog")
                }
            )
        } else {
            manualHeaderPresenter.setRightButton(
                resource = R.drawable.ic_grey_pencil,
                type = HeaderPresenter.RightActionType.ICON,
                action = {
                    view?.findNavController()?.navigate(
                        KidProfileFragmentDirections.actionKidProfileFragmentToEditKidProfileFragment()
                    )
                }
            )
        }
    }

    /**
     * Fills the header card and labels, then sets button visibility from the same kid, so the
     * school info merged in from My kids also drives the buttons.
     */
    private fun setKidBaseInfo(kid: UserModel) {
        binding.profileImage.setImage(imageUrl = kid.profileImage, initials = kid.initials)
        binding.userName.setText(kid.fullName)
        binding.userIdTxt.setText(kid.code)
        // The toast is shown before copying; if no ClipboardManager is returned, nothing is copied
        // but the toast still appears.
        binding.copyIdBtn.setOnClickListener {
            Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_LONG).show()
            val clipboard =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            // The clip label reuses the "copied" string; only kid.code is placed on the clipboard.
            val clip = ClipData.newPlainText(resources.getString(R.string.copied), kid.code)
            clipboard?.setPrimaryClip(clip)
        }

        // Label states. With a confirmed email, a graduated school plus year shows the graduated
        // label; otherwise a school plus class shows the bare label container; otherwise all three
        // views are hidden. With false or null, the not-confirmed badge shows and the graduated
        // view is hidden.
        when (kid.emailConfirmed) {
            true -> {
                when (kid.graduated.school != null && kid.graduated.year != null) {
                    true -> {
                        binding.labelContainer.setVisibility(View.VISIBLE)
                        binding.graduatedView.setVisibility(View.VISIBLE)
                        binding.notConfirmedUserView.setVisibility(View.GONE)
                    }
                    false -> {
                        if (kid.schoolInfo?.schoolName != null && kid.schoolInfo?.className != null) {
                            binding.labelContainer.setVisibility(View.VISIBLE)
                            binding.graduatedView.setVisibility(View.GONE)
                            binding.notConfirmedUserView.setVisibility(View.GONE)
                        } else {
                            binding.labelContainer.setVisibility(View.GONE)
                            binding.graduatedView.setVisibility(View.GONE)
                            binding.notConfirmedUserView.setVisibility(View.GONE)
                        }
                    }
                }
            }

            else -> {
                binding.labelContainer.setVisibility(View.VISIBLE)
                binding.notConfirmedUserView.setVisibility(View.VISIBLE)
                binding.notConfirmedUserView.setOnClickListener {
                    // A new tooltip is built on every tap. It fades in above the tapped badge and
                    // dismisses itself after 3000 ms.
                    val balloon = Balloon.Builder(requireContext())
                        .setTextColorResource(R.color.white)
                        .setTextSize(12f)
                        .setText(resources.getString(R.string.the_mail_was_sent_to_the_current_email))
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .setBackgroundColorResource(R.color.black_2A2A31)
                        .setTextTypeface(R.font.sf_pro_text_regular)
                        .setWidth(203)
                        .setHeight(BalloonSizeSpec.WRAP)
                        .setCornerRadius(6f)
                        .setAutoDismissDuration(3000L)
                        .build()

                    balloon.showAlignTop(anchor = it)
                }
                binding.graduatedView.setVisibility(View.GONE)
            }
        }

        // Phone and email are set unconditionally, whatever the confirmation state.
        binding.phoneNumberValue.setText(kid.phoneValue)
        binding.emailValue.setText(kid.email)

        if (kid.birthDay != null) {
            // The first pattern describes how birthDay arrives and the second how it is displayed;
            // a null birthday shows "-".
            binding.birthdateValue.text = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy", kid.birthDay
            )
        } else {
            binding.birthdateValue.text = "-"
        }

        // Must run after the label logic, because it reads the same schoolInfo, which the observer
        // may have filled from My kids.
        initConnectToSchoolButton(kid)
        initCardRecordButton(kid)
    }

    private fun initConnectToSchoolButton(kid: UserModel) {
        // Connecting is offered only to a kid without a school name, and only when the user has
        // CREATE_REQUEST.
        if (kid.schoolInfo?.schoolName == null &&
            permissionsController.hasPermission(PermissionType.CREATE_REQUEST)
        ) {
            binding.connectToSchoolButton.setVisibility(View.VISIBLE)
        } else {
            binding.connectToSchoolButton.setVisibility(View.GONE)
        }
    }

    private fun initCardRecordButton(kid: UserModel) {
        // Needs both school name and class name. The text follows hasNushRule so that the label
        // matches the screen chosen in the click handler.
        if (kid.schoolInfo?.schoolName == null || kid.schoolInfo?.className == null) {
            binding.cardRecordButton.setVisibility(View.GONE)
        } else {
            binding.cardRecordButton.setVisibility(View.VISIBLE)
            if (kid.schoolInfo?.hasNushRule == true) {
                binding.cardRecordText.setText(R.string.certificate_of_achievement)
            } else {
                binding.cardRecordText.setText(R.string.card_record)
            }
        }
    }


    /**
     * Undoes the child-specific header values and school id set by the card record button. It runs
     * only on detach, so those values stay in effect for screens opened from this one.
     */
    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach")
        headerController.setUseDefaultValues()
        permissionsController.useGlobalSchoolId()

    }
}
