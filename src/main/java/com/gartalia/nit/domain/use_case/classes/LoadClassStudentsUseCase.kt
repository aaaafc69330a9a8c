/*
 * Loads the students of a class through loadClassStudents, converts each response item to a
 * UserModel and returns them in a new ArrayList.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadClassStudentsUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<ArrayList<UserModel>,  String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<UserModel>> {
        return try {
            val students = classRemoteDataSource.loadClassStudents(params).data
            // Wrapping map's List in an ArrayList matches the declared result type. An exception
            // thrown by fromResponse is also caught below and reported as ServerError.
            Either.Right(ArrayList(students.map { UserModel.fromResponse(it) }))
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
