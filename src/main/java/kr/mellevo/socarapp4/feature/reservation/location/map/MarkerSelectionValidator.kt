package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

/** Passes when there is no change reason and a service type is set */
object MarkerSelectionValidator :
    (Triple<Optional<MapChangeReason>, Optional<ServiceType>, Optional<MapMarkerV2Item>>) -> Boolean {
    /**
     * The selected marker is ignored here; an empty marker still passes, so callers must handle
     * that case themselves.
     */
    override fun invoke(states: Triple<Optional<MapChangeReason>, Optional<ServiceType>, Optional<MapMarkerV2Item>>): Boolean =
        states.first.isEmpty && states.second.isDefined
}
