// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map

/** Keeps the camera and zoom limits that [NaverMap] uses; the other settings are only recorded. */
class NaverMapOptions {
    var camera: CameraPosition? = null
        private set
    var minZoom = 0.0
        private set
    var maxZoom = 21.0
        private set
    val settings = HashMap<String, Any>()

    private fun set(key: String, value: Any) = apply { settings[key] = value }

    fun camera(camera: CameraPosition) = apply { this.camera = camera }
    fun minZoom(zoom: Double) = apply { minZoom = zoom }
    fun maxZoom(zoom: Double) = apply { maxZoom = zoom }
    fun compassEnabled(enabled: Boolean) = set("compassEnabled", enabled)
    fun indoorLevelPickerEnabled(enabled: Boolean) = set("indoorLevelPickerEnabled", enabled)
    fun lightness(lightness: Float) = set("lightness", lightness)
    fun locationButtonEnabled(enabled: Boolean) = set("locationButtonEnabled", enabled)
    fun rotateGesturesEnabled(enabled: Boolean) = set("rotateGesturesEnabled", enabled)
    fun scaleBarEnabled(enabled: Boolean) = set("scaleBarEnabled", enabled)
    fun scrollGesturesEnabled(enabled: Boolean) = set("scrollGesturesEnabled", enabled)
    fun symbolScale(scale: Float) = set("symbolScale", scale)
    fun tiltGesturesEnabled(enabled: Boolean) = set("tiltGesturesEnabled", enabled)
    fun zoomControlEnabled(enabled: Boolean) = set("zoomControlEnabled", enabled)
    fun zoomGesturesEnabled(enabled: Boolean) = set("zoomGesturesEnabled", enabled)
    fun useTextureView(use: Boolean) = set("useTextureView", use)
}
