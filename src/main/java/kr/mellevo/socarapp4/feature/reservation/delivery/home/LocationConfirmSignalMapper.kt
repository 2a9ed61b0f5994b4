/*
 * Destructures a pin location and interval pair into a LocationConfirmSignal, passing the pin
 * first and the interval second.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object LocationConfirmSignalMapper : (Pair<PinLocationDetail, Interval>) -> DeliveryHomeViewModel.LocationConfirmSignal by { (pinLocationDetail, interval) ->
    DeliveryHomeViewModel.LocationConfirmSignal(pinLocationDetail, interval)
}
