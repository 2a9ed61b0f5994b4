/*
 * Wraps any incoming value in a Single that first runs the irrelevant step with
 * PaymentCardIrrelevantLambda; PaymentCardResultLambda then discards that step's output, so
 * subscribers receive the incoming value.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.RegisterPaymentCardResult
import rx.single.irrelevant
import kotlin.jvm.internal.Lambda

class RegisterPaymentCardMapper : Lambda<SingleSource<*>>(1),
        (Any) -> SingleSource<*> {
    override fun invoke(it: Any): SingleSource<*> {
        // Run the irrelevant step, then emit the original result again
        return Singles.irrelevant<RegisterPaymentCardResult>(PaymentCardIrrelevantLambda)
                .map(PaymentCardResultLambda(it))
    }
}
