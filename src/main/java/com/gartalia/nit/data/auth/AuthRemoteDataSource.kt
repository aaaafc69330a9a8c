/*
 * Declares the remote account operations: permissions, login, registration, password reset and
 * change, e-mail verification and e-mail change. Some hand back a parsed body, others a Retrofit
 * Response whose status the caller must inspect.
 */
package com.gartalia.nit.data.auth

import com.gartalia.nit.framework.network.dto.PermissionsResponse
import com.gartalia.nit.framework.network.dto.request.ChangeForgottenPasswordRequest
import com.gartalia.nit.framework.network.dto.request.ForgotPasswordRequest
import com.gartalia.nit.framework.network.dto.request.RegistrationRequest
import com.gartalia.nit.framework.network.dto.request.VerifyEmailRequest
import com.gartalia.nit.framework.network.dto.response.LoginResponse
import retrofit2.Response

interface AuthRemoteDataSource {
    suspend fun loadPermissions(userId: String): PermissionsResponse

    suspend fun attemptLogin(userName: String, password: String): LoginResponse

    suspend fun register(params: RegistrationRequest): Any?

    suspend fun sendForgotPasswordEmail(params: ForgotPasswordRequest): Any

    suspend fun resetPassword(params: ChangeForgottenPasswordRequest): Any

    suspend fun verifyEmail(params: VerifyEmailRequest): Any

    /**
     * Returns the raw Response, as changeUserEmail does, so a refused request arrives as a non-2xx
     * status rather than as an exception.
     */
    suspend fun sendRequestForChangePassword(email: String): Response<Unit>

    suspend fun confirmPassword(params: ChangeForgottenPasswordRequest): Any

    suspend fun refreshToken()

    suspend fun resendVerificationMail(targetEmail: String)

    suspend fun changeUserEmail(newMail: String, targetUserId: String): Response<Unit>
}
