/*
 * Connects the class journal list to EndlessRecyclerViewScrollListener: whenever that listener
 * calls onLoadMore, the next chunk of study plans is requested for the fragment's current class,
 * subject and group.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.common.EndlessRecyclerViewScrollListener
import timber.log.Timber

class JournalScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: ClassJournalFragment,
) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        Timber.d("EndlessRecyclerViewScrollListener, page: $page totalItemCount: $totalItemsCount")
        // The class id and subject are force-unwrapped below, so they must be non-null whenever
        // validateInput returns true.
        if (fragment.validateInput()) {
            fragment.viewModel.loadNextChunkOfStudyPlans(
                fragment.selectedClassId!!,
                fragment.selectedSubject!!,
                fragment.selectedGroup,
            )
        }
    }
}
