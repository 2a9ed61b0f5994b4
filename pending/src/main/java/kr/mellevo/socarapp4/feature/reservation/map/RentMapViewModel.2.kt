package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant as BackPressEvent
import app.geo.MapChangeReason
import com.google.maps.android.data.geojson.GeoJsonPolygon
import app.lifecycle7.AutoDisposeUtils
import app.map.MapProvider
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.relay.EventRelay
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.marker.MapMarker
import auth.error.ApiErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.GetMarkerV2Params
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.CarRentalHistoryGateway
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.MarkerImageCache
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import kr.mellevo.socarapp4.common.controller.SubscriptionController
import kr.mellevo.socarapp4.common.model.ProfileIconData
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest
import rx.single.firstOrNone
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis

@Suppress("UNCHECKED_CAST")
class RentMapViewModel : BaseViewModel() {
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var locationController: LocationController

    @Inject
    lateinit var bannerAdsController: BannerAdsRepository

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var reservationController: CarRentalRepository

    @Inject
    lateinit var markerController: MarkerImageCache

    @Inject
    lateinit var historyController: CarRentalHistoryGateway

    @Inject
    lateinit var driveController: CurrentRentalController

    @Inject
    lateinit var deliveryRegionController: DeliveryRegionRepository

    @Inject
    lateinit var businessController: BusinessProfileController

    @Inject
    lateinit var devicePref: dagger.Lazy<DevicePref>

    @Inject
    lateinit var passportController: SubscriptionController

    @Inject
    lateinit var accountPref: dagger.Lazy<AccountPreferences>

    val refreshUserData = EventRelay<BackPressEvent>()

    val mapMoving = StateRelay<Optional<MapChangeReason>>(Optional.none())

    val mapState = StateRelay<Optional<MapState>>(Optional.none())
    @FieldOnly
    private val selectedServiceTypes = StateRelay<Optional<List<ServiceType>>>(Optional.none())

    // TopComponents 숨김, 애니메이션
    @FieldOnly
    private val hudVisible = StateRelay(true)
    @FieldOnly
    private val hudExpanded = StateRelay(true)

    val deliveryRegionsToShow = StateRelay<Optional<List<GeoJsonPolygon>>>(Optional.none())
    val markersToShow = StateRelay(MarkersToShow(emptySet(), MapMarkerCondition.NORMAL))
    val pinMessageType = StateRelay(PinMessageType.AVAILABLE)
    @FieldOnly
    val initializeAnimationDone = StateRelay(false)
    @FieldOnly
    val cameraToUpdate = StateRelay<Optional<CameraToShow>>(Optional.none())
    val cameraInitialPositioned = StateRelay(false)

    enum class AddressMode {
        SEARCH_RESULT,
        MAP_CENTER,
    }

    @FieldOnly
    private val addressMode = StateRelay(AddressMode.SEARCH_RESULT)
    @FieldOnly
    private val searchResultAddress = StateRelay<Optional<String>>(Optional.none())
    @FieldOnly
    private val mapCenterAddress = StateRelay<Optional<String>>(Optional.none())

    // Pair of (hudExpanded, hudVisible) mapped to the top components mode
    val hudComponentToShow: Flowable<TopComponentsMode>
        get() = Flowables.combineLatest(
            hudExpanded.flowable(),
            hudVisible.flowable(),
        ).map { when {
            // hudVisible takes precedence: when it is true the mode is Shown whatever hudExpanded
            // holds; only a hidden HUD falls through to the expanded check.
            it.second -> TopComponentsMode.Shown()
            // Visible false but expanded true gives the collapsed mode; both false gives the
            // hidden mode, which is what clearSelection produces.
            it.first -> TopComponentsMode.CollapsedTopComponents()
            else -> TopComponentsMode.HiddenTopComponents()
        } }
            .throttleWithTimeoutMillis(50)

    val addressToShow: Flowable<AddressToShow>
        get() = Flowables.combineLatest(
            addressMode.flowable(),
            searchResultAddress.flowable(),
            mapCenterAddress.flowable(),
        ) { m, s, c ->
            when (m) {
                // Only the address for the current mode is forwarded, but combineLatest still
                // needs all three relays to have emitted; the StateRelays are seeded, so the first
                // value comes at once.
                AddressMode.SEARCH_RESULT -> AddressToShow(s)
                AddressMode.MAP_CENTER -> AddressToShow(c)
            }
        }.onBackpressureLatest()

    @FieldOnly
    val carListRequest = StateRelay<Optional<CarListRequest>>(Optional.none())

    @FieldOnly
    private val webDialogToShow = StateRelay<Optional<WebDialogToShow>>(Optional.none())

    val selectedCorpBusinessProfile = StateRelay<Optional<BusinessProfile>>(Optional.none())
    private val hasCorpBusinessProfile = StateRelay<Optional<Boolean>>(Optional.none())
    val profileIconData = StateRelay<Optional<ProfileIconData>>(Optional.none())

    val boundsSelectedFromScheme = StateRelay<Optional<Boolean>>(Optional.none())
    @FieldOnly
    val schemeSearchKeyword = StateRelay<Optional<String>>(Optional.none())

    val schemeZone = StateRelay<Optional<String>>(Optional.none())
    val schemeBounds = StateRelay<Optional<Collection<Location>>>(Optional.none())
    @FieldOnly
    val schemeSidebarOpen = StateRelay<Optional<Boolean>>(Optional.none())

    val selectedFilters = StateRelay<Set<String>>(emptySet())

    @FieldOnly
    val combinedReservationType = StateRelay<Optional<CombinedReservationType>>(Optional.none())

    @FieldOnly
    val ktxKeyword = StateRelay<Optional<String>>(Optional.none())

    val mapProvider: Single<MapProvider>
        get() = devicePref.get().getMapProvider()

    /**
     * Builds the marker set for the map: the given markers plus a search marker if one exists,
     * with the pin's position as the camera target.
     */
    fun alignMarkersToShow(
        pinMarker: MapMarker?,
        searchMarker: Optional<Location>,
        newMarkers: Set<MapMarker>,
        newPinCondition: MapMarkerCondition,
    ): MarkersToShow {
        // Copied into a mutable set so the caller's set is not changed; a duplicate search marker
        // is absorbed by set semantics.
        val resultMarkers = newMarkers.toMutableSet()

        // An empty searchMarker adds nothing, leaving only newMarkers in the result.
        val pinMarkerItem = searchMarker.map { MapMarkerItem.SearchMarker(it) }.getOrNull()
        pinMarkerItem?.let { resultMarkers.add(it) }
        // A null pinMarker gives a null target, the MarkersToShow default, meaning no center to
        // show.
        return MarkersToShow(resultMarkers, newPinCondition, pinMarker?.latLng)
    }

    fun checkPassportSubscription() {
        // Results are ignored; the call only triggers the subscription state refresh, and errors
        // go to both the API and logging handlers.
        AutoDisposeUtils.untilLifecycle(
            passportController.subscriptionState
                .subscribeOnIo(),
            this,
        ).subscribeBy(
            onError = (api2ErrorFunctions + logErrorFunctions).onError,
        )
    }

    fun checkMellevoPassSubscription() {
        AutoDisposeUtils.untilLifecycle(
            mellevoPassController.hasSubscription()
                .subscribeOnIo(),
            this,
        ).subscribeBy(
            onError = (api2ErrorFunctions + logErrorFunctions).onError,
        )
    }

    /**
     * Resets selection-related state and puts the map into its browsing layout: HUD hidden and the
     * address switched to the map center instead of the search result.
     */
    fun clearSelection() {
        selectedServiceTypes.onNext(Optional.none())
        carListRequest.onNext(Optional.none())
        webDialogToShow.onNext(Optional.none())
        // Both HUD flags become false, which hudComponentToShow maps to HiddenTopComponents after
        // its throttle.
        hudVisible.onNext(false)
        hudExpanded.onNext(false)
        addressMode.onNext(AddressMode.MAP_CENTER)
    }

    /**
     * Starts three independent requests; each updates its own relay, so they may finish in any
     * order and one failing leaves the others in place.
     */
    fun getBusinessProfile() {
        AutoDisposeUtils.untilLifecycle(
            businessController.hasCorpBusinessProfile().subscribeOnIo(),
            this,
        ).subscribeBy(
            onError = dialogErrorFunctions.onError,
            onSuccess = { hasCorpBusinessProfile.onNext(it.asOptional()) }
        )
        AutoDisposeUtils.untilLifecycle(
            businessController.profileIconData.subscribeOnIo(),
            this,
        ).subscribeBy(
            onError = dialogErrorFunctions.onError,
            onSuccess = { profileIconData.onNext(it.asOptional()) }
        )

        // firstOrNone takes a single value, so later changes to the controller's selected profile
        // are not followed here; an absent profile arrives as an empty Optional.
        AutoDisposeUtils.untilLifecycle(
            businessController.selectedCorpBusinessProfile.firstOrNone().subscribeOnIo(),
            this,
        ).subscribeBy(
            onError = dialogErrorFunctions.onError,
            onSuccess = { selectedCorpBusinessProfile.onNext(it) }
        )
    }
    fun getCorpBusinessProfileList(): Single<List<BusinessProfile>> {
        return businessController.corpBusinessProfileList
    }

    enum class PinMessageType {
        AVAILABLE, UNAVAILABLE, HIDDEN
    }

    // marker 상태별, 이를 marker 설정 및 center 표시에 사용
    data class MarkersToShow(
        val markers: Set<MapMarker>,
        val pinCondition: MapMarkerCondition,
        val target: Location? = null
    )

    /**
     * Only Shown displays the top components; the collapsed and hidden modes both report false and
     * differ only by type.
     */
    sealed class TopComponentsMode(val showTopComponents: Boolean) {
        class Shown : TopComponentsMode(true)
        class CollapsedTopComponents : TopComponentsMode(false)
        class HiddenTopComponents : TopComponentsMode(false)
    }

    data class AddressToShow(val address: Optional<String>)

    data class CameraToShow(val toBounds: Collection<Location>, val duration: Int)

    /**
     * Emits nothing when timeIntervalDefined is empty, so no marker request is made without a time
     * interval; a null zoneId is passed through in the params.
     */
    fun loadMarker(zoneId: String?): Maybe<Optional<MarkerV2>> {
        return timeIntervalDefined
            .map { GetMarkerV2Params(zoneId, it) }
            .flatMapSingleElement {
                markerController.getMarkerV2(it)
            }
    }

    companion object
}
