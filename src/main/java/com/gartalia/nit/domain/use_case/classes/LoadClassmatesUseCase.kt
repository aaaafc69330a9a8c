/*
 * Loads classmates for the given string through loadClassmates. Each entry is converted to
 * UserModel in response order, and the list is returned in Either.Right. Any exception becomes
 * Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadClassmatesUseCase(private val classRemoteDataSource: ClassRemoteDataSource) :
    UseCase<ArrayList<UserModel>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<UserModel>> {
        return try {
            val response = classRemoteDataSource.loadClassmates(params)
            val startups = ArrayList<UserModel>()
            // If fromResponse throws for any entry, the catch discards the partly built list.
            for (startup in response.data)
                startups.add(UserModel.fromResponse(startup))
            Either.Right(startups)
        } catch (e: Exception) {
            // No stack trace is printed here, unlike the teachers use case.
            Either.Left(Failure.ServerError)
        }
    }
}
