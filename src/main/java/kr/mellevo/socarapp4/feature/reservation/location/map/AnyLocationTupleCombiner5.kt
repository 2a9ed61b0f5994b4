/*
 * Combines five stream values into an optional triple holding a pin's anyLocation, a radius scaled
 * by 1000, and a flag. The triple is filled only for zone rentals that are not on the start page.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.Function5

class AnyLocationTupleCombiner5<T1, T2, T3, T4, T5, R> : Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R {
        // Each cast fixes the expected type of its input, and an input of another type fails here
        // with ClassCastException.
        t5 as Boolean
        t4 as Optional<Double>
        t3 as PinLocationDetail
        t2 as CarRentalOption
        t1 as LocationMapViewModel.PageType

        val isZoneOption = t2 == CarRentalOption.ZONE
        val radiusInMeters = t4.map { it * 1000.0 }
        // The result is empty unless all three conditions hold; for example, ZONE, a non-start
        // page and 1.5 give a radius of 1500.0.
        val result = if (isZoneOption && t1 != LocationMapViewModel.PageType.START && !radiusInMeters.isEmpty) {
            Optional(Triple(t3.anyLocation, radiusInMeters.getOrThrow(), t5))
        } else {
            Optional.none()
        }
        return result as R
    }
}
