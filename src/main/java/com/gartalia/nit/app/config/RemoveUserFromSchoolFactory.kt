/*
 * Supplies RemoveUserFromSchool to Koin, wired to the SchoolInfoRemoteDataSource resolved from the
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.child.RemoveUserFromSchool
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveUserFromSchoolFactory : (Scope, ParametersHolder) -> RemoveUserFromSchool {
    /**
     * Each call builds a separate instance and resolves the data source at that moment.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RemoveUserFromSchool =
        RemoveUserFromSchool(scope.get<SchoolInfoRemoteDataSource>())
}
