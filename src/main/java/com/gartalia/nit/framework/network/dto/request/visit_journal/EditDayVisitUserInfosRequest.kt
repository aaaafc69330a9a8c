/*
 * Gson request body for changing attendance on existing visit records in one batch.
 */
package com.gartalia.nit.framework.network.dto.request.visit_journal

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.AbsenceType

data class EditDayVisitUserInfosRequest(

    @SerializedName("visitingStatus")
    val visitingStatus: List<VisitingStatus>
) {
    /**
     * One update per visit record; both the record id and the absence value may be null.
     */
    data class VisitingStatus(

        @SerializedName("absense")
        val absense: AbsenceType?,

        @SerializedName("visitingId")
        val visitingId: String?
    )
}
