/*
 * Keeps the state of the start/end location map in state relays: inputs the screen sets from its
 * arguments (page type, places, interval, option, rental id, target) and map events (moving
 * reason, map state, readiness). onCreate wires reactive pipelines. They load a rental known only
 * by its id and its return region, look up the center address whenever the map rests, build the
 * tapped parking lot's detail, fetch markers, and combine them with the center pin's condition
 * into markersToShow. User actions such as confirmLocation and routeSearchLocation read the latest
 * relay values once and answer with signals. Every pipeline runs on the io scheduler and stops
 * with the lifecycle through untilLifecycle.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.util.LruCache
import app.device2.ContextSupplier
import app.geo.MapChangeReason
import app.geo.containsInGooglePolygon
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import auth.error.ApiErrorHandler
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.squareup.moshi.JsonClass
import dagger.Lazy
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.lib.common.Tuple7
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.containsInMapCoordList
import kr.mellevo.protocol.mobile.webbridge.feature.conceal.PageType as ConcealPageType
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.CheckPlaceParams
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.protocol.server.toRentalOption
import kr.mellevo.protocol.distanceTo
import kr.mellevo.protocol.toLatLng
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.DeliveryParkingFeeRepository
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.MarkerImageCache
import kr.mellevo.socarapp4.common.controller.ReturnRegionRepository
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.filterDefined
import rx.single.flatFilter
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import rx.single.wrapOption
import kr.mellevo.protocol.Location as ProtocolLocation

/**
 * View model of the start/end location map; its inputs come from [LocationMapActivity.StartArgs].
 */
class LocationMapViewModel : BaseViewModel() {

    @Inject lateinit var accountPref: Lazy<AccountPreferences>
    /**
     * Dagger Lazy: the device preference store is created on its first get(), which happens in
     * zoomLevels and onRequestLocationPermission.
     */
    @Inject lateinit var devicePref: Lazy<DevicePref>
    /**
     * Background pipelines report failures to logErrorFunctions. confirmLocation and
     * routeSearchLocation, started by the user, use dialogErrorFunctions. moveToUserLocation
     * chains api2ErrorFunctions before logErrorFunctions.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var locationController: LocationController
    /**
     * Serves both the compact rental in loadCarRental and the address lookup in
     * getAndCheckAddress.
     */
    @Inject lateinit var reservationController: CarRentalRepository
    @Inject lateinit var deliveryRegionController: DeliveryRegionRepository
    @Inject lateinit var returnRegionController: ReturnRegionRepository
    /**
     * checkPlace decides availability: success means the service is offered at the place, and an
     * error means it is not, as getAndCheckAddress and checkUnavailableServicePlace read it.
     */
    @Inject lateinit var deliveryController: DeliveryServiceGateway
    @Inject lateinit var parkingController: DeliveryParkingFeeRepository
    @Inject lateinit var favoritesLocationController: FavoritesLocationRepository
    /**
     * Reached only on a markerImageCache miss in getMarkerImageDataSet.
     */
    @Inject lateinit var markerController: MarkerImageCache

    /**
     * Set by the screen. While it is none, serviceType stays none, and the address,
     * parking-detail, marker-drawing, confirm and search pipelines hold back.
     */
    @field:FieldOnly
    val pageType = StateRelay.create(Optional.none<PageType>())

    /**
     * Once defined, loadCarRental skips the server. While it is none, routeSearchLocation uses the
     * center in its place.
     */
    @field:FieldOnly
    val startLocation = StateRelay.create(Optional.none<PinLocationDetail>())

    @field:FieldOnly
    val endLocation = StateRelay.create(Optional.none<PinLocationDetail>())

    /**
     * Passed as it is to PageSignalCombiner8; loadCarRental sets it from the rental.
     */
    @field:FieldOnly
    val interval = StateRelay.create(Optional.none<Interval>())

    /**
     * None counts as not delivery in serviceType, giving MELLEVO on a start page or ZONE_ONE_WAY
     * on an end page.
     */
    @field:FieldOnly
    val rentalOption = StateRelay.create(Optional.none<CarRentalOption>())

    /**
     * Defined only for an existing rental. loadCarRental fetches that rental when no start is set,
     * and routeSearchLocation passes its presence on as showPinLot.
     */
    @field:FieldOnly
    val carRentalId = StateRelay.create(Optional.none<String>())

    /**
     * loadCarRental sets it from the rental's end place.
     */
    @field:FieldOnly
    val targetLocation = StateRelay.create(Optional.none<LocationToShow>())

    /**
     * None while the map rests. The address lookup runs only then, and alignPinCondition reports
     * isMoving while it is defined.
     */
    val mapMoving = StateRelay.create(Optional.none<MapChangeReason>())
    /**
     * The latest camera state; filterIfMapState compares against it to drop answers meant for a
     * camera that has since moved.
     */
    val mapState = StateRelay.create(Optional.none<MapState>())
    /**
     * Read by observeMapReady and by the marker fetch pipeline in onCreate.
     */
    val isMapReady = StateRelay.create(false)
    /**
     * Camera moves asked for by moveToLocation and moveToUserLocation.
     */
    val cameraToUpdate = StateRelay.create(Optional.none<CameraToShow>())
    val cameraInitialPositioned = StateRelay.create(false)
    /**
     * The place under the center pin. confirmLocation and routeSearchLocation wait until it is
     * defined, and the marker fetch reads it.
     */
    val centerLocation = StateRelay.create(Optional.none<PinLocationDetail>())
    val centerPinEnabledRelay = StateRelay.create(false)
    /**
     * The delivery area or one-way limit of the rental, filled by the region load in onCreate. It
     * feeds the two circles, the polygons, the confirm signal and the tooltip order.
     */
    val deliveryReturnRegion = StateRelay.create(Optional.none<DeliveryReturnRegion>())
    /**
     * Markers fetched for the area. The drawing pipeline passes them on only while
     * showParkingMarkers is true, and passes an empty set otherwise.
     */
    val markerItemsRelay = StateRelay.create(emptySet<MapMarkerV2Item>())
    /**
     * Starts with no markers and a default pin condition until the first combination is drawn.
     */
    val markersToShow = StateRelay.create(MarkersToShow(emptySet(), MapMarkerCondition()))
    /**
     * None when no parking marker is tapped. onSelectMarker sets it, and both the address and the
     * parking-detail pipelines react to it.
     */
    val selectedParkingMarker = StateRelay.create(Optional.none<MapMarkerV2Item>())
    val selectedParkingLotDetail = StateRelay.create(Optional.none<ParkingLotDetail>())
    /**
     * False at first, so parking markers start hidden.
     */
    val showParkingMarkers = StateRelay.create(false)
    val showMyLocationButton = StateRelay.create(false)
    val isShowPinMessage = StateRelay.create(PinMessageToShow(isVisible = false, message = ""))
    val snackBarText = StateRelay.create(Optional.none<String>())
    val showNoticePage = StateRelay.create(Optional.none<DetailPageType>())
    val isNoticePageShown = StateRelay.create(false)
    /**
     * None until showTooltipAndSnackBar decides the order.
     */
    val shouldShowSnackbarBeforeTooltip = StateRelay.create(Optional.none<Boolean>())

    /**
     * Holds up to 128 marker image sets, keyed by the optional image key.
     */
    val markerImageCache = LruCache<String, MarkerImageDataSet>(128)

    /**
     * A getter, so each access builds a new flowable from the zoom-level cache kept in device
     * preferences.
     */
    val zoomLevels: Flowable<GetMapZoomLevelsResult>
        get() = devicePref.get().zoomLevelCache.flowable()

    /**
     * None while no region is known; a known region maps to its polygon list.
     */
    val deliveryRegionPolygon: Flowable<Optional<List<GeoJsonPolygon>>>
        get() = deliveryReturnRegion.flowable().map { region -> region.map { it.polygons } }

    /**
     * The circle around the start location within which the return place can be changed for free.
     */
    val deliveryFreeChangeCircle: Flowable<Optional<Pair<Location, Double>>>
        get() = Flowables.combineLatest(startLocation.flowable(), deliveryReturnRegion.flowable()) { start, region ->
            val distance = region.getOrNull()?.freeChangeDistance
            // Example: a defined start and a region with freeChangeDistance 500 give the start's
            // location and 500.0. A none start, a none region or a null distance give none.
            if (start.isDefined && distance != null) (start.getOrThrow().anyLocation to distance.toDouble()).asOptional()
            else Optional.none()
        }

    /**
     * The one-way limit circle of a zone, with whether the map center lies inside it.
     */
    val zoneOnewayCircle: Flowable<Optional<Triple<Location, Double, Boolean>>>
        get() = Flowables.combineLatest(startLocation.flowable(), deliveryReturnRegion.flowable(), mapState.flowable()) { start, region, state ->
            val radius = region.getOrNull()?.distance
            // Only a zone start with a region distance gets the circle; a start that is not a
            // zone, or a null distance, gives none.
            if (start.isDefined && start.getOrThrow().isZone && radius != null) {
                val center = start.getOrThrow().anyLocation
                // Example: with radius 1000, a map center at distance 800 gives true, and one at
                // exactly 1000 also gives true. With no map state yet, the result is false.
                val isIncluded = state.getOrNull()?.let { it.latLng.distanceTo(center) <= radius } ?: false
                Triple(center, radius.toDouble(), isIncluded).asOptional()
            } else {
                Optional.none()
            }
        }

    /** Service asked for on this page: delivery (or a zone) for the start, the return kind for the end. */
    val serviceType: Flowable<Optional<ServiceType>>
        get() = Flowables.combineLatest(pageType.flowable(), rentalOption.flowable()) { page, option ->
            page.map { if (it == PageType.START) {
                // A none page stays none. START with DELIVERY gives DELIVERY, and START with any
                // other option or none gives MELLEVO. END with DELIVERY gives RETURN_BY_DELIVERY,
                // and otherwise ZONE_ONE_WAY.
                if (option.getOrNull() == CarRentalOption.DELIVERY) ServiceType.DELIVERY else ServiceType.MELLEVO
            } else {
                if (option.getOrNull() == CarRentalOption.DELIVERY) ServiceType.RETURN_BY_DELIVERY else ServiceType.ZONE_ONE_WAY
            } }
        }

    /**
     * Starts five pipelines: the rental and its return region; the center address whenever the map
     * rests and the service type is known; the tapped parking lot's detail; the markers around the
     * center once MapReadyChecker passes; and markersToShow, which carries markerItemsRelay only
     * while showParkingMarkers is true. They read injected controllers, so onInject must have run
     * first. Each combineLatest waits until every relay it reads has a value, and the isDefined
     * filters hold it back further until page type and map state exist.
     */
    override fun onCreate() {
        super.onCreate()

        // Return region (delivery area or one-way limit) of the rental, once a rental given by its id alone has given its places.
        val regionSpec = LoadingSpec(LoadingIds.REGION)
        // The region load waits for loadCarRental, then takes the first start, end and service
        // type. getOrThrow makes it fail when any of them is still none, and onError then lifts
        // the UI block set in doOnSubscribe. The notice page or tooltip follows in
        // doAfterTerminate, after success and failure alike.
        loadCarRental().flatMap {
            Singles.zip(startLocation.first(), endLocation.first(), serviceType.firstOrError()) { start, end, type ->
                Tuple4(start.getOrThrow(), end.getOrThrow(), type.getOrThrow(), true)
            }
        }
            .doOnSubscribe { blockUi(true, regionSpec) }
            .flatMap { LocationMapReturnRegionSelector(this).invoke(it) }
            // The region known (or none to load), the notice page or the tooltip follows.
            .doAfterTerminate { showNoticePageOrTooltip() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, regionSpec) }.plus(logErrorFunctions).onError,
                onSuccess = DeliveryReturnRegionHandler(this, regionSpec)
            )

        // Address of the map center (or the selected parking lot) whenever the map comes to rest.
        // The map state too: a camera the screen moves (the Naver map sends no camera-idle event then) gives a new center.
        Flowables.combineLatest(mapMoving.flowable(), serviceType, selectedParkingMarker.flowable(), mapState.flowable()) { moving, type, marker, _ -> Triple(moving, type, marker) }
            .filter { (moving, type, _) -> moving.isEmpty && type.isDefined }
            .concatMapSingle { ReservationMarkerMapper(this).invoke(it) }
            .concatMapSingle { PinLocationLookup(this).invoke(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = PinDetailStateSubscriber(this))

        // Detail of the tapped parking lot: its address and whether the service is offered there.
        Flowables.combineLatest(selectedParkingMarker.flowable(), serviceType.filter { it.isDefined }.map { it.getOrThrow() }) { marker, type -> marker to type }
            .concatMapSingle { ParkingLotDetailMapper(this).invoke(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = SelectedParkingLotDetailSetter(this))

        // Markers around the map center.
        Flowables.combineLatest(mapMoving.flowable(), mapState.flowable(), isMapReady.flowable(), centerLocation.flowable(), deliveryReturnRegion.flowable(), pageType.flowable()) { moving, state, ready, center, region, page ->
            Tuple6(moving, state, ready, center, region, page)
        }
            .filter { MapReadyChecker(it) }
            .map { MarkersRequestMapper(it) }
            .concatMapMaybe { MarkersFetcher(this).invoke(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = MarkerSubjectPublisher(this))

        // What the map draws: the markers and the center pin.
        Flowables.combineLatest(
            mapMoving.flowable(),
            mapState.flowable().filter { it.isDefined },
            deliveryReturnRegion.flowable(),
            pageType.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            showParkingMarkers.flowable(),
            markerItemsRelay.flowable(),
            selectedParkingMarker.flowable()
        ) { moving, state, region, page, showParking, markers, selected ->
            Tuple7(moving, state, region, page, showParking, if (showParking) markers else emptySet(), selected)
        }
            .concatMapMaybe { MarkersToShowMapper(this).invoke(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { markersToShow.onNext(it) })
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(LocationMapModule(contextSupplier))
            .inject(this)
    }

    fun observeMapReady(): Flowable<Boolean> = isMapReady.flowable()

    /**
     * Records in device preferences that location permission has been requested.
     */
    fun onRequestLocationPermission() {
        devicePref.get().locationPermissionRequested.set(true)
    }

    /**
     * A null selection stores none, clearing the tapped parking marker.
     */
    fun onSelectMarker(selected: MapMarkerV2Item?) {
        selectedParkingMarker.onNext(selected.asOptional())
    }

    fun moveToLocation(location: Location?, changeZoom: Boolean = false) {
        // A null location is ignored and moves nothing.
        if (location == null) return
        // Takes the first cached zoom levels. changeZoom true zooms to maxDeliveryLevel, and
        // otherwise the zoom is DEFAULT_ZOOM_LEVEL 15.5; the move is always animated. If the cache
        // flowable ends empty, firstOrError fails and the error is only logged.
        zoomLevels.firstOrError()
            .map { levels ->
                CameraToShow(location, if (changeZoom) levels.maxDeliveryLevel else DEFAULT_ZOOM_LEVEL, animate = true).asOptional()
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = { cameraToUpdate.onNext(it) })
    }

    fun moveToUserLocation(withAnimate: Boolean = true) {
        // Uses the cached user location at DEFAULT_ZOOM_LEVEL, animated unless withAnimate is
        // false. The camera is wrapped as an Optional to fit cameraToUpdate.
        locationController.getUserLocationCached()
            .map { CameraToShow(it, DEFAULT_ZOOM_LEVEL, animate = withAnimate) }
            .wrapOption()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = api2ErrorFunctions.plus(logErrorFunctions).onError,
                onSuccess = { cameraToUpdate.onNext(it) }
            )
    }

    /**
     * A rental given by its id alone (the change-end-location link) gives the map its places,
     * interval and option, and the camera its end place; one the server doesn't find is told on a
     * notice that closes the map.
     */
    fun loadCarRental(): Single<Unit> = Singles.zip(carRentalId.first(), startLocation.first())
        .flatMap { (id, start) ->
            if (id.isEmpty || start.isDefined) Single.just(Unit)
            else reservationController.getCarRentalCompact(id.getOrThrow())
                .map(CarRentalOptionalMapper)
                // Told on the main thread, after the screen (maybe still being created) subscribes to the signals.
                .doOnSuccess { if (it.isEmpty) AndroidSchedulers.mainThread().scheduleDirect { sendSignal(NotFoundCarRentalSignal(appContext.getString(mellevo.Mellevo.R.string.aos_only_rental_not_found_error))) } }
                .unwrapOption()
                .flatMap { rental ->
                    val details = RentalLocationDetailMapper(this, rental.interval!!)
                    // Both places resolve through the same mapper, built from the rental's
                    // interval. The rental must carry an interval and a start and end point with
                    // data; a null one throws inside flatMap and fails the Single.
                    Singles.zip(Single.just(rental.startPoint!!.data!!).flatMap { details(it) }, Single.just(rental.endPoint!!.data!!).flatMap { details(it) }) { start, end ->
                        interval.onNext(rental.interval.asOptional())
                        // The rental's way is turned into the rental option the serviceType
                        // mapping reads.
                        rentalOption.onNext(rental.way.toRentalOption().asOptional())
                        startLocation.onNext(start.asOptional())
                        endLocation.onNext(end.asOptional())
                        targetLocation.onNext(LocationToShowMapper(end.anyLocation).asOptional())
                    }
                }
        }

    /**
     * Checks the confirmed center location as [PageSignalCombiner8] decides: a start opens its rent detail, an end
     * its return fee (a round trip without a rental comes back as it is).
     */
    fun confirmLocation() {
        // combineLatest emits only once every relay has a value, and the filters hold it until
        // page and center are defined; firstOrError takes just that first combination. The
        // combiner's result is cast to Signal, so PageSignalCombiner8 must return one, or the cast
        // throws and dialogErrorFunctions gets the error.
        Flowables.combineLatest(
            pageType.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            centerLocation.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            startLocation.flowable(),
            interval.flowable(),
            rentalOption.flowable(),
            selectedParkingLotDetail.flowable(),
            carRentalId.flowable(),
            deliveryReturnRegion.flowable()
        ) { page, center, start, interval, option, parkingLot, rentalId, region ->
            PageSignalCombiner8<Any?, Any, Any, Any?, Any?, Any, Any, Any?, Signal>()
                .invoke(start.getOrNull(), center, page, interval.getOrNull(), option.getOrNull(), parkingLot, rentalId, region.getOrNull()) as Signal
        }
            .firstOrError()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = { sendSignal(it) })
    }

    fun routeSearchLocation() {
        // Needs center, option and page defined. A none start or end falls back to the center; for
        // example, with a start set and no end yet, end becomes the center's place. showPinLot is
        // true whenever a rental id exists.
        Flowables.combineLatest(
            centerLocation.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            rentalOption.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            pageType.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            startLocation.flowable(),
            endLocation.flowable(),
            carRentalId.flowable()
        ) { center, option, page, start, end, rentalId ->
            SearchLocationSignal(
                addressName = center.anyName,
                isStart = page == PageType.START,
                start = start.getOrNull() ?: center,
                end = end.getOrNull() ?: center,
                option = option,
                showPinLot = rentalId.isDefined,
            )
        }
            .firstOrError()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = { sendSignal(it) })
    }

    /**
     * The snackbar goes before the parking tooltip only when the return place can be changed for free.
     */
    fun showTooltipAndSnackBar() {
        // Reads the current region once. A non-null freeChangeDistance gives Optional(true); no
        // region, or a null distance, gives Optional(false).
        deliveryReturnRegion.first()
            .map { region -> (region.getOrNull()?.freeChangeDistance != null).asOptional() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = { shouldShowSnackbarBeforeTooltip.onNext(it) })
    }

    /**
     * The notice page of the map's kind, unless it was shown or is concealed; with none, the tooltip and snackbar at once.
     */
    fun showNoticePageOrTooltip() {
        // The zip needs start, end, page type and option, each through filterDefined; the rental
        // id adds only whether it exists. A none page type skips the hidden check and passes,
        // while a hidden page stops the chain before DetailPageNavigator.
        Maybe.zip(startLocation.first().filterDefined(), endLocation.first().filterDefined(), pageType.first().filterDefined(), rentalOption.first().filterDefined(),
            carRentalId.first().map { it.isDefined }.toMaybe(), DetailPageTypeCombiner<PinLocationDetail, PinLocationDetail, PageType, CarRentalOption, Boolean, Optional<DetailPageType>>())
            .flatFilter { type -> type.getOrNull()?.let(NoticePageHiddenChecker(this)) ?: Single.just(true) }
            .flatMapSingleElement { type -> type.getOrNull()?.let(ConcealIntervalMapper(this)) ?: Single.just(type) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = DetailPageNavigator(this))
    }

    /**
     * Looks the address of [location] up and checks whether [serviceType] is offered there.
     */
    fun getAndCheckAddress(location: ProtocolLocation, serviceType: ServiceType): Single<Pair<GetAddressResult, Boolean>> =
        reservationController.getAddress(GetAddressParams(location))
            .zipWith(
                deliveryController.checkPlace(CheckPlaceParams(location = location, serviceType = serviceType))
                    .map { true }
                    .onErrorReturnItem(false)
            )

    /**
     * Only a failing check matters. Its message, or an empty text when the message is null, goes
     * out as UnavailableServicePlaceSignal; success does nothing.
     */
    fun checkUnavailableServicePlace(location: ProtocolLocation, serviceType: ServiceType) {
        deliveryController.checkPlace(CheckPlaceParams(location = location, serviceType = serviceType))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate { error ->
                    sendSignal(UnavailableServicePlaceSignal(message = error.message.orEmpty()))
                    // Every error is answered true once the signal has been sent.
                    true
                }.onError,
                onSuccess = {}
            )
    }

    /**
     * Keeps a selected marker in the set after the set is refreshed, matching by id. Markers {a,
     * b} with selected c give {a, b, c}; a selected marker whose id is already present leaves the
     * set as it is.
     */
    fun alignParkingMarkers(markers: Set<MapMarkerV2Item>, selected: MapMarkerV2Item?): Set<MapMarkerV2Item> =
        if (selected == null || markers.any { it.id == selected.id }) markers else markers + selected

    fun alignPinCondition(
        mapMoving: Optional<MapChangeReason>,
        mapState: MapState,
        polygons: List<GeoJsonPolygon>,
        isParkingLotSelected: Boolean,
        pageType: PageType,
        isInCircle: Boolean,
        isMarkerSelected: Boolean,
    ): MapMarkerCondition {
        // Delivery service counts as on only when the map center lies both inside
        // DELIVERY_OUTBOUND and inside any region polygon. An empty polygon list turns it off.
        val isInDeliveryOutbound = MapLocations.DELIVERY_OUTBOUND.containsInMapCoordList(mapState.latLng)
        val isInPolygon = polygons.any { containsInGooglePolygon(it, mapState.latLng.toLatLng()) }
        // The pin is hidden when a parking lot or any marker is selected, and it is moving
        // whenever a move reason is set.
        return MapMarkerCondition(
            isPin = true,
            isStartLocation = pageType == PageType.START,
            isDeliveryServiceOn = isInDeliveryOutbound && isInPolygon,
            isDeliverableLocation = isInCircle,
            isMoving = mapMoving.isDefined,
            isHidden = isParkingLotSelected || isMarkerSelected,
        )
    }

    fun createMapMarkerV2Item(markers: List<MarkerV2>): Single<Set<MapMarkerV2Item>> {
        // Markers without a shape are dropped; each marker kept is paired with its image types.
        val markerPairs = markers.mapNotNull { marker -> marker.shape?.let { marker to MarkerImageTypePair.fromShape(it) } }
        // Each distinct image type is loaded once, however many markers share it.
        return Flowable.fromIterable(markerPairs.map { it.second }.toSet())
            .flatMapMaybe { LoadMarkerImage(this).invoke(it) }
            .toMap({ it.first }, { it.second })
            .map { MarkerItemsBuilder(markerPairs).invoke(it) }
    }

    /**
     * The optional image (cache first, then remote) and, failing that, the default one, with its key.
     */
    fun getMarkerImageDataSet(pair: MarkerImageTypePair): Single<Optional<Pair<String, MarkerImageDataSet>>> {
        // Example: a shape with no optional type gives none here, so only the default image is
        // fetched. A cache hit skips the remote call, and a remote result is cached only when it
        // is defined.
        val optionalKey = pair.optional
        val optionalDataSet: Single<Optional<Pair<String, MarkerImageDataSet>>> = when (optionalKey) {
            null -> Single.just(Optional.none())
            else -> markerImageCache.get(optionalKey)?.let { Single.just((optionalKey to it).asOptional()) }
                ?: markerController.getMarkerImageDataSetFromRemote(optionalKey)
                    .doOnSuccess { remote -> remote.getOrNull()?.let { markerImageCache.put(optionalKey, it) } }
                    .map { option -> option.map { optionalKey to it } }
        }
        // MarkerImagePairFetcher then settles on the default image when needed, and the whole
        // lookup runs on io.
        return optionalDataSet
            .flatMap { MarkerImagePairFetcher(this, pair.default).invoke(it) }
            .subscribeOnIo()
    }

    /**
     * Passes the item on only while the map still shows the state it was requested for.
     */
    @JvmName("filterSingleIfMapState")
    fun <T : Any> Single<T>.filterIfMapState(state: (T) -> MapState?): Maybe<T> = filterIfMapState(this, state)

    /**
     * Each item of the Maybe goes through the same map-state check; an empty Maybe stays empty.
     */
    fun <T : Any> Maybe<T>.filterIfMapState(state: (T) -> MapState?): Maybe<T> = flatMap { filterIfMapState(Single.just(it), state) }

    /**
     * Pairs the item with the current map state and keeps it only if the two are equal. For
     * example, markers asked for at state S are dropped once the map reports S'. A null from state
     * matches only while the map has no state.
     */
    fun <T : Any> filterIfMapState(single: Single<T>, state: (T) -> MapState?): Maybe<T> =
        single.zipWith(mapState.first())
            .filter { (item, current) -> current.getOrNull() == state(item) }
            .map { it.first }

    fun logClickConfirmButton() = Unit

    fun logClickSearchAddress() = Unit

    fun logClickMyLocation() = Unit

    fun logClickParkingLotButton(add: Boolean) = Unit

    fun logClickParkingDetailButton() = Unit

    fun logClickErrorButton() = Unit

    fun logClickFavoritesLocation(location: Any?) = Unit

    /** The service this page asks for, as [serviceType] picks it. */
    fun PageType.getCurrentServiceType(carRentalOption: CarRentalOption): ServiceType = if (this == PageType.START) {
        // The same mapping as serviceType, for an option that is known.
        if (carRentalOption == CarRentalOption.DELIVERY) ServiceType.DELIVERY else ServiceType.MELLEVO
    } else {
        if (carRentalOption == CarRentalOption.DELIVERY) ServiceType.RETURN_BY_DELIVERY else ServiceType.ZONE_ONE_WAY
    }

    /** The text under the center pin: none while loading, otherwise that the place can't take [serviceType]. */
    fun getCenterPinMessage(serviceType: ServiceType, showProgress: Boolean, parkingLotIndex: Int?, context: android.content.Context): String? =
        if (showProgress) null
        else context.getString(if (serviceType == ServiceType.DELIVERY || serviceType == ServiceType.MELLEVO) mellevo.Mellevo.R.string.pin_unavailable_rental_point else mellevo.Mellevo.R.string.pin_unavailable_return_point)

    /**
     * START picks the start place and END the return place; serviceType reads them together with
     * the rental option.
     */
    enum class PageType { START, END }

    enum class DetailPageType {
        DELIVERY_ROUND,
        DELIVERY_ROUND_AFTER_RESERVATION,
        DELIVERY_ONE_WAY,
        DELIVERY_ONE_WAY_AFTER_RESERVATION,
        ZONE_ONE_WAY,
        ZONE_ROUND_AFTER_RESERVATION,
        ZONE_ONE_WAY_AFTER_RESERVATION;

        /**
         * The key under which a notice page of this type is hidden for a while; null when it has none.
         */
        fun toConcealPageType(): ConcealPageType? = when (this) {
            DELIVERY_ROUND, DELIVERY_ONE_WAY -> null
            DELIVERY_ROUND_AFTER_RESERVATION -> ConcealPageType.ONEWAY_AFTER_RESERVATION_NOTICE_DELIVERY_ROUND
            DELIVERY_ONE_WAY_AFTER_RESERVATION -> ConcealPageType.ONEWAY_AFTER_RESERVATION_NOTICE_DELIVERY_ONEWAY
            ZONE_ONE_WAY -> ConcealPageType.ZONE_ONEWAY_NOTICE
            ZONE_ROUND_AFTER_RESERVATION -> ConcealPageType.ONEWAY_AFTER_RESERVATION_NOTICE_ZONE_ROUND
            ZONE_ONE_WAY_AFTER_RESERVATION -> ConcealPageType.ONEWAY_AFTER_RESERVATION_NOTICE_ZONE_ONEWAY
        }

        // A delivery round trip's return place can be moved for free within the region's distance of its start.
        fun hasFreeChangeDistance(): Boolean = this == DELIVERY_ROUND || this == DELIVERY_ROUND_AFTER_RESERVATION
    }

    @JsonClass(generateAdapter = true)
    data class CameraToShow(val latLng: Location, val zoomLevel: Double, val animate: Boolean)

    @JsonClass(generateAdapter = true)
    data class LocationToShow(val location: Location, val checkPlace: Boolean)

    /**
     * allMarkers is what the map draws, and pinCondition is the center pin's state, of the kind
     * alignPinCondition builds.
     */
    @JsonClass(generateAdapter = true)
    data class MarkersToShow(val allMarkers: Set<MapMarkerV2Item>, val pinCondition: MapMarkerCondition)

    @JsonClass(generateAdapter = true)
    data class ParkingLotDetail(val location: PinLocationDetail, val isAvailable: Boolean)

    @JsonClass(generateAdapter = true)
    data class ShowAddress(val name: String? = null, val addressName: String? = null)

    data class PinMessageToShow(val isVisible: Boolean, val message: String?)

    /**
     * Equality of the pair matters: createMapMarkerV2Item loads each distinct pair once and keys
     * the loaded images by it.
     */
    data class MarkerImageTypePair(val optional: String?, val default: String) {
        companion object {
            /**
             * optional is null when the shape has no optional image type.
             */
            fun fromShape(shape: MarkerShape): MarkerImageTypePair =
                MarkerImageTypePair(optional = shape.optionalMarkerImageType?.value, default = shape.defaultMarkerImageType)
        }
    }

    data class ConfirmSignal(val resultData: LocationMapActivity.ResultData) : Signal

    data class RoundTripLocationSignal(val location: PinLocationDetail) : Signal

    /**
     * Sent from loadCarRental on the main thread when the server has no rental for the id.
     */
    data class NotFoundCarRentalSignal(val message: String) : Signal

    /**
     * Sent by checkUnavailableServicePlace when the check fails.
     */
    data class UnavailableServicePlaceSignal(val message: String) : Signal

    data class RentCheckSignal(val startLocation: PinLocationDetail, val parkingLot: ParkingLot? = null) : Signal

    /**
     * carRentalId is null without an existing rental; freeChangeDistance stays null unless it is
     * given.
     */
    data class ReturnFeeSignal(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val interval: Interval,
        val rentalOption: CarRentalOption,
        val carRentalId: String?,
        val freeChangeDistance: Int? = null,
    ) : Signal

    data class SearchLocationSignal(
        val addressName: String,
        val isStart: Boolean,
        val start: PinLocationDetail,
        val end: PinLocationDetail,
        val option: CarRentalOption,
        val showPinLot: Boolean,
    ) : Signal {
        /**
         * These aliases carry the names of SearchLocationActivity.StartArgs's fields: keyword,
         * isStartPage, startLocation, endLocation, rentalOption and isAfterReservation.
         */
        val keyword get() = addressName
        val isStartPage get() = isStart
        val startLocation get() = start
        val endLocation get() = end
        val rentalOption get() = option
        val isAfterReservation get() = showPinLot
    }

    class EmptyErrorHandler : Signal

    /**
     * Each next() call gives a distinct code; REGION tags the UI block of the region load.
     */
    object LoadingIds : RequestCodeBase() {
        val REGION = next()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The zoom used by moveToUserLocation, and by moveToLocation unless changeZoom asks for
         * maxDeliveryLevel.
         */
        const val DEFAULT_ZOOM_LEVEL = 15.5
    }
}
