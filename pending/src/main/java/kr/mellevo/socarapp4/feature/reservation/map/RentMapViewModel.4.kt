package kr.mellevo.socarapp4.feature.reservation.map

import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant as BackPressEvent
import com.google.maps.android.data.geojson.GeoJsonPolygon
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.geo.MapChangeReason
import app.marker.MapMarker
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.onBackpressureBufferLatest
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import rx.single.wrapOption
import app.state.FieldOnly
import app.ui.extensions.UiTimings

class RentMapViewModel(
) : BaseViewModel() {
    /**
     * Holds the searched location; it has no default, so combinations that use it wait for a first
     * value.
     */
    @FieldOnly
    private val searchLocationSubject = StateRelay.create<Optional<Location>>()
    @FieldOnly
    private val timeInterval = StateRelay.create<Optional<Interval>>()
    @FieldOnly
    private val serviceTypes = StateRelay.create<List<ServiceType>>()
    private val refreshUserData = EventRelay.create<BackPressEvent>()

    // 지도 옵션
    private val mapMoving = StateRelay.createDefault<Optional<MapChangeReason>>(Optional.none())
    private val mapState = StateRelay.createDefault<Optional<MapState>>(Optional.none())
    /**
     * Starts empty so the marker combination can emit before any region is known.
     */
    private val mapRegionIds = StateRelay.createDefault<Set<MapMarker>>(emptySet())
    @FieldOnly
    private val selectedServiceTypes = StateRelay.createDefault<Optional<List<ServiceType>>>(Optional.none())

    private val availableZones = StateRelay.createDefault<List<GeoJsonPolygon>>(emptyList())
    @FieldOnly
    private val isUserSelectedTime = StateRelay.createDefault<Boolean>(false)

    // 지도 마커 및 로케이션
    private val markersToShow = StateRelay.createDefault<MarkersToShow>(MarkersToShow.Empty)
    @FieldOnly
    private val startMarker = StateRelay.create<Optional<MapMarkerV2Item>>()
    private val selectedFilters = StateRelay.createDefault<Set<String>>(emptySet())

    /**
     * Without a default, zone requests wait until a business profile option, possibly none, is
     * pushed.
     */
    private val selectedCorpBusinessProfile = StateRelay.create<Optional<BusinessProfile>>()
    @FieldOnly
    private val combinedReservationType = StateRelay.create<Optional<CombinedReservationType>>()

    /**
     * Every stream below ends with untilLifecycle(this) and restarts through repeatWhen after
     * completing. Errors are logged or mapped by the catch functions before the fallback, and
     * anything that still escapes goes to the dialog handler.
     */
    override fun onCreate() {
        super.onCreate()
        // Repeated refresh requests are throttled to the latest one within
        // UiTimings.INDICATION_AFTER_ACTION. The user is refreshed only while logged in; otherwise
        // the event passes through untouched.
        refreshUserData.flowable()
            .throttleLatestMillis(UiTimings.INDICATION_AFTER_ACTION)
            .flatMapSingle { item ->
                if (isLoggedIn()) refreshUser().map { item } else Single.just(item)
            }
            .catchErrorFunctions(functions = api2ErrorFunctions)
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError)

        // Each loading value from driveController is written straight back onto
        // driveController.driveLoading; with onBackpressureLatest only the newest value is kept
        // when the consumer falls behind.
        driveController.requestDriveLoadings
            .catchErrorFunctions(functions = logErrorFunctions)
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

        // Marker alignment runs only after the map reports isLoaded. When no service type is
        // selected it falls back to all known types, and concatMapMaybe keeps alignments in order
        // with at most 10 pending.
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
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { markersToShow.onNext(it) },
            )

        // The delivery region becomes the source of availableZones, which feeds marker alignment
        // and the service-type fetch.
        deliveryRegionController.deliveryRegion
            .untilLifecycle(this)
            .subscribeBy((api2ErrorFunctions + logErrorFunctions).onError) {
                availableZones.onNext(it)
            }

        // Zone markers are refetched only when the combined request actually changes. The interval
        // waits until a defined value arrives, and a missing business profile maps to "" so it
        // still takes part in the comparison.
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
            .catchErrorFunctions(functions = api2ErrorFunctions)
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext { emptyList() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { mapMarkers.onNext(it) },
            )

        // Service types are fetched only while at least one delivery zone is known; an empty zone
        // list emits nothing, so serviceTypes keeps its last value.
        Flowables
            .combineLatest(mapMoving.flowable(), availableZones.flowable())
            .throttleWithTimeoutMillis(50L)
            .filter { (_, zones) -> zones.isNotEmpty() }
            .flatMapSingle { (_, zones) -> fetchZoneBoundary(zones) }
            .distinctUntilChangedAsString()
            .onBackpressureBufferLatest(10)
            .concatMapMaybe { zoneBoundary -> fetchServiceTypes(zoneBoundary) }
            .distinctUntilChanged()
            .catchErrorFunctions(functions = api2ErrorFunctions)
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext { emptyList() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { serviceTypes.onNext(it) },
            )

        // Only map moves with a reason trigger an address lookup, and an unchanged chosen location
        // is not looked up again. An error resets the address to none instead of keeping an old
        // one.
        mapMoving.flowable()
            .throttleWithTimeoutMillis(50L)
            .filter { it.isDefined }
            .flatMapSingle { fetchChosenLocation() }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .distinctUntilChangedAsString()
            .flatMapMaybe { chosenLocation -> fetchAddress(chosenLocation) }
            .wrapOption()
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext { Optional.none() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { chosenLocationMarkerAddress.onNext(it) },
            )

        // Fires once each time the map goes from idle to moving, since distinctUntilChanged on the
        // boolean ignores repeated moves, and only while address mode is on.
        mapMoving.flowable()
            .throttleWithTimeoutMillis(50L)
            .map { it.isDefined }
            .distinctUntilChanged()
            .filter { it }
            .flatMapSingle { showAddressMode.first() }
            .filter { it }
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { addressModeToMapCenter.onNextIrrelevant() },
            )

        // A time the user did not pick is passed through adjustStartTime first; a user-chosen time
        // is used as is. switchMapMaybe drops a pending details fetch as soon as newer parameters
        // arrive, so a stale zone never overwrites a newer one.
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
            .catchErrorFunctions(functions = logErrorFunctions)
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

        // The pin message comes from the first visible marker. With no visible marker it becomes
        // an empty string.
        markersToShow
            .flowable()
            .map { it.markers }
            .map { markers ->
                markers.firstOrNull { !it.isHidden }.asOptional()
            }
            .map { option -> option.map { it.message } }
            .map { it.getOrNull().orEmpty() }
            .distinctUntilChanged()
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { pinMessageTypeRelay.onNext(it) },
            )

        // Delivery regions are rebuilt from the service types of the current markers, and repeats
        // equal by string form are skipped.
        markersToShow
            .flowable()
            .map { it.serviceTypes }
            .flatMapMaybe { polygonFilters(it) }
            .map { it.asOptional() }
            .distinctUntilChangedAsString()
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { deliveryRegions.onNext(it) },
            )

        // If the link check fails, the button falls back to linked (true).
        Flowables
            .combineLatest(mapMoving.flowable(), mapState.flowable())
            .throttleLatestMillis(50L)
            .filter { (_, state) -> state.isDefined }
            .map { (_, state) -> state.getOrThrow() }
            .distinctUntilChangedAsString()
            .flatMapMaybe { state -> isMyLocationLinked(state) }
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext { true }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isLinked -> isMyLocationButtonLinked.onNext(isLinked) },
            )

        // Selection runs only once both a chosen position and a map state exist. The same pair,
        // compared by string form, is selected only once.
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
            .catchErrorFunctions(functions = logErrorFunctions)
            .onCatchResumeNext { false }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { markerUpdate.onNextIrrelevant() },
            )

        // Both are started after the streams are wired so their results reach the subscribers
        // above.
        getBusinessProfile()
        refreshShortcutZoneId()

        // Reads only the current reservation type once. The product filter is set only when a type
        // with filters is present; otherwise completion does nothing.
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
}
