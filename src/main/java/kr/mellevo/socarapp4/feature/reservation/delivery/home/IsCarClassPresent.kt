/*
 * Tests whether an optional car class holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClass

class IsCarClassPresent : (Optional<CarClass>) -> Boolean by {
    it.isDefined
}
