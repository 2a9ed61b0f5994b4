package app.map

import android.content.Context
import app.geo.MapChangeReason
import app.marker.MapMarker
import app.marker.MarkerIconFactory
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.protocol.toNaverLatLng
import maps.MapOptions
import rx.single.Irrelevant
import util.DoubleValue2

/**
 * The Naver map behind the shared controller contract, written from its callers (MapExtKt's
 * integrateMap and CallbackDispatcher's map-click callback). The Naver SDK in this build is the
 * stand-in in stubs/, which draws nothing: the controller keeps the markers, circles and camera it
 * is given, puts a Naver marker on the map for each marker (a click on it is a marker click) and a
 * polygon for each bike return region, no-ride zone and delivery region, and serves the same streams as
 * GoogleMapController.
 */
class NaverMapController<MarkerType : MapMarker>(
    val context: Context,
    val map: NaverMap,
    mapOptions: MapOptions?,
    val iconFactory: MarkerIconFactory
) : BaseMapController<MarkerType>() {

    /** Map clicks; CallbackDispatcher's map-click listener feeds it. */
    val mapClickEmitter: FlowableProcessor<Unit> = PublishProcessor.create<Unit>().toSerialized()
    val markerClickSubject: FlowableProcessor<MarkerType> = PublishProcessor.create<MarkerType>().toSerialized()

    val mapMovingSubject: FlowableProcessor<Optional<MapChangeReason>> =
        BehaviorProcessor.createDefault(Optional.none<MapChangeReason>()).toSerialized()
    val mapStateSubject: FlowableProcessor<Optional<MapState>> =
        BehaviorProcessor.createDefault(Optional.none<MapState>()).toSerialized()

    val markers: MutableList<MarkerType> = mutableListOf()
    private var mapMarkers: List<Marker> = emptyList()
    val circles: MutableMap<Int, Pair<Location, Double>> = mutableMapOf()
    private var cameraTarget: Location = map.cameraPosition.target.toMapLocation()
    /** The camera zoom and the visible diagonal, as the camera listeners (CameraChangeListener, CameraIdleListener2) record them. */
    val cachedZoomLevel = DoubleValue2(map.cameraPosition.zoom)
    val mapZoomLevel = DoubleValue2()

    init {
        mapOptions?.setup(this)
        mapStateSubject.onNext(currentMapState().asOptional())
    }

    /** With no rendered viewport, both corners are the camera target. */
    fun currentMapState(): MapState = MapState(cameraTarget, cachedZoomLevel.get(), mapZoomLevel.get(), cameraTarget, cameraTarget)

    override val mapState: Flowable<Optional<MapState>> get() = mapStateSubject.onBackpressureLatest()

    override val mapMoving: Flowable<Optional<MapChangeReason>> get() = mapMovingSubject.onBackpressureLatest()

    override fun markerClicks(): Flowable<MarkerType> = markerClickSubject.onBackpressureLatest()

    override fun backgroundClicks(): Flowable<Irrelevant> = mapClickEmitter.map { Irrelevant }.onBackpressureLatest()

    override fun setMarkers(markers: Collection<MarkerType>) {
        synchronized(this) {
            this.markers.clear()
            this.markers.addAll(markers.toSet())
            mapMarkers.forEach { it.map = null }
            mapMarkers = this.markers.map { marker ->
                Marker().also {
                    it.position = marker.latLng.toNaverLatLng()
                    it.onClickListener = Overlay.OnClickListener { markerClickSubject.onNext(marker); true }
                    it.map = map
                }
            }
        }
    }

    override fun setCircle(
        depth: Int,
        centerAndRadius: Pair<Location, Double>?,
        fillColorRes: Int,
        strokeColorRes: Int,
        strokeWidthDp: Int
    ) {
        synchronized(this) {
            if (centerAndRadius == null) circles.remove(depth) else circles[depth] = centerAndRadius
        }
    }

    override fun updateCamera(location: Location, zoomLevel: Double?, animate: Boolean) {
        cameraTarget = location
        zoomLevel?.let { cachedZoomLevel.set(it) }
        mapStateSubject.onNext(currentMapState().asOptional())
    }

    /** Centres on the middle of the locations' bounds. */
    override fun updateCamera(targets: Collection<Location>, padding: Int, animate: Boolean) {
        if (targets.isEmpty()) return
        updateCamera(
            Location(
                lng = (targets.minOf { it.lng } + targets.maxOf { it.lng }) / 2,
                lat = (targets.minOf { it.lat } + targets.maxOf { it.lat }) / 2
            ),
            null,
            animate
        )
    }

    override fun clearAll() {
        synchronized(this) {
            markers.clear()
            mapMarkers.forEach { it.map = null }
            mapMarkers = emptyList()
            circles.clear()
        }
    }

    // The stand-in map has no layers, bounds or padding to apply these to; the bike and delivery regions are polygons on it.
    override fun setZoomBounds(minZoom: Double, maxZoom: Double) = Unit
    override fun setLatLngBoundsForIncludeAll(boundsLocations: Collection<Location>) = Unit
    override fun setLatLngBoundsForCircleInnerRect(centerLocation: Location, radiusMeters: Double) = Unit
    override fun setLatLngBoundsForCircleOuterRect(centerLocation: Location, radiusMeters: Double) = Unit
    override fun setLogoPosition(horizontal: Int, vertical: Int) = Unit
    override fun setUiPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit
    override fun enableMyLocationLayer(enabled: Boolean) = Unit
    override fun enableBicycleLayerGroup(enabled: Boolean) = Unit
    private var bikeRegionsPolygons: List<Overlay> = emptyList()
    override fun setBikeRegionsPolygon(
        polygons: Optional<List<GeoJsonPolygon>>,
        cachedZoomLevel: Optional<Double>,
        mapZoomLevel: Optional<Double>
    ) = synchronized(this) {
        bikeRegionsPolygons.forEach { it.map = null }
        bikeRegionsPolygons = polygons.getOrNull().orEmpty().map(PolygonOverlayMapper(context, cachedZoomLevel, mapZoomLevel)).onEach { it.map = map }
    }
    private var bikeDisallowedPolygons: List<Overlay> = emptyList()
    override fun setBikeDisallowedRegionsPolygon(disallowedPolygons: Optional<List<GeoJsonPolygon>>) = synchronized(this) {
        bikeDisallowedPolygons.forEach { it.map = null }
        bikeDisallowedPolygons = disallowedPolygons.getOrNull().orEmpty().map(PolygonOverlayMapper(context, Optional.none(), Optional.none())).onEach { it.map = map }
    }
    private var deliveryPolygons: List<Overlay> = emptyList()
    override fun setDeliveryRegionsPolygon(polygons: Optional<List<GeoJsonPolygon>>) = synchronized(this) {
        deliveryPolygons.forEach { it.map = null }
        deliveryPolygons = polygons.getOrNull().orEmpty().map(PolygonOverlayMapper(context, Optional.none(), Optional.none())).onEach { it.map = map }
    }
    override fun refresh() = Unit
}
