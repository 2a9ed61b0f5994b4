/*
 * Backs a map screen where the user drags a pin to choose the location of a favorite place,
 * keeping screen state in relays that the view reads and writes. onCreate wires Rx pipelines that
 * watch map motion and map state and derive the pin condition, the pin message, the center
 * address, the service types at the center and the my-location button, each writing its result
 * back into a relay. Server results are dropped if the map has moved since the request was made.
 * confirmLocation turns the resolved center into a create or update signal. Injection must run
 * before onCreate because every pipeline uses injected handlers and repositories.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.optional.asOptional
import com.squareup.moshi.JsonClass
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import javax.inject.Inject
import com.google.maps.android.data.geojson.GeoJsonPolygon
import jz.AppComponent
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.containsInMapCoordList
import kr.mellevo.protocol.isDeliverable
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.protocol.toLatLng
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.ReturnRegionRepository
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import dagger.Lazy
import rx.single.unwrapOption
import app.pref.DevicePref
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.map.MapProvider
import app.uri.emptyString
import app.geo.MapChangeReason
import app.geo.containsInGooglePolygon
import app.lifecycle7.untilLifecycle
import auth.error.ApiErrorHandler
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.onBackpressureBufferLatest
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import rx.single.wrapOption
import app.di.favoritesmap.ErrorFunctionsModule
import app.device2.ContextSupplier

class FavoritesLocationMapViewModel : BaseViewModel() {

    /**
     * Defined while the map is moving and none once it rests; the address and service-type
     * pipelines only query while it is none, and alignPinCondition reports isMoving from it.
     */
    val mapMoving = StateRelay.create(Optional.none<MapChangeReason>())
    /**
     * Latest camera state; stays none until the map reports one, and the pin pipeline skips
     * emissions until it is defined.
     */
    val mapState = StateRelay.create(Optional.none<MapState>())
    /**
     * Filled once by the delivery-region request in onCreate; until then the pin pipeline treats
     * it as an empty polygon list.
     */
    val deliveryRegionPolygon = StateRelay.create(Optional.none<List<GeoJsonPolygon>>())
    /**
     * Starts from a default condition and is replaced by each distinct result of
     * alignPinCondition; the pin message pipeline reads it back.
     */
    val pinToShow = StateRelay.create<MapMarkerCondition>(MapMarkerCondition())

    @FieldOnly
    val cameraToUpdate = StateRelay.create(Optional.none<CameraToShow>())

    @FieldOnly
    val cameraInitialPositioned = StateRelay.create(false)

    @FieldOnly
    val startLocation = StateRelay.create(Optional.none<AddressedLocation>())

    @FieldOnly
    val centerLocation = StateRelay.create(Optional.none<AddressedLocation>())

    @FieldOnly
    val serviceTypes = StateRelay.create(emptyList<ServiceType>())

    @FieldOnly
    val showMyLocationButton = StateRelay.create(false)

    val isShowPinMessage = StateRelay.create(PinMessageToShow(isVisible = false, message = emptyString()))
    val snackBarText = StateRelay.create(Optional.none<String>())
    /**
     * Inverted by isButtonEnable, so the confirm button is disabled while this is true.
     */
    val isLocationChecking = StateRelay.create(false)

    @FieldOnly
    val favoritesLocationType = StateRelay.create(Optional.none<FavoritesLocation.Type>())

    @FieldOnly
    val favoritesLocationName = StateRelay.create(Optional.none<String>())

    /**
     * The CONFIRM loading block is released on both success and error, so the UI never stays
     * blocked after this call.
     */
    fun confirmLocation() {
        val LoadingSpec = LoadingSpec(LoadingIds.CONFIRM)
        blockUi(true, LoadingSpec)
        // An empty center location makes unwrapOption fail with NoSuchElementException; that
        // error only releases the loading block and is not shown in a dialog, so confirming before
        // any address resolves does nothing visible.
        Singles.zip(
            centerLocation.first().unwrapOption(),
            favoritesLocationName.first(),
            favoritesLocationType.first()
        ) { center, name, type ->
            when {
                // Only the create signal carries the name and type; in the update case the name
                // relay is ignored.
                type.isDefined -> LocationCreateSignal(center, name.getOrNull(), type.getOrThrow())
                else -> LocationUpdateSignal(center)
            }
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, LoadingSpec) }
                    .plus(ErrorHandler.fromPredicate { it is NoSuchElementException })
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = {
                    blockUi(false, LoadingSpec)
                    sendSignal(it)
                }
            )
    }

    /**
     * Centers on the start location at zoom 15.0; an empty start location maps through as none.
     */
    fun moveToLocation(animated: Boolean = true) {
        startLocation
            .first()
            .map { it.map { location -> location.toLocation() } }
            .map { it.map { loc -> CameraToShow(loc, zoomLevel = 15.0, animate = animated) } }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate { it is NoSuchElementException }
                    .plus(logErrorFunctions)
                    .onError,
                onSuccess = {
                    cameraToUpdate.onNext(it)
                }
            )
    }

    /**
     * Centers on the cached user location at zoom 15.5; the zoom-level refresh is started as its
     * own subscription only after the camera request succeeds.
     */
    fun moveToUserLocation(animated: Boolean = true) {
        locationController
            .getUserLocationCached()
            .map { loc ->
                CameraToShow(loc.toLocation(), zoomLevel = 15.5, animate = animated)
            }
            .wrapOption()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = api2ErrorFunctions
                    .plus(logErrorFunctions)
                    .onError,
                onSuccess = {
                    cameraToUpdate.onNext(it)

                    reservationController.updateMapZoomLevel()
                        .untilLifecycle(this)
                        .subscribeBy(onError = logErrorFunctions.onError)
                }
            )
    }

    // 지도 중심이 요청 당시의 지도 상태와 같을 때만 결과를 통과시킨다
    fun <T : Any> Single<T>.filterIfMapState(latLng: (T) -> MapState): Maybe<T> {
        // Pairs the result with the map state at the moment it arrives. If a request was made for
        // state A but the map has since settled on B, A and B differ and the Maybe completes
        // empty, so stale answers never reach a relay.
        return zipWith(mapState.first())
            .filter { (item, state) -> state.getOrNull() == latLng(item) }
            .map { it.first }
    }

    /**
     * Pure mapping from the current map inputs to the marker flags; it reads no relay itself.
     */
    fun alignPinCondition(
        mapMoving: Optional<MapChangeReason>,
        mapState: MapState,
        polygons: List<GeoJsonPolygon>,
        serviceTypes: List<ServiceType>,
    ): MapMarkerCondition {
        // Delivery is on only when the center is inside both the outbound coordinate list and one
        // of the region polygons, so an empty polygon list always gives false.
        val isInDeliveryOutbound = MapLocations.DELIVERY_OUTBOUND.containsInMapCoordList(mapState.latLng)
        val isInPolygon = polygons.any { it.containsInGooglePolygon(mapState.latLng.toLatLng()) }
        val deliverable = serviceTypes.isDeliverable()
        // The nine leading positional flags are fixed for this screen; only the named delivery,
        // deliverable and moving flags vary, and isFavorites is always true here.
        return MapMarkerCondition(
            false, true, false, false, true, true, false, false, false,
            isDeliveryServiceOn = isInDeliveryOutbound && isInPolygon,
            isDeliverableLocation = deliverable,
            isReturnable = false,
            isMoving = mapMoving.isDefined,
            isLoading = false,
            isFavorites = true,
        )
    }

    /**
     * Starts five pipelines. The first derives the pin condition. The second derives the pin
     * message from motion and pin. The third resolves the center address after the map rests,
     * ignoring a repeat of the same state. The fourth shows the my-location button once the map
     * moves. The fifth fetches service types for the resting center, skipping a state seen just
     * before and a list equal to the last. Most recover from caught errors and resubscribe through
     * repeatWhen, and every one ends with the lifecycle.
     */
    override fun onCreate() {
        super.onCreate()

        // 핀 표시 처리
        Flowables.combineLatest(
            mapMoving.flowable(),
            mapState.flowable(),
            deliveryRegionPolygon.flowable(),
            serviceTypes.flowable()
        ) { moving, state, polygons, types -> (moving to state) to (polygons to types) }
            .throttleLatestMillis(50)
            .filter { (movingAndState, _) -> movingAndState.second.isDefined }
            .onBackpressureBufferLatest(BACKPRESSURE_BUFFER_SIZE)
            .concatMapMaybe { (movingAndState, polygonsAndTypes) ->
                val (moving, state) = movingAndState
                val (polygons, types) = polygonsAndTypes
                // getOrThrow cannot fail because the preceding filter passes only defined states;
                // filterIfMapState with identity drops the emission if the map changed during the
                // throttle or buffer.
                Single.just(state.getOrThrow())
                    .filterIfMapState { it }
                    .map { alignPinCondition(moving, it, polygons.getOrNull().orEmpty(), types) }
            }
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate { it is NoSuchElementException })
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { pinToShow.onNext(it) }
            )

        // 핀 안내 메시지 처리
        Flowables.combineLatest(mapMoving.flowable(), pinToShow.flowable())
            .throttleWithTimeoutMillis(50)
            .map(PinMessageMapper(this))
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isShowPinMessage.onNext(it) }
            )

        // 배달 지역 폴리곤 조회
        val loadingSpec = LoadingSpec(LoadingIds.INIT_DELIVERY_REGION)
        // The INIT_DELIVERY_REGION block is released on both outcomes; on error the polygon relay
        // keeps its none value.
        blockUi(true, loadingSpec)
        deliveryRegionController.getDeliveryRegion()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { blockUi(false, loadingSpec) }
                    .plus(logErrorFunctions)
                    .onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    deliveryRegionPolygon.onNext(Optional(it))
                }
            )

        // 지도 중심 주소 처리
        Flowables.combineLatest(mapMoving.flowable(), mapState.flowable())
            .throttleLatestMillis(50)
            .filter { (moving, state) -> !moving.isDefined && state.isDefined }
            .map { (_, state) -> state.getOrThrow() }
            .distinctUntilChangedAsString()
            .flatMapMaybe { state ->
                reservationController.getAddress(GetAddressParams(state.latLng.toLocation())).map { it.location.asOptional() }
                    .filterIfMapState { state }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.empty() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { centerLocation.onNext(it) }
            )

        // 내 위치 버튼 처리
        mapMoving.flowable()
            .throttleWithTimeoutMillis(50)
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .onBackpressureBufferLatest(BACKPRESSURE_BUFFER_SIZE)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { showMyLocationButton.onNext(false) }
                    .plus(dialogErrorFunctions)
                    .onError,
                onNext = { showMyLocationButton.onNext(true) }
            )

        // 서비스 타입 조회
        mapMoving.flowable()
            .throttleWithTimeoutMillis(50)
            .filter { !it.isDefined }
            .flatMapSingle { mapState.first() }
            .distinctUntilChangedAsString()
            .onBackpressureBufferLatest(BACKPRESSURE_BUFFER_SIZE)
            .concatMapMaybe { state ->
                reservationController.getServiceTypes(GetServiceTypesParams(state.getOrThrow().latLng.toLocation())).map { it.serviceTypes }
                    .filterIfMapState { state.getOrThrow() }
            }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate { it is NoSuchElementException })
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.empty() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { serviceTypes.onNext(emptyList()) }
                    .plus(dialogErrorFunctions)
                    .onError,
                onNext = { serviceTypes.onNext(it) }
            )
    }

    /**
     * Builds a subcomponent with the error module for this screen's context and fills the lateinit
     * fields below; touching any of them earlier throws UninitializedPropertyAccessException.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    /**
     * Used as the final onError of every pipeline, after the recoverable cases have been filtered
     * out.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Resolved through Lazy on each call, so the preference store is created only when first read.
     */
    @Inject lateinit var devicePref: Lazy<DevicePref>
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var locationController: LocationController
    @Inject lateinit var deliveryController: DeliveryServiceGateway
    @Inject lateinit var deliveryRegionController: DeliveryRegionRepository
    @Inject lateinit var reservationController: CarRentalRepository
    @Inject lateinit var returnRegionController: ReturnRegionRepository

    /**
     * Records that the permission was asked for; it does not itself request the permission.
     */
    fun onRequestLocationPermission() {
        devicePref.get().locationPermissionRequested.set(true)
    }

    fun getMapProvider(): Single<MapProvider> {
        return devicePref.get().mapProvider
    }

    fun getZoomLevels(): Flowable<GetMapZoomLevelsResult> {
        return devicePref.get().zoomLevelCache.flowable()
    }

    /**
     * Throttled to 50 ms so quick toggles of the checking flag collapse to the latest value before
     * inversion.
     */
    fun isButtonEnable(): Flowable<Boolean> {
        return isLocationChecking
            .flowable()
            .throttleLatestMillis(50)
            .map { !it }
    }

    /**
     * A none center, or a null name or address, becomes an empty string, so the view always
     * receives both fields.
     */
    fun getShowAddress(): Flowable<ShowAddress> {
        return centerLocation.flowable()
            .map { Pair(it.getOrNull()?.displayName ?: "", it.getOrNull()?.address ?: "") }
            .map { ShowAddress(name = it.first, addressName = it.second) }
    }

    /**
     * Moshi generates the adapter for this class, so it can be written as JSON.
     */
    @JsonClass(generateAdapter = true)
    data class CameraToShow(
        val latLng: Location,
        val zoomLevel: Double,
        val animate: Boolean,
    )

    data class PinMessageToShow(
        val isVisible: Boolean,
        val message: String,
    )

    @JsonClass(generateAdapter = true)
    data class ShowAddress(
        val name: String? = null,
        val addressName: String? = null,
    )

    /**
     * Keys the two blockUi calls so each release matches its own block.
     */
    object LoadingIds : RequestCodeBase() {
        val CONFIRM = next()
        val INIT_DELIVERY_REGION = next()
    }

    class LocationSelectSignal : BaseViewModel.Signal
    /**
     * The name is nullable because the name relay may still be none when a type is set.
     */
    data class LocationCreateSignal(val location: AddressedLocation, val name: String?, val type: FavoritesLocation.Type) :
        BaseViewModel.Signal

    data class LocationUpdateSignal(val location: AddressedLocation) : BaseViewModel.Signal

    companion object {
        /**
         * Bounds the latest-buffer used by the pin, button and service-type pipelines before their
         * concatMap or subscription stages.
         */
        internal const val BACKPRESSURE_BUFFER_SIZE = 10
        const val DEFAULT_VALUE = 0
    }
}
