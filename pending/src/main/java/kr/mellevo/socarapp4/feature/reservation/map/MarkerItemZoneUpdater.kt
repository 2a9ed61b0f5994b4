/*
 * Recomputes a map marker's zone flags against two optional pins and returns a copy, leaving the
 * input item unchanged. A match against the first pin sets both isStartZone and isCoupon, and a
 * match against the second pin sets only isCoupon.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

class MarkerItemZoneUpdater(private val firstPin: Optional<PinLocation>, private val secondPin: Optional<PinLocation>) : (MapMarkerItem) -> MapMarkerItem {

    override fun invoke(item: MapMarkerItem): MapMarkerItem {
        // A match needs a non-null zone id on the pin, so two null ids never count as the same
        // zone. An empty pin Optional yields false.
        val isFirstPinZone = firstPin.map { it.getZone()?.getId() != null && it.getZone()?.getId() == item.getZone()?.getId() }.getOrFalse()
        val isSecondPinZone = secondPin.map { it.getZone()?.getId() != null && it.getZone()?.getId() == item.getZone()?.getId() }.getOrFalse()
        // For example, if only the second pin's zone matches, the result is isStartZone false and
        // isCoupon true.
        return item.copy(
            condition = item.getCondition().copy(
                isStartZone = isFirstPinZone,
                isCoupon = isFirstPinZone || isSecondPinZone
            )
        )
    }
}
