package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.protocol.server.RegisterPaymentCardResult
import rx.single.irrelevant

class PaymentCardRegistrationMapper : (Any) -> q0_2<*> {

    override fun invoke(result: Any): q0_2<*> {
        // Throws ClassCastException if the upstream value is not a RegisterPaymentCardResult.
        val registered = (result as RegisterPaymentCardResult)
        // Runs the Facebook registration log first, then replaces its placeholder with the
        // registration result.
        return l_2.irrelevant(FacebookRegistrationLoggingAction)
            .map(PaymentCardPassthroughMapper(registered))
    }
}
