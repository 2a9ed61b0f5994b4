/*
 * Passes a map update only when no change reason is present and a map state exists with a zoom
 * level of at least 7.
 */
package app.bike.map

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

internal object MapStateVisibilityPredicate : Function1<Triple<Optional<MapChangeReason>, Optional<MapState>, Boolean>, Boolean> {
    override fun invoke(
        values: Triple<Optional<MapChangeReason>, Optional<MapState>, Boolean>
    ): Boolean {
        val reason = values.first
        val mapState = values.second
        // For example, zoom 7 with no reason passes, while zoom 6 or any present reason fails. The
        // boolean third value is not checked here.
        return reason.isEmpty && mapState.isDefined && mapState.map { it.zoomLevel >= 7 }.getOrFalse()
    }
}
