/*
 * Implements the achievement-certificate data source over Retrofit by forwarding to apiClient, the
 * CertificateOfAchievementAPI client that BaseApiConnector builds with the HeaderController. List
 * reads first build a query map with KendoQueryFilter.Builder, combining equals, in and is-null
 * filters with AND logic, and send it with take 999 in one request. Simple reads and writes pass
 * ids or DTOs straight through. Nothing is cached or shared between calls, so each method stands
 * alone and can run in any order.
 */
package com.gartalia.nit.data.certificate_of_achievemet

import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.common.KendoQueryFilter
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.CertificateOfAchievementAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.nush.NushSetMarkRequest
import com.gartalia.nit.framework.network.dto.request.nush.ObservationColumnsAndMarksRequest
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.CreateWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkResultResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkSubjects
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.GeneralAchievement
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.GeneralAchievementMark
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievement
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementMark
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushDecisionResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentObservationCharacteristicResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentObservationColumnsAndMarks
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse
import retrofit2.Response

class CertificateOfAchievementRemoteDataSourceImpl(
    headerController: HeaderController
) : BaseApiConnector<CertificateOfAchievementAPI>(
    CertificateOfAchievementAPI::class.java,
    headerController
), CertificateOfAchievementRemoteDataSource {

    /**
     * Passes userId directly with no query map, unlike loadUserNushDecisions, which filters a
     * whole class.
     */
    override suspend fun loadNushDecisions(userId: String): NushDecisionResponse =
        apiClient.loadNushDecisions(userId)

    override suspend fun loadUserNushDecisions(classId: String): GeneralListResponse<UserNushDecisionResponse> {
        // Asks for every user's decision in the class: only classId is filtered, and take 999 is
        // sent with no follow-up page request.
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                field = "classId",
                value = classId
            )
            .build()
            .queryMap
        return apiClient.loadUserNushDecisions(
            take = 999,
            params = queryMap
        )
    }

    override suspend fun loadGeneralAchievementMarks(
        userId: String,
        achievementId: String
    ): GeneralListResponse<GeneralAchievementMark> {
        // achievementId goes through inFilterField, so the one string is sent as an in-list value,
        // while userId must match exactly; for example, achievementId "a1" and userId "u1" ask for
        // u1's marks under a1.
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .inFilterField(
                field = "achievementId",
                value = achievementId
            )
            .equalsFilterField(
                field = "userId",
                value = userId
            )
            .build()
            .queryMap
        return apiClient.loadGeneralAchievementMarks(
            take = 999,
            params = queryMap
        )
    }

    override suspend fun loadGeneralAchievements(
        classId: String,
        userId: String,
        transferId: String?
    ): GeneralListResponse<GeneralAchievement> {
        // The branch picks the last filter. With transferId null the query requires transferId to
        // be null, so only untransferred records match; with "t7" it requires transferId to equal
        // "t7". Both branches share the classId and userId filters, and build() runs on whichever
        // builder the if yields.
        val queryMap = if (transferId == null) {
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(
                    field = "classId",
                    value = classId
                )
                .equalsFilterField(
                    field = "userId",
                    value = userId
                )
                .isNullFilterField("transferId")
        } else {
            // Here transferId is smart-cast to String, since the null case went to the first
            // branch.
            KendoQueryFilter.Builder()
                .logicField(KendoQueryFilter.KendoFilterLogic.AND)
                .equalsFilterField(
                    field = "classId",
                    value = classId
                )
                .equalsFilterField(
                    field = "userId",
                    value = userId
                )
                .equalsFilterField("transferId", transferId)
        }.build().queryMap

        return apiClient.loadGeneralAchievements(
            take = 999,
            params = queryMap
        )
    }

    override suspend fun loadAchievementsByStudentAndClass(
        userId: String,
        classId: String
    ): GeneralListResponse<NushAchievement> {
        // Same filters as the null-transfer branch of loadGeneralAchievements, but sent to the
        // loadAchievements list endpoint, which returns NushAchievement rather than
        // GeneralAchievement items.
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
            .isNullFilterField("transferId")
            .build()
            .queryMap
        return apiClient.loadAchievements(
            take = 999,
            params = queryMap
        )
    }

    /**
     * This overload of apiClient.loadAchievements takes only a userId and returns a
     * NushDecisionResponse, distinct from the paged overload used above.
     */
    override suspend fun loadAchievements(userId: String): NushDecisionResponse =
        apiClient.loadAchievements(userId)

    override suspend fun loadAchievementMarks(ids: String): GeneralListResponse<NushAchievementMark> {
        // ids is passed unchanged as the single value of an in-filter on achievementId; nothing
        // here splits or joins it.
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .inFilterField(
                field = "achievementId",
                value = ids
            )
            .build()
            .queryMap
        return apiClient.loadAchievementMarks(
            take = 999,
            params = queryMap
        )
    }

    override suspend fun loadAchievementWishes(
        classId: String,
        userId: String
    ): GeneralListResponse<NushAchievementWish> {
        // Filters wishes on both classId and userId, so a user's wishes from another class are not
        // requested.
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
        return apiClient.loadAchievementWishes(
            take = 999,
            params = queryMap
        )
    }

    override suspend fun deleteWish(wishId: String): Response<Unit> =
        apiClient.deleteWish(wishId)

    /**
     * The target id is taken from wish.id and the same object is sent as updatedWish, so the two
     * always agree.
     */
    override suspend fun editWish(wish: NushAchievementWish): Response<Unit> =
        apiClient.editWish(
            wishId = wish.id,
            updatedWish = wish
        )

    override suspend fun createWish(wish: CreateWish): Response<Unit> =
        apiClient.createWish(wish)

    override suspend fun loadSubjects(classId: String): GeneralListResponse<DiagnosticWorkSubjects> {
        // Loads the class's diagnostic-work subjects in one take-999 request filtered by classId.
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                field = "classId",
                value = classId
            )
            .build()
            .queryMap
        return apiClient.loadSubjects(
            take = 999,
            params = queryMap
        )
    }

    override suspend fun loadDiagnosticWorks(
        subjectName: String,
        classId: String,
        scheduleId: String
    ): GeneralListResponse<DiagnosticWorkResponse> {
        // subjectName is matched against the field named subject, and the isNull filter on
        // personalRuleId keeps out works bound to a personal rule; all four conditions must hold
        // together.
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                field = "subject",
                value = subjectName
            )
            .equalsFilterField(
                field = "scheduleId",
                value = scheduleId
            )
            .equalsFilterField(
                field = "classId",
                value = classId
            )
            .isNullFilterField("personalRuleId")
            .build()
            .queryMap
        return apiClient.loadDiagnosticWorks(
            take = 999,
            params = queryMap
        )
    }

    /**
     * pagination = false is sent instead of a take value, asking for the results unpaged.
     */
    override suspend fun loadDiagnosticWorkResults(diagnosticWorkId: String): DiagnosticWorkResultResponse =
        apiClient.loadDiagnosticWorkResults(
            diagnosticWorkId = diagnosticWorkId,
            pagination = false
        )

    override suspend fun loadStudentObservationCharacteristics(studentId: String): GeneralListResponse<StudentObservationCharacteristicResponse> {
        // The studentId argument is matched against the studentsObservationId field.
        val queryMap = KendoQueryFilter.Builder()
            .logicField(KendoQueryFilter.KendoFilterLogic.AND)
            .equalsFilterField(
                field = "studentsObservationId",
                value = studentId
            )
            .build()
            .queryMap
        return apiClient.loadStudentObservationCharacteristics(
            take = 999,
            params = queryMap
        )
    }

    /**
     * Arguments are positional, so this order, including the literal false in fourth place, must
     * match CertificateOfAchievementAPI.loadObservationColumns, since the compiler does not catch
     * swapped arguments of the same type.
     */
    override suspend fun loadObservationColumnsAndMarks(request: ObservationColumnsAndMarksRequest): StudentObservationColumnsAndMarks =
        apiClient.loadObservationColumns(
            request.scheduleId,
            request.classId,
            request.subject,
            false,
            request.userId,
            request.domainId
        )

    /**
     * Passes the request DTO through unchanged and returns the server's IdResponse body.
     */
    override suspend fun setEducationalActivityCharacteristicMark(nushSetMarkRequest: NushSetMarkRequest): IdResponse =
        apiClient.setEducationalActivityCharacteristicMark(nushSetMarkRequest)

    /**
     * Returns the raw Response, so callers must check isSuccessful to detect a failed delete.
     */
    override suspend fun deleteEducationalActivityCharacteristicMark(markId: String): Response<Unit> =
        apiClient.deleteEducationalActivityCharacteristicMark(markId)

    /**
     * Takes no filter and forwards to the API's own loadNushClasses endpoint.
     */
    override suspend fun loadNushClasses(): GeneralListResponse<ClassAdminInfoResponse> =
        apiClient.loadNushClasses()
}
