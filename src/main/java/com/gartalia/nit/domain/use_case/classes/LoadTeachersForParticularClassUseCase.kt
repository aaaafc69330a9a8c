/*
 * Loads one class's teachers from the remote source, keyed by the params string, and maps each
 * response item to a UserModel.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadTeachersForParticularClassUseCase(private val classRemoteDataSource: ClassRemoteDataSource) : UseCase<ArrayList<UserModel>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<UserModel>> = try {
        Either.Right(
            ArrayList(classRemoteDataSource.loadClassTeachers(params).data.map {
                UserModel.fromResponse(it)
            })
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
        // Any exception from the call or the mapping becomes ServerError, so callers see only one
        // failure kind.
        Either.Left(Failure.ServerError)
    }
}
