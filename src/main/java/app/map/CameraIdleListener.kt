/*
 * When the camera settles, refreshes the host's stored zoom and map diagonal, signals that
 * movement ended with an empty reason, publishes a fresh map state and re-clusters the markers.
 */
package app.map

import app.maps.getDiagonal
import com.google.android.gms.maps.GoogleMap
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class CameraIdleListener(private val host: GoogleMapController<*>) :
  GoogleMap.OnCameraIdleListener {
  override fun onCameraIdle() {
    with(host) {
      cameraZoom.set(map.cameraPosition.zoom.toDouble())
      mapDiagonal.set(map.getDiagonal())

      clusterManager.onCameraIdle()
      mapMovingSubject.onNext(Optional.none())
      mapStateSubject.onNext(buildMapState().asOptional())
      clusterManager.cluster()
    }
  }
}
