/*
 * Clears a blank mark description, sends the mark to the remote data source for editing, and maps
 * the returned data into a JournalMark.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.domain.use_case.base.UseCase

/**
 * Возвращает mark с обновленными данными
 */
class EditMarkUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) : UseCase<JournalPageModel.JournalMark, MarkData>() {
    override suspend fun run(params: MarkData): Either<Failure, JournalPageModel.JournalMark> {
        // An empty or whitespace-only description, such as "  ", is set to null before sending.
        // This changes the MarkData object that the caller passed in.
        params.description?.let {
            if (it.isBlank() || it.isEmpty()) {
                params.description = null
            }
        }
        return try {
            val mark = schoolInfoRemoteDataSource.editMark(params)
            Either.Right(JournalPageModel.JournalMark.fromResponse(mark))
        } catch (t: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
