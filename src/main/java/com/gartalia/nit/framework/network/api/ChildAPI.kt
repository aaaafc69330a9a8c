/*
 * Covers a parent's children: listing them, reading and updating a child's profile and photo, and
 * loading marks for a date range. It also holds payment and olympiad calls whose full URL the
 * caller supplies. The profile calls pass the school and child in x-nit-requested headers
 * alongside the path id.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.request.GetPaymentLinkRequest
import com.gartalia.nit.framework.network.dto.request.OlympiadIdDataWrapper
import com.gartalia.nit.framework.network.dto.request.PaymentLinkResponse
import com.gartalia.nit.framework.network.dto.request.UpdateUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.ChildMarkResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.PhotoUpdateResponse
import com.gartalia.nit.framework.network.dto.response.kit.InfoAboutOlympiadsInfoItem

import java.util.ArrayList

import kotlin.Unit

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Declared const so the annotations below can splice it in, since annotation arguments must be
 * compile-time constants.
 */
private const val BASE_USER_URL = "/api/v1/users/"
private const val BASE_JOURNAL_URL = "/api/v1/journals/"

interface ChildAPI {

    @GET("/api/v1/users/{userId}/relations/1")
    suspend fun loadChildren(
        @Path("userId") userId: String,
        @Query("retrieveChildRelations") retrieveChildRelations: Boolean = true,
    ): GeneralListResponse<UserResponse>

    /**
     * Both headers and the path id are required; schoolId is an Int, so it is sent as its decimal
     * text.
     */
    @GET("$BASE_USER_URL{userId}")
    suspend fun loadChildInfoById(
        @Header("x-nit-requested-school-id") schoolId: Int,
        @Header("x-nit-requested-user-id") childId: String,
        @Path("userId") userId: String
    ): UserResponse

    /**
     * from and to are sent as plain strings; their format is left to the caller.
     */
    @GET("${BASE_JOURNAL_URL}child-marks")
    suspend fun loadChildMark(
        @Query("userId") userId: String,
        @Query("from") from: String,
        @Query("to") to: String,
    ): ChildMarkResponse

    @POST
    suspend fun getPaymentLink(
        @Body data: GetPaymentLinkRequest,
        @Url url: String
    ): PaymentLinkResponse

    @POST
    suspend fun validateLiqpay(
        @Body data: OlympiadIdDataWrapper,
        @Url url: String
    ): Response<Unit>

    /**
     * The caller gives the full URL, and the response is decoded straight into a list.
     */
    @GET
    suspend fun loadOlympiadsForChildren(
        @Url url: String
    ): ArrayList<InfoAboutOlympiadsInfoItem>

    /**
     * The image is the only part, and a multipart body cannot be built with none.
     */
    @Multipart
    @PUT("${BASE_USER_URL}{userId}/image")
    suspend fun updateKidPhoto(
        @Path("userId") kidId: String,
        @Part image: MultipartBody.Part
    ): Response<PhotoUpdateResponse>

    @DELETE("${BASE_USER_URL}{userId}/image")
    suspend fun deleteKidPhoto(
        @Path("userId") kidId: String
    ): Response<Unit>

    /**
     * Takes the same headers as loadChildInfoById and sends the new user info as the body.
     */
    @PUT("$BASE_USER_URL{id}")
    suspend fun updateKidInfo(
        @Body data: UpdateUserInfoRequest,
        @Path("id") id: String,
        @Header("x-nit-requested-school-id") schoolId: Int,
        @Header("x-nit-requested-user-id") childId: String,
    ): Response<Unit>
}
