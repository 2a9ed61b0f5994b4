/*
 * Backs the rental map screen by keeping map, selection, HUD, address and profile state in relays
 * and reacting to user actions on them. onCreate wires long-lived pipelines: map movement,
 * interval, filters and profile become zone marker requests, then mapRegionIds, then aligned
 * MarkersToShow; those in turn drive the pin message, delivery polygons, the my-location button
 * and camera follow-ups. Before a late server answer is applied, it is checked against the current
 * map center, map state or start marker, and answers for an older position are dropped. User
 * actions such as onSelectStartMarker, onSelectCar, onSelectProfile and routeDeliveryHome write
 * into the same relays or send signals for the screen. Dependencies are lateinit and filled
 * through onInject, so injection must finish before onCreate subscribes the pipelines that read
 * them.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.getOrFalse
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
import kr.mellevo.protocol.distanceTo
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
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.model.ProfileIconData
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Shape
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest
import dagger.Lazy
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.state.FieldOnly
import app.geo.MapChangeReason
import app.geo.containsInGooglePolygon
import app.marker.MapMarker
import rx.single.Irrelevant
import com.google.maps.android.data.geojson.GeoJsonPolygon
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import app.relay.EventRelay
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.wrapOption
import app.map.MapProvider
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.GetMarkerV2Params
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import rx.single.firstOrNone
import rx.single.throttleWithTimeoutMillis
import errorhandling.ErrorHandler
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import app.lifecycle7.untilLifecycle
import rx.single.throttleLatestMillis
import app.relay.onNextIrrelevant
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.onBackpressureBufferLatest
import rx.single.onCatchResumeNext as onCatchResumeNextWith
import rx.single.whenEnd
import app.ui.extensions.UiTimings
import app.device2.ContextSupplier
import jz.AppComponent
import app.uri.isNotEmpty
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetCarRentalsParams
import kr.mellevo.protocol.toLocation
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import com.squareup.moshi.JsonClass
import rx.single.mapDefined
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.MarkerShape
import app.state.RequestCodeBase
import com.squareup.moshi.Moshi
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetCarClassSectionsResult
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import app.format.kilometerToMeter
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.protocol.server.GetZoneDetailParams
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams

class RentMapViewModel : BaseViewModel() {
    /**
     * Used for the blocking login check, the uncached member refresh in the refreshUserData
     * pipeline, and the web view headers.
     */
    lateinit var userController: MemberAuthController
        @Inject set

    @Inject
    lateinit var passportController: SubscriptionController

    @Inject
    lateinit var reservationController: CarRentalRepository

    @Inject
    lateinit var markerController: MarkerImageCache

    @Inject
    lateinit var historyController: CarRentalHistoryGateway

    @Inject
    lateinit var driveController: CurrentRentalController

    @Inject
    lateinit var bannerAdsController: BannerAdsRepository

    @Inject
    lateinit var deliveryRegionController: DeliveryRegionRepository

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var businessController: BusinessProfileController

    lateinit var mellevoPassController: MellevoPassSubscriptionChecker
    @Inject
    lateinit var locationController: LocationController

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var devicePref: dagger.Lazy<DevicePref>

    @Inject
    lateinit var accountPref: dagger.Lazy<AccountPreferences>

    /**
     * Each event is throttled with UiTimings.INDICATION_AFTER_ACTION in onCreate and reloads the
     * member only while logged in; onCreate also fires it once right after subscribing.
     */
    val refreshUserData = EventRelay.create<Irrelevant>()

    // 지도 옵션
    val mapMoving = StateRelay<Optional<MapChangeReason>>(Optional.none())
    /**
     * Stays none until the map reports a state; every pipeline that reads it skips or filters out
     * the none case before it uses latLng or zoomLevel.
     */
    val mapState = StateRelay<Optional<MapState>>(Optional.none())
    /**
     * onSelectCar falls back to this interval when no explicit one is passed, and
     * routeDeliveryHome forwards it only while isDeliveryHomeEnabled is true.
     */
    @JvmField
    @field:FieldOnly
    val interval: StateRelay<Optional<Interval>> = StateRelay(Optional.none())

    /**
     * When false, routeDeliveryHome sends its DeliveryHomeSignal with a null interval even if one
     * is set.
     */
    @FieldOnly
    val isDeliveryHomeEnabled = StateRelay.create<Boolean>(false)
    /**
     * Filled from deliveryRegionController in onCreate. alignPinCondition and fetchServiceTypes
     * test the map center against these polygons, and polygonFilters hands them out for display.
     */
    val availableZones = StateRelay.create<List<GeoJsonPolygon>>(emptyList())
    /**
     * Written only through the deliveryRegions alias, which gets the zones while the pin's
     * delivery service is on and an empty list otherwise.
     */
    val deliveryRegionsToShow: StateRelay<Optional<List<GeoJsonPolygon>>> =
        StateRelay.create(Optional.none())
    /**
     * Holds the zone markers from the latest accepted server response, turned into a set by
     * mapMarkers; the alignment pipeline combines it with the start marker.
     */
    val mapRegionIds = StateRelay.create<Set<MapMarker>>(emptySet())
    /**
     * The zone marker the user chose to start from. The alignment pipeline, the zone detail
     * pipeline, selectedZone and the stale-answer check in onSelectCar all read it.
     */
    @JvmField
    @field:FieldOnly
    val startMarker: StateRelay<Optional<MapMarkerV2Item>> = StateRelay(Optional.none())

    /**
     * Holds the searched location; none until a search, so the marker alignment that combines it
     * starts without one.
     */
    @FieldOnly
    val searchLocationSubject = StateRelay.create<Optional<Location>>(Optional.none())
    /**
     * Service types offered at the map center; fetchServiceTypes yields an empty list whenever the
     * center lies outside the delivery outbound area or outside every delivery polygon.
     */
    @FieldOnly
    val serviceTypes = StateRelay.create<List<ServiceType>>(emptyList())
    /**
     * When defined, it replaces serviceTypes in the alignment pipeline: applySelectedZone sets the
     * zone's types and applySelectedWebDialog forces MELLEVO, and none falls back to the types at
     * the map center.
     */
    @FieldOnly
    val selectedServiceTypes = StateRelay<Optional<List<ServiceType>>>(Optional.none())

    /**
     * Starts from an alignment with no pin marker, no search location, no zone markers and a
     * default condition, so subscribers get a value before the map is loaded.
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
    @JvmField
    @field:FieldOnly
    val cameraToShow: StateRelay<Optional<CameraToShow>> = StateRelay(Optional.none())

    val cameraInitialPositioned = StateRelay.create(false)

    /**
     * Chooses which of searchResultAddress and mapCenterAddress addressToShow exposes; every
     * selection change resets it to MAP_CENTER, and a new map move does the same while it shows a
     * search result.
     */
    @JvmField
    @field:FieldOnly
    val addressMode: StateRelay<AddressMode> = StateRelay(AddressMode.MAP_CENTER)

    @FieldOnly
    val searchResultAddress = StateRelay<Optional<String>>(Optional.none())
    /**
     * Written through the chosenLocationMarkerAddress alias by the address pipeline, which sets
     * none when the address lookup fails.
     */
    @JvmField
    @field:FieldOnly
    val mapCenterAddress: StateRelay<Optional<String>> = StateRelay(Optional.none())

    // TopComponents 숨김, 애니메이션
    @FieldOnly
    val hudVisible = StateRelay(false)
    /**
     * Set by applySelectedZone with the zone id and its PinLocationDetail and cleared by the other
     * selection paths; the pinLocationDetail extension reads it back and matches it by zone id.
     */
    @FieldOnly
    val carListRequest = StateRelay.create<Optional<CarListRequest>>(Optional.none())

    @FieldOnly
    val hudExpanded = StateRelay.create<Boolean>(false)

    @FieldOnly
    val webDialogToShow = StateRelay<Optional<WebDialogToShow>>(Optional.none())

    @FieldOnly
    val isMapReady = StateRelay.create(false)

    @FieldOnly
    val isTracking = StateRelay.create(false)

    /**
     * initIsProfileTooltipShown writes the tooltip-shown flag here (false on a null key or an
     * error), and tooltipType reads the value as the tooltip-shown input.
     */
    val isDeliveryAvailable = StateRelay.create<Optional<Boolean>>(Optional.none())
    val businessProfile = StateRelay.create<Optional<BusinessProfile>>(Optional.none())
    val hasCorpBusinessProfile = StateRelay<Optional<Boolean>>(Optional.none())
    val profileIconData = StateRelay.create<Optional<ProfileIconData>>(Optional.none())
    val isReservationOngoing = StateRelay.create<Optional<Boolean>>(Optional.none())
    val boundsSelectedFromScheme = StateRelay.create<Optional<Boolean>>(Optional.none())
    @FieldOnly
    val schemeSearchKeyword = StateRelay.create<Optional<String>>(Optional.none())
    val bannerUrl = StateRelay.create<Optional<String>>(Optional.none())

    val locations = StateRelay.create<Optional<Collection<Location>>>(Optional.none())

    @FieldOnly
    val isDeliveryRegion = StateRelay.create<Optional<Boolean>>(Optional.none())
    val selectedFilters = StateRelay<Set<String>>(emptySet())

    @FieldOnly
    val combinedReservationType = StateRelay.create<Optional<CombinedReservationType>>(Optional.none())

    val dialogEvents = EventRelay.create<Irrelevant>()

    @FieldOnly
    val ktxKeyword = StateRelay.create<Optional<String>>(Optional.none())

    @FieldOnly
    val currentLocation = StateRelay.create<Optional<Location>>(Optional.none())

    /**
     * Keeps up to 128 marker image sets keyed by the optional image type. getMarkerImageDataSet
     * stores only optional-key images here, so default-key images go to the remote call on every
     * request.
     */
    val markerImageCache = LruCache<String, MarkerImageDataSet>(128)

    /**
     * Builds the pin condition for one map state from several checks. It tests whether the center
     * lies in the delivery outbound area and in a delivery polygon, whether a start marker is
     * chosen, whether the zoom is below the delivery level, and whether a zone marker is close to
     * the center.
     */
    fun alignPinCondition(
        searchLocation: Optional<Location>,
        state: MapState,
        deliveryRegions: List<GeoJsonPolygon>,
        markers: Set<MapMarker>,
        startMarker: MapMarker?,
        serviceTypes: List<ServiceType>,
        zoomLevels: GetMapZoomLevelsResult,
    ): MapMarkerCondition {
        // The pin counts as being in a delivery region only when the center is inside this fixed
        // outbound area and also inside one of the loaded polygons; if either check fails the
        // value is false.
        val isInDeliveryOutbound = MapLocations.DELIVERY_OUTBOUND.containsInMapCoordList(state.latLng)
        val isInDeliveryRegion = deliveryRegions.any { containsInGooglePolygon(it, state.latLng.toLatLng()) }
        val isStartMarkerSelected = startMarker != null
        // Example: maxDeliveryLevel 14 with the map at zoom 12.5 is zoomed out, so the pin is
        // hidden; at zoom 14 or deeper this check does not hide it.
        val isZoomedOut = zoomLevels.maxDeliveryLevel > state.zoomLevel
        // The pin is hidden when a zone marker lies close to the map center
        val isNearZone = !isStartMarkerSelected && markers.asSequence()
            .map { it.location }
            .map { it.distanceTo(state.latLng) }
            .any { it.toDouble() <= PIN_HIDDEN_NEARBY_ZONE_DISTANCE }
        // The leading positional values are fixed; only the trailing ones vary: delivery region
        // membership, whether the service types are deliverable, start marker chosen, search
        // location present, and the hide flag. The hide flag is set when any one of start marker
        // chosen, zoomed out or near a zone holds.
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
     * Returns every zone marker paired with whether it is the start marker, adding the start
     * marker when no marker with its id is present. Example: markers {A, B} with start C give
     * {(A,false), (B,false), (C,true)}; with start A they give {(A,true), (B,false)} and no
     * duplicate A.
     */
    fun alignZoneMarkers(markers: Set<MapMarker>, startMarker: MapMarker?): Set<Pair<MapMarker, Boolean>> {
        val shouldAddStartMarker = startMarker != null && markers.none { it.id == startMarker.id }
        val sequence = markers.asSequence()
        // The appended start marker is nullable in the sequence's type, so filterNotNull is what
        // lets the following map see non-null markers.
        return (if (shouldAddStartMarker) sequence + startMarker else sequence)
            .filterNotNull()
            .map { it to (it.id == startMarker?.id) }
            .toSet()
    }

    /**
     * A web dialog replaces any zone selection: the car list request is cleared, service types are
     * forced to MELLEVO, and the HUD is hidden but left expanded.
     */
    fun applySelectedWebDialog(dialog: WebDialog, interval: Interval, showImmediately: Boolean) {
        selectedServiceTypes.onNext(listOf(ServiceType.MELLEVO).asOptional())
        carListRequest.onNext(Optional.none())
        webDialogToShow.onNext(WebDialogToShow(dialog, interval, showImmediately).asOptional())
        hudVisible.onNext(false)
        // Expanded while not visible makes hudComponentToShow report CollapsedTopComponents for a
        // web dialog.
        hudExpanded.onNext(true)
        addressMode.onNext(AddressMode.MAP_CENTER)
    }

    /**
     * Makes a zone the active selection. The zone's own service types override the ones at the map
     * center, and the car list request carries the zone id and the PinLocationDetail that
     * onSelectCar later compares against the start marker. Any web dialog is dropped, and the HUD
     * is shown in its non-expanded form.
     */
    fun applySelectedZone(zone: Zone, detail: ZoneDetail, interval: Interval, filters: Set<String>) {
        val pinLocationDetail = PinLocationDetail(zone, detail)
        selectedServiceTypes.onNext(pinLocationDetail.zoneData?.serviceTypes.asOptional())
        carListRequest.onNext(CarListRequest(zone.id, pinLocationDetail, interval, filters.toList()).asOptional())
        webDialogToShow.onNext(Optional.none())
        hudVisible.onNext(true)
        hudExpanded.onNext(false)
        addressMode.onNext(AddressMode.MAP_CENTER)
    }

    /**
     * Resolves image sets for server markers and turns them into map items. Markers without a
     * shape are dropped; each distinct MarkerImageTypePair is loaded once, so five markers sharing
     * two pairs cost two loads. A marker whose pair resolves to no image set is left out of the
     * result.
     */
    @CheckResult
    fun createMapMarkerV2Item(markers: List<MarkerV2>): Single<Set<MapMarkerV2Item>> {
        val markerTypes = markers.mapNotNull { marker ->
            marker.shape?.let { marker to MarkerImageTypePair.fromShape(it) }
        }
        return Flowable.fromIterable(markerTypes.map { it.second }.toSet())
            .flatMapMaybe { type ->
                getMarkerImageDataSet(type).flatMapMaybe { option ->
                    option.getOrNull()?.let { Maybe.just(type to it) } ?: Maybe.empty()
                }
            }
            .toMap()
            .map { dataSets ->
                markerTypes.mapNotNull { (marker, type) ->
                    dataSets[type]?.let { MapMarkerV2Item(marker, MapMarkerV2Shape(type.optional ?: type.default, it, marker.shape!!)) }
                }.toSet()
            }
    }

    /**
     * Zips the item with the current map center and passes it on only when the center equals the
     * location taken from the item; with no map state the center is null, so only an item whose
     * location is also null passes.
     */
    @CheckResult
    private fun <T : Any> filterIfMapCenter(single: Single<T>, latLng: (T) -> Any?): Maybe<T> =
        single.zipWith(mapState.first().map { option -> option.map { it.latLng } })
            .filter { (item, center) -> center.getOrNull() == latLng(item) }
            .map { it.first }

    /**
     * Like filterIfMapCenter but reads the center from the full map state; requestMarkers uses it
     * to drop marker responses once the map has moved on.
     */
    @CheckResult
    fun <T : Any> filterIfMapState(single: Single<T>, latLng: (T) -> Any?): Maybe<T> =
        single.zipWith(mapState.first())
            .filter { (item, state) -> state.getOrNull()?.latLng == latLng(item) }
            .map { it.first }

    /**
     * Passes the item only when the current start marker's location equals the item's location, so
     * fetchZoneDetails discards details for a marker that has since been replaced.
     */
    @CheckResult
    fun <T : Any> filterIfStartMarker(single: Single<T>, location: (T) -> Any?): Maybe<T> =
        single.zipWith(startMarker.first())
            .filter { (item, marker) -> marker.getOrNull()?.location == location(item) }
            .map { it.first }

    /**
     * Tries the optional image type first, from the LRU cache or else from the remote source, and
     * falls back to the default type when there is no optional key or the optional load yields
     * none. The work is subscribed on the IO scheduler.
     */
    @CheckResult
    fun getMarkerImageDataSet(pair: MarkerImageTypePair): Single<Optional<MarkerImageDataSet>> {
        val optionalKey = pair.optional
        val defaultKey = pair.default
        val optionalDataSet: Single<Optional<Pair<String, MarkerImageDataSet>>> = if (optionalKey == null) {
            Single.just(Optional.none())
        } else {
            // A cache hit skips the remote call entirely for this optional key.
            val cachedMarker = markerImageCache.get(optionalKey)
            val dataSet: Single<Optional<MarkerImageDataSet>> = if (cachedMarker != null) {
                Single.just(cachedMarker).wrapOption()
            } else {
                // Only a defined remote result is written to the cache, so a missing optional
                // image is requested again next time.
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
                    // The default image is requested from the remote source each time and is not
                    // put into markerImageCache.
                    markerController.getMarkerImageDataSetFromRemote(defaultKey)
                }
            }
            .subscribeOnIo()
    }

    enum class PinMessageType {
        AVAILABLE, UNAVAILABLE, HIDDEN
    }

    /**
     * SEARCH_RESULT shows the place name of the last search; MAP_CENTER shows the looked-up
     * address of the map center.
     */
    enum class AddressMode {
        SEARCH_RESULT, MAP_CENTER
    }

    /**
     * The panel the HUD shows (time select, car list or car detail), with the top components' visibility.
     */
    sealed class HudState(val showTopComponents: Boolean) {
        class TimeSelect(showTopComponents: Boolean) : HudState(showTopComponents)
        class CarList(showTopComponents: Boolean) : HudState(showTopComponents)
        class CarDetail(showTopComponents: Boolean) : HudState(showTopComponents)
    }

    /**
     * Only Shown reports showTopComponents as true; the hidden and collapsed modes both report
     * false.
     */
    sealed class TopComponentsMode(val showTopComponents: Boolean) {
        class HiddenTopComponents : TopComponentsMode(showTopComponents = false)
        class Shown : TopComponentsMode(showTopComponents = true)
        class CollapsedTopComponents :TopComponentsMode(showTopComponents = false)
    }

    companion object {

        /**
         * Fraction of the map diagonal within which the map counts as centered on the user.
         * Example: a 3 km diagonal gives 0.3 km, that is 300 m, so a user 250 m from the center
         * hides the my-location button.
         */
        const val USER_LOCATION_BUTTON_HIDE_DIAGONAL_RATE = 0.1

        /**
         * Zone markers at a distanceTo of at most 10.0 from the map center hide the pin; a marker
         * at 8.0 hides it and one at 12.0 does not.
         */
        internal const val PIN_HIDDEN_NEARBY_ZONE_DISTANCE = 10.0
    }
    /**
     * Camera moves requested by user actions (current location, bounds, search, marker selection),
     * kept apart from cameraToShow, which the chosen-position pipeline in onCreate writes.
     */
    @FieldOnly
    val cameraToUpdate = StateRelay<Optional<CameraToShow>>(Optional.none())
    // Pair of (hudExpanded, hudVisible) mapped to the top components mode
    val hudComponentToShow: Flowable<TopComponentsMode>
        get() = Flowables.combineLatest(
            hudExpanded.flowable(),
            hudVisible.flowable(),
        ).map { when {
            // Visibility wins over expansion: (expanded, visible) of (any, true) is Shown, (true,
            // false) is Collapsed and (false, false) is Hidden. The 50 ms throttle waits for
            // quiet, so the paired writes of both relays in one selection call give a single mode.
            it.second -> TopComponentsMode.Shown()
            it.first -> TopComponentsMode.CollapsedTopComponents()
            else -> TopComponentsMode.HiddenTopComponents()
        } }
            .throttleWithTimeoutMillis(50)

    /**
     * Combines the mode with both address texts and exposes the one the mode selects; a none
     * address becomes a null text.
     */
    val addressToShow: Flowable<AddressToShow>
        get() = Flowables.combineLatest(
            addressMode.flowable(),
            searchResultAddress.flowable(),
            mapCenterAddress.flowable(),
        ) { m, s, c ->
            when (m) {
                AddressMode.SEARCH_RESULT -> AddressToShow(m, s.getOrNull())
                AddressMode.MAP_CENTER -> AddressToShow(m, c.getOrNull())
            }
        }.onBackpressureLatest()

    /**
     * Has no initial value; getBusinessProfile fills it from the selected corp profile, and the
     * zone marker pipeline combines its id.
     */
    val selectedCorpBusinessProfile = StateRelay.create<Optional<BusinessProfile>>()
    val schemeZone = StateRelay<Optional<String>>(Optional.none())
    val schemeBounds = StateRelay<Optional<Collection<Location>>>(Optional.none())
    @FieldOnly
    val schemeSidebarOpen = StateRelay<Optional<Boolean>>(Optional.none())

    /**
     * Read from device preferences on each access.
     */
    val mapProvider: Single<MapProvider>
        get() = devicePref.get().mapProvider

    /**
     * Adds a search marker for the searched location to the given markers and records the pin
     * marker's position as chosenLatLng. Example: three zone markers plus a search location give
     * four markers; no pin marker gives a null chosenLatLng.
     */
    fun alignMarkersToShow(
        pinMarker: MapMarker?,
        searchMarker: Optional<Location>,
        newMarkers: Set<MapMarker>,
        newPinCondition: MapMarkerCondition,
    ): MarkersToShow {
        val resultMarkers = newMarkers.toMutableSet()

        val pinMarkerItem = searchMarker.map { MapMarkerItem.SearchMarker(it) }.getOrNull()
        pinMarkerItem?.let { resultMarkers.add(it) }
        return MarkersToShow(resultMarkers, newPinCondition, pinMarker?.latLng)
    }

    /**
     * Only triggers the subscription check: the result is not kept here, and errors go to the API
     * and logging handlers.
     */
    fun checkPassportSubscription() {
        passportController.currentSubscriptionState()
                .subscribeOnIo()
            .untilLifecycle(this).subscribeBy(
            onError = (api2ErrorFunctions + logErrorFunctions).onError,
        )
    }

    /**
     * Same pattern as checkPassportSubscription, for the pass subscription checker.
     */
    fun checkMellevoPassSubscription() {
        mellevoPassController.hasSubscription()
                .subscribeOnIo()
            .untilLifecycle(this).subscribeBy(
            onError = (api2ErrorFunctions + logErrorFunctions).onError,
        )
    }

    /**
     * Resets the selection-related relays and the HUD, but leaves startMarker as it is;
     * handleCarListException and a failed or empty zone detail load both end up here.
     */
    fun clearSelection() {
        selectedServiceTypes.onNext(Optional.none())
        carListRequest.onNext(Optional.none())
        webDialogToShow.onNext(Optional.none())
        hudVisible.onNext(false)
        hudExpanded.onNext(false)
        addressMode.onNext(AddressMode.MAP_CENTER)
    }

    /**
     * Starts three independent loads: whether a corp profile exists, the profile icon data, and
     * the selected corp profile. firstOrNone makes the last one emit none when the source has no
     * value.
     */
    fun getBusinessProfile() {
        businessController.hasCorpBusinessProfile().subscribeOnIo()
            .untilLifecycle(this).subscribeBy(
            onError = dialogErrorFunctions.onError,
            onSuccess = { hasCorpBusinessProfile.onNext(it.asOptional()) }
        )
        businessController.getProfileIconData().subscribeOnIo()
            .untilLifecycle(this).subscribeBy(
            onError = dialogErrorFunctions.onError,
            onSuccess = { profileIconData.onNext(it.asOptional()) }
        )

        businessController.getSelectedCorpBusinessProfile().firstOrNone().subscribeOnIo()
            .untilLifecycle(this).subscribeBy(
            onError = dialogErrorFunctions.onError,
            onSuccess = { selectedCorpBusinessProfile.onNext(it) }
        )
    }
    fun getCorpBusinessProfileList(): Single<List<BusinessProfile>> {
        return businessController.getCorpBusinessProfileList()
    }

    // marker 상태별, 이를 marker 설정 및 center 표시에 사용
    @JsonClass(generateAdapter = true)
    data class MarkersToShow(val allMarkers: Set<MapMarker>, val pinCondition: MapMarkerCondition, val chosenLatLng: Location?)

    @JsonClass(generateAdapter = true)
    data class AddressToShow(
        val mode: AddressMode,
        val text: String?
    )

    /**
     * Carries either a center with an optional zoom or a set of bounds to fit; the LatLng and
     * Bounds factories fill only one of the two.
     */
    @JsonClass(generateAdapter = true)
    data class CameraToShow(
        val latLng: Location? = null,
        val zoomLevel: Double? = null,
        val bounds: Collection<Location>? = null,
        val animate: Boolean = true
    ) {
        companion object {
            fun LatLng(latLng: Location, zoomLevel: Double? = null, animate: Boolean = true): CameraToShow {
                return CameraToShow(latLng = latLng, zoomLevel = zoomLevel, animate = animate)
            }

            fun Bounds(bounds: Collection<Location>, animate: Boolean = true): CameraToShow {
                return CameraToShow(bounds = bounds, animate = animate)
            }
        }
    }

    /**
     * Waits for the first defined time interval, then requests the V2 marker for that interval and
     * zone; if no interval is ever set, nothing is requested.
     */
    fun loadMarker(zoneId: String?): Maybe<Optional<MarkerV2>> {
        return timeIntervalDefined
            .map { GetMarkerV2Params(interval = it, zoneId = zoneId) }
            .flatMapSingleElement {
                markerController.getMarkerV2(it)
            }
    }

    @FieldOnly
    val timeInterval = StateRelay.create<Optional<Interval>>()
    @FieldOnly
    val shortcutZoneId = StateRelay<Optional<String>>()

    @FieldOnly
    val showMyLocationButton = StateRelay<Boolean>()

    @FieldOnly
    val isUserSelectedTime = StateRelay.createDefault<Boolean>(false)

    @FieldOnly
    val showPinLocationButton = StateRelay<Boolean>()

    @FieldOnly
    val startArgsLocation = StateRelay<Optional<Location>>(Optional.none())

    /**
     * onSelectSchemeZoneId sets this to true on success and to false when the lookup fails or
     * finds no interval.
     */
    val zoneSelectedFromScheme = StateRelay<Optional<Boolean>>()
    val isShownKtxTicketInfo = EventRelay<Irrelevant>()

    val userLocation: Single<Location> get() = locationController.getUserLocationCached()

    val webViewHttpHeaders: Single<Map<String, String>> get() = userController.getWebViewHttpHeaders()

    val zoomLevels: Flowable<GetMapZoomLevelsResult> get() = devicePref.get().zoomLevelCache.flowable()

    val zoomLevel: Single<GetMapZoomLevelsResult> get() = devicePref.get().zoomLevelCache.get()

    /**
     * Maps the start marker to its marker data read as a Zone, on the IO scheduler.
     */
    val selectedZone: Flowable<Optional<Zone>>
        get() = startMarker.flowable()
            .map { option -> option.map { it.markerData as Zone } }
            .subscribeOnIo()

    /**
     * Emits the first defined interval and then completes, so callers such as loadMarker use one
     * snapshot rather than following later changes.
     */
    val timeIntervalDefined: Maybe<Interval>
        get() = timeInterval.flowable()
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .firstElement()

    /**
     * Shows the profile type tooltip only for users with a corp profile whose tooltip has not been
     * shown. Both flags must be defined before anything is emitted. Missing icon data counts as
     * UNKNOWN_PROFILE_TYPE. Example: hasCorp true, shown false and type X give X; any other flag
     * combination gives none.
     */
    val tooltipType: Flowable<Optional<BusinessProfile.Type>>
        get() = Flowables.combineLatest(
            hasCorpBusinessProfile.flowable().filter { it.getOrNull() != null }.map { it.getOrThrow() },
            isDeliveryAvailable.flowable().filter { it.getOrNull() != null }.map { it.getOrThrow() },
            profileIconData.flowable()
                .map { option -> option.map { it.profileType } }
                .map { it.getOrNull() ?: BusinessProfile.Type.UNKNOWN_PROFILE_TYPE }
        ).distinctUntilChanged().throttleLatestMillis(50L).map { (hasCorp, isTooltipShown, profileType) ->
            if (hasCorp && !isTooltipShown) profileType.asOptional() else Optional.none()
        }

    fun logProfileSettingView() {
        AnalyticsEvent.View(screenName = "profile_setting").logAnalytics()
    }

    fun onProfileSelectShown() = logProfileSettingView()

    /**
     * Logs the click before applying the profile, so the event is recorded even if the change
     * later fails.
     */
    fun selectProfile(businessProfile: Optional<BusinessProfile>) {
        logSelectProfileClick()
        onSelectProfile(businessProfile)
    }

    fun logSelectProfileClick() {
        AnalyticsEvent.Click(page = "profile_setting", eventName = "select_profile").logAnalytics()
    }

    /**
     * Logs the shortcut click with its zone id; without a shortcut zone the Maybe completes and
     * nothing is logged.
     */
    fun logShortcutZoneClicks() {
        shortcutZoneId.first()
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    AnalyticsEvent.Click(
                        eventName = "left_shortcut",
                        zoneId = it
                    ).logAnalytics()
                }
            )
    }

    fun logProfileMoreClick() {
        AnalyticsEvent.Click(page = "profile_setting", eventName = "profile_more").logAnalytics()
    }

    fun logProfileIconClick() {
        AnalyticsEvent.Click(page = "map", eventName = "profile_icon").logAnalytics()
    }

    fun logPinClicks() {
        AnalyticsEvent.Click(page = "map", eventName = "d2d_pin").logAnalytics()
    }

    /**
     * Only Zone and WebDialog markers are logged, with the shape's image type and text plus the
     * zone id or dialog URL; parking lots and other data log nothing.
     */
    fun logMarkerClicks(marker: MapMarkerV2Item) {
        val data = marker.markerData

        when (data) {
            is Zone -> {
                with(marker.shape) {
                    AnalyticsEvent.Click(
                        page = "map",
                        eventName = "zone_marker",
                        markerImageType = markerImageType,
                        annotatedText = annotatedText,
                        zoneId = data.id
                    ).logAnalytics()
                }
            }
            is WebDialog -> {
                with(marker.shape) {
                    AnalyticsEvent.Click(
                        page = "map",
                        eventName = "virtual_zone_marker",
                        markerImageType = markerImageType,
                        annotatedText = annotatedText,
                        dialogUrl = data.pageUrl
                    ).logAnalytics()
                }
            }
            is ParkingLot -> {
                // 주차장 마커는 로그를 남기지 않음
            }
            else -> {
                // 그 외 마커는 로그를 남기지 않음
            }
        }
    }

    fun logLocationOpenRentMap() {
        locationController.logActionAtLocation("map")
    }

    fun logViewRentMap() {
        AnalyticsEvent.View(screenName = "map").logAnalytics()
    }

    fun logCloseCarList() {
        AnalyticsEvent.Close(
            eventName = "car_list",
            target = "zone"
        ).logAnalytics()
    }

    fun logClickTimeSettingAtCarList() {
        AnalyticsEvent.Click(
            eventName = "time_setting",
            page = "car_list"
        ).logAnalytics()
    }

    /**
     * A null key skips the lookup and counts as false. An error also writes false before the
     * dialog handler runs, so tooltipType still gets a defined value.
     */
    fun initIsProfileTooltipShown(key: String?) {
        (key?.let { businessController.getIsProfileTooltipShown(it) } ?: Single.just(Optional.none()))
            .map { it.getOrFalse() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { isDeliveryAvailable.onNext(false.asOptional()) } +
                    dialogErrorFunctions).onError,
                onSuccess = { isDeliveryAvailable.onNext(it.asOptional()) }
            )
    }

    /**
     * True until onRequestLocationPermission has stored that the permission was requested once.
     */
    fun needRequestLocationPermission(): Single<Boolean> = devicePref.get().locationPermissionRequested.get()
        .map { isRequested -> !isRequested }

    /**
     * Moves the camera to the cached user location and then asks the reservation controller to
     * update the map zoom level; a location error is only logged and the camera stays put.
     */
    fun moveToUserLocation(animate: Boolean = true) {
        locationController.getUserLocationCached()
            .map { CameraToShow.LatLng(it, animate = animate) }
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    cameraToUpdate.onNext(it.asOptional())
                    reservationController.updateMapZoomLevel()
                        .untilLifecycle(this)
                        .subscribeBy(onError = (api2ErrorFunctions + logErrorFunctions).onError)
                }
            )
    }

    /**
     * Blocks the UI, loads the marker for the shortcut zone, turns it into a map item via
     * MarkerShapeExtractor and selects it. The UI is unblocked on success, on error and on
     * completion without a value, the last happening when there is no shortcut zone or no
     * interval.
     */
    fun onClickShortcut() {
        val loadingSpec = LoadingSpec(SignalId.SHORT_CUT)
        blockUi(true, loadingSpec)
        shortcutZoneId.first()
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .flatMap { zoneId ->
                loadMarker(zoneId).flatMapSingleElement { MarkerShapeExtractor(this)(it) }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions + dialogErrorFunctions).onError,
                onComplete = {
                    blockUi(false, loadingSpec)
                },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    onSelectStartMarker(it.getOrNull())
                }
            )
    }

    fun handleCarListException() {
        clearSelection()
    }
    /**
     * Each pipeline below ends the same way: errors go through the catch handlers, the local
     * onCatchResumeNext turns them into completion (after a fallback item where one is given), and
     * repeatWhen with whenEnd governs subscribing again.
     */
    override fun onCreate() {
        super.onCreate()
        // Throttling keeps the latest event in each window, so bursts of refresh requests cause
        // one member reload; the blocking login check runs per event.
        refreshUserData.flowable()
            .throttleLatestMillis(UiTimings.INDICATION_AFTER_ACTION)
            .flatMapSingle { item ->
                if (isLoggedIn()) refreshUser().map { item } else Single.just(item)
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError)

        // Mirrors the latest drive loading state from the stream onto driveController.
        driveController.getRequestDriveLoadings()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    driveController.driveLoading = it
                },
            )

        // 최초 사용자 정보 갱신
        refreshUserData.onNextIrrelevant()

        // The marker alignment pipeline. The inner combineLatest uses the selected service types
        // when defined and the map center's types otherwise. Results are throttled to 50 ms,
        // skipped until the map is loaded, and aligned one at a time so they arrive in order.
        // Identical results, compared by string form, are dropped before they reach markersToShow.
        Flowables
            .combineLatest(
                mapMoving.flowable(),
                mapState.flowable(),
                availableZones.flowable(),
                startMarker.flowable(),
                searchLocationSubject.flowable(),
                mapRegionIds.flowable(),
                Flowables.combineLatest(
                    serviceTypes.flowable(),
                    selectedServiceTypes.flowable(),
                ) { all, selected -> selected.getOrNull() ?: all },
            ) { reason, state, zones, marker, searchLocation, regionIds, types ->
                AlignMarkersParams(reason, state, zones, marker, searchLocation, regionIds, types)
            }
            .throttleLatestMillis(50L)
            .filter { params -> params.mapState.getOrNull()?.isLoaded ?: false }
            .onBackpressureBufferLatest(10)
            .concatMapMaybe { alignMarkers(it) }
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { markersToShow.onNext(it) },
            )

        // Delivery region polygons land in availableZones once loaded; errors go to the API and
        // logging handlers.
        deliveryRegionController.getDeliveryRegion()
            .untilLifecycle(this)
            .subscribeBy((api2ErrorFunctions + logErrorFunctions).onError) {
                availableZones.onNext(it)
            }

        // The zone marker request pipeline. The interval, filters, corp profile id (an empty
        // string with no profile) and reservation type are deduplicated on their own. The 50 ms
        // timeout throttle waits for the map to settle, so two pans within 50 ms cause one
        // request. GetZonesRequest drops the change reason, so moves that leave the request text
        // unchanged are not sent again; requests run one after another.
        Flowables
            .combineLatest(
                mapMoving.flowable(),
                timeInterval.flowable()
                    .filter { it.isDefined }
                    .map { it.getOrThrow() }
                    .distinctUntilChanged(),
                mapState.flowable(),
                selectedFilters.flowable()
                    .distinctUntilChanged(),
                selectedCorpBusinessProfile.flowable().map { it.getOrNull()?.businessProfileId ?: "" }
                    .distinctUntilChanged(),
                combinedReservationType.flowable()
                    .distinctUntilChanged(),
            ) { reason, interval, state, filters, corpProfileId, reservationType ->
                GetZonesParams(reason, interval, state, filters, corpProfileId, reservationType)
            }
            .throttleWithTimeoutMillis(50L)
            .filter { it.mapState.isDefined }
            .map { params ->
                GetZonesRequest(
                    interval = params.interval,
                    mapState = params.mapState.getOrThrow(),
                    filters = params.filters,
                    corpProfileId = params.corpProfileId,
                    reservationType = params.reservationType,
                )
            }
            .distinctUntilChangedAsString()
            .onBackpressureBufferLatest(10)
            .concatMapMaybe { requestMarkers(it) }
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { emptyList() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { mapMarkers.onNext(it) },
            )

        // Service types are fetched only once delivery zones are loaded; each settled move takes
        // the current center with the zones, and an unchanged pair, compared by string form, skips
        // the request.
        Flowables
            .combineLatest(mapMoving.flowable(), availableZones.flowable())
            .throttleWithTimeoutMillis(50L)
            .filter { (_, zones) -> zones.isNotEmpty() }
            .flatMapSingle { (_, zones) -> fetchZoneBoundary(zones) }
            .distinctUntilChangedAsString()
            .onBackpressureBufferLatest(10)
            .concatMapMaybe { zoneBoundary -> fetchServiceTypes(zoneBoundary) }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { emptyList() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { serviceTypes.onNext(it) },
            )

        // The address pipeline. After the map settles, the chosen location is the map center. An
        // unchanged location is skipped, and an address is applied only if the center has not
        // moved during the lookup. A failed lookup writes none.
        mapMoving.flowable()
            .throttleWithTimeoutMillis(50L)
            .filter { it.isDefined }
            .flatMapSingle { fetchChosenLocation() }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .distinctUntilChangedAsString()
            .flatMapMaybe { chosenLocation -> fetchAddress(chosenLocation) }
            .wrapOption()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Optional.none() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { chosenLocationMarkerAddress.onNext(it) },
            )

        // Reacts to the change from no map move to a move. If the address showed a search result,
        // it switches back to the map center address; later moves while one is still defined do
        // not fire again.
        mapMoving.flowable()
            .throttleWithTimeoutMillis(50L)
            .map { it.isDefined }
            .distinctUntilChanged()
            .filter { it }
            .flatMapSingle { showAddressMode.first() }
            .filter { it }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { addressModeToMapCenter.onNextIrrelevant() },
            )

        // The zone detail pipeline. Changes to the start marker, interval, user-chosen flag or
        // filters are throttled to 50 ms. Unless the user picked the time, the interval is first
        // validated and adjusted by the server. switchMapMaybe cancels a detail load that is still
        // running when newer inputs arrive.
        Flowables
            .combineLatest(
                startMarker.flowable(),
                timeInterval.flowable()
                    .filter { it.isDefined }
                    .map { it.getOrThrow() }
                    .distinctUntilChanged(),
                isUserSelectedTime.flowable()
                    .distinctUntilChanged(),
                selectedFilters.flowable(),
            ) { marker, interval, isUserSelected, filters ->
                GetStartParams(marker, interval, isUserSelected, filters)
            }
            .throttleWithTimeoutMillis(50L)
            .flatMapSingle { params ->
                if (!params.isUserSelected) adjustStartTime(params) else Single.just(params)
            }
            .switchMapMaybe { fetchZoneDetails(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { startZoneDetails.onNext(Optional.none()) } +
                    dialogErrorFunctions).onError,
                onNext = {
                    startZoneDetails.onNext(it.asOptional())
                },
            )

        // Derives the pin message from the aligned markers: the pin condition's annotated text
        // when it is not hidden, otherwise an empty string; repeated messages are dropped.
        markersToShow
            .flowable()
            .map { it.markers }
            .map { markers ->
                markers.firstOrNull { !it.isHidden }.asOptional()
            }
            .map { option -> option.map { it.message } }
            .map { it.getOrNull().orEmpty() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { pinMessageTypeRelay.onNext(it) },
            )

        // Delivery polygons are passed to the map only while the pin's delivery service flag is
        // on; an unchanged list, compared by string form, is not written again.
        markersToShow
            .flowable()
            .map { it.serviceTypes }
            .flatMapMaybe { polygonFilters(it) }
            .map { it.asOptional() }
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { deliveryRegions.onNext(it) },
            )

        // Decides after each map change whether the map is centered on the user; errors resume
        // with true, which counts as linked and so hides the my-location button.
        Flowables
            .combineLatest(mapMoving.flowable(), mapState.flowable())
            .throttleLatestMillis(50L)
            .filter { (_, state) -> state.isDefined }
            .map { (_, state) -> state.getOrThrow() }
            .distinctUntilChangedAsString()
            .flatMapMaybe { state -> isMyLocationLinked(state) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { true }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isLinked -> isMyLocationButtonLinked.onNext(isLinked) },
            )

        // When the chosen position from the aligned markers differs from the map center,
        // selectLocation moves the camera there and markerUpdate fires; an equal position emits
        // nothing.
        Flowables
            .combineLatest(
                markersToShow.flowable().map { it.chosenLatLng.asOptional() },
                mapState.flowable(),
            )
            .throttleLatestMillis(50L)
            .filter { (latLng, mapState) -> latLng.isDefined && mapState.isDefined }
            .map { (latLng, mapState) -> latLng.getOrThrow() to mapState.getOrThrow() }
            .distinctUntilChangedAsString()
            .flatMapMaybe { (latLng, state) -> selectLocation(latLng, state) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { false }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { markerUpdate.onNextIrrelevant() },
            )

        // Profile data and the shortcut zone are loaded once per creation, after all pipelines are
        // subscribed.
        getBusinessProfile()
        refreshShortcutZoneId()

        // Copies the product filters of the initial reservation type to driveController when the
        // type provides any.
        combinedReservationType
            .first()
            .map { option -> option.map { type -> type.carProductFilters } }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    driveController.carProductFilter = it.asOptional()
                },
            )
    }
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Injection goes through a component extended with ErrorFunctionsModule built from the
        // context supplier; this fills the handler fields used throughout.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun onRequestLocationPermission() {
        devicePref.get().locationPermissionRequested.set(true)
    }

    /**
     * Drops the start marker selection and fits the camera to the bounds without animation.
     */
    fun onSelectBounds(bounds: Collection<Location>) {
        onSelectStartMarker(null)
        cameraToUpdate.onNext(CameraToShow.Bounds(bounds, false).asOptional())
    }

    /**
     * Resolves the interval (explicit first, else the current one) and asks
     * IntervalToReservationSignal for a signal. The result is applied only if the start marker's
     * PinLocationDetail still equals the one passed in. With no interval at all, the chain
     * completes empty and just clears loading.
     */
    @Suppress("ComplexMethod")
    fun onSelectCar(pinLocationDetail: PinLocationDetail, carClass: CarClass, selectedInterval: Interval?) {
        val loadingSpec = LoadingSpec(SignalId.SELECT_CAR)
        setLoading(true, loadingSpec)

        Singles.zip(Single.just(selectedInterval.asOptional()), interval.first())
            .map { (selected, current) -> (selected.getOrNull() ?: current.getOrNull()).asOptional() }
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .flatMap(IntervalToReservationSignal(carClass, pinLocationDetail, this))
            // drop the result when the start marker changed while the request was running
            .zipWith(startMarker.first().map { marker -> marker.map { it.pinLocationDetail } }.toMaybe())
            .filter { (_, startLocation) -> startLocation.getOrNull() == pinLocationDetail }
            .map { it.first }
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate { throwable ->
                    setLoading(false, loadingSpec)
                    // Three exception types are handled here and mapped to signals, returning
                    // true. Any other error returns false and goes on to the API and dialog
                    // handlers; loading is cleared first in every case.
                    when (throwable) {
                        is RecommendTimeIntervalException -> {
                            sendSignal(
                                RecommendRentalTimeSignal(
                                    throwable.carClass,
                                    throwable.pinLocationDetail,
                                    throwable.recommendInterval,
                                    throwable.interval,
                                    throwable.message,
                                    throwable.errorCode
                                )
                            )
                            // Kept so applyRecommendedInterval can select the same car again at
                            // the recommended interval.
                            recommendation.onNext(throwable.asOptional())
                            true
                        }
                        is UnregisterInformationException -> {
                            sendSignal(
                                UnregisterInformationSignal(
                                    throwable.title,
                                    throwable.description,
                                    throwable.buttonText,
                                    throwable.iconRes,
                                    throwable.errorCode
                                )
                            )
                            true
                        }
                        is LegacyApiError -> {
                            sendSignal(LegacyApiErrorSignal(throwable.message, throwable.errorCode))
                            true
                        }
                        else -> false
                    }
                }.plus(api2ErrorFunctions).plus(dialogErrorFunctions).onError,
                onComplete = { setLoading(false, loadingSpec) },
                onSuccess = { signal ->
                    setLoading(false, loadingSpec)
                    sendSignal(signal)
                }
            )
    }

    /**
     * Stores the chosen corp profile id, or null for the personal profile, then resolves the
     * display name: the member's name when no profile was chosen, otherwise the profile's name. On
     * success it reloads the business profile state and sends the name.
     */
    fun onSelectProfile(businessProfile: Optional<BusinessProfile>) {
        val loadingSpec = LoadingSpec(SignalId.CHANGE_PROFILE)
        setLoading(true, loadingSpec)
        accountPref.get().selectedCorpBusinessProfileId
            .setSingle(businessProfile.map { corpBusinessProfile -> corpBusinessProfile.id }.getOrNull())
            .flatMap { _ ->
                if (businessProfile.isEmpty) {
                    accountPref.get().member.first().map { member -> member.map { it.name } }
                } else {
                    Single.just(businessProfile).map { profile -> profile.map { it.name } }
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { setLoading(false, loadingSpec) }
                    .plus(dialogErrorFunctions).onError,
                onSuccess = { corpName ->
                    setLoading(false, loadingSpec)
                    getBusinessProfile()
                    sendSignal(ChangeProfileSignal(corpName.getOrNull()))
                }
            )
    }

    /**
     * Resolves a scheme zone id to a marker. A marker without a shape becomes none, which
     * deselects, although the scheme selection still counts as successful. An error reports false
     * and moves to the user's location without animation; completing with no interval reports
     * false.
     */
    fun onSelectSchemeZoneId(zoneId: String) {
        val loadingSpec = LoadingSpec(SignalId.VALIDATE_ZONE)
        setLoading(true, loadingSpec)
        loadMarker(zoneId)
            .flatMapSingleElement { marker ->
                Single.just(marker.getOrNull()?.shape.asOptional())
                    .flatMap { markerV2Shape ->
                        val shape = markerV2Shape.getOrNull()
                        if (shape == null) {
                            Single.just(Optional.none())
                        } else {
                            // No image set is attached, only the default image type of the server
                            // shape.
                            Single.just(marker.map { markerV2 -> MapMarkerV2Item(markerV2, MapMarkerV2Shape(shape.defaultMarkerImageType, null, shape)) })
                        }
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    setLoading(false, loadingSpec)
                    zoneSelectedFromScheme.onNext(false.asOptional())
                    moveToUserLocation(false)
                }.plus(api2ErrorFunctions).plus(dialogErrorFunctions).onError,
                onComplete = {
                    setLoading(false, loadingSpec)
                    zoneSelectedFromScheme.onNext(false.asOptional())
                },
                onSuccess = { marker ->
                    setLoading(false, loadingSpec)
                    zoneSelectedFromScheme.onNext(true.asOptional())
                    onSelectStartMarker(marker.getOrNull())
                }
            )
    }

    /**
     * Zooms to 15.0 on the searched location; the address switches to the place name only when one
     * is given, otherwise the map center address stays in use.
     */
    fun onSelectSearchLocation(latLng: Location, placeName: String? = null) {
        searchLocationSubject.onNext(latLng.asOptional())
        if (placeName.isNotEmpty()) {
            searchResultAddress.onNext(placeName.asOptional())
            addressMode.onNext(AddressMode.SEARCH_RESULT)
        }
        cameraToUpdate.onNext(CameraToShow.LatLng(latLng, 15.0).asOptional())
    }

    /**
     * Re-applies the current start marker through onSelectStartMarker, which resets the HUD and
     * camera for it; the UI is blocked until the start marker has been read.
     */
    fun onSelectStartAgain() {
        blockUi(true)
        startMarker.first()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false) }.plus(dialogErrorFunctions).onError,
                onSuccess = { marker ->
                    blockUi(false)
                    onSelectStartMarker(marker.getOrNull())
                }
            )
    }

    data class ReservationCreateSignal(
        val pinLocationDetail: PinLocationDetail,
        val carClass: CarClass,
        val interval: Interval
    ) : BaseViewModel.Signal
    /**
     * Read by onSelectStartMarker to tell whether the incoming marker is the same as the one
     * already selected.
     */
    @JvmField @FieldOnly val selectedMarker: StateRelay<Optional<MapMarkerV2Item>> = StateRelay.create(Optional.none())
    /**
     * Copies the selected marker into startMarker, which makes the zone detail pipeline load
     * details again; nothing happens while none is selected.
     */
    fun refreshStartLocationForZone() {
        selectedMarker.first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { startMarker.onNext(it.asOptional()) }
            )
    }

    /**
     * Builds a DeliveryHomeSignal from the address of the location, the current interval (null
     * unless delivery home is enabled) and the reservation type (UNKNOWN_RESERVATION_TYPE when
     * none), blocking the UI meanwhile.
     */
    fun routeDeliveryHome(location: Location) {
        val loadingSpec = LoadingSpec(SignalId.DELIVERY_HOME)
        blockUi(true, loadingSpec)
        Singles.zip(
            reservationController.getAddress(GetAddressParams(location.toLocation())),
            isDeliveryHomeEnabled.first(),
            interval.first(),
            combinedReservationType.first()
        ) { address, isDeliveryHomeEnabled, interval, combinedReservationType ->
            DeliveryHomeSignal(address, interval.getOrNull().takeIf { isDeliveryHomeEnabled }, combinedReservationType.getOrElse(CombinedReservationType.UNKNOWN_RESERVATION_TYPE))
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(
                        it
                    )
                }
            )
    }

    /**
     * Applies a marker choice. The start marker and its related selection are rewritten only when
     * the incoming marker differs from selectedMarker. The HUD and camera are updated on every
     * call: a zone marker shows the HUD, and a web dialog marker collapses it.
     */
    fun onSelectStartMarker(mapMarkerV2Item: MapMarkerV2Item?) {
        selectedMarker.first()
            .flatMap { item ->
                hudVisible.first()
                    .map { isHudVisible -> isHudVisible && mapMarkerV2Item?.webDialog == null }
                    .map { item }
            }
            .map {
                // first: the new start marker, or null when it stays as it is; second: the selected marker
                val current = it.getOrNull()
                val selected = mapMarkerV2Item.asOptional()
                // Example: selectedMarker A with incoming A gives (null, A), so the start marker
                // is kept; with incoming B it gives (B, B); with incoming null while A is selected
                // it gives (none, none), which clears the start marker.
                Pair(if (current == mapMarkerV2Item) null else selected, selected)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // On failure everything goes back to no selection with the HUD hidden, then
                    // the dialog handler reports the error.
                    startMarker.onNext(Optional.none())
                    selectedServiceTypes.onNext(Optional.none())
                    carListRequest.onNext(Optional.none())
                    webDialogToShow.onNext(Optional.none())
                    hudVisible.onNext(false)
                    hudExpanded.onNext(false)
                } + dialogErrorFunctions).onError,
                onSuccess = { (marker, selected) ->
                    if (marker != null) {
                        // A new start marker also drops the old zone's service types, car list
                        // request and web dialog, so the zone detail pipeline rebuilds them for
                        // the new marker.
                        startMarker.onNext(marker)
                        selectedServiceTypes.onNext(Optional.none())
                        carListRequest.onNext(Optional.none())
                        webDialogToShow.onNext(Optional.none())
                    }
                    hudVisible.onNext(selected.isEmpty.not() && selected.getOrNull()?.webDialog == null)
                    hudExpanded.onNext(selected.isEmpty.not() && selected.getOrNull()?.webDialog != null)
                    val cameraZoom = if (selected.isDefined) 15.5 else null
                    cameraToUpdate.onNext(selected.map { camera -> camera.location }.map { zoom -> CameraToShow(zoom, cameraZoom) })
                }
            )
    }

    /**
     * A null account id does nothing; otherwise the tooltip is marked as shown for that account.
     */
    fun onShowProfileTooltip(accountId: String?) {
        accountId?.run {
            businessController.setIsProfileTooltipShown(accountId, true)
        }
    }

    /**
     * Takes the first completed rental in the returned list and its start zone, then checks
     * through loadMarker that the zone still has a marker. Only then is the marker id stored as
     * the shortcut zone id.
     */
    fun refreshShortcutZoneId() {
        historyController.getCarRentals(
            GetCarRentalsParams(
                states = listOf(CarRentalState.COMPLETED)
            )
        ).map { result -> result.carRentals.firstOrNull().asOptional() }
            .map { rental -> rental.map { it.zone } }
            .map { zone -> zone.map { it.id } }
            .flatMapMaybe { zoneId ->
                if (zoneId.isDefined) loadMarker(zoneId.getOrThrow()) else Maybe.just(Optional.none())
            }
            .map { marker -> marker.map { it.id } }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromPredicate {
                    // Clears the shortcut and returns true only for Api2Exception, the same
                    // handled-or-not convention onSelectCar uses; other errors go to the API and
                    // logging handlers.
                    shortcutZoneId.onNext(Optional.none())
                    return@fromPredicate it is Api2Exception
                } + api2ErrorFunctions + logErrorFunctions).onError,
                onComplete = {},
                onSuccess = { shortcutZoneId.onNext(it) }
            )
    }

    /**
     * Persists the filter choice and returns what the preference write returns.
     */
    fun setFilteredCarClasses(filteredClasses: FilteredCarProduct): Single<FilteredCarProduct> {
        return accountPref.get().selectedCarProductFilter.setSingle(filteredClasses)
    }

    fun updateRequestData() {
        driveController.forceRefresh()
    }

    // Pairs each item with the current map center and passes it on only when its location matches that center.
    internal fun <T : Any> Maybe<T>.filterIfMapCenter(latLng: (T) -> Location?): Maybe<T> =
        zipWith(mapState.first().mapDefined { it.latLng }.toMaybe())
            .filter { (item, center) -> center.getOrNull() == latLng(item) }
            .map { it.first }

    /**
     * onSelectCar turns this error into a LegacyApiErrorSignal with the same message and code.
     */
    data class LegacyApiError(override val message: String?, val errorCode: String?) : IllegalStateException()

    /**
     * Each next() call yields the following code, so these ids depend on their order; they key the
     * LoadingSpec of the matching actions.
     */
    object SignalId : RequestCodeBase() {
        val DRIVE_DATA_LOAD = next()
        val CHANGE_PROFILE = next()
        val SELECT_CAR = next()
        val SHORT_CUT = next()
        val DELIVERY_HOME = next()
        val VALIDATE_ZONE = next()
    }

    data class ChangeProfileSignal(
            val profileName: String?
    ) : Signal

    data class DeliveryHomeSignal(
        val startLocation: GetAddressResult,
        val interval: Interval?,
        val combinedReservationType: CombinedReservationType
    ) : Signal

    data class LegacyApiErrorSignal(
            val message: String?,
            val errorCode: String?
    ) : Signal

    /**
     * Used as the key for the per-type image lookup in createMapMarkerV2Item, so data class
     * equality merges markers that need the same images.
     */
    data class MarkerImageTypePair(
            val optional: String?,
            val default: String
    ) {
        companion object {
            /**
             * The optional image type's value, when the shape has one, is tried before the default
             * type.
             */
            fun fromShape(shape: MarkerShape): MarkerImageTypePair {
                return MarkerImageTypePair(
                        optional = shape.optionalMarkerImageType?.value,
                        default = shape.defaultMarkerImageType
                )
            }
        }
    }
    data class RecommendRentalSliderSignal(
        val carClass: CarClass,
        val interval: Interval,
        val pinLocationDetail: PinLocationDetail,
    ) : BaseViewModel.ViewModelSignal

    /**
     * onSelectCar copies the matching RecommendTimeIntervalException fields into this signal.
     */
    data class RecommendRentalTimeSignal(
        val carClass: CarClass,
        val pinLocationDetail: PinLocationDetail,
        val recommendInterval: Interval?,
        val interval: Interval,
        val message: String?,
        val errorCode: String?,
    ) : BaseViewModel.ViewModelSignal

    /**
     * Carries the interval that could not be reserved and the one recommended instead; onSelectCar
     * keeps it in recommendation.
     */
    data class RecommendTimeIntervalException(
        val carClass: CarClass,
        val pinLocationDetail: PinLocationDetail,
        val recommendInterval: Interval?,
        val interval: Interval,
        val errorCode: String?,
        override val message: String?,
    ) : IllegalStateException()
    @JsonClass(generateAdapter = true)
    data class SelectedLocationData(
        val webDialog: WebDialog? = null,
        val zone: Zone? = null,
        val zoneResult: GetZoneDetailResult? = null,
        val currentRentalOptions: List<CarRentalOption>? = null,
        val carClassesResult: GetCarClassSectionsResult? = null,
        val markerAvailable: Boolean,
        val interval: Interval,
        val timeByUser: Boolean
    )

    data class ShowReservationSignal(
        val options: ReservationOptions,
        val combinedReservationType: CombinedReservationType
    ) : BaseViewModel.Signal

    /**
     * onSelectCar copies these fields into an UnregisterInformationSignal.
     */
    data class UnregisterInformationException(
        val title: String?,
        val description: String?,
        val buttonText: CharSequence?,
        val iconRes: Int?,
        val errorCode: String?
    ) : IllegalStateException()

    data class UnregisterInformationSignal(
        val title: String?,
        val description: String?,
        val buttonText: CharSequence?,
        val iconRes: Int?,
        val errorCode: String?
    ) : BaseViewModel.Signal

    @JsonClass(generateAdapter = true)
    data class WebDialogToShow(
        val webDialog: WebDialog,
        val interval: Interval,
        val userSelected: Boolean
    )


    // Members of the streams started in onCreate

    /** Inputs of one marker alignment, combined from the map and selection state. */
    data class AlignMarkersParams(
        val reason: Optional<MapChangeReason>,
        val mapState: Optional<MapState>,
        val zones: List<GeoJsonPolygon>,
        val startMarker: Optional<MapMarkerV2Item>,
        val searchLocation: Optional<Location>,
        val markers: Set<MapMarker>,
        val serviceTypes: List<ServiceType>,
    )

    /** Inputs of one zone marker request, combined from the map, interval, filters and profile. */
    data class GetZonesParams(
        val reason: Optional<MapChangeReason>,
        val interval: Interval,
        val mapState: Optional<MapState>,
        val filters: Set<String>,
        val corpProfileId: String,
        val reservationType: Optional<CombinedReservationType>,
    )

    /** A zone marker request for a known map state; compared by its string form. */
    data class GetZonesRequest(
        val interval: Interval,
        val mapState: MapState,
        val filters: Set<String>,
        val corpProfileId: String,
        val reservationType: Optional<CombinedReservationType>,
    )

    /** Inputs of the start marker's zone details. */
    data class GetStartParams(
        val marker: Optional<MapMarkerV2Item>,
        val interval: Interval,
        val isUserSelected: Boolean,
        val filters: Set<String>,
    )

    /**
     * Blocks the calling thread until the login state is known.
     */
    private fun isLoggedIn(): Boolean = userController.isLoggedIn().blockingGet()

    /**
     * Bypasses the member cache so the refresh reads fresh data.
     */
    private fun refreshUser() = userController.getMember(useCache = false)

    /** The map reports its state once loaded; isLoaded also waits for the map to be ready. */
    private val MapState.isLoaded: Boolean get() = isMapReady.first().blockingGet()

    /**
     * Reads the cached zoom levels and builds one MarkersToShow for the given params. The start
     * marker serves both as the pin marker, which gives chosenLatLng, and as an extra zone marker.
     */
    private fun alignMarkers(params: AlignMarkersParams): Maybe<MarkersToShow> = zoomLevel.map { zoomLevels ->
        val startMarker = params.startMarker.getOrNull()
        // mapState is defined here because the pipeline only lets loaded map states through.
        val pinCondition = alignPinCondition(
            params.searchLocation, params.mapState.getOrThrow(), params.zones, params.markers,
            startMarker, params.serviceTypes, zoomLevels,
        )
        // The start-marker flags from alignZoneMarkers are dropped; only the merged marker set is
        // kept.
        val zoneMarkers = alignZoneMarkers(params.markers, startMarker).map { it.first }.toSet()
        alignMarkersToShow(startMarker, params.searchLocation, zoneMarkers, pinCondition)
    }.toMaybe()

    /** Zone markers around the request's map state, dropped when the map has moved meanwhile. */
    private fun requestMarkers(request: GetZonesRequest): Maybe<Collection<MapMarker>> {
        // The builder returns the map state it used together with the request params; that state's
        // center decides below whether the response still applies.
        val (state, params) = MarkersParamsBuilder(
            Tuple6(Optional.none(), request.interval, request.mapState.asOptional(), request.filters,
                request.corpProfileId, request.reservationType)
        )
        // The response is turned into map items with images and kept only while the map's current
        // center equals the center it was requested for.
        return filterIfMapState(
            markerController.getMarkersV2(params)
                .flatMap { createMapMarkerV2Item(it.markers) }
                .map<Collection<MapMarker>> { it }
        ) { state.getOrNull()?.latLng }
    }

    /** Fetched zone markers go into [mapRegionIds] as a set for the alignment. */
    private val mapMarkers = object {
        // Stores the markers as a set, so duplicates are merged, for the alignment pipeline.
        fun onNext(markers: Collection<MapMarker>) = mapRegionIds.onNext(markers.toSet())
    }

    /** The current map center with the delivery zones around it. */
    private fun fetchZoneBoundary(zones: List<GeoJsonPolygon>): Single<Pair<Location?, List<GeoJsonPolygon>>> =
        mapState.first().map { state -> state.getOrNull()?.latLng to zones }

    /** Service types at the map center, requested only inside the delivery area and zones. */
    private fun fetchServiceTypes(zoneBoundary: Pair<Location?, List<GeoJsonPolygon>>): Maybe<List<ServiceType>> {
        val (center, zones) = zoneBoundary
        // Example: a center outside the outbound area, or inside it but in no polygon, yields an
        // empty list without calling the server.
        if (center == null || !MapLocations.DELIVERY_OUTBOUND.containsInMapCoordList(center) ||
            zones.none { containsInGooglePolygon(it, center.toLatLng()) }
        ) {
            return Maybe.just(emptyList())
        }
        // The answer is applied only if the map center is still the one the service types were
        // requested for.
        return filterIfMapCenter(
            reservationController.getServiceTypes(GetServiceTypesParams(center.toLocation())).map { it.serviceTypes }
        ) { center }
    }

    /** The location the pin points at: the map center. */
    private fun fetchChosenLocation(): Single<Optional<Location>> =
        mapState.first().map { state -> state.map { it.latLng } }

    /** The address of the chosen location, dropped when the map has moved meanwhile. */
    private fun fetchAddress(chosenLocation: Location): Maybe<String> = filterIfMapCenter(
        reservationController.getAddress(GetAddressParams(chosenLocation.toLocation()))
            .map { it.location?.address.orEmpty() }
    ) { chosenLocation }

    /**
     * The address pipeline writes the looked-up address into mapCenterAddress through this name.
     */
    private val chosenLocationMarkerAddress get() = mapCenterAddress

    /** Whether the address shows a search result rather than the map center. */
    private val showAddressMode = object {
        fun first(): Single<Boolean> = addressMode.first().map { it == AddressMode.SEARCH_RESULT }
    }

    private val addressModeToMapCenter = object {
        // Hands MAP_CENTER to AddressModeToMapCenter bound to this view model.
        fun onNextIrrelevant() = AddressModeToMapCenter(this@RentMapViewModel)(AddressMode.MAP_CENTER)
    }

    /** The interval made valid for the start location and filters, as the server suggests it. */
    private fun adjustStartTime(params: GetStartParams): Single<GetStartParams> =
        reservationController.validateCarRentalInterval(
            ValidateCarRentalIntervalParams(
                interval = params.interval,
                startPoint = params.marker.getOrNull()?.zone?.let { RentalLocation(memo = "", zoneId = it.id) },
            )
        ).map { result -> params.copy(interval = result.defaultInterval ?: params.interval) }

    /** The start marker's zone detail, dropped when the start marker changed meanwhile. */
    private fun fetchZoneDetails(
        params: GetStartParams,
    ): Maybe<Tuple5<MapMarkerV2Item?, Interval, Boolean, Set<String>, ZoneDetail>> {
        // No marker or no zone means nothing is emitted, so the last applied zone details stay in
        // place.
        val marker = params.marker.getOrNull() ?: return Maybe.empty()
        val zoneId = marker.zone?.id ?: return Maybe.empty()
        // The details are applied only while the start marker is still at this marker's location,
        // and an empty zone detail is dropped.
        return filterIfStartMarker(
            reservationController.getZoneDetail(GetZoneDetailParams(zoneId)).map { it.zoneDetail.asOptional() }
        ) { marker.location }
            .filter { it.isDefined }
            .map { Tuple5(marker, params.interval, params.isUserSelected, params.filters, it.getOrThrow()) }
    }

    /** Applies the start marker with its zone detail; none clears the selection. */
    private val startZoneDetails = object {
        fun onNext(details: Optional<Tuple5<MapMarkerV2Item?, Interval, Boolean, Set<String>, ZoneDetail>>) {
            // Defined details go to MarkerSelectionHandler; none clears the selection.
            if (details.isDefined) MarkerSelectionHandler(this@RentMapViewModel)(details.getOrThrow()) else clearSelection()
        }
    }

    /**
     * A single-element list holding the pin condition, so the pin message pipeline inspects only
     * the pin.
     */
    private val MarkersToShow.markers get() = listOf(pinCondition)

    private val MapMarkerCondition.message get() = annotatedText

    /** The message of the pin, empty while the pin is hidden. */
    val pinMessageTypeRelay = StateRelay.create("")

    /**
     * Yields the pin condition's isDeliveryServiceOn flag, which decides whether polygonFilters
     * returns the zones.
     */
    private val MarkersToShow.serviceTypes get() = pinCondition.isDeliveryServiceOn

    /** The delivery zones, shown only while the pin's delivery service is on. */
    private fun polygonFilters(isDeliveryServiceOn: Boolean): Maybe<List<GeoJsonPolygon>> =
        availableZones.first().map { if (isDeliveryServiceOn) it else emptyList() }.toMaybe()

    /**
     * The delivery polygon pipeline writes deliveryRegionsToShow through this name.
     */
    private val deliveryRegions get() = deliveryRegionsToShow

    /** Whether the map is centered on the user within a tenth of its diagonal. */
    private fun isMyLocationLinked(state: MapState): Maybe<Boolean> = userLocation
        .map { it.distanceTo(state.latLng).toDouble() <= (state.diagonal * USER_LOCATION_BUTTON_HIDE_DIAGONAL_RATE).kilometerToMeter() }
        .toMaybe()

    /** A linked map needs no my-location button. */
    private val isMyLocationButtonLinked = object {
        // The button is shown exactly when the map is not linked to the user's location.
        fun onNext(isLinked: Boolean) = MyLocationButtonUpdater(this@RentMapViewModel)(!isLinked)
    }

    /** Moves the camera to the chosen position when the map center is elsewhere. */
    private fun selectLocation(latLng: Location, state: MapState): Maybe<Boolean> =
        Maybe.just(state.latLng != latLng)
            .filter { it }
            .doOnSuccess { cameraToShow.onNext(CameraToShow.LatLng(latLng).asOptional()) }

    /** The last interval recommendation, offered when the chosen interval could not be reserved. */
    private val recommendation = StateRelay<Optional<RecommendTimeIntervalException>>(Optional.none())

    /** Selects the recommended car again, at its recommended interval. */
    fun applyRecommendedInterval(): Single<Optional<RecommendTimeIntervalException>> = recommendation.first()
        .doOnSuccess { option ->
            option.getOrNull()?.let { onSelectCar(it.pinLocationDetail, it.carClass, it.recommendInterval) }
        }

    /** Signals that the markers were updated for a selected position. */
    val markerUpdate = EventRelay.create<Irrelevant>()

    /** The pin location detail the start marker's zone was selected with (see applySelectedZone). */
    private val MapMarkerV2Item.pinLocationDetail: PinLocationDetail?
        get() = carListRequest.first().blockingGet().getOrNull()?.takeIf { it.zoneId == zone?.id }?.pinLocationDetail
}


/** The marker's position under the name the map code reads it by. */
private val MapMarker.location: Location get() = latLng

/**
 * rx.single.onCatchResumeNext that resumes with an item: an already caught error ends the stream
 * with the item given, or completes it when none is given.
 */
private fun <T> Flowable<T>.onCatchResumeNext(item: ((Throwable) -> T)? = null): Flowable<T> =
    onCatchResumeNextWith { cause -> if (item == null) Flowable.empty() else Flowable.just(item(cause)) }

/**
 * The corp profile id that the zone marker pipeline puts into its requests.
 */
private val BusinessProfile.businessProfileId get() = id

/** A corp profile goes by its corp's name, a personal one by its member's. */
private val BusinessProfile.name get() = corpCompactView?.corpName ?: memberName

/** The zone a rental started at. */
private val CarRentalCompact.zone get() = startPoint?.zone

/** The product filter a reservation type brings along; no type carries one in this protocol. */
private val CombinedReservationType.carProductFilters: FilteredCarProduct? get() = null
