/*
 * Builds a CreateDiscourseJournalMarkUseCase for Koin by resolving its two collaborators from the
 * calling scope and passing them to its constructor.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateDiscourseJournalMarkUseCaseFactory : Function2<Scope, ParametersHolder, CreateDiscourseJournalMarkUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): CreateDiscourseJournalMarkUseCase {
		// The arguments are positional, so the order of these get calls must match the
		// constructor's parameters. If either type has no definition, Koin throws here.
		return CreateDiscourseJournalMarkUseCase(
			scope.get<SchoolInfoRemoteDataSource>(),
			scope.get<PermissionsController>()
		)
	}
}
