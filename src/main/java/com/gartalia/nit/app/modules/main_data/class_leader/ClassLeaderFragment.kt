/*
 * Class leader menu screen. Three entries always navigate to attendance, general instruction and
 * class marks records. Two more, the nush button and the report card, appear only after the
 * activity-scoped view model's LiveData emits true. onViewCreated registers the listeners and the
 * observers before it asks the view model to check the nush settings.
 */
package com.gartalia.nit.app.modules.main_data.class_leader

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentClassLeaderBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ClassLeaderFragment : Fragment(R.layout.fragment_class_leader) {

    /**
     * activityViewModel gives every fragment in the same activity one shared instance, so its
     * LiveData values outlive this fragment's view.
     */
    private val viewModel: ClassLeaderViewModel by activityViewModel()
    private val binding: FragmentClassLeaderBinding by viewBinding(FragmentClassLeaderBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
        // This runs after the observers are attached, so whatever the check posts reaches
        // setupObservers.
        viewModel.checkIfNushSettingsArePresent()
    }

    private fun setupListeners() = with(binding) {
        attRecord.setOnClickListener {
            // view may be null once the view is destroyed, and then the click does nothing.
            view?.findNavController()?.navigate(
                ClassLeaderFragmentDirections.actionClassLeaderFragmentToAttendanceRecordFragment(
                    false
                )
            )
        }
        briefingRecord.setOnClickListener {
            view?.findNavController()
                ?.navigate(ClassLeaderFragmentDirections.actionClassLeaderFragmentToGeneralInstructionRecordsFragment())
        }
        marksRecord.setOnClickListener {
            view?.findNavController()
                ?.navigate(ClassLeaderFragmentDirections.actionClassLeaderFragmentToClassMarksFragment())
        }
    }

    private fun setupObservers() {
        // A false value leaves visibility alone, so a button that was already shown stays visible.
        viewModel.showNushButtonLiveData.observe(viewLifecycleOwner) { shouldShowNushButton ->
            if (shouldShowNushButton) {
                binding.nushBtn.visibility = View.VISIBLE
                binding.nushBtn.setOnClickListener {
                    view?.findNavController()
                        ?.navigate(ClassLeaderFragmentDirections.actionGlobalNushSectionsFragment(null))
                }
            }
        }

        // This is the same pattern as the nush button: the card and its click listener are set up
        // only on true.
        viewModel.showCardRecordLiveData.observe(viewLifecycleOwner) { shouldShowCardRecord ->
            if (shouldShowCardRecord) {
                binding.reportCard.visibility = View.VISIBLE
                binding.reportCard.setOnClickListener {
                    view?.findNavController()?.navigate(
                        ClassLeaderFragmentDirections.actionGlobalGeneralCardRecordFragment(null)
                    )
                }
            }
        }
    }
}
