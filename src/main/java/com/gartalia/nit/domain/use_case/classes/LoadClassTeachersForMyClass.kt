/*
 * Fetches user records with the given string via loadClassTeachersForMyClass, converts each entry
 * with UserModel.fromResponse and returns the list in Either.Right. Any exception from the fetch
 * or the conversion becomes Either.Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadClassTeachersForMyClass(private val classRemoteDataSource: ClassRemoteDataSource) :
    UseCase<ArrayList<UserModel>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<UserModel>> {
        return try {
            val response = classRemoteDataSource.loadClassTeachersForMyClass(params)
            val startups = ArrayList<UserModel>()
            // Response order is kept, and an empty data list gives an empty Right rather than a
            // failure.
            for (startup in response.data)
                startups.add(UserModel.fromResponse(startup))
            Either.Right(startups)
        } catch (e: Exception) {
            // The trace is printed because the returned Failure carries no cause.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
