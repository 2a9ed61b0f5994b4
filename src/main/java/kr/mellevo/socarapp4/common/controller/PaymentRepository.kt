package kr.mellevo.socarapp4.common.controller

import app.api.MellevoCardApi
import app.api.PaymentCardApi
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.GetMellevoCardStateParams
import kr.mellevo.protocol.server.GetPaymentAuthenticationParams
import kr.mellevo.protocol.server.GetPaymentAuthenticationResult
import retry.whenRetryNetwork

/**
 * Payment checks made before a reservation, return or fee payment goes ahead.
 */
class PaymentRepository(
    private val mellevoCardApi: Lazy<MellevoCardApi>,
    private val paymentCardApi: Lazy<PaymentCardApi>,
) {

    /**
     * Asks whether paying [payAmount] needs a web authentication step first; the result carries
     * the page and token when it does.
     */
    fun getPaymentAuthentication(payAmount: Int, billingId: String? = null, carRentalId: String? = null): Single<GetPaymentAuthenticationResult> =
        paymentCardApi.get()
            .getPaymentAuthentication(GetPaymentAuthenticationParams(payAmount, billingId, carRentalId))
            .retryWhen(Flowables.whenRetryNetwork())

    /**
     * With a sub card selected, fetches the card state from the server first (its errors fail
     * the check); without one it completes at once.
     */
    fun checkSubCard(subPaymentCardId: String?): Completable =
        if (subPaymentCardId == null) Completable.complete()
        else mellevoCardApi.get()
            .getMellevoCardState(GetMellevoCardStateParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .ignoreElement()
}

/** The name some callers use for [PaymentRepository]. */
typealias PaymentController = PaymentRepository
