/*
 * Turns a list of user ids into a user-checks request and sends it to one journal through the
 * remote source. Success is reported as Either.Right(Unit) and any exception as
 * Either.Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.UserChecksRequest

class PutUserChecksUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Unit, PutUserChecksUseCaseParams>() {

    override suspend fun run(params: PutUserChecksUseCaseParams): Either<Failure, Unit> {
        return try {
            val id = params.journalId
            // Each user id becomes its own check with the same shared date, so ids a and b with
            // date d give the checks (d, a) and (d, b); an empty id list sends an empty request.
            val userChecks = params.userIds.map{ UserChecksRequest.UserCheck(params.date, it) }
            val request = UserChecksRequest(userChecks)
            schoolInfoRemoteDataSource.putUserChecks(id, request)
            Either.Right(Unit)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
