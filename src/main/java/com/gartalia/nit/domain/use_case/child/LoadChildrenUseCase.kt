/*
 * Loads a parent's children and attaches to each one the olympiad entry to show first. Olympiad
 * info is fetched before the children, and each info item's list is reordered in place. Each child
 * is then matched to its info by childId. An exception from either fetch or from the cast yields
 * ServerError.
 */
package com.gartalia.nit.domain.use_case.child

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.data.kit.KitRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.kit.InfoAboutOlympiadsInfoItem

class LoadChildrenUseCase(
    private val childRemoteDataSource: ChildRemoteDataSource,
    private val kitRemoteDataSource: KitRemoteDataSource
) : UseCase<ArrayList<UserModel>, String>() {

    override suspend fun run(params: String): Either<Failure, ArrayList<UserModel>> {
        return try {

            var olympiadInfo = kitRemoteDataSource
                .loadOlympiadsForChildren() as ArrayList<InfoAboutOlympiadsInfoItem>

            val children = ArrayList(childRemoteDataSource
                .loadChildren(params).data.map { UserModel.fromResponse(it) })

            // Sort & sync
            olympiadInfo.forEach {
                if (it.olympiadsForChildren.isNotEmpty()) {

                    // sortedBy is stable, so the second sort keeps date order inside each group:
                    // entries with any status other than NOT_PAYED come first, because false sorts
                    // before true, and each group stays ordered by startDate. For example, A(start
                    // 3, other), B(1, NOT_PAYED) and C(2, other) become C, A, B.
                    it.olympiadsForChildren = it.olympiadsForChildren
                        .sortedBy { item -> item.startDate }.sortedBy { item ->
                            item.status == InfoAboutOlympiadsInfoItem.OlympiadPaymentStatus.NOT_PAYED
                        }

                }
            }
            children.forEach { child ->
                val info = olympiadInfo.find { it.childId == child.id }
                // A child with no matching info, or with an empty list, keeps its olympiadInfoItem
                // unchanged.
                if (info != null && info.olympiadsForChildren.isNotEmpty()) {
                    child.olympiadInfoItem = info.olympiadsForChildren.first()
                }
            }

            Either.Right(children)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
