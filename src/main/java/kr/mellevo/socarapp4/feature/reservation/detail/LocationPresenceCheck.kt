/*
 * Decides whether a pickup location is set. A delivery always counts as set; otherwise the
 * optional pin location is mapped to its zone id and the result is whether that mapping is
 * defined.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object LocationPresenceCheck : (Pair<Optional<PinLocationDetail>, Boolean>) -> Boolean {
    /**
     * Reads the zone id through the nullable zoneData and zone, and gives null when either is
     * missing.
     */
    object ZoneIdMapper : (PinLocationDetail) -> String? {
        override fun invoke(place: PinLocationDetail): String? {
            return place.zoneData?.zone?.id
        }
    }

    override fun invoke(location: Pair<Optional<PinLocationDetail>, Boolean>): Boolean {
        val locationOrNull = location.first
        val isDelivery = location.second

        // isDelivery is checked first, so a delivery never examines the location. For example,
        // (empty, true) gives true and (empty, false) gives false.
        return isDelivery || locationOrNull.map(ZoneIdMapper).isDefined()
    }
}
