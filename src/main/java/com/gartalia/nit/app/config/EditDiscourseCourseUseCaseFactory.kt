/*
 * Builds an EditDiscourseCourseUseCase for Koin, supplying the school data source, user info
 * repository and permissions controller from the calling scope in constructor order.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseCourseUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditDiscourseCourseUseCaseFactory : Function2<Scope, ParametersHolder, EditDiscourseCourseUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): EditDiscourseCourseUseCase {
		// Each get returns whatever Koin's definition for that type yields. Whether that instance
		// is shared or fresh depends on how the type is registered, not on this factory.
		return EditDiscourseCourseUseCase(
			scope.get<SchoolInfoRemoteDataSource>(),
			scope.get<UserInfoRepository>(),
			scope.get<PermissionsController>()
		)
	}
}
