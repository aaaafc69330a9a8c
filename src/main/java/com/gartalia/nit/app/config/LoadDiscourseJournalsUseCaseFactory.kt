/*
 * Builds a LoadDiscourseJournalsUseCase for Koin, resolving the school data source, user info
 * repository and permissions controller from the requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDiscourseJournalsUseCaseFactory : Function2<Scope, ParametersHolder, LoadDiscourseJournalsUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LoadDiscourseJournalsUseCase {
		// These are the same three dependencies, in the same order, as in the create-journal and
		// edit-course factories. Changing how any of these types is registered affects all three
		// use cases.
		return LoadDiscourseJournalsUseCase(
			scope.get<SchoolInfoRemoteDataSource>(),
			scope.get<UserInfoRepository>(),
			scope.get<PermissionsController>()
		)
	}
}
