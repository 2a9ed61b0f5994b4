/*
 * Passes a polygon list optional through its filter with a non-empty check, so an empty list is
 * screened out like a missing one.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object PolygonsFilter : (Optional<List<jf.k_2>>) -> Optional<List<jf.k_2>> {
    override fun invoke(polygons: Optional<List<jf.k_2>>) = polygons.filter { it.isNotEmpty() }
}
