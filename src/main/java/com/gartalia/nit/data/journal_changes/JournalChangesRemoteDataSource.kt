/*
 * Declares the contract for fetching one page of journal change records for a class schedule,
 * narrowed by a filter and offset by a skip count.
 */
package com.gartalia.nit.data.journal_changes

import com.gartalia.nit.app.modules.main_data.admin.journal_of_changes.ChangesFilter
import com.gartalia.nit.framework.network.dto.response.ChangeJournalRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse

interface JournalChangesRemoteDataSource {
    suspend fun loadJournalChanges(
        classId: String,
        scheduleId: String,
        skip: Int,
        filter: ChangesFilter
    ): GeneralListResponse<ChangeJournalRequest>
}
