/*
 * Builds a DeleteDiscourseJournalRecordUseCase for Koin from the SchoolInfoRemoteDataSource found
 * in the requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalRecordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteDiscourseJournalRecordUseCaseFactory : Function2<Scope, ParametersHolder, DeleteDiscourseJournalRecordUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteDiscourseJournalRecordUseCase {
		// The lookup goes through the requesting scope, so any scoped definition of the data
		// source that is visible there applies.
		return DeleteDiscourseJournalRecordUseCase(
			scope.get<SchoolInfoRemoteDataSource>()
		)
	}
}
