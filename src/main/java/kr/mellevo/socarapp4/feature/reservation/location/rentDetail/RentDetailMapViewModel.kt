/*
 * Keeps the rental-detail map's state in StateRelays and derives marker, camera, delivery-region
 * and service-type updates from it. User selections flow through onSelectStartItem or
 * onSelectStartLatLng into applyStartLocation, which maps the current startLocation and hands the
 * result to CameraUpdater. onCreate subscribes four pipelines: the five map states are combined
 * into markers; GESTURE map moves reload delivery regions and the service types at the map center;
 * each startLocation change is resolved into SelectedLocationData and applied. Error handlers are
 * injected in onInject, and all pipelines use them.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.protocol.toMapLocation
import kr.mellevo.lib.common.Tuple5
import app.device2.ContextSupplier
import app.geo.MapChangeReason
import app.geo.containsInGooglePolygon
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.map.MapProvider
import app.pref.DevicePref
import app.relay.StateRelay
import app.rentdetail.CameraToShowFactory
import app.rentdetail.DeliveryRegionProvider
import app.rentdetail.EmptyRegionFallback
import app.rentdetail.ErrorFunctionsModule
import app.rentdetail.FiveStateCombiner
import app.rentdetail.MapCenterLocator
import app.rentdetail.MapErrorHandler
import app.rentdetail.MapRegionPublisher
import app.rentdetail.MapStateToLocationMapper2
import app.rentdetail.OptionalListFallback
import app.rentdetail.OptionalOrCombiner
import app.rentdetail.PinLocationMapper
import app.rentdetail.PinLocationMapper2
import app.rentdetail.RentDetailMapErrorHandler
import app.rentdetail.ServiceTypesErrorFallback
import app.rentdetail.ServiceTypesLoader
import app.rentdetail.ServiceTypesSubjectPublisher
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import errorhandling.ErrorHandler
import errorhandling.plus
import com.google.maps.android.data.geojson.GeoJsonPolygon
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.containsInMapCoordList
import kr.mellevo.protocol.isDeliverable
import kr.mellevo.protocol.toLatLng
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.GetZoneDetailParams
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.protocol.server.MarkerAction
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.mapOption
import rx.single.onBackpressureBufferLatest
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import rx.single.wrapOption
import io.reactivex.rxkotlin.subscribeBy

class RentDetailMapViewModel : BaseViewModel() {

    companion object {
        /**
         * Size given to onBackpressureBufferLatest ahead of the concatMapMaybe steps in the marker
         * and service-type pipelines, where each item waits for the previous Maybe to finish.
         */
        const val BACK_PRESSURE_BUFFER_SIZE = 10
    }

    /**
     * Used by both query methods and the delivery-region and service-type pipelines, always
     * chained before logErrorFunctions.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Used as the final onError of every onCreate subscription and, combined with MapErrorHandler,
     * in applyStartLocation.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Resolved only when mapProvider or zoomLevels is read; each read calls get() again.
     */
    @Inject lateinit var devicePref: Lazy<DevicePref>
    @Inject lateinit var reservationController: CarRentalRepository
    @Inject lateinit var deliveryRegionController: DeliveryRegionRepository

    /**
     * Any defined reason sets isMoving in alignPinCondition, but only MapChangeReason.GESTURE
     * passes the delivery-region and service-type filters.
     */
    val mapMoving = StateRelay.create<Optional<MapChangeReason>>(Optional.none())

    /**
     * The marker pipeline ignores every combination until this holds a state whose zoomLevel is
     * not null; the filterIf helpers read only its current value.
     */
    val mapState = StateRelay.create<Optional<MapState>>(Optional.none())

    /**
     * Starts empty, so isDeliveryServiceOn stays false until polygons arrive, because any() on an
     * empty list is false.
     */
    val deliveryRegion = StateRelay.create<List<GeoJsonPolygon>>(emptyList())
    val deliveryRegionsToShow: Flowable<Optional<List<GeoJsonPolygon>>> = deliveryRegion.flowable().map { it.asOptional() }

    @FieldOnly
    val startLocation = StateRelay.create<Optional<PinLocation>>(Optional.none())

    @FieldOnly
    val serviceTypes = StateRelay.create<List<ServiceType>>(emptyList())
    @FieldOnly
    val selectedServiceTypes = StateRelay.create<Optional<List<ServiceType>>>(Optional.none())

    /**
     * Seeded with no pin and no markers, so the first value has empty allMarkers and a null
     * chosenLatLng.
     */
    val markersToShow = StateRelay.create(
        alignMarkersToShow(Optional.none(), emptySet(), MapMarkerCondition())
    )

    @FieldOnly
    val cameraToUpdate = StateRelay.create<Optional<CameraToShow>>(Optional.none())

    val mapProvider: Single<MapProvider>
        get() = devicePref.get().mapProvider

    val zoomLevels: Flowable<GetMapZoomLevelsResult>
        get() = devicePref.get().zoomLevelCache.flowable()

    /**
     * Snapshot pushed to the map: the marker set, the pin condition and the lat/lng of the chosen
     * pin, if any.
     */
    @JsonClass(generateAdapter = true)
    data class MarkersToShow(
        val allMarkers: Set<MapMarkerItem>,
        val pinCondition: MapMarkerCondition,
        val chosenLatLng: kr.mellevo.map.model.Location?,
    )

    fun alignMarkersToShow(
        startLocation: Optional<PinLocation>,
        newMarkers: Set<MapMarkerItem>,
        newPinCondition: MapMarkerCondition
    ): MarkersToShow {
        // Copies newMarkers so adding the selected zone marker never mutates the caller's set.
        val markers = newMarkers.toMutableSet()

        // The zone filter runs first, so pin.zone!! is reached only for pins that have a zone; the
        // result is a SELECTED marker for that zone.
        val locationPinItemMarkerItem = startLocation.filter { it.zone != null }
            .map { pin ->
                MapMarkerItem(pin.zone!!).setCurrentAction(MarkerAction.SELECTED)
            }.getOrNull()
        if (locationPinItemMarkerItem != null) markers += locationPinItemMarkerItem

        // chosenLatLng comes from the pin whether or not it has a zone; with Optional.none() both
        // additions are skipped and the result is newMarkers with a null chosenLatLng.
        val newChosenLatLng = startLocation.map { it.latLng }
            .getOrNull()

        return MarkersToShow(
            allMarkers = markers,
            pinCondition = newPinCondition,
            chosenLatLng = newChosenLatLng
        )
    }

    /**
     * Builds the pin's display condition from one combined state; the delivery flags depend only
     * on the map center, and the zone flags only on the pin.
     */
    fun alignPinCondition(
        mapMoving: Optional<MapChangeReason>,
        mapState: MapState,
        deliveryRegion: List<GeoJsonPolygon>,
        startLocation: Optional<PinLocation>,
        serviceTypes: List<ServiceType>
    ): MapMarkerCondition {
        // Both tests use the same center: here against the fixed DELIVERY_OUTBOUND coordinate
        // list, next against the loaded polygons after toLatLng. A center inside the list and
        // inside one polygon gives isDeliveryServiceOn true; if either test fails, it is false.
        val inDeliveryOutbound = MapLocations.DELIVERY_OUTBOUND.containsInMapCoordList(mapState.latLng)
        val inDeliveryRegion = deliveryRegion.any { it.containsInGooglePolygon(mapState.latLng.toLatLng()) }
        val hasZone = startLocation.map { it.zone }.isDefined

        // isZone and isZoneSelected both come from hasZone. isMoving is true whenever any
        // change reason is present, not only scrolling.
        return MapMarkerCondition(
            false, true, false, true, true, true, false, false, false,
            isDeliveryServiceOn = inDeliveryOutbound && inDeliveryRegion,
            isDeliverableLocation = serviceTypes.isDeliverable(),
            isZone = hasZone,
            isMoving = mapMoving.isDefined,
            isZoneSelected = hasZone,
            isVisible = true
        )
    }

    /**
     * Yields at most one SELECTED marker; the set is empty when there is no pin or the pin's zone
     * maps to null.
     */
    fun alignZoneMarkers(startLocation: Optional<PinLocation>): Set<MapMarkerItem> {
        val zone = startLocation.map { it.zone }.getOrNull()
        return sequenceOf(zone)
            .filterNotNull()
            .map { it.location }
            .map { location ->
                MapMarkerItem(zone!!).setCurrentAction(MarkerAction.SELECTED)
            }
            .toSet()
    }

    /**
     * Zone lookups fill zone and zoneResult; lat/lng lookups fill latLng and addressResult, with
     * markerAvailable always false.
     */
    @JsonClass(generateAdapter = true)
    data class SelectedLocationData(
        val zone: Zone? = null,
        val zoneResult: GetZoneDetailResult? = null,
        val latLng: Location? = null,
        val addressResult: GetAddressResult? = null,
        val markerAvailable: Boolean
    )

    /**
     * Fetches the zone detail by zone.id. Failures pass through api2ErrorFunctions and then
     * logErrorFunctions, and onCatchResumeNext turns them into Optional.none() so subscribers get
     * an empty value instead of an error.
     */
    fun querySelectedZoneData(zone: Zone, markerAvailable: Boolean): Single<Optional<SelectedLocationData>> =
        reservationController.getZoneDetail(GetZoneDetailParams(zone.id))
            .map {
                SelectedLocationData(zone = zone, zoneResult = it, markerAvailable = markerAvailable).asOptional()
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Single.just(Optional.none()) }

    /**
     * Same error chain as querySelectedZoneData, but it looks up the address of a raw lat/lng.
     */
    fun querySelectedLatLng(latLng: Location): Single<Optional<SelectedLocationData>> =
        reservationController.getAddress(GetAddressParams(latLng))
            .map {
                SelectedLocationData(latLng = latLng, addressResult = it, markerAvailable = false).asOptional()
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Single.just(Optional.none()) }

    /**
     * Precondition: data must be defined and carry a zoneResult, or getOrThrow throws. A missing
     * zoneDetail or service list publishes a defined empty list, not none.
     */
    fun applySelectedZone(data: Optional<SelectedLocationData>) {
        val zoneDetail = data.map { it.zoneResult }.getOrThrow().zoneDetail
        selectedServiceTypes.onNext((zoneDetail?.serviceTypes ?: emptyList()).asOptional())
    }

    fun applySelectedLatLng(data: Optional<SelectedLocationData>) {
        // Precondition: data must be defined and carry an addressResult, or getOrThrow throws.
        selectedServiceTypes.onNext(data.map { it.addressResult }.getOrThrow().serviceTypes.asOptional())
    }

    fun applyDeselect() {
        // Resets to none, which OptionalListFallback receives as the selected side of the
        // service-type combination.
        selectedServiceTypes.onNext(Optional.none())
    }

    // Passes the value on only while the current map center still matches it
    fun <T : Any> Single<T>.filterIfMapCenter(latLng: ((T) -> Location?)): Maybe<T> =
        zipWith(mapState.first().map { optional -> optional.map { it.latLng.toLocation() } })
            .filter { (value, center) -> center.getOrNull() == latLng(value) }
            .map { it.first }

    // Passes the value on only while the current map state still matches it
    fun <T : Any> Single<T>.filterIfMapState(latLng: ((T) -> MapState?)): Maybe<T> =
        zipWith(mapState.first())
            .filter { (value, state) -> state.getOrNull() == latLng(value) }
            .map { it.first }

    // Passes the value on only while the start location still matches it
    fun <T : Any> Single<T>.filterIfStartMarker(location: ((T) -> Optional<PinLocation>)): Maybe<T> =
        zipWith(startLocation.first())
            .filter { (value, start) -> start == location(value) }
            .map { it.first }

    /**
     * Accepts a zone or a location but never both; both null is allowed. Reads startLocation once
     * and maps it through PinLocationMapper. Errors go to MapErrorHandler combined with
     * dialogErrorFunctions.
     */
    private fun applyStartLocation(zone: Zone?, location: kr.mellevo.map.model.Location?, moveCamera: Boolean) {
        // Throws IllegalArgumentException when both are non-null; onSelectStartItem therefore
        // passes location = null whenever a zone exists.
        require(location == null || zone == null)

        val startLocationSingle = startLocation.first()
        val pinLocation = PinLocationMapper(zone = zone, location = location, selected = moveCamera)

        startLocationSingle.map(pinLocation).untilLifecycle(this).subscribeBy(
            onError = (ErrorHandler.fromOnError(onError = MapErrorHandler(this)) + dialogErrorFunctions).onError,
            onSuccess = CameraUpdater(this)
        )
    }

    // region Cameras
    fun moveToPinLocation(animate: Boolean = true) {
        // Both Singles take one current value, so the camera targets the state at call time and
        // does not follow later changes.
        val startLocationSingle = startLocation.first().map(PinLocationMapper2)
        val mapStateSingle = mapState.first().map(MapStateToLocationMapper2)

        // When CameraPredicate rejects the pair, the Maybe completes empty, the no-op onComplete
        // runs, and cameraToUpdate is left unchanged; getOrThrow runs only on pairs that passed
        // the filter.
        Single.zip(startLocationSingle, mapStateSingle, OptionalOrCombiner)
            .filter(CameraPredicate())
            .map { it.getOrThrow() }
            .map(CameraToShowFactory(animate))
            .wrapOption()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = { cameraToUpdate.onNext(it) }
            )
    }
    // endregion

    override fun onCreate() {
        // The base setup runs before any relay is subscribed.
        super.onCreate()

        // region MarkersToShow
        val mapMovingFlowable = mapMoving.flowable()
        val mapStateFlowable = mapState.flowable()
        val deliveryRegionsFlowable = deliveryRegion.flowable()
        val startLocationFlowable = startLocation.flowable()
        val selectedServiceTypesFlowable = Flowable.combineLatest(
            serviceTypes.flowable(),
            selectedServiceTypes.flowable(),
            OptionalListFallback<List<ServiceType>, Optional<List<ServiceType>>, List<ServiceType>>()
        )
        // Recomputes markers from the latest of all five states, at most once every 50 ms. States
        // without a zoom level are dropped. concatMapMaybe processes one combination at a time,
        // and distinctUntilChangedAsString skips results whose string form repeats. Errors are
        // logged before onCatchResumeNext and repeatWhen run.
        Flowable.combineLatest(
            mapMovingFlowable,
            mapStateFlowable,
            deliveryRegionsFlowable,
            startLocationFlowable,
            selectedServiceTypesFlowable,
            FiveStateCombiner<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, List<ServiceType>, Tuple5<Optional<MapChangeReason>, Optional<MapState>, List<GeoJsonPolygon>, Optional<PinLocation>, List<ServiceType>>>()
        )
            .throttleLatestMillis(50L)
            .filter { (_, mapState) ->
                mapState.map { it.zoomLevel != null }.getOrFalse()
            }
            .onBackpressureBufferLatest(BACK_PRESSURE_BUFFER_SIZE)
            .concatMapMaybe(MarkersToShowCombiner(this))
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this).subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MarkersToShowEmitter(this)
            )
        // endregion

        // region DeliveryRegions
        mapMoving.flowable()
            .throttleWithTimeoutMillis(50L)
            .filter { newMapMoving ->
                val reason = newMapMoving.getOrNull()
                // Only GESTURE reasons reload regions; none and any other reason are dropped.
                // Bursts are debounced by 50 ms, and results go to MapRegionPublisher unless their
                // string form repeats.
                val onlyScroll = reason != null && reason == MapChangeReason.GESTURE
                onlyScroll
            }
            .flatMapSingle(DeliveryRegionProvider(this))
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext(EmptyRegionFallback)
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this).subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MapRegionPublisher(this)
            )
        // endregion

        // region ServiceTypes
        mapMoving.flowable()
            .throttleWithTimeoutMillis(50L)
            .filter { newMapMoving ->
                val reason = newMapMoving.getOrNull()
                // Same GESTURE filter as the region pipeline. Here the map center from
                // MapCenterLocator is deduplicated, then ServiceTypesLoader runs for one center at
                // a time, and ServiceTypesErrorFallback handles errors.
                val onlyScroll = reason != null && reason == MapChangeReason.GESTURE
                onlyScroll
            }
            .flatMapSingle(MapCenterLocator(this))
            .distinctUntilChangedAsString()
            .onBackpressureBufferLatest(BACK_PRESSURE_BUFFER_SIZE)
            .concatMapMaybe(ServiceTypesLoader(this))
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext(ServiceTypesErrorFallback)
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this).subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ServiceTypesSubjectPublisher(this)
            )
        // endregion

        // region SelectedLocation
        startLocation.flowable()
            .throttleWithTimeoutMillis(50L)
            .switchMapMaybe(SelectedLocationResolver(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext(ErrorToEmptySelection)
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this).subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = RentDetailMapErrorHandler(this)) + dialogErrorFunctions).onError,
                onNext = SelectedLocationApplier(this)
            )
        // endregion
    }

    /**
     * Camera target for the view; zoomLevel null is allowed and the move is animated by default.
     */
    @JsonClass(generateAdapter = true)
    data class CameraToShow(
        val latLng: kr.mellevo.map.model.Location,
        val zoomLevel: Double? = null,
        val animate: Boolean = true
    )

    // region User Input
    fun onSelectStartItem(item: MapMarkerItem?, moveCamera: Boolean) {
        /**
         * Null when no item was tapped or the item has no zone.
         */
        val zone = item?.zone

        /**
         * With no item both arguments are null, which passes the require check; an item without a
         * zone uses its latLng.
         */
        if (item == null || zone == null) {
            applyStartLocation(zone = null, location = item?.latLng, moveCamera = moveCamera)
        } else {
            // location must be null here, or applyStartLocation's require would throw.
            applyStartLocation(zone = zone, location = null, moveCamera = moveCamera)
        }
    }

    fun onSelectStartLatLng(location: kr.mellevo.map.model.Location?, moveCamera: Boolean) {
        // zone is always null, so any location, including null, satisfies the require check.
        applyStartLocation(zone = null, location = location, moveCamera = moveCamera)
    }
    // endregion

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Must run before any injected field is read; lateinit fields throw if accessed earlier.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }
}
