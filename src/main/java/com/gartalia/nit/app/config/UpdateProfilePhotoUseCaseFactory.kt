/*
 * Builds an UpdateProfilePhotoUseCase for Koin from an Android Context, a
 * UsersInfoRemoteDataSource and a UserInfoRepository, all resolved from the calling scope.
 */
package com.gartalia.nit.app.config

import android.content.Context
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.user.UpdateProfilePhotoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateProfilePhotoUseCaseFactory : Function2<Scope, ParametersHolder, UpdateProfilePhotoUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateProfilePhotoUseCase {
		// Context must have a Koin definition visible from this scope, or get throws.
		val context = scope.get<Context>()
		val localDataSource = scope.get<UserInfoRepository>()
		val remoteDataSource = scope.get<UsersInfoRemoteDataSource>()
		// The arguments are passed as context, remote source, then repository, which is not the
		// order they were fetched in above.
		return UpdateProfilePhotoUseCase(context, remoteDataSource, localDataSource)
	}
}
