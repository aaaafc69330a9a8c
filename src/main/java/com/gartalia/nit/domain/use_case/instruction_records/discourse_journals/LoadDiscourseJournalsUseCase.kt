/*
 * Loads discourse journals for the string parameter from the remote school data source and turns
 * each response into a domain DiscourseJournal. The result comes back as an Either rather than as
 * a thrown error.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.DiscourseJournal
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadDiscourseJournalsUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
    private val userInfoRepository: UserInfoRepository,
    private val permissionsController: PermissionsController
) : UseCase<List<DiscourseJournal>, String>() {

    /**
     * An exception from the load or from the mapping is printed and collapsed into
     * Failure.ServerError, so callers never see its cause.
     */
    override suspend fun run(params: String): Either<Failure, List<DiscourseJournal>> = try {
        val discourseJournals = schoolInfoRemoteDataSource.loadDiscourseJournals(params)
        Either.Right(
            discourseJournals.map {
                // Each response maps to exactly one DiscourseJournal, so the result keeps the
                // loaded list's order and size.
                DiscourseJournal.fromResponse(it)
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
