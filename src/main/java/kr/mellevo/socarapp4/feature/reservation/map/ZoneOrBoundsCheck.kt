/*
 * Passes when either the zone flag or the bounds flag is true.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object ZoneOrBoundsCheck : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<Boolean, Boolean>) = p1.let { (zone, bounds) ->
        zone || bounds
    }
}
