/*
 * Loads the group schedules of a class by passing the Pair's first and second strings, in that
 * order, to loadClassGroups. It returns the response's data list, or ServerError if anything
 * throws.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse

class LoadClassGroupsUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<ArrayList<GroupScheduleResponse>, Pair<String, String>>() {
    override suspend fun run(params: Pair<String, String>): Either<Failure, ArrayList<GroupScheduleResponse>> {
        return try {
            val response = classRemoteDataSource.loadClassGroups(
                params.first,
                params.second
            )
            // response.data is returned as is, with no success check, so an empty list still comes
            // back as a Right.
            Either.Right(response.data)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
