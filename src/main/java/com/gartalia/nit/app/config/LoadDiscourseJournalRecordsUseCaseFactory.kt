/*
 * Builds a LoadDiscourseJournalRecordsUseCase for Koin by resolving the school data source and the
 * user info repository from the calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalRecordsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDiscourseJournalRecordsUseCaseFactory : Function2<Scope, ParametersHolder, LoadDiscourseJournalRecordsUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoadDiscourseJournalRecordsUseCase {
		// The arguments are positional, so the order of these two get calls is tied to the
		// constructor's parameter order; swapping one means swapping the other.
		return LoadDiscourseJournalRecordsUseCase(
			scope.get<SchoolInfoRemoteDataSource>(),
			scope.get<UserInfoRepository>()
		)
	}
}
