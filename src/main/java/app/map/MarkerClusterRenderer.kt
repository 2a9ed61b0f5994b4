/*
 * Draws clustered map markers. Every cluster shares one fixed color, and single items take their
 * bitmap, anchor and z-index from the icon factory. Whether a group is drawn as a cluster depends
 * on a flag, on the zoom read live through a callback, on the group's size, and on the items' own
 * opt-outs.
 */
package app.map

import android.content.Context
import app.device2.getColorCompat
import app.marker.MapMarker
import app.marker.MarkerIconFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kr.mellevo.socarapp4.common.view.map.marker.MapMarkerIconData
import mellevo.Mellevo.R

internal class MarkerClusterRenderer<MarkerType : MapMarker>(
  context: Context,
  map: GoogleMap,
  clusterManager: ClusterManager<MarkerType>,
  val currentMapZoom: () -> Double,
  val isClusteringEnabled: Boolean,
  val zoomThreshold: Double,
  private val iconFactory: MarkerIconFactory,
) : DefaultClusterRenderer<MarkerType>(context, map, clusterManager) {

  private val color = context.getColorCompat(R.color.blue050_a70)

  override fun getColor(clusterSize: Int): Int = color

  // Clusters only below the zoom threshold, and only when no item opts out of clustering.
  override fun shouldRenderAsCluster(cluster: Cluster<MarkerType>): Boolean {
    // For example, three items where one returns true from excludeFromClustering make this false,
    // so all three are drawn individually.
    val filteredMarkers = cluster.items.asSequence()
      .filter { it.excludeFromClustering() }
      .none()
    // The comparison is strict, so with a threshold of 14 and a zoom of 14 this is false and the
    // items are drawn individually.
    val isInZoom = zoomThreshold > currentMapZoom()
    return isClusteringEnabled && isInZoom && cluster.size > 1 && filteredMarkers
  }

  override fun onBeforeClusterItemRendered(item: MarkerType, markerOptions: MarkerOptions) {
    super.onBeforeClusterItemRendered(item, markerOptions)
    val mapMarkerIconData = iconFactory.getIcon(item)
    markerOptions
      .icon(BitmapDescriptorFactory.fromBitmap(mapMarkerIconData.bitmap))
      .zIndex(item.zRate)
      .anchor(
        mapMarkerIconData.anchor.x,
        mapMarkerIconData.anchor.y,
      )
  }
}
