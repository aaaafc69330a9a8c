/*
 * Loads the banner's olympiad info by passing the request straight to the remote data source and
 * wrapping the result in Either.Right.
 */
package com.gartalia.nit.domain.use_case.kit

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.kit.KitRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo

class LoadKitBannerInfoUseCase(
    private val kitRemoteDataSource: KitRemoteDataSource
) : UseCase<KitOlympiadInfo, KitUserInfoRequest>() {

    override suspend fun run(params: KitUserInfoRequest): Either<Failure, KitOlympiadInfo> = try {
        val data = kitRemoteDataSource.loadBannerInfo(params)
        Either.Right(data)
    } catch (e: Exception) {
        // Every exception, of any kind, maps to Failure.ServerError, and nothing is logged here.
        Either.Left(Failure.ServerError)
    }
}
