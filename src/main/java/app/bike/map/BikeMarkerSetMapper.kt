package app.bike.map

import kr.mellevo.protocol.server.bike.v1.ListBikeResult

// Collects the markers of the result into a mutable set.
internal object BikeMarkerSetMapper : (ListBikeResult) -> Set<ListBikeResult.BikeMarker> {
    /**
     * Duplicate markers collapse into one entry, so the set can be smaller than the list.
     */
    override fun invoke(result: ListBikeResult): Set<ListBikeResult.BikeMarker> =
        result.marker.toMutableSet()
}
