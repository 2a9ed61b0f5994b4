/*
 * Picks the first compact zone in a list that passes filtering, mapping and the open check, or
 * null if none does.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.ZoneCompact

class FirstMatchingZone : Function1<List<ZoneCompact>, ZoneCompact?> {
    /**
     * The sequence is lazy, so elements after the first match are never filtered, mapped or
     * checked.
     */
    override fun invoke(array: List<ZoneCompact>) = array
        .asSequence()
        .filter(ZoneCompactPredicate)
        .map(ZoneCompactMapper)
        .filter(IsZoneOpen)
        .firstOrNull()
}
