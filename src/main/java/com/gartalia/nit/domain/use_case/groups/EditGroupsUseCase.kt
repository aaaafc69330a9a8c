/*
 * Sends a group update for a class and subject to the remote data source and maps the response to
 * an Either holding the updated group schedule or a Failure.
 */
package com.gartalia.nit.domain.use_case.groups

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler
import com.gartalia.nit.framework.network.dto.request.group.UpdateGroupRequest
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse

class EditGroupsUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<GroupScheduleResponse, Triple<UpdateGroupRequest, String, String>>() {

    override suspend fun run(params: Triple<UpdateGroupRequest, String, String>): Either<Failure, GroupScheduleResponse> {
        return try {
            // The triple's order is request, then class id, then subject id.
            val (updateGroupRequest, classId, subjectId) = params

            val response = classRemoteDataSource.editGroups(
                updateGroupRequest = updateGroupRequest,
                classId = classId,
                subjectId = subjectId
            )

            // A successful status with a null body falls to the else branch, so the error handler
            // also receives successful responses that lack a body; the null check guards the !! on
            // the second body() read.
            if (response.isSuccessful && response.body() != null) {
                Either.Right(response.body()!!)

            } else {
                // Unlike group creation, an empty successful body is not mapped straight to
                // ServerError here but to whatever the handler returns for that response.
                val failure = ValidationServerErrorHandler.handle(response)
                Either.Left(failure)
            }
        } catch (e: Exception) {
            // Any exception, including one from the !! above, becomes Failure.ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
