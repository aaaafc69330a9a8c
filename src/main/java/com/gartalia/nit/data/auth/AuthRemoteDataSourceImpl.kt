/*
 * Carries out the account calls over HTTP by forwarding each one to apiClient, which
 * BaseApiConnector creates from AuthAPI and the given headerController. Several methods pass the
 * apiClient result straight back. Those whose Response must not fail silently run it through
 * orThrow. sendRequestForChangePassword and changeUserEmail return the Response unchecked for the
 * caller to inspect.
 */
package com.gartalia.nit.data.auth

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.AuthAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.PermissionsResponse
import com.gartalia.nit.framework.network.dto.request.ChangeForgottenPasswordRequest
import com.gartalia.nit.framework.network.dto.request.ChangeUserMailRequest
import com.gartalia.nit.framework.network.dto.request.EmailRequest
import com.gartalia.nit.framework.network.dto.request.ForgotPasswordRequest
import com.gartalia.nit.framework.network.dto.request.RegistrationRequest
import com.gartalia.nit.framework.network.dto.request.ResendEmailConfirmationRequest
import com.gartalia.nit.framework.network.dto.request.VerifyEmailRequest
import com.gartalia.nit.framework.network.dto.response.LoginResponse
import retrofit2.HttpException
import retrofit2.Response

class AuthRemoteDataSourceImpl(
    headerController: HeaderController
) : BaseApiConnector<AuthAPI>(AuthAPI::class.java, headerController), AuthRemoteDataSource {

    /**
     * Returns the parsed body directly; any failure is whatever apiClient throws.
     */
    override suspend fun loadPermissions(userId: String): PermissionsResponse =
        apiClient.loadPermissions(userId)

    override suspend fun attemptLogin(userName: String, password: String): LoginResponse =
        apiClient.login(userName, password)

    /**
     * The return type is inferred from apiClient.register, and the result is not passed through
     * orThrow.
     */
    override suspend fun register(params: RegistrationRequest) =
        apiClient.register(request = params)

    /**
     * The inferred return type is the Response itself, which satisfies the interface's Any; after
     * orThrow it is known to be successful.
     */
    override suspend fun sendForgotPasswordEmail(params: ForgotPasswordRequest) =
        apiClient.sendForgotPasswordEmail(request = params).orThrow()

    override suspend fun resetPassword(params: ChangeForgottenPasswordRequest) =
        apiClient.resetPassword(request = params).orThrow()

    override suspend fun verifyEmail(params: VerifyEmailRequest) =
        apiClient.verifyEmail(request = params).orThrow()

    override suspend fun sendRequestForChangePassword(email: String): Response<Unit> =
        apiClient.sendMailForResetPassword(email = EmailRequest(email))

    override suspend fun confirmPassword(params: ChangeForgottenPasswordRequest) =
        apiClient.confirmPassword(request = params).orThrow()

    override suspend fun refreshToken() {

    }

    /**
     * The checked Response is discarded, so success is reported only by returning normally.
     */
    override suspend fun resendVerificationMail(targetEmail: String) {
        apiClient.resendVerificationMail(data = ResendEmailConfirmationRequest(targetEmail)).orThrow()
    }

    /**
     * These account calls are declared to return the Retrofit Response, which does not throw on a
     * refused request (a stale link, an unknown e-mail); their callers learn of a failure only from
     * an exception, so a non-2xx reply is thrown as HttpException.
     */
    private fun <T> Response<T>.orThrow(): Response<T> = also { if (!isSuccessful) throw HttpException(it) }

    /**
     * There is no orThrow here: the caller gets the Response and must check isSuccessful for a
     * refused change.
     */
    override suspend fun changeUserEmail(newMail: String, targetUserId: String): Response<Unit> {
        return apiClient.changeUserEmail(data = ChangeUserMailRequest(newMail, targetUserId))
    }
}
