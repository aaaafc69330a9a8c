/*
 * Builds a DeleteDiscourseJournalMarkUseCase for Koin, handing it the SchoolInfoRemoteDataSource
 * resolved from the scope that requested the use case.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and ParametersHolder gives this object the shape Koin expects
 * for a definition lambda.
 */
internal object DeleteDiscourseJournalMarkUseCaseFactory : Function2<Scope, ParametersHolder, DeleteDiscourseJournalMarkUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteDiscourseJournalMarkUseCase {
		return DeleteDiscourseJournalMarkUseCase(
			scope.get<SchoolInfoRemoteDataSource>()
		)
	}
}
