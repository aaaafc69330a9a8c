/*
 * Builds one HomeWorkImplementationModel per student for a given homework. It first fetches the
 * implementations for the homework id, teacher and class, and then the students for the class and
 * group. Each student is paired with the first implementation whose userId matches. The result
 * keeps the order of the student list. Any exception is printed and returned as
 * Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel
import com.gartalia.nit.domain.use_case.base.UseCase
import java.util.ArrayList

class LoadHomeworkImplementationsUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
        UseCase<ArrayList<HomeWorkImplementationModel>, LoadHomeworkImplementationsUseCaseParams>(){

    override suspend fun run(params: LoadHomeworkImplementationsUseCaseParams): Either<Failure, ArrayList<HomeWorkImplementationModel>> {
        return try {
            val homeworkImplementationsList = ArrayList<HomeWorkImplementationModel>()
            // The two remote calls run one after the other. If either throws, no partial list is
            // returned.
            val implementations = schoolInfoRemoteDataSource.loadHomeworkImplementations(
                params.homeworkModel.id,
                params.teacherId,
                params.classId
            )

            val studentsList = schoolInfoRemoteDataSource.loadStudentsList(params.classId, params.groupId)

            // One entry per student; the implementation is null when the student has not submitted one
            for (student in studentsList) {
                // This is a linear search for each student. Implementations whose userId matches
                // no listed student never appear in the result.
                val implementationResponse = implementations.firstOrNull {
                    student.id == it.userId
                }
                homeworkImplementationsList.add(HomeWorkImplementationModel.fromResponse(student, implementationResponse))
            }

            Either.Right(homeworkImplementationsList)
        }
        catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
