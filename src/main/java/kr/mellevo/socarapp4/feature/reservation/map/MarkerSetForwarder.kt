/*
 * Passes each emitted set of map markers to the view model's mapRegionIds through onNext,
 * unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerSetForwarder(private val viewModel: RentMapViewModel) :
    (@JvmSuppressWildcards Set<MapMarkerV2Item>) -> Unit {

    override fun invoke(event: Set<MapMarkerV2Item>) {
        viewModel.mapRegionIds.onNext(event)
    }
}
