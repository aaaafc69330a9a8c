/*
 * Shows a screen with two pages, card record and parents notifying, inside a pager that changes
 * only when one of two card buttons is tapped. If no child is passed in the navigation arguments,
 * the tabs container is shown and the view model is asked to load classes. The classes observer
 * then selects a class and builds the pager. If a child is passed, the tabs are hidden and the
 * pager is built at once. The selected class is held in the view model, not in this fragment.
 */
package com.gartalia.nit.app.modules.card_record_general

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.card_record_general.card_record.CardRecordFragment
import com.gartalia.nit.app.modules.card_record_general.parents_notifying.ParentsNotifyingFragment
import com.gartalia.nit.common.GeneralFragmentViewPagerAdapter
import com.gartalia.nit.databinding.FragmentGeneralCardRecordBinding
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralCardRecordFragment : Fragment(R.layout.fragment_general_card_record) {

    private val binding: FragmentGeneralCardRecordBinding by viewBinding(FragmentGeneralCardRecordBinding::bind)
    private val viewModel: GeneralCardRecordViewModel by viewModel()

    private val args: GeneralCardRecordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a child, building the pager waits until the class list arrives. With a child, it
        // is built straight away.
        if (args.selectedChild == null) {
            binding.tabsContainer.isVisible = true
            viewModel.loadClasses()
        } else {
            binding.tabsContainer.isVisible = false
            setupViewPager()
        }

        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        viewModel.run {
            listOfClassesLiveData.observe(viewLifecycleOwner) {
                // With exactly one class, the dropdown is hidden and that class is selected.
                // Otherwise the dropdown is filled and the first class is preselected to match the
                // text set in the selector.
                if (it.size == 1) {
                    binding.classInputLayout.isVisible = false
                    viewModel.setSelectedClass(it.first())
                } else {
                    binding.classInputLayout.isVisible = true
                    setupClassesSelector(it)
                    viewModel.setSelectedClass(it.first())
                }

                // This runs on every emission of the list, so each new list replaces the pager's
                // adapter with a fresh one.
                setupViewPager()
            }
        }
    }

    private fun setupClassesSelector(classes: List<SchoolInfoModel.SchoolClass>) {
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            classes.map { it.name }
        )

        binding.classSelector.run {
            setText(classes.first().name)
            setAdapter(arrayAdapter)
            // The click position indexes `classes` directly because the adapter's names were
            // mapped from the same list in the same order.
            setOnItemClickListener { _, _, i, _ ->
                viewModel.setSelectedClass(classes[i])
            }
        }

        // Filtering with a null constraint resets the adapter's filter, so all class names stay
        // listed after the preset text.
        arrayAdapter.filter.filter(null)
    }

    private fun setupListeners() {
        // The two listeners mirror each other: the tapped card gets a blue background and white
        // text, and the other gets grey with blue text.
        binding.cardRecordBg.setOnClickListener {
            binding.cardRecordBg.setCardBackgroundColor(resources.getColor(R.color.blue_3947D8))
            binding.cardRecordText.setTextColor(resources.getColor(R.color.white))

            binding.parentsNotifyingBg.setCardBackgroundColor(resources.getColor(R.color.grey_14747480))
            binding.parentsNotifyingText.setTextColor(resources.getColor(R.color.blue_3947D8))

            // Page indices follow the order of `addFragment` calls in `setupViewPager`: 0 is card
            // record and 1 is parents notifying.
            binding.viewPager.currentItem = 0
        }
         binding.parentsNotifyingBg.setOnClickListener {
            binding.parentsNotifyingBg.setCardBackgroundColor(resources.getColor(R.color.blue_3947D8))
            binding.parentsNotifyingText.setTextColor(resources.getColor(R.color.white))

            binding.cardRecordBg.setCardBackgroundColor(resources.getColor(R.color.grey_14747480))
            binding.cardRecordText.setTextColor(resources.getColor(R.color.blue_3947D8))

            binding.viewPager.currentItem = 1
        }
    }

    private fun setupViewPager() {
        val adapter = GeneralFragmentViewPagerAdapter(this)
        // The child may be null here, so the card record page gets either the navigated child or
        // none.
        adapter.addFragment(CardRecordFragment.getInstance(args.selectedChild, args.isCardRecord))
        adapter.addFragment(ParentsNotifyingFragment())

        binding.viewPager.adapter = adapter
        // Swiping is turned off so that the page can only change through the buttons, which keeps
        // the button colors in step with the page.
        binding.viewPager.isUserInputEnabled = false
    }
}
