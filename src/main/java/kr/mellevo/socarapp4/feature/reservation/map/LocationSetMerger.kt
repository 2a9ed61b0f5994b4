/*
 * Unions the start and end location sets, so a location in both appears once: {A, B} with {B, C}
 * gives {A, B, C}.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location

object LocationSetMerger : (Pair<Set<Location>, Set<Location>>) -> Set<Location> {
    override fun invoke(p1: Pair<Set<Location>, Set<Location>>): Set<Location> {
        val (start, end) = p1
        return start + end
    }
}
