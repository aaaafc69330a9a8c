/*
 * Shows the active lessons supplied by the view model, lets the user sort and filter them, and
 * starts a video conference when a lesson is tapped. When the view is created the fragment
 * observes two view model streams. Each lessons emission rebuilds the list adapter, the empty
 * state and the count label. Each filters emission rebinds the filter button so the bottom sheet
 * gets the newest filter data. Sorting and filtering act on the adapter, so they only work after
 * the first lessons emission.
 */
package com.gartalia.nit.app.modules.communication.active_lessons

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.active_lessons.adapter.ActiveLessonsAdapter
import com.gartalia.nit.app.ui.bottom_sheets.chat.ActiveLessonsFiltersBottomSheet
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.FragmentActiveLessonsBinding
import com.gartalia.nit.domain.jitsi_live_calls.CallType
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ActiveLessonsFragment : Fragment(R.layout.fragment_active_lessons) {

    private val viewModel: ActiveLessonsViewModel by viewModel()
    private val jitsiCallController: JitsiCallController by inject()

    private val binding by viewBinding(FragmentActiveLessonsBinding::bind)
    /**
     * Created only inside the lessons observer; the filter callback checks isInitialized, and the
     * sorting button is wired only after the adapter exists.
     */
    private lateinit var adapter: ActiveLessonsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        Timber.d("onAttach")
        // Set to white while attached; onDetach switches the status bar to a different color.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()

        binding.backBtn.setOnClickListener {
            view.findNavController().popBackStack()
        }
    }

    /**
     * The image and the text share one visibility; the text defaults to the no-active-lessons
     * message, while the filter callback passes the not-found message.
     */
    private fun manageEmptyState(isVisible: Boolean, @StringRes text: Int = R.string.no_active_lessons) {
        with (binding) {
            noActiveLessonsImg.visibility = isVisible.valueToVisibilityVisibleGone()
            noLessonsTxt.visibility = isVisible.valueToVisibilityVisibleGone()
            noLessonsTxt.setText(text)
        }
    }

    private fun setObservers() {
        // Every emission builds a new layout manager and adapter from the full list, so sorting or
        // filtering applied to the previous adapter is not carried over.
        viewModel.getActiveLessonsData().observe(viewLifecycleOwner) { activeLessons ->
            manageEmptyState(activeLessons.isEmpty())

            binding.activeIndicator.visibility = View.VISIBLE
            // For example, three lessons format the string resource with "3".
            binding.activeIndicator.text = resources.getString(R.string.active_lessons_amount, activeLessons.size.toString())

            binding.activeLessonsList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The second callback receives the number of lessons left after filtering; zero shows
            // the not-found empty state even though the unfiltered list is not empty.
            adapter = ActiveLessonsAdapter(activeLessons, { activeLesson ->
                // Only one call may be active at a time
                if (jitsiCallController.getCurrentActiveCall() == null) {
                    // Registering the call before opening the conference makes any further tap see
                    // a non-null active call and show the info popup instead.
                    jitsiCallController.setActiveCall(activeLesson)
                    jitsiCallController.openJitsiConferenceActivity(
                        requireActivity().application,
                        activeLesson.room.id,
                        CallType.VIDEO
                    )
                } else {
                    DialogHelper.showInfoPopup(requireContext(), R.string.attention, getString(R.string.user_has_active_call))
                }
            }, { filteredCount ->
                manageEmptyState(filteredCount == 0, R.string.active_lessons_not_found)
            })
            binding.activeLessonsList.adapter = adapter
            // Runs on every emission and replaces the same click listener each time.
            setListeners()
        }

        viewModel.getFiltersData().observe(viewLifecycleOwner) { data ->
            binding.btnFilters.setOnClickListener {
                val filtersBottomSheet = ActiveLessonsFiltersBottomSheet(data) { filtersQuery ->
                    if (::adapter.isInitialized) adapter.filter(filtersQuery)
                }
                filtersBottomSheet.show(childFragmentManager, "filter_selector")
            }
        }
    }

    private fun setListeners() {
        binding.btnSorting.setOnClickListener {
            showSortingOptions()
        }
    }

    private fun showSortingOptions() {
        PopupMenu(requireContext(), binding.btnSorting).apply {
            // Returning true marks the item as handled; unknown ids return false.
            setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.sort_by_class_asc -> {
                        adapter.sortByClassAsc()
                        true
                    }

                    R.id.sort_by_class_desc -> {
                        adapter.sortByClassDesc()
                        true
                    }

                    R.id.sort_by_subject_asc -> {
                        adapter.sortBySubjectNameAsc()
                        true
                    }

                    R.id.sort_by_subject_desc -> {
                        adapter.sortBySubjectNameDesc()
                        true
                    }

                    else -> false
                }
            }
            // The menu is inflated after the listener is set and before show, so all four sort
            // items are present when the popup appears.
            inflate(R.menu.active_lessons_sorting_options_menu)
            setForceShowIcon(true)
            show()
        }
    }

    override fun onDetach() {
        super.onDetach()

        Timber.d("onDetach")
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white_F2F2F7)
    }

    companion object {
        fun newInstance() = ActiveLessonsFragment()
    }

}
