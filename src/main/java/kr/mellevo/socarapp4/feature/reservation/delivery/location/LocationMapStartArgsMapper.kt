/*
 * Copies every field of a LocationMapSignal one to one into the StartArgs for LocationMapActivity,
 * with no defaults or changes; being a stateless object, it can be shared as a mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

object LocationMapStartArgsMapper : (DeliveryLocationHomeViewModel.LocationMapSignal) -> LocationMapActivity.StartArgs {

	override fun invoke(it: DeliveryLocationHomeViewModel.LocationMapSignal): LocationMapActivity.StartArgs {
		return LocationMapActivity.StartArgs(
			startLocation = it.startPinLocation,
			endLocation = it.endPinLocation,
			isStartPage = it.isStartPage,
			interval = it.interval,
			rentalOption = it.rentalOption
		)
	}
}
