/*
 * Loads every class through loadClasses, which takes no argument, so the use case is parameterised
 * with Unit. Each response entry is mapped to ClassDataModel in order, and the list is returned in
 * Either.Right. Any exception yields Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadClassesUseCase(private val classRemoteDataSource: ClassRemoteDataSource) :
    UseCase<ArrayList<ClassDataModel>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, ArrayList<ClassDataModel>> {
        return try {
            val response = classRemoteDataSource.loadClasses()
            val classList = ArrayList<ClassDataModel>()
            // One entry that fails to map aborts the whole load, and no partial list is returned.
            response.data.forEach {
                classList.add(ClassDataModel.fromResponse(it))
            }
            Either.Right(classList)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
