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
import retrofit2.Response

/**
 * Each call gets its client from BaseApiConnector, built from AuthAPI and the given
 * headerController. Arguments go through unchanged unless wrapped in a request body.
 */
class AuthRemoteDataSourceImpl(
    headerController: HeaderController
) : BaseApiConnector<AuthAPI>(AuthAPI::class.java, headerController), AuthRemoteDataSource {

    override suspend fun loadPermissions(userId: String): PermissionsResponse =
        apiClient.loadPermissions(userId)

    override suspend fun attemptLogin(userName: String, password: String): LoginResponse =
        apiClient.login(userName, password)

    /**
     * The concrete return type comes from AuthAPI and is seen only as Any through the interface.
     */
    override suspend fun register(params: RegistrationRequest) =
        apiClient.register(request = params)

    override suspend fun sendForgotPasswordEmail(params: ForgotPasswordRequest) =
        apiClient.sendForgotPasswordEmail(request = params)

    override suspend fun resetPassword(params: ChangeForgottenPasswordRequest) =
        apiClient.resetPassword(request = params)

    override suspend fun verifyEmail(params: VerifyEmailRequest) =
        apiClient.verifyEmail(request = params)

    /**
     * The bare email is wrapped in EmailRequest. The AuthAPI call behind it is
     * sendMailForResetPassword.
     */
    override suspend fun sendRequestForChangePassword(email: String): Response<Unit> =
        apiClient.sendMailForResetPassword(email = EmailRequest(email))

    override suspend fun confirmPassword(params: ChangeForgottenPasswordRequest) =
        apiClient.confirmPassword(request = params)

    override suspend fun refreshToken() {

    }

    /**
     * The client's result is discarded, so callers learn of a failure only if the call throws.
     */
    override suspend fun resendVerificationMail(targetEmail: String) {
        apiClient.resendVerificationMail(data = ResendEmailConfirmationRequest(targetEmail))
    }

    /**
     * The Retrofit Response is returned unchecked, so a non-2xx status reaches the caller as data,
     * not as an exception.
     */
    override suspend fun changeUserEmail(newMail: String, targetUserId: String): Response<Unit> {
        return apiClient.changeUserEmail(data = ChangeUserMailRequest(newMail, targetUserId))
    }
}
