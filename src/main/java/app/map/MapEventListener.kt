/*
 * Forwards Google Map camera, map-tap and cluster-tap callbacks into the host controller. Camera
 * events refresh its zoom and diagonal before publishing map state, the start of a move also
 * publishes the reason, and taps go to the host's click subjects.
 */
package app.map

import rx.single.Irrelevant
import app.geo.MapChangeReason
import app.maps.getDiagonal
import app.maps.updateCamera
import app.marker.MapMarker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import kr.mellevo.optional.asOptional

class MapEventListener<MarkerType : MapMarker>(private val host: GoogleMapController<MarkerType>) :
  GoogleMap.OnCameraMoveStartedListener,
  GoogleMap.OnCameraMoveListener,
  GoogleMap.OnMapClickListener,
  ClusterManager.OnClusterClickListener<MarkerType>,
  ClusterManager.OnClusterItemClickListener<MarkerType> {

  override fun onCameraMove() {
    with(host) {
      cameraZoom.set(map.cameraPosition.zoom.toDouble())
      mapDiagonal.set(map.getDiagonal())

      mapStateSubject.onNext(buildMapState().asOptional())
    }
  }

  /**
   * Unlike onCameraMove, this also emits the reason for the move, which CameraIdleListener later
   * clears with an empty value.
   */
  override fun onCameraMoveStarted(reason: Int) {
    with(host) {
      cameraZoom.set(map.cameraPosition.zoom.toDouble())
      mapDiagonal.set(map.getDiagonal())

      mapMovingSubject.onNext(MapChangeReason.fromGoogle(reason).asOptional())
      mapStateSubject.onNext(buildMapState().asOptional())
    }
  }

  /**
   * Zooms in one level no matter which cluster was tapped, and returning true marks the click as
   * handled.
   */
  override fun onClusterClick(cluster: Cluster<MarkerType>): Boolean {
    host.map.updateCamera(CameraUpdateFactory.zoomIn(), 300)
    return true
  }

  /**
   * Only clickable items are published, but true is returned for every item, so taps on
   * non-clickable items are consumed too.
   */
  override fun onClusterItemClick(item: MarkerType): Boolean {
    when {
      item.isClickable -> {
        host.markerClickSubject.onNext(item)
      }
    }
    return true
  }

  override fun onMapClick(latLng: LatLng) {
    // A tap on empty map is reported as the Irrelevant value.
    host.backgroundClickSubject.onNext(Irrelevant)
  }

}
