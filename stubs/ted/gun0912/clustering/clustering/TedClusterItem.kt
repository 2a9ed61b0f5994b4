// Stand-in for TedNaverMapClustering (io.github.ParkSangGwon:tedclustering-naver), not served on Maven Central: the members this app calls.
package ted.gun0912.clustering.clustering

import ted.gun0912.clustering.geometry.TedLatLng

interface TedClusterItem {
    fun getTedLatLng(): TedLatLng
}
