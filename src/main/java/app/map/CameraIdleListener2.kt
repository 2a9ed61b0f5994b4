/*
 * Runs when the camera comes to rest: it refreshes both zoom values, publishes an empty moving
 * reason so subscribers see that movement ended, then publishes the final map state.
 */
package app.map

import app.maps.getDiagonal
import com.naver.maps.map.NaverMap
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class CameraIdleListener2(private val viewModel: NaverMapController<*>) : NaverMap.OnCameraIdleListener {

    override fun onCameraIdle() = with(viewModel) {
        cachedZoomLevel.set(map.cameraPosition.zoom)
        mapZoomLevel.set(map.getDiagonal())
        mapMovingSubject.onNext(Optional.none())
        mapStateSubject.onNext(viewModel.currentMapState().asOptional())
    }
}
