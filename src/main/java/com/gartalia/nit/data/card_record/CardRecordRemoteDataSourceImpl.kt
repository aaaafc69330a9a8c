/*
 * Implements the card-record data source over Retrofit: each method forwards to apiClient, the
 * CardRecordAPI client that BaseApiConnector sets up with the HeaderController. List queries are
 * first turned into a Kendo-style query map by KendoQueryFilter.Builder and sent with a fixed take
 * in one request, while the other methods pass their ids straight through or wrap them in request
 * objects. No state is kept between calls, so the methods can be called in any order.
 */
package com.gartalia.nit.data.card_record

import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.framework.network.api.CardRecordAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.AcceptCardRecordRequest
import com.gartalia.nit.framework.network.dto.response.CardRecordResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.GiveAccessToParentsRequest
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse
import com.gartalia.nit.framework.network.dto.response.StudentResponse
import com.gartalia.nit.framework.network.dto.response.TotalVisitingResponse
import com.gartalia.nit.framework.network.dto.response.card_record.CardRecordCheck
import retrofit2.Response

class CardRecordRemoteDataSourceImpl(
    headerController: HeaderController,
    private val permissionsController: PermissionsController
) : BaseApiConnector<CardRecordAPI>(
    CardRecordAPI::class.java,
    headerController
), CardRecordRemoteDataSource {

    override suspend fun getListOfStudents(classId: String): GeneralListResponse<StudentResponse> {
        // Filters students to the given class; take 999 goes out in a single request, and this
        // method asks for no further pages.
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                field = "classId",
                value = classId
            )
            .build()
            .queryMap
        return apiClient.getListOfStudents(
            take = 999,
            params = queryMap
        )
    }

    override suspend fun getStudentCardRecord(studentId: String): CardRecordResponse =
        apiClient.getStudentCardRecord(studentId)

    override suspend fun getStudentTotalVisiting(studentId: String): GeneralListResponse<TotalVisitingResponse> =
        apiClient.getStudentTotalVisiting(studentId)

    override suspend fun getSelectedChildTotalVisiting(userId: String): GeneralListResponse<TotalVisitingResponse> =
        apiClient.getSelectedChildTotalVisiting(userId)

    override suspend fun getParentsAcquainting(classId: String): GeneralListResponse<ParentsAcquaintedResponse> {
        // Requires includeDecisions equal to the string "true" and the given classId, combined
        // with AND, and sorts by userName descending; the map is sent with take 100.
        val queryMap = KendoQueryFilter.Builder().logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
            field = "includeDecisions",
            value = "true"
        ).equalsFilterField(
            field = "classId",
            value = classId
        )
            .sort(field = "userName", KendoQueryFilter.KendoSortDirection.DSC)
            .build()
            .queryMap
        return apiClient.getParentsAcquainting(
            take = 100,
            params = queryMap
        )
    }

    override suspend fun getParentsAccess(
        userId: String,
        classId: String
    ): GeneralListResponse<ParentsAcquaintedResponse> {
        // Reuses the getParentsAcquainting endpoint but filters on classId and userId only, with
        // no includeDecisions filter, no sort and take 99; for userId "u1" and classId "c1" the
        // query asks only for entries matching both.
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                field = "classId",
                value = classId
            )
            .equalsFilterField(
                field = "userId",
                value = userId
            )
            .build()
            .queryMap
        return apiClient.getParentsAcquainting(
            take = 99,
            params = queryMap
        )
    }

    override suspend fun getCardRecordForSelectedChild(userId: String): CardRecordResponse =
        apiClient.getCardRecordForSelectedChild(userId)

    /**
     * Wraps the id list and classId into one GiveAccessToParentsRequest body; an empty list is
     * still sent as is.
     */
    override suspend fun giveAccessToParents(params: List<String>, classId: String): Response<Unit> =
        apiClient.giveAccessToParents(
            GiveAccessToParentsRequest(params, classId)
        )

    /**
     * The userId is sent inside an AcceptCardRecordRequest body to the
     * acceptCardRecordForSelectedChild endpoint.
     */
    override suspend fun acceptScoreCardForSelectedChild(userId: String): Response<Unit> =
        apiClient.acceptCardRecordForSelectedChild(
            AcceptCardRecordRequest(userId)
        )

    /**
     * The three strings are passed by position, so their order must match the parameters of
     * CardRecordAPI.totalVisiting.
     */
    override suspend fun totalVisiting(
        classId: String,
        firstSemester: String,
        secondSemester: String
    ): GeneralListResponse<TotalVisitingResponse> =
        apiClient.totalVisiting(
            classId,
            firstSemester,
            secondSemester
        )

    override suspend fun getAccessDataForAllChildren(): GeneralListResponse<CardRecordCheck> =
        apiClient.getAccessDataForAllChildren()
}
