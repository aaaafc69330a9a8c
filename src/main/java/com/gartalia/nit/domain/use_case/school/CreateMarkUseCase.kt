/*
 * Normalises a mark's description, sends the mark to the remote data source and converts the
 * returned response mark into a JournalPageModel.JournalMark. Any failure maps to ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.JournalPageResponse

class CreateMarkUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
): UseCase<JournalPageModel.JournalMark, MarkData>() {

    override suspend fun run(params: MarkData): Either<Failure, JournalPageModel.JournalMark> {
        // A blank description such as "  " is set to null on the passed MarkData itself before
        // sending, so the caller's object is changed too.
        if (params.description != null) {
            if (params.description!!.isBlank() || params.description!!.isEmpty()) params.description = null
        }

        return try {
            val mark: JournalPageResponse.Mark = schoolInfoRemoteDataSource.createMark(params)
            Either.Right(JournalPageModel.JournalMark.fromResponse(mark))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
