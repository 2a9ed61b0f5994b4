/*
 * Fetches version-two markers for the given request parameters, turns them into a set of map
 * marker items through the view model, and passes that set to filterIfMapState with a selector
 * built from the captured map state.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetMarkersV2Params
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class MarkersV2Loader(
    private val viewModel: RentMapViewModel,
) : (Triple<Optional<MapState>, GetMarkersV2Params, String>) -> Maybe<out Set<MapMarkerV2Item>> {
    override fun invoke(
        params: Triple<Optional<MapState>, GetMarkersV2Params, String>,
    ): Maybe<out Set<MapMarkerV2Item>> {
        // Destructuring takes only the first two triple elements, so the trailing string is never
        // read here.
        val (optionalMapState, markersV2Params) = params
        return with(viewModel) {
            markerController.getMarkersV2(markersV2Params)
                .map(MarkersExtractor)
                .flatMap(MarkerItemCreator(viewModel))
                .filterIfMapState(MapStateSelector(optionalMapState))
        }
    }
}
