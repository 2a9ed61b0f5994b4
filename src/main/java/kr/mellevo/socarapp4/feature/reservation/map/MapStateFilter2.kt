/*
 * Decides, from a map camera state, whether the map has moved far enough from the user or zoomed
 * out enough to be filtered through the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.distanceTo
import app.format.kilometerToMeter

class MapStateFilter2(private val viewModel: RentMapViewModel) : (MapState) -> Maybe<out Boolean> {

    override fun invoke(state: MapState): Maybe<out Boolean> {
        val maybe = viewModel.locationController.getUserLocationCached().map {
            // 지도 중심과 사용자 위치 사이의 거리
            val distance = state.latLng.distanceTo(it)
            // The diagonal is converted from kilometres to metres and a tenth of it is taken; for
            // example, a 5 km diagonal gives a 500 m threshold.
            val diagonalRatio = state.diagonal.kilometerToMeter() * 0.1
            // The result is true when the centre lies beyond that threshold from the cached user
            // location, or when the zoom is below 12.5 whatever the distance.
            diagonalRatio < distance || state.zoomLevel < ZOOM_LEVEL_GLIDE_WEATHER
        }
        // The mapped check and a supplier of this same state are passed together to
        // filterIfMapState, which produces the final Maybe.
        return viewModel.filterIfMapState(maybe) { state }
    }

    private companion object {
        const val ZOOM_LEVEL_GLIDE_WEATHER = 12.5
    }
}
