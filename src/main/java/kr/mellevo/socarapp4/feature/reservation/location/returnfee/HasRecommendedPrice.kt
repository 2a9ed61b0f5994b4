/*
 * Tells whether a recommended one-way price result is present: true when the optional is defined,
 * otherwise false without reading it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

private object HasRecommendedPrice : (Optional<GetOnewayRecommendedPriceResult?>) -> Boolean {
    override fun invoke(it: Optional<GetOnewayRecommendedPriceResult?>): Boolean {
        return if (it.isDefined) {
            it.getOrThrow()
            true
        } else {
            false
        }
    }
}
