/*
 * Keeps the controller's map streams current while the camera moves: on each change it refreshes
 * both zoom values, then publishes why the map moved and the resulting map state.
 */
package app.map

import app.geo.MapChangeReason
import app.maps.getDiagonal
import com.naver.maps.map.NaverMap
import kr.mellevo.optional.asOptional

class CameraChangeListener(private val viewModel: NaverMapController<*>) : NaverMap.OnCameraChangeListener {

    override fun onCameraChange(reason: Int, animated: Boolean) = with(viewModel) {
        cachedZoomLevel.set(map.cameraPosition.zoom)
        mapZoomLevel.set(map.getDiagonal())
        mapMovingSubject.onNext(MapChangeReason.fromNaver(reason).asOptional())
        mapStateSubject.onNext(viewModel.currentMapState().asOptional())
    }
}
