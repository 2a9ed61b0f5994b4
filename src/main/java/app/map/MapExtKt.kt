/*
 * Kotlin extensions for the Naver map: accessors that read timed camera-move events paired with a
 * flag, a way to wrap a NaverMap as a NaverMapController, and the default option set for a Naver
 * map fragment. The pair helpers read the Timed event in the first slot and a stop flag in the
 * second.
 */
package app.map

import android.content.Context
import app.geo.MapChangeReason
import app.marker.MapMarker
import app.marker.MarkerIconFactory
import maps.MapOptions
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.NaverMap
import com.naver.maps.map.NaverMapOptions
import io.reactivex.Single
import io.reactivex.schedulers.Timed
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.toNaverLatLng
import kr.mellevo.socarapp4.common.map.MapLocations

/**
 * An empty Optional stays empty after map, so getOrFalse yields false. Optional.of(DEVELOPER)
 * yields true, and any other reason yields false.
 */
internal fun Timed<Optional<MapChangeReason>>.isDeveloper(): Boolean =
  value().map(DeveloperCheck).getOrFalse()

// An empty move value marks the camera as stopped.
internal fun Pair<Timed<Optional<MapChangeReason>>, Boolean>.isStop(): Boolean =
  first.value().isEmpty

/**
 * The Boolean half of the pair is taken as the need-stop flag as it stands.
 */
internal fun Pair<Timed<Optional<MapChangeReason>>, Boolean>.needStop(): Boolean = second

internal fun Pair<Timed<Optional<MapChangeReason>>, Boolean>.time(): Long = first.time()

internal fun Pair<Timed<Optional<MapChangeReason>>, Boolean>.value(): Optional<MapChangeReason> = first.value()

internal fun Pair<Timed<Optional<MapChangeReason>>, Boolean>.isDeveloper(): Boolean =
  first.value().map(DeveloperCheck).getOrFalse()

/**
 * Builds the controller inside the Single's map, so the wrapping only runs when the NaverMap
 * arrives, and an error from the source passes through.
 */
fun <MarkerType : MapMarker> Single<NaverMap>.integrateMap(
  context: Context,
  mapOptions: MapOptions? = null,
  iconFactory: MarkerIconFactory
): Single<NaverMapController<MarkerType>> {
  return map { it.integrateMap<MarkerType>(context, mapOptions, iconFactory) }
}

fun <MarkerType : MapMarker> NaverMap.integrateMap(
  context: Context,
  mapOptions: MapOptions? = null,
  iconFactory: MarkerIconFactory
): NaverMapController<MarkerType> {
  return NaverMapController(context, this, mapOptions, iconFactory)
}

/**
 * Only scroll and zoom gestures follow interactive; the other settings are fixed. Compass,
 * location button, zoom controls, scale bar, rotation and tilt are always off. The camera starts
 * at the Seoul station constant at zoom 15.5, and zoom is held between 7.0 and 18.0.
 */
fun NaverMapOptions.setDefault(interactive: Boolean): NaverMapOptions = this
  .compassEnabled(false)
  .indoorLevelPickerEnabled(false)
  .camera(CameraPosition(MapLocations.LAT_LNG_SEOUL_STATION.toNaverLatLng(), 15.5))
  .lightness(0.2f)
  .locationButtonEnabled(false)
  .maxZoom(18.0)
  .minZoom(7.0)
  .rotateGesturesEnabled(false)
  .scaleBarEnabled(false)
  .scrollGesturesEnabled(interactive)
  .symbolScale(0.9f)
  .tiltGesturesEnabled(false)
  .zoomControlEnabled(false)
  .zoomGesturesEnabled(interactive)
