// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map.overlay

import com.naver.maps.geometry.LatLng

/** A marker at [position]. */
class Marker : Overlay() {
    var position: LatLng = LatLng(0.0, 0.0)
}
