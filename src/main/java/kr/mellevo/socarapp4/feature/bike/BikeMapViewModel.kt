/*
 * Holds the state of a bike map screen in relays and sends one-off signals for dialogs and
 * navigation. The view writes map movement, map state and selection into the relays, and reads
 * markers, zones, camera moves and riding state from them. onCreate wires the reactive chains.
 * Once the map settles, bikes are loaded for the visible area and turned into drawable items,
 * while the selected marker pulls bike details. The user's bike status, fetched by getUserStatus,
 * decides whether riding info is loaded or the map is refreshed. Riding actions call the ride
 * controllers behind blocking loading states keyed by LoadingType.
 */
package kr.mellevo.socarapp4.feature.bike

import auth.error.ApiErrorHandler
import app.bike.map.ErrorFunctionsProvider
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import app.pref.DevicePref
import jz.AppComponent
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import rx.single.Irrelevant
import app.geo.MapChangeReason
import app.map.MapProvider
import app.pref.transfer.ValuePref
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextOptionalIrrelevant
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.firstOrNone
import rx.single.observeOnMain
import rx.single.onBackpressureBufferLatest
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import rx.single.wrapOption
import app.lifecycle7.untilLifecycle
import com.google.maps.android.data.geojson.GeoJsonPolygon
import app.state.RequestCodeBase
import app.state.FieldOnly

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.MapState
import kr.mellevo.map.model.Location as MapLocation
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.server.bike.v1.GetBikeCustomerCenterActionResult
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams.CheckWay
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult.JaltaLixStatus
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult.BikeStatus
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixStreamParams
import kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult
import kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult.BikeUserStatus
import kr.mellevo.protocol.server.bike.v1.ListBikeResult.BikeMarker
import kr.mellevo.protocol.server.bike.v1.ListBikeResult.BikeMarkerType
import kr.mellevo.protocol.server.bike.v1.RidingStreamStatus.RidingStatus.RidingStreamStatusType
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixFinishParams
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixPauseParams
import kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixResumeParams
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BikeMapController
import kr.mellevo.socarapp4.common.controller.BikeRepository
import kr.mellevo.socarapp4.common.controller.JaltaLixController
import kr.mellevo.socarapp4.common.controller.JaltaLixRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.model.BikeDetailData
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal

import java.util.concurrent.TimeUnit
import dagger.Lazy
import app.bike.map.MarkerLoader

class BikeMapViewModel : BaseViewModel() {

    /**
     * Subscription to the riding status stream. getJaltaLixStatus disposes the previous one before
     * replacing it, so at most one stream is held here. finishJaltaLix and
     * disposeJaltaLixStatusObservable dispose it.
     */
    private var riding: Disposable? = null

    /**
     * A defined value means the camera is moving, for the given reason; none means the map has
     * settled. Every chain in onCreate that reads it proceeds only on none.
     */
    val mapMoving: StateRelay<Optional<MapChangeReason>> = StateRelay.create(Optional.none())
    /**
     * Last map state reported by the view, none until the first report. The return region chain
     * and filterIfMapState compare against or wait for it.
     */
    val mapState: StateRelay<Optional<MapState>> = StateRelay.create(Optional.none())
    /**
     * True while the user has an active ride. It makes the marker chain draw ridingMarkers instead
     * of bikes, and makes the bottom sheet show JaltaLix.
     */
    val isJaltaLix: StateRelay<Boolean> = StateRelay.create(false)
    /**
     * The enforced-return chain waits for the first defined value here before it asks for the
     * return message.
     */
    val ridingId: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    /**
     * Emits each successful riding info result from updateJaltaLixInfo.
     */
    val jaltaLixInfo: EventRelay<GetJaltaLixInfoResult> = EventRelay.create()

    /**
     * Button state, fed by updateJaltaLixInfo and by updateRidingButtonStatus.
     */
    val jaltaLixButtonState: EventRelay<BikeStatus> = EventRelay.create()

    /**
     * PAUSE or RIDE events from the pause and resume calls and from updateRidingButtonStatus.
     */
    val jaltaLixStatus: EventRelay<JaltaLixStatus> = EventRelay.create()

    /**
     * Markers drawn while riding: a single marker at the paused bike's location, or empty while
     * the ride runs.
     */
    val ridingMarkers: StateRelay<Set<BikeMarker>> = StateRelay.create(emptySet())

    /**
     * Filled by the return region chain; a handled error there emits none, which clears the
     * polygons.
     */
    val bikeReturnRegionToShow: StateRelay<Optional<List<GeoJsonPolygon>>> = StateRelay.create(Optional.none())
    /**
     * Filled only by refreshBikeMap.
     */
    val bikeDisallowedZoneToShow: StateRelay<Optional<List<GeoJsonPolygon>>> = StateRelay.create(Optional.none())

    /**
     * Bike markers loaded for the last settled map state; the drawing chain reads them.
     */
    val markers: StateRelay<Set<BikeMarker>> = StateRelay.create(emptySet())

    /**
     * Drawable items for the map. Every MarkersToShow built in this class carries a null
     * chosenLatLng.
     */
    val markersToShow: StateRelay<MarkersToShow> = StateRelay.create(MarkersToShow(emptySet(), null))

    /**
     * Set at once by onSelectMapMarker, before the selection itself resolves. getUserValidate
     * reads its current value to pick the bike to scan.
     */
    @FieldOnly
    val selectedBikeSerialNumber: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    /**
     * Changed by onSelectMapMarker only when the new marker differs from the current one. It
     * drives bike details, the bottom sheet and the isChosen flag on markers.
     */
    @FieldOnly
    val selectedMarker: StateRelay<Optional<BikeMarker>> = StateRelay.create(Optional.none())

    /**
     * None when the chosen marker has no usable location; otherwise the camera target the view
     * should move to.
     */
    @FieldOnly
    val cameraToUpdate: StateRelay<Optional<CameraToShow>> = StateRelay.create(Optional.none())
    val cameraInitialPositioned: StateRelay<Boolean> = StateRelay.create(false)

    /**
     * Defined when a business profile is selected. While defined, the status chain sends
     * BusinessProfileSignal instead of acting on the bike user status.
     */
    val selectedCorpBusinessProfile: StateRelay<Optional<BusinessProfile>> =
        StateRelay.create(Optional.none())

    /**
     * Fed only by getUserStatus. It drives both the status chain and the return region chain in
     * onCreate.
     */
    private val bikeUserStatus: EventRelay<BikeUserStatus> = EventRelay.create()

    val checkInActionUrl: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    val locationBottomSheetClose: EventRelay<Irrelevant> = EventRelay.create()

    /**
     * Fires when creating a ride, checking availability or validating the user fails.
     */
    val stopLoadingAnimation: EventRelay<Optional<Irrelevant>> = EventRelay.create()

    /**
     * Each time it becomes true, the enforced-return message for the current riding id is fetched
     * and sent as BikeEnforceReturn.
     */
    @FieldOnly
    val isEnforceReturn: StateRelay<Optional<Boolean>> = StateRelay.create(Optional.none())

    @FieldOnly
    val bikesLocation: StateRelay<Optional<Location>> = StateRelay.create(Optional.none())

    val goToBikesZoneLocation: EventRelay<Optional<Irrelevant>> = EventRelay.create()

    /**
     * Result codes compared with response.resultCode in getUserValidate; any other code leads to
     * UnknownRidingStartError.
     */
    companion object {
        const val USER_AVAILABLE = "0000"
        const val USER_UNAVAILABLE_DUE_TO_PAYMENT_METHOD = "3000"
        const val USER_UNAVAILABLE_DUE_TO_UNPAID = "2000"
    }

    /**
     * Each next() call gives a distinct request code, so each blocking operation's LoadingSpec is
     * separate and blockUi(true) and blockUi(false) pair up by operation.
     */
    object LoadingType : RequestCodeBase() {
        val USER_STATUE = next()
        val CUSTOMER_CENTER_ACTION = next()
        val USER_VALIDATE = next()
        val BIKE_RESUME_RIDING = next()
        val BIKE_PAUSE_RIDING = next()
        val BIKE_FINISH_RIDING = next()
        val BIKE_RIDING_INFO = next()
    }

    /**
     * Chosen by bikeBottomSheetAnimation.
     */
    enum class HudComponentToShow {
        JaltaLix, BikeDetail, Default
    }

    object BikeServerUnavailableSignal : Signal

    object NoScanTargetSignal : Signal

    /**
     * Sent by getBikeRequiredInfoActionUrl, only when a URL is defined.
     */
    data class UserCheckInActionUrl(val actionUrl: String?) : Signal

    data class UserNotYetPaidSignal(val actionUrl: String?) : Signal

    data class UserNeedPaymentMethodSignal(val actionUrl: String?) : Signal

    object BikeDetailSignalStarter : Signal

    data class BikeDetailSignal(val bikeDetailData: BikeDetailData) : Signal

    object ScanStartedSignal : Signal

    object RidingCreatingSignal : Signal

    object RidingStartSignal : Signal

    data class UnknownRidingStartError(val message: String?) : Signal

    /**
     * An empty message clears the alert. updateJaltaLixInfo, finishJaltaLix and the status chain
     * send it empty to reset the alert.
     */
    data class RidingAlertText(val alertMessage: Optional<String> = Optional.none()) : Signal

    data class BikeEnforceReturn(val enforceReturnMessage: String) : Signal

    object BusinessProfileSignal : Signal

    /**
     * Sent once the rental availability check in scanBikeStatus succeeds.
     */
    data class ShowFirstRidingDialog(val serialNumber: String) : Signal

    data class CustomerCenterAction(val customerCenterAction: GetBikeCustomerCenterActionResult) : Signal

    /**
     * onSelectMapMarker and moveToUserLocation always set zoomLevel; animate is false only when
     * moveToUserLocation is asked for that.
     */
    @JsonClass(generateAdapter = true)
    data class CameraToShow(
        val latLng: MapLocation,
        val zoomLevel: Double? = null,
        val animate: Boolean = true
    )

    /**
     * These lateinit fields are filled by onInject; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bikeMapRegionController: BikeMapController
    lateinit var bikeUserController: BikeRepository
    lateinit var jaltaLixController: JaltaLixRepository
    lateinit var businessController: BusinessProfileController
    lateinit var api2ErrorFunctions: ApiErrorHandler
    /**
     * Used as the final onError of every subscription in this class, apart from
     * moveToUserLocation.
     */
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Used inside the chains to handle errors before they are swallowed, and as the only handler
     * in moveToUserLocation.
     */
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var locationController: LocationController
    /**
     * Lazy, so the preferences are resolved on the first get() call.
     */
    lateinit var devicePref: Lazy<DevicePref>
    lateinit var bikeRideController: JaltaLixController

    /**
     * Each read builds a new Flowable. throttleWithTimeout emits only after 50 ms without change,
     * so a selection followed 20 ms later by the start of a ride yields only JaltaLix.
     */
    val bikeBottomSheetAnimation: Flowable<HudComponentToShow>
        get() = Flowables.combineLatest(selectedMarker.flowable(), isJaltaLix.flowable())
            .map { (marker, isRiding) ->
                val isBikeSelected = if (marker.isDefined) isBikeMarker(marker.getOrThrow().type) else false
                // Only the six battery types count as a selected bike; clusters, geoblock pins and
                // unknown types give false.
                isBikeSelected to isRiding
            }
            .map { (isBikeSelected, isRiding) ->
                when {
                    // Riding is checked first, so an active ride hides bike details even while a
                    // bike marker stays selected.
                    isRiding -> HudComponentToShow.JaltaLix
                    isBikeSelected -> HudComponentToShow.BikeDetail
                    else -> HudComponentToShow.Default
                }
            }
            .throttleWithTimeoutMillis(50L)

    /**
     * Every chain ends with untilLifecycle(this). Chains that use catchErrorFunctions first pass
     * errors to the handlers, then onCatchResumeNext replaces the error with an end of stream, and
     * repeatWhen(Flowables.whenEnd()) acts on that end. The bike chain waits 50 ms of quiet,
     * proceeds only when the map is settled and its state is known, and skips pairs whose string
     * form repeats. It keeps the latest 10 pairs under backpressure and loads markers through
     * MarkerLoader. The return region chain uses switchMapSingle, so a new status drops the region
     * request still running.
     */
    override fun onCreate() {
        super.onCreate()

        // Reads the selected business profile once at start; later changes to it are not observed
        // here.
        businessController.getSelectedCorpBusinessProfile()
            .firstOrNone()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { selectedCorpBusinessProfile.onNext(it) }
            )

        // bikes around the settled map
        Flowables.combineLatest(mapMoving.flowable(), mapState.flowable(), isJaltaLix.flowable())
            .throttleWithTimeoutMillis(50L)
            .filter { (moving, state, _) -> !moving.isDefined && state.isDefined }
            .map { (_, state, isRiding) -> state.getOrThrow() to isRiding }
            .distinctUntilChangedAsString()
            .onBackpressureBufferLatest(10)
            .flatMapSingle(MarkerLoader(this))
            .map { result -> result.marker.toSet() }
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.empty() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { markers.onNext(it) }
            )

        // markers to draw on the map
        Flowables.combineLatest(
            mapMoving.flowable(),
            mapState.flowable(),
            markers.flowable(),
            selectedMarker.flowable(),
            ridingMarkers.flowable(),
            isJaltaLix.flowable()
        ) { moving, state, bikeMarkers, selected, lockMarkers, isRiding ->
            Tuple4(!moving.isDefined && state.isDefined, state, bikeMarkers to lockMarkers, selected to isRiding)
        }
            .throttleLatestMillis(50L)
            .filter { (isMapSettled, _, _, _) -> isMapSettled }
            .onBackpressureBufferLatest(10)
            .distinctUntilChangedAsString()
            .switchMapMaybe { (_, state, markerSets, selection) ->
                val (bikeMarkers, lockMarkers) = markerSets
                // The pairs were built in the combineLatest lambda so that
                // distinctUntilChangedAsString can compare the whole input at once.
                val (selected, isRiding) = selection
                filterIfMapState(
                    Single.fromCallable {
                        // While riding, only ridingMarkers are drawn and the bike markers and
                        // selection are ignored.
                        MarkersToShow(
                            if (isRiding) alignLockMarkers(lockMarkers) else alignMarkers(bikeMarkers, selected),
                            null
                        )
                    }
                ) { state.getOrNull() }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { markersToShow.onNext(it) }
            )

        // details of the selected bike
        selectedMarker.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .filter { it.data?.bike != null }
            .map { it.data?.bike?.serialNumber.asOptional() }
            .subscribeOnIo()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .distinctUntilChanged()
            .flatMapSingle { serialNumber -> bikeMapRegionController.getBikeDetail(serialNumber) }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { sendSignal(BikeDetailSignal(it)) }
            )

        // return region while riding or free to ride
        Flowables.combineLatest(mapMoving.flowable(), bikeUserStatus.flowable())
            .filter { (moving, _) -> !moving.isDefined }
            .map { (_, status) -> status }
            .filter { it == BikeUserStatus.IN_RIDING || it == BikeUserStatus.AVAILABLE }
            // the status may come before the map reports its first state; the request waits for it
            .flatMapSingle { mapState.flowable().filter { it.isDefined }.firstOrError() }
            .map { it.getOrThrow() }
            .switchMapSingle { state -> bikeMapRegionController.getBikeReturnRegion(state.northEastLatLng.toLocation(), state.southWestLatLng.toLocation()) }
            .wrapOption()
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.just(Optional.none()) }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { bikeReturnRegionToShow.onNext(it) }
            )

        // enforced return
        isEnforceReturn.flowable()
            .filter { it.getOrNull() == true }
            // The link's flag comes with the map's start, before the ride's info names its riding id: wait for it.
            .flatMapSingle { ridingId.flowable().filter { it.isDefined }.firstOrError() }
            .map { it.getOrThrow() }
            .flatMapSingle { ridingId -> bikeUserController.getBikeEnforceReturnMessage(ridingId) }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { sendSignal(BikeEnforceReturn(it)) }
            )

        // Runs again on every new status and on every change to whether a profile is selected.
        // observeOnMain makes the handler below send signals and relay values on the main thread.
        Flowables.combineLatest(
            selectedCorpBusinessProfile.flowable().map { it.isDefined },
            bikeUserStatus.flowable()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (isBusinessProfile, status) ->
                    if (isBusinessProfile) {
                        // A selected business profile wins; the bike user status is not acted on.
                        sendSignal(BusinessProfileSignal)
                    } else {
                        when (status) {
                            // Mandatory consent is missing: clear the alert, leave riding mode and
                            // fetch the URL where the required information can be given.
                            BikeUserStatus.NON_AGREEMENT_OF_MANDATORY -> {
                                sendSignal(RidingAlertText(Optional.none()))
                                isJaltaLix.onNext(false)
                                getBikeRequiredInfoActionUrl()
                            }

                            // Free to ride: clear the alert, leave riding mode and reload zoom
                            // levels and the disallowed zone.
                            BikeUserStatus.AVAILABLE -> {
                                sendSignal(RidingAlertText(Optional.none()))
                                isJaltaLix.onNext(false)
                                refreshBikeMap()
                            }

                            // updateJaltaLixInfo decides isJaltaLix from the server's ride info
                            // rather than setting it here.
                            BikeUserStatus.IN_RIDING -> {
                                updateJaltaLixInfo()
                                refreshBikeMap()
                            }

                            // Statuses not listed in this when change nothing.
                            BikeUserStatus.UNKNOWN_BIKE_USER_STATUS -> {
                                refreshBikeMap()
                            }

                            else -> {
                            }
                        }
                    }
                }
            )
    }

    /**
     * Builds a subcomponent that adds ErrorFunctionsProvider for the context supplier and fills
     * the lateinit fields.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsProvider(contextSupplier))
            .inject(this)
    }

    /**
     * Zoom level cache. onSelectMapMarker uses its bikeTap value as the lowest zoom when focusing
     * a bike.
     */
    fun getZoomLevel(): ValuePref<GetBikeStatusResult.BikeStatusZoomLevel> = devicePref.get().bikeMapZoomLevelCache

    fun getMapProvider(): Single<MapProvider> = devicePref.get().mapProvider

    /**
     * Blocks the UI, then loads the ride. On success it sends the alert text and button state,
     * sets riding mode, emits the info and starts the status stream for result.ridingId. It then
     * sets ridingMarkers from the ride status.
     */
    fun updateJaltaLixInfo() {
        val loadingSpec = LoadingSpec(LoadingType.BIKE_RIDING_INFO)

        blockUi(true, loadingSpec)

        jaltaLixController.getJaltaLixInfo(GetJaltaLixInfoParams())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromPredicate {
                    // blockUi(false) runs for every error. The predicate returns true only for
                    // USER_NOT_IN_RIDING, which clears the alert and leaves riding mode; for any
                    // other error it returns false, ahead of the api and dialog handlers.
                    var isDone = false
                    blockUi(false, loadingSpec)
                    if (it is Api2Exception) {
                        when (it.returnCode) {
                            ErrorCode.USER_NOT_IN_RIDING -> {
                                sendSignal(RidingAlertText(Optional.none()))
                                isJaltaLix.onNext(false)
                                isDone = true
                            }

                            else -> {
                            }
                        }
                    }
                    isDone
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = { result ->
                    blockUi(false, loadingSpec)
                    sendSignal(
                        RidingAlertText(
                            result.ridingStreamMessage?.value.asOptional()
                        )
                    )
                    jaltaLixButtonState.onNext(result.bikeStatus)
                    isJaltaLix.onNext(true)
                    jaltaLixInfo.onNext(result)

                    getJaltaLixStatus(GetJaltaLixStreamParams(ridingId = result.ridingId))
                    when (result.jaltaLixStatus) {
                        // A paused ride shows one marker at the paused location; a null location
                        // leaves ridingMarkers unchanged.
                        JaltaLixStatus.PAUSE -> {
                            result.location?.let { location ->
                                ridingMarkers.onNext(
                                    setOf(
                                        BikeMarker(
                                            location = location
                                        )
                                    )
                                )
                            }
                        }

                        // A running ride shows no riding marker.
                        JaltaLixStatus.RIDE -> {
                            ridingMarkers.onNext(emptySet())
                        }

                        // An unknown riding status is treated as not riding, even though
                        // isJaltaLix was set to true just above.
                        JaltaLixStatus.UNKNOWN_RIDING_STATUS -> {
                            ridingMarkers.onNext(emptySet())
                            isJaltaLix.onNext(false)
                        }

                        else -> {
                            // nop
                        }
                    }
                }
            )
    }

    /**
     * On success, emits PAUSE and puts one marker at the location the server returned. The UI is
     * unblocked on both success and error.
     */
    fun updateJaltaLixPause(ridingId: String) {
        val loadingSpec = LoadingSpec(LoadingType.BIKE_PAUSE_RIDING)
        blockUi(true, loadingSpec)
        jaltaLixController.updateJaltaLixPause(UpdateJaltaLixPauseParams(ridingId)).subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    jaltaLixStatus.onNext(JaltaLixStatus.PAUSE)
                    ridingMarkers.onNext(
                        setOf(
                            BikeMarker(
                                location = it.location
                            )
                        )
                    )
                    blockUi(false, loadingSpec)
                }
            )
    }

    /**
     * On success, emits RIDE and clears the riding markers; the UI is unblocked on both paths.
     */
    fun updateJaltaLixResume(ridingId: String) {
        val loadingSpec = LoadingSpec(LoadingType.BIKE_RESUME_RIDING)
        blockUi(true, loadingSpec)
        jaltaLixController.updateJaltaLixResume(UpdateJaltaLixResumeParams(ridingId)).subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                    api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    jaltaLixStatus.onNext(JaltaLixStatus.RIDE)
                    ridingMarkers.onNext(emptySet())
                    blockUi(false, loadingSpec)
                }
            )
    }

    /**
     * RidingCreatingSignal is sent before the cached user location is read. Then the ride is
     * created at that location. RidingStartSignal follows only for a non-empty result; any error
     * fires stopLoadingAnimation.
     */
    fun createJaltaLix(serialNumber: String) {

        sendSignal(RidingCreatingSignal)

        getUserLocation().flatMap {
            bikeRideController.createJaltaLix(serialNumber, it.toLocation())
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { stopLoadingAnimation.onNextOptionalIrrelevant() } +
                    api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    if (it.isNotEmpty()) {
                        sendSignal(RidingStartSignal)
                    }
                }
            )
    }

    /**
     * The status stream is disposed before the finish request, so no stream updates arrive while
     * finishing. This method does not restart it if the request fails. On success, it clears the
     * alert and leaves riding mode.
     */
    fun finishJaltaLix(ridingId: String, isEnforced: Boolean) {
        val loadingSpec = LoadingSpec(LoadingType.BIKE_FINISH_RIDING)
        blockUi(true, loadingSpec)
        riding?.dispose()
        jaltaLixController.updateJaltaLixFinish(
            UpdateJaltaLixFinishParams(
                ridingId,
                isEnforced
            )
        ).subscribeOnIo().untilLifecycle(this).subscribeBy(
            onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                api2ErrorFunctions + dialogErrorFunctions).onError,
            onSuccess = {
                blockUi(false, loadingSpec)
                sendSignal(RidingAlertText(Optional.none()))
                isJaltaLix.onNext(false)
            }
        )
    }

    /**
     * Stops the riding status stream, for example when the screen no longer shows the ride.
     */
    fun disposeJaltaLixStatusObservable() {
        riding?.dispose()
    }

    @Synchronized
    private fun getJaltaLixStatus(params: GetJaltaLixStreamParams) {
        riding?.dispose()

        riding = jaltaLixController.getRidingStatus(params)
            .map(RidingStreamHandler(this))
            .retryWhen {
                it.delay(3, TimeUnit.SECONDS)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError)
    }

    /**
     * Maps the stream type and pause flag onto a button state: for example GPS_WEAK_SIGNAL with
     * isPaused true gives PAUSE_WEAK_GPS, and with isPaused false gives RIDE_WEAK_GPS. A null type
     * still emits PAUSE or RIDE but leaves the button state alone. Only the running case clears
     * ridingMarkers.
     */
    fun updateRidingButtonStatus(type: RidingStreamStatusType?, isPaused: Boolean) {
        if (isPaused) {
            jaltaLixStatus.onNext(JaltaLixStatus.PAUSE)
        } else {
            ridingMarkers.onNext(emptySet())
            jaltaLixStatus.onNext(JaltaLixStatus.RIDE)
        }
        val buttonState = if (isPaused) {
            when (type) {
                RidingStreamStatusType.NORMAL_RIDING -> BikeStatus.PAUSE_NORMAL
                RidingStreamStatusType.UNABLE_RETURN_AREA -> BikeStatus.PAUSE_OUT_RETURN_AREA
                RidingStreamStatusType.GPS_WEAK_SIGNAL -> BikeStatus.PAUSE_WEAK_GPS
                RidingStreamStatusType.IN_MOVING_BIKE -> BikeStatus.PAUSE_IN_MOVING
                null -> null
            }
        } else {
            when (type) {
                RidingStreamStatusType.NORMAL_RIDING -> BikeStatus.RIDE_NORMAL
                RidingStreamStatusType.UNABLE_RETURN_AREA -> BikeStatus.RIDE_OUT_RETURN_AREA
                RidingStreamStatusType.GPS_WEAK_SIGNAL -> BikeStatus.RIDE_WEAK_GPS
                RidingStreamStatusType.IN_MOVING_BIKE -> BikeStatus.RIDE_IN_MOVING
                null -> null
            }
        }
        buttonState?.let { jaltaLixButtonState.onNext(it) }
    }

    /**
     * Called only from getUserValidate, with CheckWay.REMOTE. It checks availability at the user's
     * cached location and, on success, asks the view to show the first riding dialog.
     */
    private fun scanBikeStatus(serialNumber: String, checkWay: CheckWay) {
        sendSignal(ScanStartedSignal)

        getUserLocation().flatMap { location ->
            bikeRideController.getBikeRentalAvailability(location.toLocation(), serialNumber, checkWay)
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { stopLoadingAnimation.onNextOptionalIrrelevant() } +
                    api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    sendSignal(ShowFirstRidingDialog(serialNumber))
                }
            )
    }

    /**
     * Two independent requests. A failure of one does not cancel the other, and neither blocks the
     * UI.
     */
    private fun refreshBikeMap() {
        bikeMapRegionController.updateBikeMapZoomLevels()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (api2ErrorFunctions + dialogErrorFunctions).onError
            )
        bikeMapRegionController.getBikeDisallowedRegion()
            .wrapOption()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { bikeDisallowedZoneToShow.onNext(it) }
            )
    }

    /**
     * An undefined URL completes the Maybe without any signal.
     */
    private fun getBikeRequiredInfoActionUrl() {
        bikeUserController.getRequiredInfoActionUrl()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (api2ErrorFunctions + dialogErrorFunctions).onError,
                onComplete = {},
                onSuccess = { sendSignal(UserCheckInActionUrl(it)) }
            )
    }

    // emits the value only while the map is still in the state that the value was made for
    fun <T : Any> filterIfMapState(single: Single<T>, mapStateOf: (T) -> MapState?): Maybe<T> =
        single.zipWith(mapState.first())
            .filter { (value, state) -> state.getOrNull() == mapStateOf(value) }
            .map { it.first }

    /**
     * Each marker becomes an item whose isChosen is true only when it equals the selected marker.
     * With no selection, every item has isChosen false.
     */
    fun alignMarkers(markers: Set<BikeMarker>, selectedMarker: Optional<BikeMarker>): Set<MapMarkerItem> {
        val selected = selectedMarker.getOrNull()
        return markers.asSequence()
            .map { marker -> MapMarkerItem(marker).let { it.copy(condition = it.condition.copy(isChosen = marker == selected)) } }
            .toSet()
    }

    /**
     * Used while riding; items that come out equal collapse in the resulting set.
     */
    fun alignLockMarkers(markers: Set<BikeMarker>): Set<MapMarkerItem> =
        markers.map { MapMarkerItem(it) }
            .map { item ->
                val condition = item.condition
                // switches on the third and the 25th flag of the condition, the others keep their values
                item.copy(
                    condition = condition.copy(
                        condition.component1(), condition.component2(), true, condition.component4(),
                        condition.component5(), condition.component6(), condition.component7(),
                        condition.component8(), condition.component9(), condition.component10(),
                        condition.component11(), condition.component12(), condition.component13(),
                        condition.component14(), condition.component15(), condition.component16(),
                        condition.component17(), condition.component18(), condition.component19(),
                        condition.component20(), condition.component21(), condition.component22(),
                        condition.component23(), condition.component24(), true
                    )
                )
            }
            .toSet()

    /**
     * Blocks the UI, then sends the customer center action to the view; the UI is unblocked on
     * both paths.
     */
    fun getBikeCustomerCenterAction() {
        val loadingSpec = LoadingSpec(LoadingType.CUSTOMER_CENTER_ACTION)
        blockUi(true, loadingSpec)
        bikeUserController.getBikeCustomerCenterAction().subscribeOnIo().untilLifecycle(this).subscribeBy(
            onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                api2ErrorFunctions + dialogErrorFunctions).onError,
            onSuccess = {
                blockUi(false, loadingSpec)
                sendSignal(CustomerCenterAction(it))
            }
        )
    }

    /**
     * The status goes into bikeUserStatus, which the status chain and the return region chain in
     * onCreate act on. BIKE_SERVER_NOT_AVAILABLE is handled by the predicate alone with
     * BikeServerUnavailableSignal; any other error goes on to the api and dialog handlers.
     */
    fun getUserStatus() {
        val loadingSpec = LoadingSpec(LoadingType.USER_STATUE)
        blockUi(true, loadingSpec)
        bikeUserController.getBikeUserStatus().subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromPredicate {
                    var isDone = false
                    blockUi(false, loadingSpec)

                    if (it is Api2Exception) {
                        when (it.returnCode) {
                            ErrorCode.BIKE_SERVER_NOT_AVAILABLE -> {
                                sendSignal(BikeServerUnavailableSignal)
                                isDone = true
                            }

                            else -> {
                            }
                        }
                    }

                    isDone
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    bikeUserStatus.onNext(
                        it
                    )
                }
            )
    }

    /**
     * Used by createJaltaLix and scanBikeStatus as the place of the request.
     */
    fun getUserLocation(): Single<MapLocation> = locationController.getUserLocationCached()

    /**
     * The zip reads the current selection, map state and zoom cache once. The camera target is
     * none when there is no marker or when lat or lng is exactly 0.0. The zoom never goes down:
     * with a current zoom of 14.0 and bikeTap 16.0 the camera goes to 16.0, and at 17.5 it stays
     * at 17.5. With no map state the current zoom counts as 0.0, so bikeTap is used. An error
     * clears the selection.
     */
    fun onSelectMapMarker(newMarker: BikeMarker?) {
        val serialNumber = newMarker?.data?.bike?.serialNumber.asOptional()
        selectedBikeSerialNumber.onNext(serialNumber)

        Singles.zip(selectedMarker.first(), mapState.first(), getZoomLevel().first())
            .map { (selected, state, zoomLevel) ->
                Tuple4(selected.getOrNull() != newMarker, newMarker.asOptional(), state, zoomLevel)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { selectedMarker.onNext(Optional.none()) } +
                    dialogErrorFunctions).onError,
                onSuccess = { (isChanged, marker, state, zoomLevel) ->
                    if (isChanged) {
                        selectedMarker.onNext(marker)
                    }
                    val currentZoomLevel = state.getOrNull()?.zoomLevel ?: 0.0
                    cameraToUpdate.onNext(
                        marker.map { it.location }
                            .filter { it.lat != 0.0 && it.lng != 0.0 }
                            .map { location ->
                                CameraToShow(
                                    latLng = MapLocation(location.lat, location.lng),
                                    zoomLevel = maxOf(currentZoomLevel, zoomLevel.bikeTap)
                                )
                            }
                    )
                }
            )
    }

    /**
     * Records that location permission was asked for.
     */
    fun onRequestLocationPermission() {
        devicePref.get().locationPermissionRequested.set(true)
    }

    /**
     * Pairs the validation with the serial chosen at the time of subscription. For example, "0000"
     * with a serial starts the remote scan, and "0000" with no serial sends NoScanTargetSignal.
     * The payment codes pass the redirection URL on to the view.
     */
    fun getUserValidate() {
        val loadingSpec = LoadingSpec(LoadingType.USER_VALIDATE)
        blockUi(true, loadingSpec)
        Singles.zip(
            bikeUserController.getBikeUserValidate(),
            selectedBikeSerialNumber.first()
        )
            .map { (validateResult, serialNumber) -> validateResult to serialNumber.getOrNull() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                    stopLoadingAnimation.onNextOptionalIrrelevant()
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = { (response, serial) ->
                    blockUi(false, loadingSpec)
                    when (response.resultCode) {
                        USER_AVAILABLE -> {
                            if (serial != null) {
                                scanBikeStatus(serial, CheckWay.REMOTE)
                            } else {
                                sendSignal(NoScanTargetSignal)
                            }
                        }

                        USER_UNAVAILABLE_DUE_TO_PAYMENT_METHOD -> {
                            sendSignal(UserNeedPaymentMethodSignal(response.redirectionUrl?.value))
                        }

                        USER_UNAVAILABLE_DUE_TO_UNPAID -> {
                            sendSignal(UserNotYetPaidSignal(response.redirectionUrl?.value))
                        }

                        else -> {
                            sendSignal(UnknownRidingStartError(response.resultMessage?.value))
                        }
                    }
                }
            )
    }

    /**
     * This when is used as an expression over an enum, so it must cover every constant; adding a
     * marker type fails to compile until it is listed here.
     */
    fun isBikeMarker(type: BikeMarkerType) = when (type) {
        BikeMarkerType.BLUE_BATTERY_HIGH,
        BikeMarkerType.BLUE_BATTERY_MIDDLE,
        BikeMarkerType.BLUE_BATTERY_LOW,
        BikeMarkerType.RED_BATTERY_HIGH,
        BikeMarkerType.RED_BATTERY_MIDDLE,
        BikeMarkerType.RED_BATTERY_LOW -> {
            true
        }

        BikeMarkerType.BIKE_CLUSTER_2,
        BikeMarkerType.BIKE_CLUSTER_5,
        BikeMarkerType.BIKE_CLUSTER_10,
        BikeMarkerType.BIKE_CLUSTER_20,
        BikeMarkerType.BIKE_CLUSTER_50,
        BikeMarkerType.BIKE_CLUSTER_100,
        BikeMarkerType.GEOBLOCK_PIN,
        BikeMarkerType.UNKNOWN_BIKE_MAREKR_TYPE -> {
            false
        }
    }

    /**
     * Raised by moveToUserLocation when the map has not yet reported a state; it is only logged.
     */
    sealed class BikeMapError : Throwable() {
        object BikeMapErrorDefault : BikeMapError()
    }

    /**
     * Serialisable through a generated Moshi adapter.
     */
    @JsonClass(generateAdapter = true)
    data class MarkersToShow(val allMarkers: Set<MapMarkerItem>, val chosenLatLng: MapLocation?)

    /**
     * Centres on the cached user location and keeps the current zoom of the map. With no map
     * state, the error is only logged and the camera stays.
     */
    fun moveToUserLocation(animate: Boolean = true) {
        Singles.zip(locationController.getUserLocationCached(), mapState.first(), getZoomLevel().first())
            .flatMap { (location, state, _) ->
                val currentState = state.getOrNull()
                if (currentState != null) {
                    Single.just(location to currentState.zoomLevel)
                } else {
                    Single.error<Pair<MapLocation, Double>>(BikeMapError.BikeMapErrorDefault)
                }
            }
            .map { (location, zoomLevel) ->
                CameraToShow(latLng = location, zoomLevel = zoomLevel, animate = animate)
            }
            .wrapOption()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    cameraToUpdate.onNext(it)
                }
            )
    }

    /**
     * Page view events use fixed page names: bike_map here and bike_using for the ride.
     */
    fun logBikeMapView() {
        AnalyticsEvent.View(pageName = "bike_map").logAnalytics()
    }

    fun logJaltaLixView() {
        AnalyticsEvent.View(pageName = "bike_using").logAnalytics()
    }

    /**
     * Click event for the scan button on the bike map screen.
     */
    fun logClickBikeQRScanButton() {
        AnalyticsEvent.Click(
            componentName = "bike_scan_button",
            screenName = "bike_map"
        ).logAnalytics()
    }
}
