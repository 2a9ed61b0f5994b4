/*
 * Casts the input to GetDeliveryPriceMessageResult and returns its link URL value or null; any
 * other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.server.delivery.GetDeliveryPriceMessageResult

class DeliveryPriceLinkUrlGetter : (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        return (it as GetDeliveryPriceMessageResult).linkUrl?.value
    }
}
