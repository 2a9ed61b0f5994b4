/*
 * Creates a GoogleMapController from a GoogleMap, either directly or inside a Single, and applies
 * default GoogleMapOptions. The defaults limit zoom to 7–18 and start the camera at
 * MapLocations.LAT_LNG_SEOUL_STATION at zoom 15.5. They turn off the compass, toolbar, rotation,
 * tilt and zoom controls, while scroll and zoom gestures follow the interactive flag.
 */
package app.map

import android.content.Context
import android.view.ViewGroup
import app.marker.MapMarker
import app.marker.MarkerIconFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import io.reactivex.Single
import kr.mellevo.protocol.toLatLng
import kr.mellevo.socarapp4.common.map.MapLocations

/**
 * Init controller
 */
fun <MarkerType : MapMarker> GoogleMap.integrateMap(context: Context, parentLayout: () -> ViewGroup, iconFactory: MarkerIconFactory): GoogleMapController<MarkerType> = GoogleMapController(context, this, parentLayout, iconFactory)

/**
 * Google map option
 */
fun GoogleMapOptions.setDefault(interactive: Boolean): GoogleMapOptions {
    return this.maxZoomPreference(18.0f)
            .minZoomPreference(7.0f)
            .camera(CameraPosition.fromLatLngZoom(MapLocations.LAT_LNG_SEOUL_STATION.toLatLng(), 15.5f))
            .compassEnabled(false)
            .mapToolbarEnabled(false)
            .rotateGesturesEnabled(false)
            .scrollGesturesEnabled(interactive)
            .tiltGesturesEnabled(false)
            .zoomControlsEnabled(false)
            .zoomGesturesEnabled(interactive)
}

/**
 * Single map integration
 */
fun <MarkerType : MapMarker> Single<GoogleMap>.integrateMap(context: Context, parentLayout: () -> ViewGroup, iconFactory: MarkerIconFactory): Single<GoogleMapController<MarkerType>> {
    // The controller is built inside map, so its listener wiring runs on the thread that emits the
    // GoogleMap, which must be the main thread.
    return map { googleMap -> googleMap.integrateMap(context, parentLayout, iconFactory) }
}
