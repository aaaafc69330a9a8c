/*
 * Fetches a child's marks by unpacking the request's id, from and to fields into the child remote
 * data source call, and returns its ChildMarkResponse as it arrives.
 */
package com.gartalia.nit.domain.use_case.child

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.GetMarksDataRequest
import com.gartalia.nit.framework.network.dto.response.ChildMarkResponse

class LoadChildMarksUseCase(
    private val childRemoteDataSource: ChildRemoteDataSource
) : UseCase<ChildMarkResponse, GetMarksDataRequest>() {

    override suspend fun run(params: GetMarksDataRequest): Either<Failure, ChildMarkResponse> {

        return try {
            // Only these three fields reach the data source, not the request object itself; any
            // exception becomes ServerError.
            val response = childRemoteDataSource.loadChildMark(params.id, params.from, params.to)
            Either.Right(response)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
