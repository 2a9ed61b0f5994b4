/*
 * Maps an Optional flag to an Optional zone type, "d2d" for true and "zone" for false; an empty
 * Optional stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional

internal class ZoneTypeOption : (Optional<Boolean>) -> Optional<String> by { option ->
    option.map(BooleanToZoneType())
}
