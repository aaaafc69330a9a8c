/*
 * Removes a user, identified by the string parameter, from a school through the remote data
 * source, turning any thrown exception into a server error.
 */
package com.gartalia.nit.domain.use_case.child

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import retrofit2.Response

class RemoveUserFromSchool(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Response<Any>, String>() {

    override suspend fun run(params: String): Either<Failure, Response<Any>> {
        return try {
            val response = schoolInfoRemoteDataSource.removeUserFromSchool(params)
            // Error status codes also end up here as Right, so callers must check isSuccessful on
            // the returned response.
            Either.Right(response)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
