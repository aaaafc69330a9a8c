/*
 * Builds a DeleteDiscourseJournalUseCase for Koin using the SchoolInfoRemoteDataSource resolved
 * from the requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteDiscourseJournalUseCaseFactory : Function2<Scope, ParametersHolder, DeleteDiscourseJournalUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteDiscourseJournalUseCase {
		// Koin's get throws if no SchoolInfoRemoteDataSource is defined, so that failure appears
		// when this use case is first requested.
		return DeleteDiscourseJournalUseCase(
			scope.get<SchoolInfoRemoteDataSource>()
		)
	}
}
