/*
 * Koin factory for LoadJournalPageUseCase that resolves local storage, the school info remote data
 * source and the time service from the scope into explicitly typed locals before building the use
 * case; parameters are not read.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadJournalPageUseCase
import com.gartalia.nit.framework.storage.LocalStorage
import com.gartalia.nit.framework.time.TimeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadJournalPageUseCaseFactory : Function2<Scope, ParametersHolder, LoadJournalPageUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadJournalPageUseCase {
        val storage: LocalStorage = scope.get()
        val source: SchoolInfoRemoteDataSource = scope.get()
        val service: TimeService = scope.get()
        // Arguments go in as source, storage, service, matching the constructor order rather than
        // the lookup order above.
        return LoadJournalPageUseCase(source, storage, service)
    }
}
