/*
 * Builds a LoadDiscourseJournalDetailsUseCase for Koin from three scope-resolved dependencies: the
 * school data source, the user info repository and a TimeService.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalDetailsUseCase
import com.gartalia.nit.framework.time.TimeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDiscourseJournalDetailsUseCaseFactory : Function2<Scope, ParametersHolder, LoadDiscourseJournalDetailsUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoadDiscourseJournalDetailsUseCase {
		// TimeService is taken from the scope rather than created here. Whichever implementation
		// the scope defines is the one passed in, so a different definition can be swapped in
		// without touching this factory.
		return LoadDiscourseJournalDetailsUseCase(
			scope.get<SchoolInfoRemoteDataSource>(),
			scope.get<UserInfoRepository>(),
			scope.get<TimeService>()
		)
	}
}
