// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map

import android.graphics.PointF
import com.naver.maps.geometry.LatLng

/** A map without a renderer: it holds the camera position set by its options. */
class NaverMap internal constructor(options: NaverMapOptions) {

    val cameraPosition: CameraPosition = (options.camera ?: CameraPosition(LatLng(0.0, 0.0), options.minZoom))
        .let { it.copy(zoom = it.zoom.coerceIn(options.minZoom, options.maxZoom)) }
    /** Nothing is drawn, so the visible region is the camera target alone. */
    val contentBounds: com.naver.maps.geometry.LatLngBounds
        get() = com.naver.maps.geometry.LatLngBounds(cameraPosition.target, cameraPosition.target)
    /** The overlays (markers, polygons) whose map is set to this one, in the order they were added. */
    val overlays = mutableListOf<Any>()

    fun interface OnCameraChangeListener {
        fun onCameraChange(reason: Int, animated: Boolean)
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: PointF, coord: LatLng)
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(naverMap: NaverMap)
}
