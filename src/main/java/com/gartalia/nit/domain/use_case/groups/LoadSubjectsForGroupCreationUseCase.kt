/*
 * Fetches the subjects offered when creating a group and returns them as an ArrayList, without
 * checking any response status.
 */
package com.gartalia.nit.domain.use_case.groups

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GroupSubjectResponse

import java.util.ArrayList

class LoadSubjectsForGroupCreationUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<ArrayList<GroupSubjectResponse>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ArrayList<GroupSubjectResponse>> {

        return try {
            val response = classRemoteDataSource.loadSubjectsForGroupCreation()
            // The data field of the call's result is returned as is, and any exception thrown by
            // the call becomes Failure.ServerError.
            Either.Right(response.data)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
