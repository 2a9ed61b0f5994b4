/*
 * Discards its argument and returns the captured value, as RegisterPaymentCardMapper uses it.
 */
package kr.mellevo.socarapp4.common.controller

import kotlin.jvm.internal.Lambda

class PaymentCardResultLambda(val value: Any) : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any {
        return value
    }
}
