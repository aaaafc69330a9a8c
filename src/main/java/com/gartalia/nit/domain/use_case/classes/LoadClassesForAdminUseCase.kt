/*
 * Loads the admin class list for the given string and returns response.data in Either.Right with
 * no mapping. Callers therefore receive network ClassAdminInfoResponse objects, not a domain
 * model. Exceptions print their stack trace and return Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse

class LoadClassesForAdminUseCase(private val classRemoteDataSource: ClassRemoteDataSource) :
    UseCase<ArrayList<ClassAdminInfoResponse>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<ClassAdminInfoResponse>> {
        return try {
            val response = classRemoteDataSource.loadClassesForAdmin(params)
            // Whatever list the response holds is passed through as is, with no conversion or
            // filtering.
            Either.Right(response.data)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
