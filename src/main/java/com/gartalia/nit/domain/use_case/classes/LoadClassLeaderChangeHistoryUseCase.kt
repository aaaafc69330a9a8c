/*
 * Fetches the class leader change history by passing the String parameter to
 * loadClassLeaderChangeHistory and wraps the response's data list in a Right.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.ClassLeaderChangelogResponse

class LoadClassLeaderChangeHistoryUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<ArrayList<ClassLeaderChangelogResponse>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<ClassLeaderChangelogResponse>> {
        return try {
            val response = classRemoteDataSource.loadClassLeaderChangeHistory(params)
            Either.Right(response.data)
        } catch (e: Exception) {
            // Any exception becomes ServerError, and its stack trace is not printed here.
            Either.Left(Failure.ServerError)
        }
    }
}
