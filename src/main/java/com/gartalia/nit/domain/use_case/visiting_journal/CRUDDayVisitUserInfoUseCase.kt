/*
 * Applies a batch of attendance changes for one user's day through the school info remote data
 * source: first creations, then edits, then deletions. Each call is made only when its list is
 * non-empty. If a call throws, the later calls are skipped, the earlier ones stay applied, and the
 * result is Left(ServerError).
 */
package com.gartalia.nit.domain.use_case.visiting_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.visit_journal.CreateDayVisitUserInfoRequest
import com.gartalia.nit.framework.network.dto.request.visit_journal.EditDayVisitUserInfosRequest

/**
 * CRUD для посещаемости.
 */
class CRUDDayVisitUserInfoUseCase(
        private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Unit, CRUDDayVisitUserInfoUseCaseParams>() {

    /**
     * When all three lists are empty, it returns Right(Unit) without making any remote call.
     */
    override suspend fun run(params: CRUDDayVisitUserInfoUseCaseParams): Either<Failure, Unit> {
        return try {
            // Добавление.
            if (params.recordsToCreate.isNotEmpty()) {
                schoolInfoRemoteDataSource.createDayVisitUserInfo(
                        params.recordsToCreate.map {
                            // The absence value, journal ids and subject come from each record,
                            // while classId, dayDate, scheduleId and userId are shared from params
                            // for every created record.
                            CreateDayVisitUserInfoRequest(
                                    it.absense,
                                    params.classId,
                                    params.dayDate,
                                    it.journalDayId,
                                    it.journalId,
                                    params.scheduleId,
                                    it.subject,
                                    params.userId
                            )
                        }
                )
            }
            // Редактирование.
            if (params.recordsToEdit.isNotEmpty()) {
                schoolInfoRemoteDataSource.editDayVisitUserInfo(
                        EditDayVisitUserInfosRequest(
                                params.recordsToEdit.map {
                                    // Each edit entry is built from just absense and visitingId.
                                    EditDayVisitUserInfosRequest.VisitingStatus(
                                            it.absense,
                                            it.visitingId
                                    )
                                }
                        )
                )
            }
            // Удаление.
            if (params.recordsToDelete.isNotEmpty()) {
                schoolInfoRemoteDataSource.deleteDayVisitUserInfo(
                        params.recordsToDelete.mapNotNull {
                            // Records with a null visitingId are dropped. If every record lacks
                            // one, an empty list is still sent, because the emptiness check ran on
                            // recordsToDelete.
                            it.visitingId
                        }
                )
            }
            Either.Right(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
