/*
 * Abstract base for a map controller that supplies only the default circle and polygon styling. It
 * returns stroke width, fill colour id and stroke colour id from MapDefaults and leaves every
 * other MapController member abstract. Each engine-specific subclass must implement camera moves,
 * bounds, UI padding, layers, markers, region polygons and the reactive streams of map state,
 * movement and clicks.
 */
package app.map

import app.geo.MapChangeReason
import app.geo.MapMarkerItem2
import app.map.ui.MapController
import io.reactivex.Flowable
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import rx.single.Irrelevant

abstract class BaseMapController<MarkerStruct : MapMarkerItem2> : MapController<MarkerStruct> {

  /**
   * Read once per instance from MapDefaults, so the three overrides below always return the same
   * value for that controller.
   */
  private val defaultStrokeWidthPx = MapDefaults.DEFAULT_STROKE_WIDTH

  private val defaultFillColorId = MapDefaults.DEFAULT_FILL_COLOR_ID

  private val defaultStrokeColorId = MapDefaults.DEFAULT_STROKE_COLOR_ID

  override val defaultStrokeWidth: Int get() = defaultStrokeWidthPx

  override val defaultFillColorRes: Int get() = defaultFillColorId

  override val defaultStrokeColorRes: Int get() = defaultStrokeColorId

  abstract override fun setZoomBounds(minZoom: Double, maxZoom: Double)

  /**
   * The three bounds setters differ in how the area is built: one fits every given location, and
   * two fit a square inside or around a circle of radiusMeters.
   */
  abstract override fun setLatLngBoundsForIncludeAll(boundsLocations: Collection<Location>)

  abstract override fun setLatLngBoundsForCircleInnerRect(centerLocation: Location, radiusMeters: Double)

  abstract override fun setLatLngBoundsForCircleOuterRect(centerLocation: Location, radiusMeters: Double)

  abstract override fun setLogoPosition(horizontal: Int, vertical: Int)

  abstract override fun setUiPadding(left: Int, top: Int, right: Int, bottom: Int)

  abstract override fun enableMyLocationLayer(enabled: Boolean)

  abstract override fun enableBicycleLayerGroup(enabled: Boolean)

  /**
   * The circle's centre and radius travel together in one nullable Pair. depth sits beside the
   * colour resources and stroke width in dp.
   */
  abstract override fun setCircle(
    depth: Int,
    centerAndRadius: Pair<Location, Double>?,
    fillColorRes: Int,
    strokeColorRes: Int,
    strokeWidthDp: Int
  )

  /**
   * Both streams wrap their value in Optional, so an emission can be empty.
   */
  abstract override val mapState: Flowable<Optional<MapState>>

  abstract override val mapMoving: Flowable<Optional<MapChangeReason>>

  abstract override fun markerClicks(): Flowable<MarkerStruct>

  abstract override fun backgroundClicks(): Flowable<Irrelevant>

  abstract override fun setMarkers(markers: Collection<MarkerStruct>)

  abstract override fun setBikeRegionsPolygon(
    bigPolygons: Optional<List<GeoJsonPolygon>>,
    middlePolygons: Optional<Double>,
    smallPolygons: Optional<Double>
  )

  abstract override fun setBikeDisallowedRegionsPolygon(disallowedPolygons: Optional<List<GeoJsonPolygon>>)

  abstract override fun setDeliveryRegionsPolygon(polygons: Optional<List<GeoJsonPolygon>>)

  /**
   * There are two camera updates: one centres a single location with an optional zoom, and the
   * other fits a set of targets with pixel padding.
   */
  abstract override fun updateCamera(location: Location, zoomLevel: Double?, animate: Boolean)

  abstract override fun updateCamera(targets: Collection<Location>, padding: Int, animate: Boolean)

  abstract override fun clearAll()

  abstract override fun refresh()
}
