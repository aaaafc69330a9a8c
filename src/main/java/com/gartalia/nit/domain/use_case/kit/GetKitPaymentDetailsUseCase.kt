/*
 * Fetches a payment link for the user's olympiad in two remote calls: it first validates payment
 * data for the olympiad id, and only if that check succeeds does it request the link. Both calls
 * read from the user's olympiadInfoItem, which may be null, so null ids or names are passed on as
 * they are. A failed check and any thrown exception both end as Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.kit

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.kit.KitRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.GetPaymentLinkRequest
import com.gartalia.nit.framework.network.dto.request.OlympiadIdDataWrapper
import com.gartalia.nit.framework.network.dto.request.PaymentLinkResponse
import timber.log.Timber

class GetKitPaymentDetailsUseCase(
    private val kitRemoteDataSource: KitRemoteDataSource
) : UseCase<PaymentLinkResponse, UserModel>() {

    override suspend fun run(params: UserModel): Either<Failure, PaymentLinkResponse> = try {
        // check is payment data exists
        val paymentCheckResponse = kitRemoteDataSource.validateLiqpay(
            OlympiadIdDataWrapper(
                olympiadId = params.olympiadInfoItem?.id
            )
        )

        // When the check fails, the link request is never sent, and the check's message is logged
        // only at debug level.
        if (!paymentCheckResponse.isSuccessful) {
            Timber.d(paymentCheckResponse.message())
            Either.Left(Failure.ServerError)
        } else {
            // getting liqpay link
            val paymentLinkResponse = kitRemoteDataSource.getPaymentLink(
                GetPaymentLinkRequest(
                    olympId = params.olympiadInfoItem?.id,
                    olympiadName = params.olympiadInfoItem?.name,
                    olympiadSubject = params.olympiadInfoItem?.subject,
                    referableCode = null,
                    userName = params.fullName
                )
            )
            Either.Right(paymentLinkResponse)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
