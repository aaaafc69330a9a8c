/*
 * Deletes a user through the school-info remote data source and hands the raw Retrofit Response
 * back to the caller.
 */
package com.gartalia.nit.domain.use_case.child

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import retrofit2.Response

class DeleteUserUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Response<Any>, String>() {

    override suspend fun run(params: String): Either<Failure, Response<Any>> {
        return try {
            // Any Response the data source returns is wrapped in Right, whatever its status code;
            // only a thrown exception yields Left.
            val response = schoolInfoRemoteDataSource.deleteUser(params)
            Either.Right(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
