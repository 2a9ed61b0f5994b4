/*
 * Copies each field of a location home signal, one for one, into the start arguments for
 * DeliveryLocationHomeActivity, with no conversion.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

internal object LocationHomeArgsMapper : (DeliveryHomeViewModel.LocationHomeSignal) -> DeliveryLocationHomeActivity.StartArgs {
    override fun invoke(it: DeliveryHomeViewModel.LocationHomeSignal): DeliveryLocationHomeActivity.StartArgs {
        // Fields are matched by name. A field added to both types must also be added here, or it
        // is not carried over.
        return DeliveryLocationHomeActivity.StartArgs(
            startLocation = it.startLocation,
            endLocation = it.endLocation,
            isIntervalChanged = it.isIntervalChanged,
            additionalCost = it.additionalCost,
            isLocationChanged = it.isLocationChanged,
            interval = it.interval,
            isStartLocationConfigured = it.isStartLocationConfigured,
            needToCheckRentDetail = it.needToCheckRentDetail,
        )
    }
}
