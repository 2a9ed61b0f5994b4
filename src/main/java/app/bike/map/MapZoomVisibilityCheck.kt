/*
 * Reads only the second Tuple6 element, the Optional MapState, and ignores the change reason, the
 * marker sets, the single marker and the flag.
 */
package app.bike.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import app.geo.MapChangeReason

object MapZoomVisibilityCheck : (Tuple6<Optional<MapChangeReason>, Optional<MapState>, Set<ListBikeResult.BikeMarker>, Optional<ListBikeResult.BikeMarker>, Set<ListBikeResult.BikeMarker>, Boolean>) -> Boolean by {
    /**
     * An empty state gives false, and a present state is checked by ZoomLevelCheck: zoom 6.5 gives
     * false, and 7.0 gives true.
     */
    it.component2().isDefined() && it.component2().map(ZoomLevelCheck).getOrFalse()
}
