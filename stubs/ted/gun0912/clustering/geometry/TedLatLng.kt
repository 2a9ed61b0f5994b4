// Stand-in for TedNaverMapClustering (io.github.ParkSangGwon:tedclustering-naver), not served on Maven Central: the members this app calls.
package ted.gun0912.clustering.geometry

data class TedLatLng(val latitude: Double, val longitude: Double)
