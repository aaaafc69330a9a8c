/*
 * Loads the classes for a semester given as a string and maps each response item to a
 * JournalClassModel. It returns the new list in Either.Right, or ServerError if anything throws.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.JournalClassModel
import com.gartalia.nit.domain.use_case.base.UseCase
import java.util.ArrayList

class LoadClassesForSemesterUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource)
    : UseCase<ArrayList<JournalClassModel>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<JournalClassModel>> {
        return try {
            val classesResponse = schoolInfoRemoteDataSource.loadClassesForSemester(params)
            val classes: ArrayList<JournalClassModel> = ArrayList()
            // Items keep their response order, and empty data gives an empty list as success. If
            // any fromResponse call fails, the partly filled list is discarded and ServerError is
            // returned.
            classesResponse.data.forEach {
                classes.add(JournalClassModel.fromResponse(it))
            }
            Either.Right(classes)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
