/*
 * Combines four stream values with fixed current and selected locations, a count and a flag into a
 * LocationHomeSignal. The first value is read as an optional Boolean, the second and third as
 * optional pins compared by anyLatLng against the current and selected locations, and the fourth
 * as an Interval. Empty Optionals count as false and a null count becomes 0.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.Function4

class LocationHomeSignalCombiner<T1, T2, T3, T4, R>(
    private val currentLocation: PinLocationDetail,
    private val selectedLocation: PinLocationDetail,
    private val count: Int?,
    private val flag: Boolean
) : Function4<T1, T2, T3, T4, R> {

    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        // both comparisons are evaluated before they are combined
        val isCurrentMoved = (t2 as Optional<PinLocationDetail>).map(PinLocationChanged(currentLocation)).getOrFalse()
        val isSelectedMoved = (t3 as Optional<PinLocationDetail>).map(PinLocationDiffers(selectedLocation)).getOrFalse()
        // The moved flag is true when either pin differs, e.g. an unchanged current pin with a
        // moved selected pin still yields true; the last argument is always false.
        return DeliveryHomeViewModel.LocationHomeSignal(
            currentLocation,
            selectedLocation,
            (t1 as Optional<Boolean>).getOrFalse(),
            count ?: 0,
            isCurrentMoved || isSelectedMoved,
            t4 as Interval,
            flag,
            false
        ) as R
    }
}
