/*
 * A screen where an admin enters data for several children and parents and submits it. Each group
 * has a tab selector and a horizontal pager, and both share one list in the view model: adding or
 * deleting a tab changes that list, then tells the matching pager adapter. The pager adapters are
 * built only when classesData arrives, because each form needs the class list. Users cannot swipe
 * the pagers; they move only through scrollRecyclerViewToPosition. The header's right action
 * checks children first, then parents, and only when both pass asks the view model to create the
 * users, whose result comes back as live events.
 */
package com.gartalia.nit.app.modules.school_users.create_child_as_admin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.school_users.create_child_as_admin.adapter.UserDataAdapter
import com.gartalia.nit.app.modules.school_users.create_child_as_admin.adapter.UsersTabSelectorAdapter
import com.gartalia.nit.app.ui.dialogs.SuccessfulDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentCreateChildAsAdminBinding
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CreateChildAsAdminFragment : Fragment(R.layout.fragment_create_child_as_admin) {
    private val viewModel by viewModel<CreateChildAsAdminViewModel>()
    private val binding by viewBinding(FragmentCreateChildAsAdminBinding::bind)
    private val headerPresenter by inject<HeaderPresenter>()
    private val timeService by inject<TimeService>()
    private lateinit var childrenTabAdapter: UsersTabSelectorAdapter
    private lateinit var childrenAdapter: UserDataAdapter
    private lateinit var parentsTabAdapter: UsersTabSelectorAdapter
    private lateinit var parentsAdapter: UserDataAdapter

    /**
     * Read by the pagers' canScrollHorizontally overrides. While false, both user swipes and
     * smoothScrollToPosition are blocked, so every programmatic move must set the flag first.
     */
    var childrenScrollEnabled = false
    var parentsScrollEnabled = false

    /**
     * setView creates the tab adapters at once. The pager adapters are assigned later in the
     * classesData observer, so the children and parent pager adapters may still be uninitialized
     * when the listeners first run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setupListeners()
        setupObserver()
    }

    private fun setChildrenSelector() {
        // Children tabs are laid out in a three-column grid, with maxItems 12 passed to the
        // adapter.
        binding.childrenSelector.layoutManager = GridLayoutManager(requireContext(), 3)
        // onAddTab appends an empty request to the shared list, then notifies the pager at
        // lastIndex. For example, with 2 children the new entry lands at index 2.
        // performValidation is set to false before the insert, so the new blank page is bound with
        // it off.
        childrenTabAdapter = UsersTabSelectorAdapter(
            users = viewModel.childrenList,
            userType = UserType.CHILD,
            maxItems = 12,
            onTabSelectedClicked = { nextChildPos ->
                scrollRecyclerViewToPosition(binding.childrenViewPager, nextChildPos, true)
            },
            onTabDeleted = {
                childrenAdapter.notifyItemRemoved(it)
            },
            onAddTab = {
                viewModel.childrenList.add(CreateUserAsAdminRequest())
                childrenAdapter.performValidation = false
                childrenAdapter.notifyItemInserted(viewModel.childrenList.lastIndex)
            }
        )
        binding.childrenSelector.adapter = childrenTabAdapter
    }

    private fun setParentSelector() {
        // Parent tabs sit in one horizontal row, with maxItems 2.
        binding.parentSelector.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        parentsTabAdapter = UsersTabSelectorAdapter(
            users = viewModel.parentsList,
            userType = UserType.PARENT,
            maxItems = 2,
            onTabSelectedClicked = { nextUserPos ->
                scrollRecyclerViewToPosition(binding.parentsViewPager, nextUserPos, false)
            },
            onTabDeleted = {
                parentsAdapter.notifyItemRemoved(it)
            },
            onAddTab = {
                viewModel.parentsList.add(CreateUserAsAdminRequest())
                parentsAdapter.performValidation = false
                parentsAdapter.notifyItemInserted(viewModel.parentsList.lastIndex)
            }
        )
        binding.parentSelector.adapter = parentsTabAdapter
    }

    private fun setView() {
        setChildrenSelector()
        setParentSelector()
    }

    //region //===================================================================== Listeners
    private fun setupListeners() {
        // Both validations are computed on every tap, but children are handled first. If any child
        // is invalid, the callback returns before the parents are touched. Parent errors therefore
        // appear only on a later tap, once every child passes.
        headerPresenter.registerRightActionCallback {
            val childrenValidationResult = viewModel.performValidationOnChildren()
            val parentsValidationResult = viewModel.performValidationOnParents()
            Timber.d("Validations for child: $childrenValidationResult")
            if (!childrenValidationResult.isValid) {
                Timber.d("childrenTabAdapter.setSelectedPos: ${childrenValidationResult.indexOfFirstNotValid}")
                // Selects the tab of the first invalid child so the highlighted tab matches the
                // page the pager scrolls to below.
                childrenTabAdapter.setSelectedPos(childrenValidationResult.indexOfFirstNotValid)
                Timber.d("childrenAdapter.validate: ${childrenValidationResult.indexOfFirstNotValid}")
                // The isInitialized guard covers a tap made before classesData has produced the
                // adapters. In that case only the tab and scroll change.
                if (::childrenAdapter.isInitialized) childrenAdapter.validate(childrenValidationResult.validations)
                scrollRecyclerViewToPosition(
                    binding.childrenViewPager,
                    childrenValidationResult.indexOfFirstNotValid,
                    true
                )
                return@registerRightActionCallback
            }
            if (!parentsValidationResult.isValid) {
                parentsTabAdapter.setSelectedPos(parentsValidationResult.indexOfFirstNotValid)
                Timber.d("Validate parents")
                if (::parentsAdapter.isInitialized) parentsAdapter.validate(parentsValidationResult.validations)
                // Only the parent case scrolls the outer ScrollView, bringing the parents pager
                // into view before the pager pages to the invalid entry.
                binding.scrollView.smoothScrollTo(0, binding.parentsViewPager.top)
                scrollRecyclerViewToPosition(
                    binding.parentsViewPager,
                    parentsValidationResult.indexOfFirstNotValid,
                    false
                )
                return@registerRightActionCallback
            }

            // Reached only when both lists validated; the outcome arrives through the live events
            // observed in setupObserver.
            viewModel.createChildren()
        }
    }

    // Temporarily allows horizontal scrolling of the pager so it can move to the given position
    private fun scrollRecyclerViewToPosition(
        rView: RecyclerView,
        position: Int,
        isChild: Boolean
    ) {
        // Opens the matching flag, starts the smooth scroll, and posts a reset 500 ms later.
        // Example: tapping child tab 3 sets childrenScrollEnabled true, the pager scrolls to page
        // 3, and half a second later swiping is blocked again.
        if (isChild) childrenScrollEnabled = true
        else parentsScrollEnabled = true
        rView.smoothScrollToPosition(position)
        rView.postDelayed({
            if (isChild) childrenScrollEnabled = false
            else parentsScrollEnabled = false
        }, 500)
    }
    //endregion

    //region //===================================================================== Observers
    private fun setupObserver() {
        // Each emission rebuilds both adapters and layout managers. The typed data survives
        // because it lives in viewModel.childrenList and parentsList, not in the adapters.
        viewModel.classesData.observe(viewLifecycleOwner) { classList ->
            childrenAdapter = UserDataAdapter(
                users = viewModel.childrenList,
                userType = UserType.CHILD,
                classes = classList,
                timeService = timeService
            )
            binding.childrenViewPager.adapter = childrenAdapter
            binding.childrenViewPager.layoutManager =
                object :
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
                    // Queried by RecyclerView on each scroll attempt, so flipping
                    // childrenScrollEnabled takes effect without rebuilding the layout manager.
                    override fun canScrollHorizontally(): Boolean {
                        return childrenScrollEnabled
                    }
                }
            parentsAdapter = UserDataAdapter(
                users = viewModel.parentsList,
                userType = UserType.PARENT,
                classes = classList,
                timeService = timeService
            )
            binding.parentsViewPager.adapter = parentsAdapter
            binding.parentsViewPager.layoutManager =
                object :
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return parentsScrollEnabled
                    }
                }
        }
        // Navigates to the school users screen first, then shows the dialog on the activity's
        // fragment manager rather than this fragment's.
        viewModel.createChildRequestSucceededLiveEvent.observe(viewLifecycleOwner) {
            view?.findNavController()?.navigate(
                CreateChildAsAdminFragmentDirections.actionCreateChildAsAdminFragmentToSchoolUsersFragment()
            )
            SuccessfulDialog(
                resources.getString(R.string.student_successfully_created)
            ).show(
                requireActivity().supportFragmentManager,
                "SuccessfulDialog"
            )
        }
        // Any failed create request shows the same generic server error popup.
        viewModel.createChildRequestFailedLiveEvent.observe(viewLifecycleOwner) {
            DialogHelper.showInfoPopup(
                context = requireContext(),
                title = R.string.error_happened,
                content = getString(R.string.server_error)
            )
        }
        // A null payload falls back to the generic server error; otherwise the emitted string is
        // shown as the popup text.
        viewModel.userAlreadyInSchoolLiveEvent.observe(viewLifecycleOwner) {
            if (it == null)
                DialogHelper.showInfoPopup(
                    context = requireContext(),
                    title = R.string.error_happened,
                    content = getString(R.string.server_error)
                )
            else
                DialogHelper.showInfoPopup(
                    context = requireContext(),
                    title = R.string.error_happened,
                    content = it
                )
        }
    }
    //endregion
}
