/*
 * Declares the suspend network calls behind achievement certificates: classes and decisions,
 * achievements and their marks, wishes, diagnostic works and their results, and student
 * observation columns and marks. Reads return parsed bodies, mostly GeneralListResponse lists.
 * Deletes and wish edits and creation return a raw Retrofit Response<Unit> whose status the caller
 * must check, and setting a mark returns an IdResponse.
 */
package com.gartalia.nit.data.certificate_of_achievemet

import com.gartalia.nit.common.IdResponse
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

interface CertificateOfAchievementRemoteDataSource {

    suspend fun loadNushClasses(): GeneralListResponse<ClassAdminInfoResponse>

    suspend fun loadNushDecisions(userId: String): NushDecisionResponse

    suspend fun loadUserNushDecisions(classId: String): GeneralListResponse<UserNushDecisionResponse>

    suspend fun loadGeneralAchievementMarks(userId: String, achievementId: String): GeneralListResponse<GeneralAchievementMark>

    /**
     * A null transferId selects achievements with no transfer, and a non-null one selects that
     * transfer's achievements.
     */
    suspend fun loadGeneralAchievements(classId: String, userId: String, transferId: String?): GeneralListResponse<GeneralAchievement>

    suspend fun loadAchievementsByStudentAndClass(
        userId: String,
        classId: String
    ): GeneralListResponse<NushAchievement>

    /**
     * Returns a NushDecisionResponse, not a list of NushAchievement, unlike
     * loadAchievementsByStudentAndClass.
     */
    suspend fun loadAchievements(userId: String): NushDecisionResponse

    /**
     * ids is one string used as the value of an in-filter on achievementId, not a list.
     */
    suspend fun loadAchievementMarks(ids: String): GeneralListResponse<NushAchievementMark>

    suspend fun loadAchievementWishes(
        classId: String,
        userId: String
    ): GeneralListResponse<NushAchievementWish>

    suspend fun deleteWish(wishId: String): Response<Unit>

    /**
     * The wish's own id selects the record to update, and the whole object is sent as the new
     * content.
     */
    suspend fun editWish(wish: NushAchievementWish): Response<Unit>

    suspend fun createWish(wish: CreateWish): Response<Unit>

    suspend fun loadSubjects(classId: String): GeneralListResponse<DiagnosticWorkSubjects>

    /**
     * All three values are required and act as filters; diagnostic works bound to a personal rule
     * are left out.
     */
    suspend fun loadDiagnosticWorks(
        subjectName: String,
        classId: String,
        scheduleId: String
    ): GeneralListResponse<DiagnosticWorkResponse>

    suspend fun loadDiagnosticWorkResults(diagnosticWorkId: String): DiagnosticWorkResultResponse

    suspend fun loadStudentObservationCharacteristics(
        studentId: String,
    ): GeneralListResponse<StudentObservationCharacteristicResponse>

    /**
     * The schedule, class, subject, user and domain ids all come from the single request object.
     */
    suspend fun loadObservationColumnsAndMarks(
        request: ObservationColumnsAndMarksRequest
    ): StudentObservationColumnsAndMarks

    /**
     * Returns an IdResponse rather than Response<Unit>, so the server's reply body is parsed.
     */
    suspend fun setEducationalActivityCharacteristicMark(nushSetMarkRequest: NushSetMarkRequest): IdResponse

    suspend fun deleteEducationalActivityCharacteristicMark(markId: String): Response<Unit>
}
