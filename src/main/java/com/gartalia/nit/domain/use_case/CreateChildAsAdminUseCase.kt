/*
 * Creates a student through the users remote data source and wraps the result in Either for the
 * UseCase base class. The whole Retrofit Response is handed back, so callers must read its status
 * and body themselves.
 */
package com.gartalia.nit.domain.use_case

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateStudentsAsAdminRequest
import retrofit2.Response

class CreateChildAsAdminUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<Response<IdResponse>, CreateStudentsAsAdminRequest>() {
    override suspend fun run(params: CreateStudentsAsAdminRequest): Either<Failure, Response<IdResponse>> {
        return try {
            val response = usersInfoRemoteDataSource.createNewStudent(
                params
            )

            // Right does not mean the server accepted the student, because an error status comes
            // back as a Response and not as an exception.
            Either.Right(response)

        } catch (e: Exception) {
            // Any exception becomes ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
