/*
 * Wraps a delivery price message result in an Optional without otherwise changing it.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.delivery.GetDeliveryPriceMessageResult

object DeliveryPriceToOptional : (GetDeliveryPriceMessageResult) -> Optional<GetDeliveryPriceMessageResult> by { it.asOptional() }
