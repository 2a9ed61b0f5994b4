package kr.mellevo.socarapp4.feature.reservation.map

import auth.error.ApiErrorHandler
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetCarRentalsParams
import kr.mellevo.protocol.toLocation
import kr.mellevo.retrofit.api2.model.Api2Exception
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
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.relay.StateRelay
import rx.single.subscribeOnIo
import state.State

internal class RentMapViewModel : BaseViewModel() {

    lateinit var accountPref: dagger.Lazy<AccountPreferences>
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var bannerAdsController: BannerAdsRepository
    lateinit var businessController: BusinessProfileController
    lateinit var deliveryRegionController: DeliveryRegionRepository
    lateinit var devicePref: dagger.Lazy<DevicePref>
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var driveController: CurrentRentalController
    lateinit var historyController: CarRentalHistoryGateway
    lateinit var locationController: LocationController
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var markerController: MarkerImageCache
    lateinit var passportController: SubscriptionController
    lateinit var remoteConfigController: RemoteConfigController
    lateinit var reservationController: CarRentalRepository
    lateinit var mellevoPassController: MellevoPassSubscriptionChecker
    lateinit var userController: MemberAuthController

    @JvmField @State val interval: StateRelay<Optional<Interval>>
    @JvmField @State val isDeliveryHomeEnabled: StateRelay<Boolean>

    @JvmField @State val selectedMarker: StateRelay<Optional<MapMarkerV2Item>>
    @JvmField @State val selectedServiceTypes: StateRelay<Optional<List<ServiceType>>>
    @JvmField @State val hudVisible: StateRelay<Boolean>
    @JvmField @State val hudExpanded: StateRelay<Boolean>
    @JvmField @State val combinedReservationType: StateRelay<Optional<CombinedReservationType>>

    sealed class TopComponentsMode(val showTopComponents: Boolean) {
        class Shown : TopComponentsMode(showTopComponents = true)
        class CollapsedTopComponents : TopComponentsMode(showTopComponents = false)
        class HiddenTopComponents : TopComponentsMode(showTopComponents = false)
    }

    fun refreshStartLocationForZone() {
        // Completes without an emission when no marker is selected, so the start marker is left
        // unchanged in that case.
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

    fun routeDeliveryHome(location: Location) {
        val loadingSpec = LoadingSpec(SignalId.DELIVERY_HOME)
        // The UI stays blocked until the zip succeeds or fails; both paths unblock with the same
        // loadingSpec so the matching block is released.
        blockUi(true, loadingSpec)
        // Waits for the address lookup and the current delivery-home flag, interval and
        // reservation type, then sends them as one signal; if any source fails the whole zip
        // fails.
        Singles.zip(
            reservationController.getAddress(GetAddressParams(location.toLocation())),
            isDeliveryHomeEnabled.first(),
            interval.first(),
            combinedReservationType.first()
        ) { address, isDeliveryHomeEnabled, interval, combinedReservationType ->
            DeliveryHomeSignal(address, isDeliveryHomeEnabled, interval, combinedReservationType)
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

    fun onSelectStartMarker(mapMarkerV2Item: MapMarkerV2Item) {
        selectedMarker.first()
            .flatMap { item ->
                hudVisible.first()
                    .map { isHudVisible -> isHudVisible && mapMarkerV2Item.webDialog == null }
                    .map { item }
            }
            .map {
                // first: the new start marker, or null when it stays as it is; second: the selected marker
                val current = it.getOrNull()
                val selected = mapMarkerV2Item.asOptional()
                // The first value is null when the tapped marker equals the current selection, so
                // re-tapping keeps the start marker and the cleared service types, car list and
                // web dialog as they are.
                Pair(if (current == mapMarkerV2Item) null else selected, selected)
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // Any failure resets the whole selection state: start marker, service types,
                    // car list request, web dialog and both HUD flags are cleared, so no
                    // half-updated selection stays on screen.
                    startMarker.onNext(Optional.none())
                    selectedServiceTypes.onNext(Optional.none())
                    carListRequest.onNext(Optional.none())
                    webDialogToShow.onNext(Optional.none())
                    hudVisible.onNext(false)
                    hudExpanded.onNext(false)
                } + dialogErrorFunctions).onError,
                onSuccess = { (marker, selected) ->
                    if (marker != null) {
                        // A new start marker makes the previous service types, car list request
                        // and web dialog stale, so they are cleared together with it.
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

    fun onShowProfileTooltip(accountId: String?) {
        // A null account id records nothing.
        accountId?.run {
            businessController.setIsProfileTooltipShown(accountId, true)
        }
    }

    /**
     * Takes the first completed rental, if any, and publishes the id of the marker loaded for its
     * zone; with no rental, no zone or no marker the result is an empty Optional.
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
                    shortcutZoneId.onNext(Optional.none())
                    // The shortcut zone is cleared on every error; returning true only for
                    // Api2Exception lets the combined handler pass those to api2ErrorFunctions,
                    // while others fall through to logging.
                    return@fromPredicate it is Api2Exception
                } + api2ErrorFunctions + logErrorFunctions).onError,
                onComplete = {},
                onSuccess = { shortcutZoneId.onNext(it) }
            )
    }

    /**
     * Stores the filter in account preferences and returns the Single from that write; nothing
     * happens until it is subscribed.
     */
    fun setFilteredCarClasses(filteredClasses: FilteredCarProduct): Single<FilteredCarProduct> {
        return accountPref.get().selectedCarProductFilter.setSingle(filteredClasses)
    }

    fun updateRequestData() {
        driveController.forceRefresh()
    }

    companion object
}
