/*
 * Turns a journal change filter into query parameters and fetches one page of matching changes
 * through the API client inherited from BaseApiConnector. Filter fields that are null are left
 * out, so an empty filter returns every change for the class and schedule.
 */
package com.gartalia.nit.data.journal_changes

import com.gartalia.nit.app.modules.main_data.admin.journal_of_changes.ChangesFilter
import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.JournalChangesAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.response.ChangeJournalRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse

class JournalChangesRemoteDataSourceImpl(headerController: HeaderController) :
    BaseApiConnector<JournalChangesAPI>(JournalChangesAPI::class.java, headerController),
    JournalChangesRemoteDataSource {
    override suspend fun loadJournalChanges(
        classId: String,
        scheduleId: String,
        skip: Int,
        filter: ChangesFilter
    ): GeneralListResponse<ChangeJournalRequest> {
        // Class and schedule are always required, and they are joined with every other condition
        // by AND.
        val builder = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField("classId", classId)
            .equalsFilterField("scheduleId", scheduleId)
        // Change type and day type are sent as enum ordinals, so reordering those enum constants
        // changes the values sent.
        filter.changeType?.let { builder.equalsFilterField("changeType", it.ordinal) }
        filter.dayType?.let { builder.equalsFilterField("columnType", it.ordinal) }
        filter.subject?.let { builder.equalsFilterField("subject", it.subject) }
        filter.teacher?.let { builder.equalsFilterField("teacherId", it.id) }
        filter.student?.let { builder.equalsFilterField("userId", it.id) }
        // Both dates bound createdAt inclusively, and setting only one leaves the range open on
        // the other side.
        filter.fromDate?.let { builder.greaterThanOrEqualFilterField("createdAt", it) }
        filter.toDate?.let { builder.lessThanOrEqualFilterField("createdAt", it) }

        return apiClient.loadJournalChanges(
            skip = skip,
            params = builder.build().queryMap
        )
    }
}
