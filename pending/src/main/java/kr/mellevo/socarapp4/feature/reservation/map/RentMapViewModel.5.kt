package kr.mellevo.socarapp4.feature.reservation.map

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.state.FieldOnly
import io.reactivex.rxkotlin.subscribeBy
import app.uri.isNotEmpty
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo

class RentMapViewModel : BaseViewModel() {

    /**
     * Both hidden and collapsed modes report showTopComponents as false; they differ only by type,
     * so callers must check the subclass to tell them apart.
     */
    sealed class TopComponentsMode(val showTopComponents: Boolean) {
        class Shown : TopComponentsMode(true)
        class HiddenTopComponents : TopComponentsMode(false)
        class CollapsedTopComponents : TopComponentsMode(false)
    }

    enum class AddressMode {
        SEARCH_RESULT,
        MAP_CENTER
    }

    @JvmField
    @field:FieldOnly
    val interval: StateRelay<Optional<Interval>> = StateRelay(Optional.none())

    @JvmField
    @field:FieldOnly
    val startMarker: StateRelay<Optional<MapMarkerV2Item>> = StateRelay(Optional.none())

    @JvmField
    @field:FieldOnly
    val searchLocationSubject: StateRelay<Optional<Location>> = StateRelay(Optional.none())

    @JvmField
    @field:FieldOnly
    val cameraToShow: StateRelay<Optional<CameraToShow>> = StateRelay(Optional.none())

    /**
     * Starts in MAP_CENTER, so the address follows the map center until a named search result is
     * chosen.
     */
    @JvmField
    @field:FieldOnly
    val addressMode: StateRelay<AddressMode> = StateRelay(AddressMode.MAP_CENTER)

    @JvmField
    @field:FieldOnly
    val mapCenterAddress: StateRelay<Optional<String>> = StateRelay(Optional.none())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(RentMapViewModelModule(contextSupplier)).inject(this)
    }

    fun onRequestLocationPermission() {
        devicePref.get().locationPermissionRequested.set(true)
    }

    fun onSelectBounds(bounds: Collection<Location>) {
        // Clearing the start marker first keeps a previously selected pin from staying active
        // while the camera frames the new bounds.
        onSelectStartMarker(null)
        cameraToShow.onNext(CameraToShow.Bounds(bounds, false).asOptional())
    }

    @Suppress("ComplexMethod")
    fun onSelectCar(pinLocationDetail: PinLocationDetail, carClass: CarClass, selectedInterval: Interval?) {
        val loadingSpec = LoadingSpec(SignalId.SELECT_CAR)
        setLoading(true, loadingSpec)

        // The passed interval wins over the stored one; if both are empty the chain completes
        // without a signal and onComplete only clears the loading state.
        Singles.zip(Single.just(selectedInterval.asOptional()), interval.first())
            .map { (selected, current) -> (selected.getOrNull() ?: current.getOrNull()).asOptional() }
            .filter { it.getOrNull() != null }
            .map { it.getOrThrow() }
            .flatMap { reservationInterval ->
                Maybe.just(ReservationCreateSignal(pinLocationDetail, carClass, reservationInterval))
            }
            // drop the result when the start marker changed while the request was running
            .zipWith(startMarker.first().map { marker -> marker.map { it.pinLocationDetail } }.toMaybe())
            .filter { (_, startLocation) -> startLocation.getOrNull() == pinLocationDetail }
            .map { it.first }
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate { throwable ->
                    setLoading(false, loadingSpec)
                    // Returning true marks the error as handled here, so the api2 and dialog
                    // handlers appended below are skipped; false passes it on to them.
                    when (throwable) {
                        is RecommendTimeIntervalException -> {
                            // The recommendation carries both the suggested interval and the
                            // requested one so the screen can offer the alternative time.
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

    fun onSelectProfile(businessProfile: Optional<BusinessProfile>) {
        val loadingSpec = LoadingSpec(SignalId.CHANGE_PROFILE)
        setLoading(true, loadingSpec)
        // An empty profile stores null, clearing the selected business profile id before the name
        // lookup runs.
        accountPref.get().selectedCorpBusinessProfileId
            .setSingle(businessProfile.map { corpBusinessProfile -> corpBusinessProfile.id }.getOrNull())
            .flatMap { _ ->
                if (businessProfile.isEmpty()) {
                    // With no business profile, the member's own name is shown instead, so the
                    // signal may still carry null when no member is stored.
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

    fun onSelectSchemeZoneId(zoneId: String) {
        val loadingSpec = LoadingSpec(SignalId.VALIDATE_ZONE)
        setLoading(true, loadingSpec)
        // A zone without a marker completes empty, which reports the zone as not selected without
        // moving the camera.
        loadMarker(zoneId)
            .flatMapSingleElement { marker ->
                Single.just(marker.getOrNull()?.shape.asOptional())
                    .flatMap { markerV2Shape ->
                        val shape = markerV2Shape.getOrNull()
                        // A marker with no shape cannot be drawn, so it resolves to none and
                        // onSelectStartMarker is then called with null.
                        if (shape == null) {
                            Single.just(Optional.none())
                        } else {
                            Single.just(marker.map { markerV2 -> MapMarkerV2Item(markerV2, shape) })
                        }
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    setLoading(false, loadingSpec)
                    // On failure the zone flag is set to false and the map falls back to the
                    // user's location, passing false to moveToUserLocation.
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

    fun onSelectSearchLocation(latLng: Location, placeName: String?) {
        searchLocationSubject.onNext(latLng.asOptional())
        // Only a non-empty place name switches the address to search-result mode; otherwise the
        // map-center address keeps being shown.
        if (placeName.isNotEmpty()) {
            mapCenterAddress.onNext(placeName.asOptional())
            addressMode.onNext(AddressMode.SEARCH_RESULT)
        }
        // Zoom level 15.0 centers the camera closely on the chosen search location.
        cameraToShow.onNext(CameraToShow.LatLng(latLng, 15.0).asOptional())
    }

    fun onSelectStartAgain() {
        // The UI stays blocked until the stored marker is read, and is released on both success
        // and error.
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

    /**
     * Emitted only when the start marker still matches the selected pin, so a stale selection
     * never opens reservation creation.
     */
    data class ReservationCreateSignal(
        val pinLocationDetail: PinLocationDetail,
        val carClass: CarClass,
        val interval: Interval
    ) : BaseViewModel.Signal
}
