/*
 * Builds an EditDiscourseJournalRecordUseCase for Koin around the SchoolInfoRemoteDataSource taken
 * from the requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseJournalRecordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This object holds no state, so one instance can serve as the definition for every resolution of
 * this use case.
 */
internal object EditDiscourseJournalRecordUseCaseFactory : Function2<Scope, ParametersHolder, EditDiscourseJournalRecordUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): EditDiscourseJournalRecordUseCase {
		return EditDiscourseJournalRecordUseCase(
			scope.get<SchoolInfoRemoteDataSource>()
		)
	}
}
