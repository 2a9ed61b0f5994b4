// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map

import com.naver.maps.geometry.LatLng

data class CameraPosition(val target: LatLng, val zoom: Double)
