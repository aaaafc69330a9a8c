/*
 * Declares the suspend network calls for card records, class student lists, visit totals and
 * parent access and acquaintance lists, each keyed by a class, student or user id string. Calls
 * typed Response<Unit> hand back the raw Retrofit response, so callers check its status
 * themselves, while the others return the parsed body.
 */
package com.gartalia.nit.data.card_record

import com.gartalia.nit.framework.network.dto.response.CardRecordResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse
import com.gartalia.nit.framework.network.dto.response.StudentResponse
import com.gartalia.nit.framework.network.dto.response.TotalVisitingResponse
import com.gartalia.nit.framework.network.dto.response.card_record.CardRecordCheck
import retrofit2.Response

interface CardRecordRemoteDataSource {
    suspend fun getListOfStudents(classId: String): GeneralListResponse<StudentResponse>

    suspend fun getStudentCardRecord(studentId: String): CardRecordResponse

    suspend fun getStudentTotalVisiting(studentId: String): GeneralListResponse<TotalVisitingResponse>

    suspend fun getSelectedChildTotalVisiting(userId: String): GeneralListResponse<TotalVisitingResponse>

    suspend fun getParentsAcquainting(classId: String): GeneralListResponse<ParentsAcquaintedResponse>

    /**
     * Unlike getParentsAcquainting, this narrows the parent list to one user inside the class, so
     * both ids are needed.
     */
    suspend fun getParentsAccess(
        userId: String,
        classId: String
    ): GeneralListResponse<ParentsAcquaintedResponse>

    suspend fun getCardRecordForSelectedChild(userId: String): CardRecordResponse

    suspend fun giveAccessToParents(
        params: List<String>,
        classId: String
    ): Response<Unit>

    suspend fun acceptScoreCardForSelectedChild(userId: String): Response<Unit>

    /**
     * Both semester values travel as plain strings and reach the API unchanged.
     */
    suspend fun totalVisiting(
        classId: String,
        firstSemester: String,
        secondSemester: String
    ): GeneralListResponse<TotalVisitingResponse>

    suspend fun getAccessDataForAllChildren(): GeneralListResponse<CardRecordCheck>
}
