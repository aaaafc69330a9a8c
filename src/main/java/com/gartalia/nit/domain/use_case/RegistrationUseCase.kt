/*
 * Registers a new account through the auth remote data source and turns failures into Failure
 * values that callers can tell apart.
 */
package com.gartalia.nit.domain.use_case

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.RegistrationRequest
import retrofit2.HttpException

class RegistrationUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource
) : UseCase<Unit, RegistrationRequest>() {
    override suspend fun run(params: RegistrationRequest): Either<Failure, Unit> {
        return try {
            authRemoteDataSource.register(params)
            Either.Right(Unit)
        } catch (e: HttpException) {
            // A 422 status is read as the email being taken. Any other status, for example 500,
            // gives ServerError.
            if (e.code() == 422) {
                Either.Left(Failure.EmailIsAlreadyTaken)
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (e: Exception) {
            // Failures other than HttpException, such as I/O errors, are printed and also become
            // ServerError.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
