// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map.overlay

import com.naver.maps.geometry.LatLng

/** A filled shape; on the map's overlays once its map is set. */
class PolygonOverlay : Overlay() {
    var coords: List<LatLng> = emptyList()
    var holes: List<List<LatLng>> = emptyList()
    var color: Int = 0
    var outlineColor: Int = 0
    var isVisible: Boolean = true
}
