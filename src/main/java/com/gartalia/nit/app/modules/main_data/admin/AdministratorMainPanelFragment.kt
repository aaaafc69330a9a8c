/*
 * Shows the administrator's main panel and turns taps on three of its views into navigation
 * actions leading to the journal of changes, attendance record and class journal screens. Click
 * listeners are attached in onViewCreated, once the layout has been inflated and the binding can
 * reach its views. Each listener looks up the navigation controller from the fragment's current
 * view at tap time.
 */
package com.gartalia.nit.app.modules.main_data.admin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentAdministratorMainPanelBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdministratorMainPanelFragment : Fragment(R.layout.fragment_administrator_main_panel) {
    private val viewModel: AdministratorMainPanelViewModel by viewModel()
    /**
     * Bound to the inflated layout through bind, so its views are only reachable while the
     * fragment's view exists.
     */
    private val binding by viewBinding(FragmentAdministratorMainPanelBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.journalOfChangesCard.setOnClickListener {
            // If the fragment has no view when the tap arrives, view is null and the tap does
            // nothing.
            view?.let { parentView ->
                val navController = parentView.findNavController()
                navController.navigate(
                    AdministratorMainPanelFragmentDirections.actionAdministratorMainPanelFragmentToJournalOfChangesFragment()
                )
            }
        }
        binding.attRecord.setOnClickListener {
            view?.let { parentView ->
                val navController = parentView.findNavController()
                // This action takes one argument, passed here as true.
                navController.navigate(
                    AdministratorMainPanelFragmentDirections.actionAdministratorMainPanelFragmentToAttendanceRecordFragment(
                        true
                    )
                )
            }
        }
        binding.btnEducationAchievement.setOnClickListener {
            view?.let { parentView ->
                val navController = parentView.findNavController()
                // This action takes two arguments, passed here as null and true.
                navController.navigate(
                    AdministratorMainPanelFragmentDirections.actionAdministratorMainPanelFragmentToClassJournalFragment(
                        null,
                        true
                    )
                )
            }
        }
    }
}
