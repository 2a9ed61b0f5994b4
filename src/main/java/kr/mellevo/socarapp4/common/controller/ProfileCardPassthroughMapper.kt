/*
 * Discards the payment card value and always yields the stored result.
 */
package kr.mellevo.socarapp4.common.controller

class ProfileCardPassthroughMapper(
    private val result: Any
) : (Any) -> Any {

    override fun invoke(getPaymentCard: Any): Any {
        return result
    }
}
