/*
 * Sends an EditClassRequest to editClassInfo and reports only success or failure, since the
 * response body is never read.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.EditClassRequest

class EditClassUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<Unit, EditClassRequest>() {
    override suspend fun run(params: EditClassRequest): Either<Failure, Unit> {
        return try {
            val response = classRemoteDataSource.editClassInfo(params)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                // Any non-successful response maps to ServerError, the same Failure as a thrown
                // exception, so callers cannot tell the two apart.
                Either.Left(Failure.ServerError)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
