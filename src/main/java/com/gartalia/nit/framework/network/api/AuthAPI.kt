/*
 * Declares Retrofit calls for sign-in, token refresh, sign-up, email confirmation, password and
 * email changes, and permission lookup. Most methods carry an @Url parameter whose default is
 * built through Hosts.url, so they can reach hosts other than the client's base URL.
 * loadPermissions instead uses a relative path resolved against that base URL. The token calls
 * send form-encoded fields, while the account calls send a request object as the body.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.network.dto.PermissionsResponse
import com.gartalia.nit.framework.network.dto.request.ChangeForgottenPasswordRequest
import com.gartalia.nit.framework.network.dto.request.ChangeUserMailRequest
import com.gartalia.nit.framework.network.dto.request.EmailRequest
import com.gartalia.nit.framework.network.dto.request.ForgotPasswordRequest
import com.gartalia.nit.framework.network.dto.request.RegistrationRequest
import com.gartalia.nit.framework.network.dto.request.ResendEmailConfirmationRequest
import com.gartalia.nit.framework.network.dto.request.VerifyEmailRequest
import com.gartalia.nit.framework.network.dto.response.LoginResponse

import kotlin.Unit

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * A getter, not a stored value, so Hosts.url runs on every access and each default URL below is
 * rebuilt at every call. The prefix ends in a slash, so appended names such as signup become a
 * path segment.
 */
private val BASE_AUTH_URL get() = Hosts.url("https://identity.example/api/v1/account/")

interface AuthAPI {

    // A bare @POST makes Retrofit take the target from the @Url parameter. The form fields carry a
    // password grant, and the client credentials are filled in by default.
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String = "<client-id>",
        @Field("grant_type") grantType: String = "password",
        @Field("client_secret") secret: String = "<client-secret>",
        @Url url: String = Hosts.url("https://identity.example/connect/token")
    ): LoginResponse

    // Returns a Call instead of suspending, so the caller decides whether to execute it
    // synchronously or enqueue it.
    @FormUrlEncoded
    @POST
    fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scope: String,
        @Field("client_id") clientId: String = "<client-id>",
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_secret") secret: String = "<client-secret>",
        @Url url: String = Hosts.url("https://identity.example/connect/token"),
    ): Call<LoginResponse>


    @POST
    suspend fun register(
        @Url url: String = BASE_AUTH_URL + "signup",
        @Body request: RegistrationRequest
    ): Any?

    @POST
    suspend fun resendVerificationMail(
        @Url url: String = BASE_AUTH_URL + "resend-confirmation",
        @Body data: ResendEmailConfirmationRequest,
    ): Response<Unit>

    @POST
    suspend fun verifyEmail(
        @Url url: String = BASE_AUTH_URL + "email-confirm",
        @Body request: VerifyEmailRequest,
    ): Response<Unit>

    // Shares its default endpoint with sendMailForResetPassword; only the body type differs.
    @POST
    suspend fun sendForgotPasswordEmail(
        @Url url: String = BASE_AUTH_URL + "change-password",
        @Body request: ForgotPasswordRequest
    ): Response<Unit>

    @POST
    suspend fun resetPassword(
        @Url url: String = BASE_AUTH_URL + "reset-password",
        @Body request: ChangeForgottenPasswordRequest
    ): Response<Any>

    @POST
    suspend fun changeUserEmail(
        @Url url: String = BASE_AUTH_URL + "change-email",
        @Body data: ChangeUserMailRequest
    ): Response<Unit>

    @POST
    suspend fun confirmPassword(
        @Url url: String = BASE_AUTH_URL + "confirm",
        @Body request: ChangeForgottenPasswordRequest,
    ): Response<Unit>

    @POST
    suspend fun sendMailForResetPassword(
        @Url url: String = BASE_AUTH_URL + "change-password",
        @Body email: EmailRequest
    ): Response<Unit>

    // The leading slash makes this path replace any path part of the base URL rather than append
    // to it.
    @GET("/api/v1/users/{userId}/permissions")
    suspend fun loadPermissions(
        @Path("userId") userId: String
    ): PermissionsResponse
}
