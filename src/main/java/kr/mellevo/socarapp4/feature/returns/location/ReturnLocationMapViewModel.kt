/*
 * Keeps the return-location map's state in StateRelays and turns it into camera moves, pin
 * conditions and a report request. onCreate combines mapMoving, mapState and modifyingLocation,
 * gates them on zoom with MapStateZoomGate, maps them through ReturnMarkerMapper and hands the
 * results to MarkersEmitter. moveToPinLocation writes a CameraToShow into cameraToUpdate, and
 * reportReturnLocation sends the map centre for rentalId to CarReturnApiClient, with progress
 * signals around the call. onInject has to fill the lateinit fields before onCreate or any method
 * reads them.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.device2.ContextSupplier
import app.geo.MapChangeReason
import app.lifecycle7.untilLifecycle
import app.map.MapProvider
import app.pref.DevicePref
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import dagger.Lazy
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.ReportCarLocationTask
import kr.mellevo.protocol.server.ReportCarReturnLocationResult
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo

/**
 * View model of the map on which the place where the car was returned is reported.
 */
class ReturnLocationMapViewModel : BaseViewModel() {

    /**
     * Lazy, so DevicePref is only obtained when zoomLevels or mapProvider is first read.
     */
    @Inject lateinit var devicePref: Lazy<DevicePref>
    /**
     * Errors of the marker stream and of camera moves go to this handler.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Together with dialogErrorFunctions, handles failures of reportReturnLocation.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var reservationController: CarRentalRepository
    /**
     * Sends the reported return place for a rental id.
     */
    @Inject lateinit var returnController: CarReturnApiClient

    /**
     * reportReturnLocation reads it with getOrThrow, so it has to be set before a report.
     */
    @field:FieldOnly
    val rentalId = StateRelay.create(Optional.none<String>())

    @field:FieldOnly
    val taskOriginal = StateRelay.create(Optional.none<ReportCarLocationTask>())

    /**
     * Its latLng is the map centre that reportReturnLocation sends and that filterIfMapCenter
     * compares against.
     */
    val mapState = StateRelay.create(Optional.none<MapState>())
    /**
     * The reason for the current map change, when there is one; one of the three inputs combined
     * in onCreate.
     */
    val mapMoving = StateRelay.create(Optional.none<MapChangeReason>())
    /**
     * Camera moves for the screen to apply; moveToPinLocation writes here.
     */
    val cameraToUpdate = StateRelay.create(Optional.none<CameraToShow>())
    /**
     * Starts with no markers and a default pin condition, so readers get a value before the first
     * map change.
     */
    val markersToShow = StateRelay.create(MarkersToShow(emptySet(), MapMarkerCondition()))
    /**
     * Set by onSelectCarLatLng; moveToPinLocation falls back to it when modifyingLocation is
     * empty.
     */
    val carLocation = StateRelay.create(Optional.none<PinLocation>())
    /**
     * The place chosen by moving the map; moveToPinLocation prefers it over carLocation.
     */
    val modifyingLocation = StateRelay.create(Optional.none<PinLocation>())
    val modifyingLocationDetail = StateRelay.create(Optional.none<PinLocationDetail>())
    val serviceTypes = StateRelay.create(emptyList<ServiceType>())
    val serviceTypesOption = StateRelay.create(Optional.none<List<ServiceType>>())

    /**
     * Each read builds a new Flowable over the zoom-level cache.
     */
    val zoomLevels: Flowable<GetMapZoomLevelsResult>
        get() = devicePref.get().zoomLevelCache.flowable()

    /**
     * Only the first cached value; fails with NoSuchElementException if the cache stream completes
     * empty.
     */
    val zoomLevel: Single<GetMapZoomLevelsResult>
        get() = zoomLevels.firstOrError()

    val mapProvider: Single<MapProvider>
        get() = devicePref.get().mapProvider

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ReturnErrorModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        // The pin's condition for each map change (once the map is zoomed in far enough), which the screen hands to its pin view.
        Flowables.combineLatest(mapMoving.flowable(), mapState.flowable(), modifyingLocation.flowable())
            .filter(MapStateZoomGate)
            .concatMapMaybe(ReturnMarkerMapper(this))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = MarkersEmitter(this))
    }

    /**
     * A null location clears carLocation; with animate the camera also moves, to modifyingLocation
     * if set, otherwise to this place.
     */
    fun onSelectCarLatLng(location: Location?, animate: Boolean) {
        carLocation.onNext(location?.let { PinLocation(latLng = it) }.asOptional())
        if (animate) moveToPinLocation(true)
    }

    /** Moves the camera to the place being reported, or to the car when nothing was moved yet. */
    fun moveToPinLocation(animate: Boolean) {
        // Each relay is read once; a moved-to place wins over the car, and when neither is set the
        // filter drops the item, so the camera stays put. Example: modifying empty and car set
        // gives a CameraToShow at the car with zoom 15.5.
        Singles.zip(modifyingLocation.first(), carLocation.first()) { modifying, car -> (modifying.getOrNull() ?: car.getOrNull()).asOptional() }
            .toFlowable()
            .filter { it.isDefined }
            .map { CameraToShow(it.getOrThrow().anyLocation, ZOOM_LEVEL, animate).asOptional() }
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { cameraToUpdate.onNext(it) })
    }

    /**
     * Same as reportReturnLocation.
     */
    fun reportLocation() = reportReturnLocation()

    /** Sends the place at the map center as the return place of the rental. */
    fun reportReturnLocation() {
        // Progress is shown before the request; both outcomes below hide it again.
        sendSignal(ProgressSignal(true))
        // Both relays are unwrapped with getOrThrow; anything thrown here reaches onError, which
        // hides the progress and also runs api2ErrorFunctions and dialogErrorFunctions.
        Singles.zip(rentalId.first(), mapState.first()) { id, state -> id.getOrThrow() to state.getOrThrow().latLng }
            .flatMap { (id, latLng) -> returnController.reportReturnLocation(id, latLng.toLocation()) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { sendSignal(ProgressSignal(false)) }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
                onSuccess = {
                    sendSignal(ProgressSignal(false))
                    sendSignal(ReportLocationSignal(it))
                }
            )
    }

    /** Passes the item on only while the map center is still where the item was asked for. */
    fun <T : Any> filterIfMapCenter(single: Single<T>, latLng: (T) -> Location?): Maybe<T> =
        single.zipWith(mapState.first())
            .filter { (item, state) -> state.getOrNull()?.latLng == latLng(item) }
            .map { it.first }

    /**
     * The JvmName keeps this extension's JVM signature apart from the two-argument form above,
     * which takes the same parameter types.
     */
    @JvmName("filterSingleIfMapCenter")
    fun <T : Any> Single<T>.filterIfMapCenter(latLng: (T) -> Location?): Maybe<T> = filterIfMapCenter(this, latLng)

    /**
     * Compares the whole MapState: the item passes only when the current state equals the one it
     * maps to, and an empty current state matches only null.
     */
    fun <T : Any> Single<T>.filterIfMapState(state: (T) -> MapState?): Maybe<T> =
        zipWith(mapState.first())
            .filter { (item, current) -> current.getOrNull() == state(item) }
            .map { it.first }

    /**
     * zoomLevel may be null; animate defaults to true.
     */
    @JsonClass(generateAdapter = true)
    data class CameraToShow(val latLng: Location, val zoomLevel: Double?, val animate: Boolean = true)

    /**
     * allMarkers, the pin's look in pinCondition and the chosen place, null when there is none.
     */
    @JsonClass(generateAdapter = true)
    data class MarkersToShow(
        val allMarkers: Set<MapMarkerItem>,
        val pinCondition: MapMarkerCondition,
        val chosenLatLng: Location? = null,
    )

    /**
     * true shows the progress, false hides it; reportReturnLocation sends one of each.
     */
    data class ProgressSignal(val isShow: Boolean) : Signal

    /**
     * Sent with the server's answer after a successful report.
     */
    data class ReportLocationSignal(val result: ReportCarReturnLocationResult) : Signal

    data class LocationReported(val result: ReportCarReturnLocationResult) : Signal

    companion object {
        /**
         * Zoom for every camera move that moveToPinLocation makes.
         */
        const val ZOOM_LEVEL = 15.5
    }
}
