/*
 * Builds a CreateDiscourseJournalRecordUseCase for Koin from a single SchoolInfoRemoteDataSource
 * resolved out of the calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalRecordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateDiscourseJournalRecordUseCaseFactory : Function2<Scope, ParametersHolder, CreateDiscourseJournalRecordUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): CreateDiscourseJournalRecordUseCase {
		// The lookup runs only when Koin invokes this factory, not when the object itself is
		// loaded.
		return CreateDiscourseJournalRecordUseCase(
			scope.get<SchoolInfoRemoteDataSource>()
		)
	}
}
