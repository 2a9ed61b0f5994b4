/*
 * Casts the input to RegisterPaymentCardResult, where any other type throws ClassCastException. It
 * then wraps FacebookRegistrationLoggingAction in Singles.irrelevant and maps back to the cast
 * result, so that result flows downstream.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.RegisterPaymentCardResult
import rx.single.irrelevant

class PaymentCardRegistrationMapper : (Any) -> SingleSource<*> {

    override fun invoke(result: Any): SingleSource<*> {
        val registered = (result as RegisterPaymentCardResult)
        return Singles.irrelevant(FacebookRegistrationLoggingAction)
            .map(PaymentCardPassthroughMapper(registered))
    }
}
