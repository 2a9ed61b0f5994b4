package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import errorhandling.ErrorHandler
import errorhandling.plus
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.MellevoPassSubscriptionChecker
import kr.mellevo.socarapp4.common.model.ProfileIconData
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.state.FieldOnly
import rx.single.Irrelevant as BackPressEvent
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis

class RentMapViewModel : BaseViewModel() {
    companion object

    /**
     * Only Shown displays the top components. The hidden and collapsed modes both set the flag to
     * false.
     */
    sealed class TopComponentsMode(val showTopComponents: Boolean) {
        class HiddenTopComponents : TopComponentsMode(false)
        class CollapsedTopComponents : TopComponentsMode(false)
        class Shown : TopComponentsMode(true)
    }

    @FieldOnly
    val timeInterval = StateRelay<Optional<Interval>>()

    @FieldOnly
    val startMarker = StateRelay<Optional<MapMarkerV2Item>>()

    @FieldOnly
    val shortcutZoneId = StateRelay<Optional<String>>()

    @FieldOnly
    val webDialogToShow = StateRelay<Optional<WebDialogToShow>>()

    @FieldOnly
    val showMyLocationButton = StateRelay<Boolean>()

    @FieldOnly
    val isUserSelectedTime = StateRelay<Boolean>()

    @FieldOnly
    val showPinLocationButton = StateRelay<Boolean>()

    @FieldOnly
    val startArgsLocation = StateRelay<Optional<Location>>()

    val isDeliveryAvailable = StateRelay<Optional<Boolean>>()
    val hasCorpBusinessProfile = StateRelay<Optional<Boolean>>()
    val profileIconData = StateRelay<Optional<ProfileIconData>>()
    val zoneSelectedFromScheme = StateRelay<Optional<Boolean>>()
    val isShownKtxTicketInfo = EventRelay<BackPressEvent>()

    /**
     * Served from the location controller's cache, so the result may be an earlier fix rather than
     * a fresh one.
     */
    val userLocation: Single<Location> get() = locationController.getUserLocationCached()

    val webViewHttpHeaders: Single<Map<String, String>> get() = userController.getWebViewHttpHeaders()

    val zoomLevels: Flowable<GetMapZoomLevelsResult> get() = devicePref.get().zoomLevelCache.flowable()

    val zoomLevel: Single<GetMapZoomLevelsResult> get() = devicePref.get().zoomLevelCache.get()

    /**
     * The cast throws if the start marker holds anything other than a Zone. Callers rely on
     * startMarker holding zone markers only.
     */
    val selectedZone: Flowable<Optional<Zone>>
        get() = startMarker.flowable()
            .map { option -> option.map { it.markerData as Zone } }
            .subscribeOnIo()

    /**
     * Completes with the first defined interval and ignores later changes. It stays pending until
     * timeInterval holds a value.
     */
    val timeIntervalDefined: Maybe<Interval>
        get() = timeInterval.flowable()
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .firstElement()

    /**
     * Emits only after both hasCorpBusinessProfile and isDeliveryAvailable hold a non-empty value,
     * because empty Optionals are filtered out and combineLatest waits for every source. The
     * second value is passed in as isTooltipShown, so the profile type is emitted only when a corp
     * profile exists and that flag is false. A missing profile icon counts as
     * UNKNOWN_PROFILE_TYPE. Identical triples are dropped and bursts are throttled to the latest
     * value every 50 ms.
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

    lateinit var mellevoPassController: MellevoPassSubscriptionChecker
    lateinit var userController: MemberAuthController

    fun logProfileSettingView() {
        AnalyticsEvent.View(screenName = "profile_setting").logAnalytics()
    }

    fun logSelectProfileClick() {
        AnalyticsEvent.Click(page = "profile_setting", eventName = "select_profile").logAnalytics()
    }

    /**
     * Logs only when a shortcut zone id is set. An empty value completes silently.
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
     * Only Zone and WebDialog markers are logged. Zones are logged by zone id and WebDialog
     * markers by page url. All other marker data is ignored.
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
     * The stored tooltip-shown flag is written into isDeliveryAvailable, which tooltipType reads
     * as isTooltipShown. A null key and an empty stored value both become false. On error, false
     * is pushed first so tooltipType can still emit, and then the error dialog is shown.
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
     * Returns true until the location permission request has been recorded in device prefs.
     */
    fun needRequestLocationPermission(): Single<Boolean> = devicePref.get().locationPermissionRequested.get()
        .map { isRequested -> !isRequested }

    /**
     * The camera update is emitted before the zoom-level refresh, so the map moves without waiting
     * on the network. A zoom-level failure is logged and does not undo the camera move.
     */
    fun moveToUserLocation(animate: Boolean = true) {
        locationController.getUserLocationCached()
            .map { it.toCameraToShow(needUserLocationMarker = true, shouldAnimate = animate) }
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    cameraToUpdate.onNext(it.asOptional())
                    reservationController.updateMapZoomLevel()
                        .untilLifecycle(viewModel)
                        .subscribeBy(onError = (api2ErrorFunctions + logErrorFunctions).onError)
                }
            )
    }

    /**
     * blockUi(false) runs on every exit: error, success, and completion. Completion happens when
     * no shortcut zone id is set or no marker is found for it. If any path skipped this call, the
     * UI would stay blocked.
     */
    fun onClickShortcut() {
        val loadingSpec = LoadingSpec(LoadingKeys.SHORT_CUT)
        blockUi(true, loadingSpec)
        shortcutZoneId.first()
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .flatMap { zoneId ->
                getMarker(zoneId).flatMapSingleElement { toMapMarkerV2Item(it) }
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
}
