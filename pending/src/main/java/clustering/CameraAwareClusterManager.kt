/*
 * Extends ClusterManager with a camera-change hook and a flag for reclustering on map movement.
 */
package clustering

import app.cluster.ClusterItem
import app.geo.CameraPosition2

interface CameraAwareClusterManager<T : ClusterItem> : ClusterManager<T> {
  fun shouldReClusterOnMapMovement(): Boolean
  fun onCameraChange(cameraPosition: CameraPosition2)
}
