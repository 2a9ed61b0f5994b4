package kr.mellevo.socarapp4.feature.reservation.map

import android.util.LruCache
import androidx.annotation.CheckResult
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.toMap
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.containsInMapCoordList
import kr.mellevo.protocol.isDeliverable
import kr.mellevo.protocol.toLatLng
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.CarRentalHistoryGateway
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.MarkerImageCache
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import kr.mellevo.socarapp4.common.controller.MellevoPassSubscriptionChecker
import kr.mellevo.socarapp4.common.controller.SubscriptionController
import kr.mellevo.socarapp4.common.map.MapCoordinates
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.model.ProfileIconData
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest
import dagger.Lazy as Provider
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.state.FieldOnly
import app.geo.MapChangeReason
import app.geo.containsInGooglePolygon
import app.marker.MapMarker
import rx.single.Irrelevant as BackPressEvent
import com.google.maps.android.data.geojson.GeoJsonPolygon
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import app.relay.EventRelay
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.wrapOption

class RentMapViewModel : BaseViewModel() {

    lateinit var userController: MemberAuthController
        @Inject set

    lateinit var passportController: SubscriptionController
        @Inject set

    lateinit var reservationController: CarRentalRepository
        @Inject set

    lateinit var markerController: MarkerImageCache
        @Inject set

    lateinit var historyController: CarRentalHistoryGateway
        @Inject set

    lateinit var driveController: CurrentRentalController
        @Inject set

    lateinit var bannerAdsController: BannerAdsRepository
        @Inject set

    lateinit var deliveryRegionController: DeliveryRegionRepository
        @Inject set

    lateinit var remoteConfigController: RemoteConfigController
        @Inject set

    lateinit var logErrorFunctions: DebugErrorHandler
        @Inject set

    lateinit var dialogErrorFunctions: ReleaseErrorHandler
        @Inject set

    lateinit var businessController: BusinessProfileController
        @Inject set

    lateinit var mellevoPassController: MellevoPassSubscriptionChecker
        @Inject set

    lateinit var locationController: LocationController
        @Inject set

    lateinit var api2ErrorFunctions: ApiErrorHandler
        @Inject set

    lateinit var devicePref: Provider<DevicePref>
        @Inject set

    lateinit var accountPref: Provider<AccountPreferences>
        @Inject set

    val refreshUserData = EventRelay.create<BackPressEvent>()
    val mapMoving: StateRelay<Optional<MapChangeReason>> = StateRelay.create(Optional.none())

    val mapState: StateRelay<Optional<MapState>> = StateRelay.create(Optional.none())
    @FieldOnly
    val interval: StateRelay<Optional<Interval>> = StateRelay.create(Optional.none())
    @FieldOnly
    val isDeliveryHomeEnabled = StateRelay.create<Boolean>(false)
    val availableZones = StateRelay.create<List<GeoJsonPolygon>>(emptyList())
    val deliveryRegionsToShow: StateRelay<Optional<List<GeoJsonPolygon>>> =
        StateRelay.create(Optional.none())
    val mapRegionIds = StateRelay.create<Set<MapMarker>>(emptySet())
    @FieldOnly
    val startMarker = StateRelay.create<Optional<MapMarkerV2Item>>(Optional.none())
    @FieldOnly
    val searchLocationSubject = StateRelay.create<Optional<Location>>(Optional.none())
    @FieldOnly
    val serviceTypes = StateRelay.create<List<ServiceType>>(emptyList())
    @FieldOnly
    val selectedServiceTypes = StateRelay.create<Optional<List<ServiceType>>>(Optional.none())
    /**
     * The initial value is built from an empty state with no start marker and no zones.
     */
    val markersToShow = StateRelay.create<MarkersToShow>(
        alignMarkersToShow(
            null,
            Optional.none(),
            emptySet(),
            MapMarkerCondition()
        )
    )

    val pinMessageType = StateRelay.create<PinMessageType>(PinMessageType.HIDDEN)

    @FieldOnly
    val initializeAnimationDone = StateRelay.create<Boolean>(false)

    @FieldOnly
    val searchQuery = StateRelay.create<Optional<String>>(Optional.none())
    @FieldOnly
    val cameraToShow = StateRelay.create<Optional<CameraToShow>>(Optional.none())
    val cameraInitialPositioned = StateRelay.create(false)

    @FieldOnly
    val addressMode: StateRelay<AddressMode> = StateRelay.create(AddressMode.MAP_CENTER)
    @FieldOnly
    val searchResultAddress = StateRelay.create<Optional<String>>(Optional.none())
    @FieldOnly
    val mapCenterAddress = StateRelay.create<Optional<String>>(Optional.none())

    @FieldOnly
    val hudVisible = StateRelay.create<Boolean>(false)

    @FieldOnly
    val carListRequest = StateRelay.create<Optional<CarListRequest>>(Optional.none())

    @FieldOnly
    val hudExpanded = StateRelay.create<Boolean>(false)

    @FieldOnly
    val webDialogToShow = StateRelay.create<Optional<WebDialogToShow>>(Optional.none())

    @FieldOnly
    val isMapReady = StateRelay.create(false)

    @FieldOnly
    val isTracking = StateRelay.create(false)

    val isDeliveryAvailable = StateRelay.create<Optional<Boolean>>(Optional.none())
    val businessProfile = StateRelay.create<Optional<BusinessProfile>>(Optional.none())
    val hasCorpBusinessProfile = StateRelay.create<Optional<Boolean>>(Optional.none())
    val profileIconData = StateRelay.create<Optional<ProfileIconData>>(Optional.none())
    val isReservationOngoing = StateRelay.create<Optional<Boolean>>(Optional.none())
    val boundsSelectedFromScheme = StateRelay.create<Optional<Boolean>>(Optional.none())
    @FieldOnly
    val schemeSearchKeyword = StateRelay.create<Optional<String>>(Optional.none())
    val bannerUrl = StateRelay.create<Optional<String>>(Optional.none())

    val locations = StateRelay.create<Optional<Collection<Location>>>(Optional.none())

    @FieldOnly
    val isDeliveryRegion = StateRelay.create<Optional<Boolean>>(Optional.none())
    val selectedFilters = StateRelay.create<Set<String>>(emptySet())

    @FieldOnly
    val combinedReservationType = StateRelay.create<Optional<CombinedReservationType>>(Optional.none())

    val dialogEvents = EventRelay.create<BackPressEvent>()

    @FieldOnly
    val ktxKeyword = StateRelay.create<Optional<String>>(Optional.none())

    @FieldOnly
    val currentLocation = StateRelay.create<Optional<Location>>(Optional.none())

    /**
     * Holds up to 128 marker image sets, keyed by the optional image key, and evicts the least
     * recently used entry when full.
     */
    val markerImageCache = LruCache<String, MarkerImageDataSet>(128)

    private fun alignPinCondition(
        searchLocation: Optional<Location>,
        state: MapState,
        deliveryRegions: List<GeoJsonPolygon>,
        markers: Set<MapMarker>,
        startMarker: MapMarker?,
        serviceTypes: List<ServiceType>,
        zoomLevels: GetMapZoomLevelsResult,
    ): MapMarkerCondition {
        // The pin allows delivery only when the center is inside DELIVERY_OUTBOUND and also inside
        // one of the delivery region polygons; either check alone is not enough.
        val isInDeliveryOutbound = MapCoordinates.DELIVERY_OUTBOUND.containsInMapCoordList(state.latLng)
        val isInDeliveryRegion = deliveryRegions.any { it.containsInGooglePolygon(state.latLng.toLatLng()) }
        val isStartMarkerSelected = startMarker != null
        // True while the current zoom is below maxDeliveryLevel, e.g. maxDeliveryLevel 14 at zoom
        // 12 hides the pin.
        val isZoomedOut = zoomLevels.maxDeliveryLevel > state.zoomLevel
        // The pin is hidden when a zone marker lies close to the map center
        val isNearZone = !isStartMarkerSelected && markers.asSequence()
            .map { it.location }
            .map { it.distanceTo(state.latLng) }
            .any { it.toDouble() <= PIN_HIDDEN_NEARBY_ZONE_DISTANCE }
        // Only the trailing arguments depend on the inputs; every other flag is fixed. The pin is
        // hidden when a start marker is selected, the map is zoomed out, or a zone is near.
        return MapMarkerCondition(
            false, true, false, false, true, true, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, null, null, null, false, false,
            false,
            isInDeliveryOutbound && isInDeliveryRegion,
            serviceTypes.isDeliverable(),
            isStartMarkerSelected,
            searchLocation.isDefined,
            isStartMarkerSelected || isZoomedOut || isNearZone,
            true
        )
    }

    /**
     * Returns the zone markers to draw, each with a flag for whether it is the selected start
     * marker.
     */
    private fun alignZoneMarkers(markers: Set<MapMarker>, startMarker: MapMarker?): Set<Pair<MapMarker, Boolean>> {
        // The start marker is added only when no marker with the same id is already in the set, so
        // a selected zone never appears twice.
        val shouldAddStartMarker = startMarker != null && markers.none { it.id == startMarker.id }
        val sequence = markers.asSequence()
        // Each marker is paired with whether it is the selected start marker. When startMarker is
        // null, every flag is false.
        return (if (shouldAddStartMarker) sequence + startMarker else sequence)
            .filterNotNull()
            .map { it to (it.id == startMarker?.id) }
            .toSet()
    }

    /**
     * A web dialog replaces any zone selection: the car list request is cleared, service types are
     * forced to MELLEVO, and the HUD is hidden but left expanded.
     */
    private fun applySelectedWebDialog(dialog: WebDialog, interval: Interval, showImmediately: Boolean) {
        selectedServiceTypes.onNext(listOf(ServiceType.MELLEVO).asOptional())
        carListRequest.onNext(Optional.none())
        webDialogToShow.onNext(WebDialogToShow(dialog, interval, showImmediately).asOptional())
        hudVisible.onNext(false)
        hudExpanded.onNext(true)
        addressMode.onNext(AddressMode.MAP_CENTER)
    }

    /**
     * Selecting a zone clears any pending web dialog and shows the collapsed HUD with a car list
     * request for this zone, interval and filters.
     */
    private fun applySelectedZone(zone: Zone, detail: ZoneDetail, interval: Interval, filters: Set<String>) {
        val pinLocationDetail = PinLocationDetail(zone, detail)
        // When the zone has no zone data, the selected service types become none.
        selectedServiceTypes.onNext(pinLocationDetail.zoneData?.serviceTypes.asOptional())
        carListRequest.onNext(CarListRequest(zone.id, pinLocationDetail, interval, filters.toList()).asOptional())
        webDialogToShow.onNext(Optional.none())
        hudVisible.onNext(true)
        hudExpanded.onNext(false)
        addressMode.onNext(AddressMode.MAP_CENTER)
    }

    @CheckResult
    private fun createMapMarkerV2Item(markers: List<MarkerV2>): Single<Set<MapMarkerV2Item>> {
        // Markers without a shape are dropped before any image is fetched.
        val markerTypes = markers.mapNotNull { marker ->
            marker.shape?.let { marker to MarkerImageTypePair.fromShape(it) }
        }
        // Each distinct image type is fetched only once, no matter how many markers share it.
        return Flowable.fromIterable(markerTypes.map { it.second }.toSet())
            .flatMapMaybe { type ->
                getMarkerImageDataSet(type).flatMapMaybe { option ->
                    option.getOrNull()?.let { Maybe.just(type to it) } ?: Maybe.empty()
                }
            }
            .toMap()
            .map { dataSets ->
                markerTypes.mapNotNull { (marker, type) ->
                    dataSets[type]?.let { MapMarkerV2Item(marker, it) }
                }.toSet()
            }
    }

    /**
     * Emits the item only if the map center still matches the item's location when the item
     * arrives. Otherwise the result completes empty, which drops stale responses after the map has
     * moved.
     */
    @CheckResult
    private fun <T : Any> filterIfMapCenter(single: Single<T>, latLng: (T) -> Any?): Maybe<T> =
        single.zipWith(mapState.first().map { option -> option.map { it.latLng } })
            .filter { (item, center) -> center.getOrNull() == latLng(item) }
            .map { it.first }

    @CheckResult
    private fun <T : Any> filterIfMapState(single: Single<T>, latLng: (T) -> Any?): Maybe<T> =
        single.zipWith(mapState.first())
            .filter { (item, state) -> state.getOrNull()?.latLng == latLng(item) }
            .map { it.first }

    /**
     * Emits the item only while the current start marker's location still equals the item's
     * location.
     */
    @CheckResult
    private fun <T : Any> filterIfStartMarker(single: Single<T>, location: (T) -> Any?): Maybe<T> =
        single.zipWith(startMarker.first())
            .filter { (item, marker) -> marker.getOrNull()?.location == location(item) }
            .map { it.first }

    /**
     * Loads the image for the optional key first, checking the in-memory cache before the remote
     * source. If that yields nothing, it falls back to the default key.
     */
    @CheckResult
    private fun getMarkerImageDataSet(pair: MarkerImageTypePair): Single<Optional<MarkerImageDataSet>> {
        val optionalKey = pair.optional
        val defaultKey = pair.default
        val optionalDataSet: Single<Optional<Pair<String, MarkerImageDataSet>>> = if (optionalKey == null) {
            Single.just(Optional.none())
        } else {
            // Only optional-key results pass through markerImageCache; default-key images are
            // requested from remote every time.
            val cachedMarker = markerImageCache.get(optionalKey)
            val dataSet: Single<Optional<MarkerImageDataSet>> = if (cachedMarker != null) {
                Single.just(cachedMarker).wrapOption()
            } else {
                markerController.getMarkerImageDataSetFromRemote(optionalKey)
                    .flatMap { remote ->
                        remote.getOrNull()?.let { markerImageCache.put(optionalKey, it) }
                        Single.just(remote)
                    }
            }
            dataSet
                .flatMap { option -> Single.just(option.getOrNull().asOptional()) }
                .map { option -> option.map { optionalKey to it } }
        }
        // Falls back to the default marker image when the optional one is not available
        return optionalDataSet
            .flatMap { loaded ->
                if (loaded.isDefined) {
                    Single.just(loaded.map { it.second })
                } else {
                    // The default image's result is passed on as it is, and may be none.
                    markerController.getMarkerImageDataSetFromRemote(defaultKey)
                }
            }
            .subscribeOnIo()
    }

    enum class PinMessageType {
        AVAILABLE, UNAVAILABLE, HIDDEN
    }

    enum class AddressMode {
        SEARCH_RESULT, MAP_CENTER
    }

    sealed class TopComponentsMode(val showTopComponents: Boolean) {
        class HiddenTopComponents : TopComponentsMode(showTopComponents = false)
        class Shown : TopComponentsMode(showTopComponents = true)
        class CollapsedTopComponents :TopComponentsMode(showTopComponents = false)
    }

    companion object {

        const val USER_LOCATION_BUTTON_HIDE_DIAGONAL_RATE = 0.1

        /**
         * Distance from the map center within which a zone marker hides the pin; it is compared
         * against distanceTo.
         */
        internal const val PIN_HIDDEN_NEARBY_ZONE_DISTANCE = 10.0
    }
}
