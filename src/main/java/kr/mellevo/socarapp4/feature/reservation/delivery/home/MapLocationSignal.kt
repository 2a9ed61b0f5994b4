/*
 * Maps a departure, arrival and interval triple to a screen signal. It gives DismissSignal when
 * the two locations differ and dismissOnChange is set, and otherwise a delivery LocationMapSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class MapLocationSignal(
    val dismissOnChange: Boolean,
    val enabled: Boolean,
) : Function1<Triple<PinLocationDetail, PinLocationDetail, Interval>, BaseViewModel.Signal> {

    override fun invoke(locations: Triple<PinLocationDetail, PinLocationDetail, Interval>): BaseViewModel.Signal = locations.let { (startPinLocation, endPinLocation, interval) ->
        when {
            startPinLocation != endPinLocation && dismissOnChange -> {
                DeliveryHomeViewModel.DismissSignal
            }
            else -> {
                DeliveryHomeViewModel.LocationMapSignal(
                    departure = startPinLocation,
                    arrivalLocation = endPinLocation,
                    interval = interval,
                    option = CarRentalOption.DELIVERY,
                    enabled = enabled
                )
            }
        }
    }

}
