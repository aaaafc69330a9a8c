/*
 * Sorts a school's chat classes for one semester into three groups for the current user. The chat
 * engine supplies the classes, and the permissions controller decides which ones the user leads.
 * For child users, school info is also loaded first. Any exception at any step returns
 * Failure.ServerError in place of a partial result.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase

import timber.log.Timber

class LoadSchoolGlobalClassUseCase(
        private val chatEngine: ChatEngine,
        private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
        private val permissionsController: PermissionsController,
        private val userInfoRepository: UserInfoRepository) : UseCase<SchoolClasses, LoadSchoolGlobalClassUseCaseParams>() {

    override suspend fun run(params: LoadSchoolGlobalClassUseCaseParams): Either<Failure, SchoolClasses> {
        return try {
            Timber.d("LoadRoomByIdUseCase")
            // Waits for the first list that the engine emits for this semester and school.
            val list = chatEngine.loadClassesForSemester(params.semester, params.school).blockingFirst()

            // For the CHILD role only, school info is loaded with the user's id and the school
            // linked to that child id. A school id of 0 is used when no school is linked, and an
            // error in this load ends the whole call in the catch.
            if (permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD) {
                val id = userInfoRepository.getUserModel().id
                val schoolId = permissionsController.getSchoolIdByChildId(userInfoRepository.getUserModel().id) ?: 0
                SchoolInfoModel.fromResponse(schoolInfoRemoteDataSource.loadSchoolInfo(id, schoolId))
            }
            // Only the first entry flagged isSchool becomes the global class. It is null if there
            // is none, and any further school entries go into neither list.
            val model = list.firstOrNull { it.isSchool }
            // The split uses the same leader check twice. For example, [school S, leader class A,
            // class B] gives userClasses [A], global S and classes [B].
            val userClasses = ArrayList(list.filter { !it.isSchool && permissionsController.checkIfUserIsClassLeaderForSelectedClass(it.id) })
            val classes = ArrayList(list.filter { !it.isSchool && !permissionsController.checkIfUserIsClassLeaderForSelectedClass(it.id) })
            Either.Right(SchoolClasses(userClasses, model, classes))
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
