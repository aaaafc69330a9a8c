/*
 * Deletes a mark by handing the string parameter to deleteMark on the remote school data source;
 * success yields Unit, and any exception yields ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.toLeft
import com.gartalia.nit.common.toRight
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteMarkUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<Unit, String>() {

    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            schoolInfoRemoteDataSource.deleteMark(params)
            // Success means only that deleteMark returned without throwing; its return value is
            // not looked at.
            Unit.toRight()
        } catch (e: Exception) {
            // The stack trace goes to standard error before the failure is returned, because the
            // Failure itself does not carry the exception.
            e.printStackTrace()
            Failure.ServerError.toLeft()
        }
    }
}
