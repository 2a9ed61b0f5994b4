/*
 * Returns true only when the optional holds a PinLocationDetail whose zone data, zone and zone id
 * are all non-null. An empty optional gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class HasZoneIdPredicate : (Optional<*>) -> Boolean {
    override fun invoke(option: Optional<*>): Boolean {
        val zoneId = (option.getOrNull() as PinLocationDetail?)
            ?.zoneData
            ?.zone
            ?.id
        return zoneId != null
    }
}
