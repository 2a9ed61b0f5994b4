/*
 * Wraps a GoogleMap and its ClusterManager behind BaseMapController, so callers deal in Location,
 * MapState and marker types instead of map objects. Construction turns off two built-in buttons,
 * installs a MarkerClusterRenderer and registers CameraIdleListener and MapEventListener
 * instances, each given this controller. Markers go through the cluster manager. Polygons and
 * circles are added straight to the map, and their handles are kept in fields so each setter can
 * remove the previous overlay before drawing a new one, under synchronized(this). Map movement and
 * map state are published as replaying BehaviorProcessor streams that start at Optional.none(),
 * and clicks as non-replaying PublishProcessor streams.
 */
package app.map

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import app.device2.getColorCompat
import app.device2.isPermissionGrantedPartialLocation
import rx.single.Irrelevant
import app.geo.MapChangeReason
import app.geo.include
import app.maps.getDiagonal
import app.maps.setLatLngBoundsForCircleInnerRect
import app.maps.setLatLngBoundsForCircleOuterRect
import app.maps.setLatLngBoundsForIncludeAll
import app.maps.updateCamera
import app.marker.MapMarker
import app.marker.MarkerIconFactory
import util.DoubleValue2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.data.geojson.GeoJsonPolygon
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.toLatLng
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.map.MapLocations
import mellevo.Mellevo.R

class GoogleMapController<MarkerType : MapMarker>(
    val context: Context,
    val map: GoogleMap,
    val parentLayout: () -> ViewGroup,
    iconFactory: MarkerIconFactory
) : BaseMapController<MarkerType>() {
    /**
     * Owns the marker items. setMarkers, clearAll and refresh all end with cluster(), because
     * adding or clearing items alone does not redraw them.
     */
    val clusterManager: ClusterManager<MarkerType> = ClusterManager(context, map)
    /**
     * Seeded with the camera zoom at construction. The renderer reads it through a lambda, so it
     * sees whatever value this holds at render time, not a frozen copy.
     */
    val cameraZoom = DoubleValue2(map.cameraPosition.zoom.toDouble())
    /**
     * Seeded from getDiagonal() at construction. buildMapState reads this stored value rather than
     * measuring again.
     */
    val mapDiagonal = DoubleValue2(map.getDiagonal())

    /**
     * Handle of the polygon now on the map, or none when nothing is drawn. It is kept so the next
     * setter call or clearAll can remove it from the map.
     */
    var deliveryPolygon: Optional<Polygon> = Optional.none()
    var bikeRegionsPolygon: Optional<Polygon> = Optional.none()
    var bikeDisallowedPolygon: Optional<Polygon> = Optional.none()
    /**
     * Circles keyed by a caller-chosen id. setCircle removes the old circle before adding a new
     * one, so the map holds at most one circle per id.
     */
    val circles: MutableMap<Int, Circle> = mutableMapOf()

    /**
     * BehaviorProcessor replays the newest value to each new subscriber, and the first value is
     * none. toSerialized serializes onNext calls that come from different threads.
     */
    val mapMovingSubject: FlowableProcessor<Optional<MapChangeReason>> =
            BehaviorProcessor.createDefault(Optional.none<MapChangeReason>()).toSerialized()
    /**
     * With onBackpressureLatest, a slow subscriber gets only the newest value, and the values in
     * between are dropped.
     */
    val mapMovingStream: Flowable<Optional<MapChangeReason>> = mapMovingSubject
            .onBackpressureLatest()

    val mapStateSubject: FlowableProcessor<Optional<MapState>> =
            BehaviorProcessor.createDefault(Optional.none<MapState>()).toSerialized()
    val mapStateStream: Flowable<Optional<MapState>> = mapStateSubject
            .onBackpressureLatest()

    /**
     * PublishProcessor does not replay, so a subscriber sees only the clicks that happen after it
     * subscribes.
     */
    val backgroundClickSubject: FlowableProcessor<Irrelevant> = PublishProcessor.create<Irrelevant>().toSerialized()
    val markerClickSubject: FlowableProcessor<MarkerType> = PublishProcessor.create<MarkerType>().toSerialized()

    init {
        map.uiSettings.isIndoorLevelPickerEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false

        // The zoom is passed as a lambda, so the renderer reads cameraZoom each time it calls it.
        clusterManager.renderer = MarkerClusterRenderer(
            context,
            map,
            clusterManager,
            { cameraZoom.get() },
            true,
            12.5,
            iconFactory)

        // GoogleMap and ClusterManager keep one listener per event type, so these calls replace
        // any listener set earlier. Each registration gets its own listener instance, and every
        // instance points back to this controller.
        map.setOnCameraIdleListener(CameraIdleListener(this))
        map.setOnCameraMoveStartedListener(MapEventListener(this))
        map.setOnCameraMoveListener(MapEventListener(this))
        map.setOnMapClickListener(MapEventListener(this))
        clusterManager.setOnClusterClickListener(MapEventListener(this))
        clusterManager.setOnClusterItemClickListener(MapEventListener(this))
    }

//region helper functions
    private fun createBikeReturnPolygonOptions(
        context: Context,
        polygons: List<GeoJsonPolygon>,
        cachedZoomLevel: Optional<Double>,
        mapZoomLevel: Optional<Double>): PolygonOptions =
            PolygonOptions().apply {

                // The stroke is transparent, so only the translucent fill shows the region.
                strokeColor(context.getColorCompat(R.color.transparent))
                fillColor(context.getColorCompat(R.color.black_a15))

                // Every input polygon's outer ring is added with addAll to the same
                // PolygonOptions, so the points of several inputs join into one outline rather
                // than separate shapes.
                polygons.forEach {
                    val positions = it.outerBoundaryCoordinates.map { outerCoords -> outerCoords.toLocation() }
                    addAll(positions.map { location -> LatLng(location.lat, location.lng) })

                    // hole in outer area for highlighting
                    it.innerBoundaryCoordinates.forEach { hole -> addHole(hole) }
                }

                // shown unless the map has zoomed out from the cached level
                val visiblePolygon = cachedZoomLevel.isEmpty || mapZoomLevel.isEmpty ||
                        mapZoomLevel.getOrThrow() > cachedZoomLevel.getOrThrow()
                // Example: with cached zoom 14, a map zoom of 15 shows the polygon, while 14 or 13
                // hides it, because the test is strictly greater. If either value is none, the
                // polygon is shown.
                visible(visiblePolygon)
            }

    /**
     * The shaded area is the fixed outline MapLocations.DELIVERY_OUTBOUND. Each input polygon's
     * outer ring and inner rings are cut out of it as holes. Empty rings are skipped.
     */
    private fun createPolygonOptions(context: Context, polygons: List<GeoJsonPolygon>): PolygonOptions =
            PolygonOptions().apply {
                strokeColor(context.getColorCompat(R.color.transparent))
                fillColor(context.getColorCompat(R.color.black_a15))
                addAll(MapLocations.DELIVERY_OUTBOUND.map { it.toLatLng() })
                polygons.forEach {
                    val location = it.outerBoundaryCoordinates
                    if (location.isNotEmpty()) {
                        addHole(location)
                    }

                    val inners = it.innerBoundaryCoordinates
                    inners.forEach {
                        if (it.isNotEmpty()) {
                            addHole(it)
                        }
                    }
                }
            }

    /**
     * Reads the camera target, the zoom and the visible bounds at the moment of the call, together
     * with the stored diagonal. GoogleMap accessors like these must run on the main thread.
     */
    fun buildMapState(): MapState {
        val location = map.cameraPosition.target.toMapLocation()

        val zoomRatio = map.cameraPosition.zoom.toDouble()
        val diagonal = mapDiagonal.get()
        val southWest = map.projection.visibleRegion.latLngBounds.southwest.toMapLocation()
        val northEast = map.projection.visibleRegion.latLngBounds.northeast.toMapLocation()

        return MapState(location, zoomRatio, diagonal, southWest, northEast)
    }

//endregion

//region implementations
    override fun backgroundClicks(): Flowable<Irrelevant> = backgroundClickSubject.onBackpressureLatest()

    /**
     * performClearAll only clears items and overlays, so cluster() is needed to take the removed
     * markers off the screen.
     */
    override fun clearAll() {
        performClearAll()
        clusterManager.cluster()
    }

    override fun enableBicycleLayerGroup(enabled: Boolean) {
        // not provided
    }

    /**
     * Setting isMyLocationEnabled without location permission throws SecurityException. Without
     * the permission the call is skipped, and the layer keeps its current state.
     */
    override fun enableMyLocationLayer(enabled: Boolean) {
        if (context.isPermissionGrantedPartialLocation()) {
            map.isMyLocationEnabled = enabled
        }
    }

    override val mapMoving: Flowable<Optional<MapChangeReason>> get() = mapMovingStream

    override val mapState: Flowable<Optional<MapState>> get() = mapStateStream

    override fun markerClicks(): Flowable<MarkerType> = markerClickSubject.onBackpressureLatest()

    override fun refresh() {
        clusterManager.cluster()
    }

    /**
     * The disallowed polygon gets no zoom levels, so its visibility test always passes and it is
     * always visible. The old polygon is removed first, then the new one is added and its handle
     * stored.
     */
    override fun setBikeDisallowedRegionsPolygon(polygons: Optional<List<GeoJsonPolygon>>) {
        synchronized(this) {
            bikeDisallowedPolygon.getOrNull()?.remove()
            bikeDisallowedPolygon = polygons
                    .map { createBikeReturnPolygonOptions(context, it, Optional.none(), Optional.none()) }
                    .map { map.addPolygon(it) } // must add to map.
        }
    }

    override fun setBikeRegionsPolygon(
        polygons: Optional<List<GeoJsonPolygon>>,
        cachedZoomLevel: Optional<Double>,
        mapZoomLevel: Optional<Double>) {

        // The zoom arguments decide visibility once, when the polygon is built. A later zoom
        // change does not update it until this method is called again.
        synchronized(this) {
            bikeRegionsPolygon.getOrNull()?.remove()
            bikeRegionsPolygon = polygons
                    .map { createBikeReturnPolygonOptions(context, it, cachedZoomLevel, mapZoomLevel) }
                    .map { map.addPolygon(it) }
        }
    }

    /**
     * Colors are resource ids resolved through getColorCompat, and the radius is in meters.
     * Example: setCircle(0, loc to 500.0, …) replaces circle 0 with a circle 500 m across its
     * radius.
     */
    override fun setCircle(circleId: Int, locationAndRadius: Pair<Location, Double>?, @ColorRes fillColorId: Int, @ColorRes strokeColorId: Int, strokeWidth: Int) {
        synchronized(this) {
            val oldCircle = circles[circleId]
            oldCircle?.remove()

            when (locationAndRadius) {
                // A null location with radius only erases the entry for this id; the old circle
                // was already removed above.
                null -> circles.remove(circleId)
                else -> {
                    val (location, radius) = locationAndRadius
                    val circle = map.addCircle(
                            CircleOptions().apply {
                                center(location.toLatLng())
                                radius(radius)
                                strokeWidth(strokeWidth.toFloat())
                                strokeColor(context.getColorCompat(strokeColorId))
                                fillColor(context.getColorCompat(fillColorId))
                            }
                    )
                    circles[circleId] = circle
                }
            }
        }
    }

    override fun setDeliveryRegionsPolygon(polygons: Optional<List<GeoJsonPolygon>>) {
        synchronized(this) {
            deliveryPolygon.getOrNull()?.remove()
            deliveryPolygon = polygons
                    .map { createPolygonOptions(context, it) }
                    .map { map.addPolygon(it) }
        }
    }

    override fun setLatLngBoundsForCircleInnerRect(center: Location, radius: Double) {
        center.toLatLng()
        .let { innerRect -> map.setLatLngBoundsForCircleInnerRect(innerRect, radius) }
    }

    override fun setLatLngBoundsForCircleOuterRect(center: Location, radius: Double) {
        center.toLatLng()
        .let { innerRect -> map.setLatLngBoundsForCircleOuterRect(innerRect, radius) }
    }

    override fun setLatLngBoundsForIncludeAll(positions: Collection<Location>) {
        positions
        .map { it.toLatLng() }
        .let { coverage -> map.setLatLngBoundsForIncludeAll(coverage) }
    }

    /**
     * parentLayout is called on each use, so the current layout is searched. If no view carries
     * the tag, nothing changes. The values are pixel translations relative to the view's laid-out
     * position.
     */
    override fun setLogoPosition(left: Int, top: Int) {
        parentLayout
        .invoke()
        .findViewWithTag<View>(WATERMARK_TAG)
        .also { googleWatermark -> googleWatermark?.translationY = top.toFloat() }
        .also { googleWatermark -> googleWatermark?.translationX = left.toFloat() }
    }

    /**
     * Replaces the whole marker set. toSet collapses markers that are equal, so each equal marker
     * appears only once.
     */
    override fun setMarkers(markers: Collection<MarkerType>) {
        clusterManager.clearItems()
        clusterManager.addItems(markers.toSet())
        clusterManager.cluster()
    }

    override fun setUiPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map.setPadding(left, top, right, bottom)
    }

    /**
     * The Double limits are narrowed to Float for GoogleMap.
     */
    override fun setZoomBounds(min: Double, max: Double) {
        map.setMinZoomPreference(min.toFloat())
        map.setMaxZoomPreference(max.toFloat())
    }

    override fun updateCamera(location: Location, zoomLevel: Double?, animate: Boolean) {
        // A null zoomLevel keeps the current zoom and only moves the target. Animation runs for
        // 200 ms, and 0 ms means an immediate move.
        val cameraUpdate = when (zoomLevel) {
            null -> CameraUpdateFactory.newLatLng(location.toLatLng())
            else -> CameraUpdateFactory.newLatLngZoom(location.toLatLng(), zoomLevel.toFloat())
                    ?: CameraUpdateFactory.newLatLng(location.toLatLng())
        }

        map.updateCamera(cameraUpdate, if (animate) 200L else 0L)
    }

    override fun updateCamera(cameraCoverage: Collection<Location>, padding: Int, animate: Boolean) {
        // All locations are fitted into one bounds with padding pixels around them. If no point is
        // included, build() throws IllegalStateException, so callers must pass at least one
        // location.
        val cameraUpdate = LatLngBounds.Builder()
                .include(cameraCoverage.map { it.toLatLng() })
                .run { CameraUpdateFactory.newLatLngBounds(build(), padding) }

        map.updateCamera(cameraUpdate, if (animate) 200L else 0L)
    }
//endregion

//region clear all
    private fun performClearAll() {
        // clearItems runs outside the lock. Only the delivery polygon and the circles are removed
        // here; the bike region and disallowed polygons stay until their setters are called with
        // none.
        clusterManager.clearItems()

        synchronized(this) {
            deliveryPolygon.getOrNull()?.remove()
            deliveryPolygon = Optional.none()

            circles.values.forEach { it.remove() }
            circles.clear()
        }
    }
//endregion

    companion object {
        /**
         * Tag of the watermark view that setLogoPosition moves.
         */
        private const val WATERMARK_TAG = "GoogleWatermark"
    }
}
