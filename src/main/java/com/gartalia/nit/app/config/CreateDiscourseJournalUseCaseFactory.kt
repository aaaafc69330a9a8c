/*
 * Builds a CreateDiscourseJournalUseCase for Koin by resolving a school data source, a user info
 * repository and a permissions controller from the calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateDiscourseJournalUseCaseFactory : Function2<Scope, ParametersHolder, CreateDiscourseJournalUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): CreateDiscourseJournalUseCase {
		// The three dependencies are passed by position, so these get calls and the constructor's
		// parameters must be reordered together. A missing definition makes Koin throw at this
		// point.
		return CreateDiscourseJournalUseCase(
			scope.get<SchoolInfoRemoteDataSource>(),
			scope.get<UserInfoRepository>(),
			scope.get<PermissionsController>()
		)
	}
}
