/*
 * Ignores its input and returns the RegisterPaymentCardResult given at construction, widened to
 * Any for use in map.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.RegisterPaymentCardResult

class PaymentCardPassthroughMapper(
    private val result: RegisterPaymentCardResult
) : (Any) -> Any {

    override fun invoke(onLoggingComplete: Any): Any {
        return result
    }
}
