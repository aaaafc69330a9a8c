/*
 * Shows a menu of tabs whose visibility comes from MainDataViewModel checks, and opens a different
 * destination for each tab through generated navigation directions. onViewCreated attaches the
 * click listeners, and every onResume recomputes tab visibility, reattaches the listeners and
 * re-subscribes to the banner LiveData. When that LiveData carries an olympiad, the kit banner is
 * filled in, and its callback navigates with the banner's role.
 */
package com.gartalia.nit.app.modules.main_data

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.other.OtherFragmentDirections
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentMainDataBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel

class MainDataFragment : Fragment(R.layout.fragment_main_data) {

    private val binding by viewBinding(FragmentMainDataBinding::bind)
    private val viewModel by inject<MainDataViewModel>()
    private val journalViewModel by koinNavGraphViewModel<ClassJournalViewModel>(R.id.main_data_nav)
    private val userInfoRepository: UserInfoRepository by inject()

    /**
     * Runs on each return to the screen, so tab visibility follows whatever the view model reports
     * at that moment rather than only the first time.
     */
    override fun onResume() {
        super.onResume()
        prepareView()
        setupListeners()
        setupObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun prepareView() {
        with(binding) {
            // Both schedule tabs use the same check, so they are always shown or hidden together.
            scheduleTab.isVisible = viewModel.checkShouldShowScheduleTab()
            childrenScheduleTab.isVisible = viewModel.checkShouldShowScheduleTab()
            classesTab.isVisible = viewModel.checkShouldShowClassesTab()
            journalsTab.isVisible = viewModel.checkShouldShowJournalTab()
            classLeaderTab.isVisible = viewModel.checkShouldShowClassLeaderTab()
            adminTab.isVisible = viewModel.checkShouldShowAdminTab()
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this from both onViewCreated
     * and onResume still leaves one listener per tab.
     */
    private fun setupListeners() {
        with(binding) {
            journalsTab.setOnClickListener {
                // With no view attached, the safe calls make the click do nothing.
                view?.findNavController()?.navigate(MainDataFragmentDirections.actionMainDataFragmentToClassJournalFragment())
            }
            childrenScheduleTab.setOnClickListener {
                view?.findNavController()?.navigate(MainDataFragmentDirections.actionMainDataFragmentToChildrenScheduleFragment())
            }
            classLeaderTab.setOnClickListener {
                view?.findNavController()?.navigate(MainDataFragmentDirections.actionMainDataFragmentToClassLeaderFragment())
            }
            classesTab.setOnClickListener {
                view?.findNavController()?.navigate(MainDataFragmentDirections.actionMainDataFragmentToListOfClassesFragment())
            }
            scheduleTab.setOnClickListener {
                view?.findNavController()?.navigate(MainDataFragmentDirections.actionMainDataFragmentToTeacherScheduleV2Fragment())
            }
            adminTab.setOnClickListener {
                view?.findNavController()?.navigate(MainDataFragmentDirections.actionMainDataFragmentToAdministratorMainPanelFragment())
            }
        }
    }

    fun setupObservers() {
        // Clearing first matters because onResume calls this repeatedly; otherwise each resume
        // would add another observer and the banner would be initialised once per observer on
        // every emission.
        viewModel.kitBannerInfoLiveData.removeObservers(viewLifecycleOwner)
        viewModel.kitBannerInfoLiveData.observe(viewLifecycleOwner) { kitBannerInfo ->
            kitBannerInfo.olympiadForPopup?.let {
                binding.kitBanner.isVisible = true
                binding.kitBanner.initBanner(
                    olympiadGeneralInfo = it,
                    role = kitBannerInfo.role,
                    isCloseButton = true,
                    className = this::class.simpleName ?: "",
                    userId = userInfoRepository.getUserModel().id,
                ) { role ->
                    this.view?.findNavController()?.navigate(
                        OtherFragmentDirections.actionGlobalRedirectToKitFragment(role)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): MainDataFragment = MainDataFragment()
    }
}
