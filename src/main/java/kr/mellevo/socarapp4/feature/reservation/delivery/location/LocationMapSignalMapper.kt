/*
 * Maps a triple of start location, end location and interval to a LocationMapSignal, adding the
 * page flag fixed at construction and always using the DELIVERY rental option.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class LocationMapSignalMapper(
	private val isStartPage: Boolean
) : (Triple<PinLocationDetail, PinLocationDetail, Interval>) -> DeliveryLocationHomeViewModel.LocationMapSignal {

	override fun invoke(triple: Triple<PinLocationDetail, PinLocationDetail, Interval>): DeliveryLocationHomeViewModel.LocationMapSignal {
		// Destructuring follows Triple order: the first value is the start, the second is the end
		// and the third is the interval.
		val (startLocation, endLocation, interval) = triple
		return DeliveryLocationHomeViewModel.LocationMapSignal(
			isStartPage = this.isStartPage,
			startPinLocation = startLocation,
			endPinLocation = endLocation,
			interval = interval,
			rentalOption = CarRentalOption.DELIVERY
		)
	}
}
