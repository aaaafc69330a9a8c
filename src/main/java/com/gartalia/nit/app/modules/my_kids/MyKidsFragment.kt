/*
 * Shows the signed-in user's children and routes each per-child action to its own screen.
 * Observers on the nav-graph-scoped view model switch between the empty view and the list. They
 * rebuild the KidAdapter and install the header's add buttons whenever a list arrives. Before most
 * per-child screens, prepareAppForBrowsingForKid points the header and the permissions controller
 * at that child's school. onDetach restores the defaults, so those overrides persist while this
 * fragment stays on the back stack.
 */
package com.gartalia.nit.app.modules.my_kids

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.add_child.AddChildFragmentDirections
import com.gartalia.nit.app.modules.create_child.CreateChildFragmentDirections
import com.gartalia.nit.app.modules.other.OtherFragmentDirections
import com.gartalia.nit.app.ui.bottom_sheets.kids.RegisterKidToOlimpiadBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.user.DetailedInfoBottomSheet
import com.gartalia.nit.app.ui.dialogs.DeleteChildDialog
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentMyKidsBinding
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import timber.log.Timber

class MyKidsFragment : Fragment(R.layout.fragment_my_kids) {
    private val binding by viewBinding(FragmentMyKidsBinding::bind)
    /**
     * Scoped to the my_kids_nav graph, so every fragment requesting it with the same graph id gets
     * this instance while that graph is on the back stack.
     */
    private val viewModel by koinNavGraphViewModel<MyKidsViewModel>(R.id.my_kids_nav)
    private val timeService: TimeService by inject()
    private val permissionsController: PermissionsController by inject()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val headerController: HeaderController by inject()
    private val userInfoRepository: UserInfoRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    /**
     * Installs two header buttons: the plus icon opens child creation and the link icon opens
     * linking an existing child. It runs only once a non-empty list has been seen, here or from
     * onResume.
     */
    private fun initViews() {
        manualHeaderPresenter.setTwoButtons(
            R.drawable.ic_plus,
            {
                view?.findNavController()?.navigate(CreateChildFragmentDirections.actionGlobalCreateChildFragment())
            },
            R.drawable.ic_blue_link,
            {
                view?.findNavController()?.navigate(AddChildFragmentDirections.actionGlobalAddChildFragment())
            }
        )
    }

    /**
     * Reinstalls the header buttons when the view model already holds a non-empty list, for
     * example when returning to this screen, since the header presenter is shared.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.showListOfChildrenLiveEvent.value != null && viewModel.showListOfChildrenLiveEvent.value?.isNotEmpty() == true) {
            initViews()
        }
    }

    private fun setupObservers() {
        // The banner is shown only when the state carries an olympiad kit; otherwise its
        // visibility is left unchanged. Its callback navigates with the role the banner reports.
        viewModel.kitBannerInfoLiveData.observe(viewLifecycleOwner) { kitState ->
            kitState.olympiadForPopup?.let { olympiadKit ->
                binding.kitBanner.isVisible = true

                binding.kitBanner.initBanner(
                    olympiadGeneralInfo = olympiadKit,
                    role = kitState.role,
                    isCloseButton = true,
                    className = this::class.simpleName ?: "",
                    userId = userInfoRepository.getUserModel().id
                ) { kitRole ->
                    view?.findNavController()?.navigate(
                        OtherFragmentDirections.actionGlobalRedirectToKitFragment(kitRole)
                    )
                }
            }
        }


        // The saved state handle returns the same LiveData for a key, so a true stored under
        // UPDATE_KID_LIST_LIVE_DATA_KEY triggers one reload. The observer is then removed so this
        // view reloads only once. A recreated view subscribes again through setupObservers.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            UPDATE_KID_LIST_LIVE_DATA_KEY
        )?.observe(viewLifecycleOwner) { result ->
            if (result) {
                viewModel.loadData()
                findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                    UPDATE_KID_LIST_LIVE_DATA_KEY
                )?.removeObservers(viewLifecycleOwner)
            }
        }

        // Hides the list in favour of the empty view on every emission.
        viewModel.showEmptyViewLiveEvent.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyView.isVisible = true
            binding.childRecyclerView.isVisible = false
        }

        // The URL emitted by the view model is handed straight to the payment web view screen.
        viewModel.showOlympiadPaymentWebView.observe(viewLifecycleOwner) { url ->
            Timber.d("Showing Olympiad payment web view")
            view?.findNavController()
                ?.navigate(MyKidsFragmentDirections.actionMyKidsFragmentToKitPaymentWebViewFragment(url))
        }

        // Each emission swaps in the list, refreshes the header buttons and replaces both the
        // layout manager and the adapter, so the whole list is rebuilt. A null list becomes an
        // empty one.
        viewModel.showListOfChildrenLiveEvent.observe(viewLifecycleOwner) { kidList ->
            binding.emptyView.isVisible = false
            binding.childRecyclerView.isVisible = true
            initViews()

            binding.childRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            // The callbacks are passed positionally, so their order must match KidAdapter's
            // parameter order. The selected-child actions store the child in the shared view model
            // before navigating.
            binding.childRecyclerView.adapter = KidAdapter(kidList ?: arrayListOf(),
                permissionsController,
                { selectedKid ->
                    viewModel.setSelectedChild(selectedKid)
                    view?.findNavController()
                        ?.navigate(MyKidsFragmentDirections.actionMyKidsFragmentToKidProfileFragment())
                }, { selectedKid ->
                    viewModel.setSelectedChild(selectedKid)
                    view?.findNavController()
                        ?.navigate(MyKidsFragmentDirections.actionMyKidsFragmentToEditKidProfileFragment())
                }, { child ->
                    view?.findNavController()
                        ?.navigate(
                            MyKidsFragmentDirections.actionMyKidsFragmentToConnectChildToSchoolFragment(
                                child
                            )
                        )
                }, { childToDelete ->
                    DeleteChildDialog {
                        // Deletion runs only from the dialog's confirm callback, using the child's
                        // id.
                        viewModel.deleteKidProfile(childToDelete.id)
                    }.show(requireActivity().supportFragmentManager, "DeleteChildDialog")
                }, { child ->
                    prepareAppForBrowsingForKid(child)
                    view?.findNavController()
                        ?.navigate(MyKidsFragmentDirections.actionGlobalNushSectionsFragment(child))
                }, { child ->
                    DetailedInfoBottomSheet(
                        phone = child.phoneValue,
                        email = child.email ?: "-",
                        date = child.birthDay?.let {
                            // Converts a UTC timestamp to a day-first date, so
                            // "2015-03-09T00:00:00Z" becomes "09.03.2015". A missing birthday or
                            // email is shown as "-".
                            timeService.reformatTimeString(
                                inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                outFormat = "dd.MM.yyyy",
                                value = child.birthDay
                            )
                        } ?: "-"
                    )
                        .show(
                            requireActivity().supportFragmentManager,
                            "DetailedInfoBottomSheet"
                        )
                }, { selectedKid ->
                    prepareAppForBrowsingForKid(selectedKid)
                    view?.findNavController()
                        ?.navigate(
                            MyKidsFragmentDirections.actionGlobalGeneralCardRecordFragment(
                                selectedKid
                            )
                        )
                }, { selectedKid ->
                    prepareAppForBrowsingForKid(selectedKid)
                    view?.findNavController()
                        ?.navigate(
                            MyKidsFragmentDirections.actionGlobalSchoolFragment()
                        )
                }, { selectedKid ->
                    prepareAppForBrowsingForKid(selectedKid)
                    view?.findNavController()
                        ?.navigate(
                            MyKidsFragmentDirections.actionMyKidsFragmentToMyClassFragment(
                                userFullName = selectedKid.fullName ?: ""
                            )
                        )
                }, { selectedKid ->
                    prepareAppForBrowsingForKid(selectedKid)
                    view?.findNavController()
                        ?.navigate(
                            MyKidsFragmentDirections.actionMyKidsFragmentToDiaryFragment(
                                userFullName = selectedKid.fullName ?: ""
                            )
                        )
                }, { selectedKid ->
                    prepareAppForBrowsingForKid(selectedKid)
                    view?.findNavController()
                        ?.navigate(
                            MyKidsFragmentDirections.actionGlobalMyMarksFragment(
                                userId = selectedKid.id,
                                userFullName = selectedKid.fullName ?: ""
                            )
                        )
                }, { selectedKid ->
                    prepareAppForBrowsingForKid(selectedKid)
                    // Shown on the child fragment manager, unlike the other dialogs here. Its
                    // callback asks the view model for the kit payment link for this child.
                    RegisterKidToOlimpiadBottomSheet(selectedKid) {
                        viewModel.getKitPaymentLink(selectedKid)
                    }.show(childFragmentManager, "KitPromotionDialog")
                }, { selectedKid ->
                    selectedKid.schoolInfo?.let {
                        // Passing true makes the header logic below keep the current header for
                        // staff already viewing the child's school.
                        prepareAppForBrowsingForKid(selectedKid, true)
                        view?.findNavController()
                            ?.navigate(
                                MyKidsFragmentDirections.actionMyKidsFragmentToClassSelectionFragment(
                                    preDefinedClass = ChatClassModel(
                                        selectedKid.schoolInfo?.classId ?: "",
                                        false,
                                        selectedKid.schoolInfo?.className ?: "",
                                        0,
                                        "",
                                        0,
                                        0,
                                        0
                                    )
                                )
                            )
                    }
                }
            )
        }
    }

    /**
     * Retargets shared app state to one child's school before opening a child-specific screen.
     */
    private fun prepareAppForBrowsingForKid(selectedKid: UserModel, isCommunications: Boolean = false) {
        // A child with no known school yields -1, which is still pushed into the header and the
        // selected school id.
        val kidSchoolId = permissionsController.getSchoolIdByChildId(selectedKid.id) ?: -1
        val isStaff = permissionsController.isSchoolStaffMember()
        val globalChooseSchoolId = permissionsController.getSelectedSchoolId()

        // The header is rewritten unless this is the communications path for a staff member whose
        // selected school already matches. With a selected school of 5 and a child at 7, staff get
        // the header set. With 7 and 7 it is left alone. Outside communications it is always set.
        if (isCommunications && isStaff && globalChooseSchoolId != kidSchoolId)
            headerController.setCustomHeaderValues(kidSchoolId, selectedKid.id)
        else if (isCommunications && isStaff) {
            // Staff already in the kid's school keeps the current header
        } else {
            headerController.setCustomHeaderValues(kidSchoolId, selectedKid.id)
        }

        // The selected school id is switched to the child's school in every case, independent of
        // the header branch above.
        permissionsController.setSelectedSchoolId(kidSchoolId, false)
    }

    /**
     * The empty-state buttons lead to the same create and link destinations as the header buttons.
     */
    private fun setupListeners() {
        with(binding) {
            createKidProfile.setOnClickListener {
                view?.findNavController()?.navigate(MyKidsFragmentDirections.actionGlobalCreateChildFragment())
            }
            connectToYourProfileButton.setOnClickListener {
                view?.findNavController()?.navigate(MyKidsFragmentDirections.actionGlobalAddChildFragment())
            }
        }
    }

    /**
     * Undoes prepareAppForBrowsingForKid: the header returns to its default values and permissions
     * go back to the global school id. This happens when the fragment detaches, not when its view
     * is destroyed.
     */
    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach")
        headerController.setUseDefaultValues()
        permissionsController.useGlobalSchoolId()
    }
    companion object {
        /**
         * Key under which another destination can store true in this entry's saved state handle to
         * request a list reload.
         */
        const val UPDATE_KID_LIST_LIVE_DATA_KEY = "UPDATE_KID_LIST_LIVE_DATA_KEY"
    }
}
