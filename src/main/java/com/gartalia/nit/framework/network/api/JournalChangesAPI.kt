/*
 * Declares one paged call for the marks changelog.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.response.ChangeJournalRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface JournalChangesAPI {

    /**
     * skip and take page through the list, fifty entries per page by default, and each params
     * entry adds another query parameter.
     */
    @GET("/api/v1/marks-changelog")
    suspend fun loadJournalChanges(
        @Query("skip") skip: Int,
        @Query("take") take: Int = 50,
        @QueryMap params: HashMap<String, Any>
    ): GeneralListResponse<ChangeJournalRequest>

}
