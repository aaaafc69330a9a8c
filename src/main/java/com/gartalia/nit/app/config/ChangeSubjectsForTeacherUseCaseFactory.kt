/*
 * Supplies Koin with a ChangeSubjectsForTeacherUseCase wired to the UsersInfoRemoteDataSource
 * resolved from the current scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.user.ChangeSubjectsForTeacherUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function type matches the shape of a Koin definition, so this object can be passed directly
 * wherever a definition lambda is expected.
 */
internal object ChangeSubjectsForTeacherUseCaseFactory : (Scope, ParametersHolder) -> ChangeSubjectsForTeacherUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ChangeSubjectsForTeacherUseCase {
        return ChangeSubjectsForTeacherUseCase(
            usersInfoRemoteDataSource = scope.get<UsersInfoRemoteDataSource>()
        )
    }
}
