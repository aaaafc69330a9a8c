/*
 * Loads the parents for the given string via loadClassParents and returns them as UserModel
 * objects in Either.Right. Any exception returns Failure.ServerError without logging.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadParentsForSpecificClassUseCase(private val classRemoteDataSource: ClassRemoteDataSource) :
    UseCase<ArrayList<UserModel>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<UserModel>> {
        return try {
            val response = classRemoteDataSource.loadClassParents(params)
            val startups = ArrayList<UserModel>()
            // map builds a List, which is then copied into an ArrayList because the declared
            // result type is ArrayList.
            startups.addAll(response.data.map { UserModel.fromResponse(it) })
            Either.Right(startups)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
