/*
 * Joins the Google and Ted clustering item contracts, so one marker item can feed either library,
 * and adds a z-rate plus a per-item opt-out from clustering.
 */
package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ted.gun0912.clustering.clustering.TedClusterItem
import ted.gun0912.clustering.geometry.TedLatLng

interface MapMarkerItem2 : ClusterItem, TedClusterItem {
    override fun getTitle(): String?
    override fun getSnippet(): String?
    override fun getZIndex(): Float?
    override fun getPosition(): LatLng
    override fun getTedLatLng(): TedLatLng
    val zRate: Float

    fun excludeFromClustering(): Boolean
}
