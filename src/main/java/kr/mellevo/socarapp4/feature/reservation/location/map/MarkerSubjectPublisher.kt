package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmptySet
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

/** Publishes the marker items, or an empty set when there are none */
class MarkerSubjectPublisher(private val viewModel: LocationMapViewModel) : (Optional<Set<MapMarkerV2Item>>) -> Unit {
    /**
     * An empty Optional publishes an empty set, clearing every marker on the map.
     */
    override fun invoke(optionalMapItems: Optional<Set<MapMarkerV2Item>>) {
        viewModel.markerItemsRelay.onNext(optionalMapItems.getOrEmptySet())
    }
}
