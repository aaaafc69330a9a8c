/*
 * Displays a school's profile: its names, legal form and type, address, contacts, administration
 * staff and a profile photo, all drawn from the view model's schoolInfo LiveData. onViewCreated
 * registers the observer first, then the click listeners, then sets whether the photo action is
 * visible based on permission. Each emitted model rebinds the header text and rebuilds three
 * lists. Each list is a set of label/value pairs shown through its own SchoolInfoAdapter, and a
 * section is hidden when it has no data. Photo changes go through two bottom sheets, update the
 * avatar at once and pass the result to the view model, while two buttons navigate to the rings
 * schedule and the calendar.
 */
package com.gartalia.nit.app.modules.school.school_info

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.school.school_info.adapter.SchoolInfoAdapter
import com.gartalia.nit.app.ui.bottom_sheets.ChangePhotoBottomDialog
import com.gartalia.nit.app.ui.bottom_sheets.photo.ChoosePhotoBottomSheet
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.databinding.FragmentSchoolBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.school.AddressModel
import com.gartalia.nit.domain.model.school.AdministrationItemModel
import com.gartalia.nit.domain.model.school.ContactsModel
import com.gartalia.nit.domain.model.school.SchoolFullInfoModel
import com.gartalia.nit.framework.permissions.AndroidPermissionManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SchoolInfoFragment : Fragment(R.layout.fragment_school) {

    companion object {
        fun newInstance() = SchoolInfoFragment()
    }

    /**
     * The view model is resolved by Koin, and binding is created from the inflated fragment_school
     * layout on first access.
     */
    private val viewModel: SchoolInfoViewModel by viewModel()
    private val binding: FragmentSchoolBinding by viewBinding(FragmentSchoolBinding::bind)

    /**
     * Both come from Koin: the permission manager is handed to the photo picker, and the
     * controller decides whether the photo action is shown.
     */
    private val androidPermissionManager: AndroidPermissionManager by inject()
    private val permissionsController: PermissionsController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered against viewLifecycleOwner, so it stops with the view rather
        // than with the fragment.
        setObservers()
        setListeners()
        prepareView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizes the window for the keyboard and asks for the keyboard to be shown while this
        // fragment exists; onDestroy switches back to pan mode. Nothing happens if no activity is
        // attached.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the activity-wide soft input mode set in onCreate, so later screens get pan
        // behaviour instead of resize.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun setObservers() {
        // Runs on every emission, so all header text, the lists and the avatar are rebuilt from
        // the latest model.
        viewModel.schoolInfo.observe(viewLifecycleOwner) { schoolModel ->
            Timber.d("School info: $schoolModel")
            binding.schoolShortName.text = schoolModel.name
            binding.schoolFullName.text = schoolModel.fullName
            // Fills the school_specification format with the localized legal form and school type,
            // each looked up by its resId.
            binding.schoolSpecification.text = resources.getString(
                R.string.school_specification,
                resources.getString(schoolModel.legalForm.resId),
                resources.getString(schoolModel.type.resId),
            )

            prepareAddressView(schoolModel.address)
            prepareContactsView(schoolModel.contact)
            prepareAdministrationView(schoolModel.administration)

            // Without a stored photo the indicator shows the upload icon, and the avatar falls
            // back to text built by getInitials(2) from the trimmed short name.
            if (schoolModel.profileImage == null) binding.imageIndication
                .setImageResource(R.drawable.ic_upload_photo)
            binding.profileImage.setImage(
                schoolModel.profileImage,
                schoolModel.name?.trim().getInitials(2)
            )
        }
    }

    private fun setListeners() {
        binding.imageAction.setOnClickListener {
            // Reads the current model at click time; before the first emission it is null, and the
            // dialog then treats the photo as absent.
            val schoolInfo = viewModel.schoolInfo.value
            // The delete action calls deleteSchoolImage, then resets the avatar to initials from
            // the name read at click time and restores the upload icon.
            ChangePhotoBottomDialog(
                isPhotoExist = schoolInfo?.profileImage != null,
                onChangePhotoClick = {
                    ChoosePhotoBottomSheet(
                        onAttachFiles = { photo ->
                            photo?.let {
                                // A null photo from the picker is ignored. The avatar and pencil
                                // icon change before updateSchoolImage is called, so the screen
                                // shows the new photo without waiting for the view model.
                                binding.profileImage.setImage(photo.file)
                                binding.imageIndication.setImageResource(R.drawable.ic_pencil)
                                viewModel.updateSchoolImage(photo)
                            }
                        },
                        androidPermissionManager = androidPermissionManager,
                    ).show(
                        childFragmentManager,
                        "ChoosePhotoBottomSheet",
                    )
                },
                onDeletePhotoClick = {
                    viewModel.deleteSchoolImage()
                    binding.profileImage.setImage(
                        null,
                        schoolInfo?.name?.trim().getInitials(2)
                    )
                    binding.imageIndication.setImageResource(R.drawable.ic_upload_photo)
                }
            ).show(childFragmentManager, "image_loader")
        }

        binding.callSchedule.setOnClickListener {
            // view?.let skips navigation when the click arrives after the view is gone; both
            // buttons navigate with Safe Args directions from this destination.
            view?.let { view ->
                view.findNavController()
                    .navigate(SchoolInfoFragmentDirections.actionSchoolFragmentToRingsScheduleFragment())
            }
        }

        binding.schoolCalendar.setOnClickListener {
            view?.let { view ->
                view.findNavController()
                    .navigate(SchoolInfoFragmentDirections.actionSchoolFragmentToTeacherCalendarFragment())
            }
        }
    }

    private fun prepareView() {
        // Without UPDATE_SCHOOL the photo action button is hidden, which blocks both the change
        // and the delete paths.
        binding.imageAction.isVisible =
            permissionsController.hasPermission(PermissionType.UPDATE_SCHOOL)
    }

    private fun prepareAddressView(address: AddressModel?) {
        // The section is built if any of the four fields is set, and these null checks let the
        // compiler treat address as non-null inside. Example: if region and postCode are set and
        // city and street are null, the list gets two rows, district then post code, in that fixed
        // order.
        if ((address?.region != null) || (address?.city != null) || (address?.street != null) || (address?.postCode != null)) {
            val addressList: MutableList<Pair<String, String?>> = mutableListOf()
            if (address.region != null) addressList.add(
                Pair(
                    getStringFromResources(R.string.district),
                    address.region
                )
            )
            if (address.city != null) addressList.add(
                Pair(
                    getStringFromResources(R.string.city),
                    address.city
                )
            )
            // The street row joins street and building with a comma, so street "Main" and building
            // "5" give "Main, 5".
            if (address.street != null) addressList.add(
                Pair(getStringFromResources(
                    R.string.street), "${address.street}, ${address.building}"))
            if (address.postCode != null) addressList.add(
                Pair(
                    getStringFromResources(R.string.post_code),
                    address.postCode.toString()
                )
            )

            setUpAdapter(binding.addressList, addressList)
        } else {
            // With none of the address fields present, the whole address section is hidden.
            binding.addressInformationMenu.isVisible = false
        }
    }

    private fun prepareContactsView(contacts: ContactsModel?) {
        // Follows the address pattern: phone, email and site rows appear in that order, and the
        // section is hidden when all three are null.
        if (contacts?.phoneNumber != null || contacts?.email != null || contacts?.webSite != null) {
            val contactsList: MutableList<Pair<String, String?>> = mutableListOf()
            if (contacts.phoneNumber != null) contactsList.add(
                Pair(
                    getStringFromResources(
                        R.string.telephone_number
                    ), contacts.phoneNumber
                )
            )
            if (contacts.email != null) contactsList.add(
                Pair(
                    getStringFromResources(
                        R.string.email_address
                    ), contacts.email
                )
            )
            if (contacts.webSite != null) contactsList.add(
                Pair(
                    getStringFromResources(
                        R.string.site
                    ), contacts.webSite
                )
            )
            // Contacts are the only list drawn with the dark-background variant of the adapter.
            setUpAdapter(binding.contactsList, contactsList, true)
        } else {
            binding.contactsMenu.isVisible = false
        }
    }


    private fun prepareAdministrationView(administrationList: List<AdministrationItemModel>?) {
        // A null or empty list hides the section. Otherwise each item becomes one row of role
        // label and full name, in the list's order.
        if ((administrationList?.size ?: 0) > 0) {
            val administration: MutableList<Pair<String, String?>> = mutableListOf()
            administrationList?.forEach {
                var role = toString()
                // Each role code is looked up among the enum values; a null role, or a code outside
                // 0..9, finds no entry and gets an empty role. Every branch assigns role, so the
                // initial value is always replaced.
                when (AdministrationType.values().firstOrNull { type -> type.value == it.role }) {
                    // Example: role 0 maps to DIRECTOR and the director string, and role 3 maps to
                    // the psycologist string.
                    AdministrationType.DIRECTOR -> role = getStringFromResources(R.string.director)
                    AdministrationType.SECRETARY -> role = getStringFromResources(R.string.secretary)
                    AdministrationType.TEACHERORGANIZER -> role =
                        getStringFromResources(R.string.teacherOrganizer)
                    AdministrationType.PSYCOLOGIST -> role =
                        getStringFromResources(R.string.psycologist)
                    AdministrationType.ASSISTANT1 -> role = getStringFromResources(R.string.assistant1)
                    AdministrationType.ASSISTANT2 -> role = getStringFromResources(R.string.assistant2)
                    AdministrationType.ASSISTANT3 -> role = getStringFromResources(R.string.assistant3)
                    AdministrationType.ASSISTANT4 -> role = getStringFromResources(R.string.assistant4)
                    AdministrationType.ASSISTANT5 -> role = getStringFromResources(R.string.assistant5)
                    AdministrationType.ASSISTANT6 -> role = getStringFromResources(R.string.assistant6)
                    null -> role = ""
                }
                // A row whose role matched nothing keeps an empty label but still shows the
                // person's name.
                administration.add(Pair(role, it.fullName))
            }
            setUpAdapter(binding.administrationList, administration)
        } else {
            binding.administrationMenu.isVisible = false
        }
    }

    /**
     * Maps the numeric role codes 0 to 9 from the model to role labels. value is nullable so it
     * can be compared directly with a nullable role field.
     */
    enum class AdministrationType(val value: Long?) {
        DIRECTOR(0),
        SECRETARY(1),
        TEACHERORGANIZER(2),
        PSYCOLOGIST(3),
        ASSISTANT1(4),
        ASSISTANT2(5),
        ASSISTANT3(6),
        ASSISTANT4(7),
        ASSISTANT5(8),
        ASSISTANT6(9);

        companion object {
            // Throws NoSuchElementException for an unknown role value
            fun fromInt(value: Long?): AdministrationType = values().first { it.value == value }
        }
    }

    /**
     * Looks up a string through the fragment's context and turns the result into a non-null String
     * for the label pairs.
     */
    private fun getStringFromResources(stringId: Int) = context?.getString(stringId).toString()

    private fun setUpAdapter(
        view: RecyclerView,
        items: MutableList<Pair<String, String?>>,
        isDarkBackground: Boolean = false
    ) {
        // Each call installs a new adapter and a vertical, non-reversed linear layout manager, so
        // a later emission replaces the previous rows rather than adding to them.
        view.adapter = SchoolInfoAdapter(items, isDarkBackground)
        view.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
}
