/*
 * Creates a group for a subject through the remote data source and turns the HTTP result into an
 * Either: the returned group schedule on success, otherwise a Failure.
 */
package com.gartalia.nit.domain.use_case.groups

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler
import com.gartalia.nit.framework.network.dto.request.group.CreateGroupRequest
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse

class CreateGroupForSubjectUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<GroupScheduleResponse, CreateGroupRequest>() {

    override suspend fun run(params: CreateGroupRequest): Either<Failure, GroupScheduleResponse> {
        return try {
            val response = classRemoteDataSource.createNewGroupForSubject(params)

            if (response.isSuccessful) {
                val body = response.body()

                // A successful status with a null body is still reported as Failure.ServerError,
                // so callers never get a null schedule.
                return if (body != null) {
                    Either.Right(body)
                } else {
                    Either.Left(Failure.ServerError)
                }
            }

            // Reached only for unsuccessful responses, because the success branch returns early;
            // the handler maps the error response to a Failure.
            val failure = ValidationServerErrorHandler.handle(response)
            Either.Left(failure)
        } catch (e: Exception) {
            // Exceptions from the call or from the error handler are all turned into
            // Failure.ServerError.
            Either.Left(Failure.ServerError)
        }
    }


}
