/*
 * Logs a user in. The auth remote data source is called with the login and password, the reply is
 * mapped to an AuthDataModel, that model is stored in AuthController, and the same model is
 * returned as Right.
 */
package com.gartalia.nit.domain.use_case

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoginUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val authController: AuthController
) : UseCase<AuthDataModel, LoginUseCaseParams>() {
    override suspend fun run(params: LoginUseCaseParams): Either<Failure, AuthDataModel> {
        return try {
            val response = authRemoteDataSource.attemptLogin(
                userName = params.login,
                password = params.password
            )
            val authDataModel = AuthDataModel.fromResponse(
                response = response
            )
            // Storing comes before returning, so once Right reaches the caller the controller
            // already holds the auth data. If the call or the mapping throws, this line is never
            // reached.
            authController.setAuthData(authDataModel)
            Either.Right(authDataModel)
        } catch (e: Exception) {
            e.printStackTrace()
            // Every exception, network errors included, is reported as InvalidLogin.
            Either.Left(Failure.InvalidLogin)
        }
    }
}
