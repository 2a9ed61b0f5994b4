/*
 * Holds the delivery reservation home's state in relays and turns user actions into signals for
 * the screen. The start place, end place and interval feed a combined stream set up in onCreate,
 * which reloads the car list whenever all three are set. CarListResultHandler or
 * ClearCarListOnErrorAction then write the outcome back into the relays. Action methods read the
 * current relay values once with first(), check that the values they need are defined, and send a
 * signal such as a route to the map, time or reservation screen. onInject must run before the
 * other methods, because the lateinit controllers throw until they are injected.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.device2.ContextSupplier
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.web.WebUrls
import auth.error.ApiErrorHandler
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.delivery.GetCarClassesResult
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.server.defaultInsuranceOptions
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.delivery.GetDeliveryPriceMessageResult
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import rx.single.subscribeOnIo
import ui.recycler.Item

class DeliveryHomeViewModel : BaseViewModel() {

    /**
     * Maps a delivery price message result to its link text through DeliveryPriceLinkUrlGetter;
     * the cast narrows the mapped Optional to Optional<String>.
     */
    class DeliveryPriceMessageMapper : Function1<Optional<GetDeliveryPriceMessageResult>, Optional<String>> {
        override fun invoke(option: Optional<GetDeliveryPriceMessageResult>): Optional<String> {
            return option.map(DeliveryPriceLinkUrlGetter()) as Optional<String>
        }
    }

    /**
     * Lazy defers building each preference store until get() is first called, as
     * onRequestLocationPermission does.
     */
    @Inject lateinit var accountPref: Lazy<AccountPreferences>
    @Inject lateinit var devicePref: Lazy<DevicePref>
    /**
     * Filled in by onInject; each lateinit throws UninitializedPropertyAccessException if it is
     * read before then.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var bannerAdsController: BannerAdsRepository
    @Inject lateinit var businessController: BusinessProfileController
    @Inject lateinit var deliveryController: DeliveryServiceGateway
    @Inject lateinit var locationController: LocationController
    @Inject lateinit var reservationController: CarRentalRepository
    @Inject lateinit var userController: MemberAuthController

    /**
     * These screen inputs start as Optional.none(), and the car list load in onCreate waits until
     * start, end and interval are all defined.
     */
    @field:FieldOnly
    val selectedDeliveryStartLocation = StateRelay.create(Optional.none<PinLocationDetail>())

    @field:FieldOnly
    val selectedDeliveryEndLocation = StateRelay.create(Optional.none<PinLocationDetail>())

    @field:FieldOnly
    val currentInterval = StateRelay.create(Optional.none<Interval>())

    @field:FieldOnly
    val combinedReservationType = StateRelay.create(Optional.none<CombinedReservationType>())

    @field:FieldOnly
    val schemeSegmentName = StateRelay.create(Optional.none<String>())

    @field:FieldOnly
    val hasIntervalScheme = StateRelay.create(false)

    /**
     * Only ever set to true in this class, by the tooltip or by a start change in
     * routeLocationHome; checkInfoForDevliery passes it on to RequiredChangeCheck.
     */
    val isStartLocationConfigured = StateRelay.create(false)
    /**
     * Stays none until the screen forwards a choice; the readers in this class treat none as
     * false.
     */
    val isUserIntervalSelected = StateRelay.create(Optional.none<Boolean>())
    /**
     * Holds the return fee handed back through routeLocationHome.
     */
    val additionalCost = StateRelay.create(Optional.none<Int>())
    /**
     * Read by routeRentTime as the start-at range, the end-at range and the duration, in that
     * order; each entry may be null.
     */
    val intervalRule = StateRelay.create(Optional.none<Triple<LongRange?, LongRange?, LongRange?>>())
    /**
     * Written by CarListResultHandler after each load and read by makeCarList to build the rows.
     */
    val carClassesWithBanner = StateRelay.create(Optional.none<Pair<GetCarClassesResult, List<BannerAd>>>())
    /**
     * True while a car list load is in flight; onCreate sets it and CarListResultHandler clears
     * it.
     */
    val isCarListLoading = StateRelay.create(false)
    val firstSegmentName = StateRelay.create(Optional.none<String>())
    val currentTabName = StateRelay.create(Optional.none<String>())
    val tabLayoutScroll = StateRelay.create(Optional.none<Int>())
    val currentBannerPosition = StateRelay.create(0)
    val selectedCarClass = StateRelay.create(Optional.none<CarClass>())
    val selectedCorpBusinessProfile = StateRelay.create(Optional.none<BusinessProfile>())
    /**
     * Set on the io thread after each successful car list load and never reset; being atomic, it
     * lets other threads see the write.
     */
    val hasInitialized = AtomicBoolean(false)

    /**
     * Builds a new request on every read and drops INDIVIDUAL profiles, keeping all other profile
     * types.
     */
    val corpBusinessProfileList: Single<List<BusinessProfile>>
        get() = businessController.getBusinessProfiles().map { profiles -> profiles.filter { it.type != BusinessProfile.Type.INDIVIDUAL } }

    /**
     * Emits false when no start place is set or when its address result or service types are
     * missing; it is true only when ONE_WAY is listed.
     */
    val isAbleOneWay: Flowable<Boolean>
        get() = selectedDeliveryStartLocation.flowable()
            .map { it.getOrNull()?.anyAddressResult?.serviceTypes?.contains(kr.mellevo.protocol.ServiceType.ONE_WAY) ?: false }

    /**
     * Emits an empty string when no place is set or the place has no name.
     */
    val currentDeliveryStartLocationName: Flowable<String>
        get() = selectedDeliveryStartLocation.flowable().map { it.getOrNull()?.anyName.orEmpty() }

    val currentDeliveryEndLocationName: Flowable<String>
        get() = selectedDeliveryEndLocation.flowable().map { it.getOrNull()?.anyName.orEmpty() }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsProvider(contextSupplier))
            .inject(this)
    }

    /**
     * Each emission sets the loading flag and runs LoadCarClassesFunction. switchMapSingle drops
     * any load still running when an input changes, so only the latest places and interval reach
     * CarListResultHandler. Start and end are unwrapped, while the interval stays an Optional. An
     * error goes to ClearCarListOnErrorAction and terminates the stream, so later input changes
     * start no further loads.
     */
    override fun onCreate() {
        super.onCreate()

        // Car classes that can be delivered from the start to the end place in the chosen time.
        Flowables.combineLatest(selectedDeliveryStartLocation.flowable(), selectedDeliveryEndLocation.flowable(), currentInterval.flowable()) { start, end, interval ->
            Triple(start, end, interval)
        }
            .filter { (start, end, interval) -> start.isDefined && end.isDefined && interval.isDefined }
            .map { (start, end, interval) -> Triple(start.getOrThrow(), end.getOrThrow(), interval) }
            .doOnNext { isCarListLoading.onNext(true) }
            .switchMapSingle { LoadCarClassesFunction(this).invoke(it) }
            .doOnNext { hasInitialized.set(true) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = ClearCarListOnErrorAction(this), onNext = CarListResultHandler(this))
    }

    /**
     * Records in the device preferences that location permission has been requested.
     */
    fun onRequestLocationPermission() {
        devicePref.get().locationPermissionRequested.set(true)
    }

    /** Takes [at] (a link's place), else the user's place, as the delivery place. */
    fun initStartLocation(at: kr.mellevo.protocol.Location? = null) {
        (at?.let { Single.just(it.toMapLocation()) } ?: locationController.getUserLocationCached())
            .flatMap { location ->
                reservationController.getAddress(kr.mellevo.protocol.server.GetAddressParams(location.toLocation()))
                    .map { PinLocationDetail(location, it) }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = {
                selectedDeliveryStartLocation.onNext(it.asOptional())
                selectedDeliveryEndLocation.onNext(it.asOptional())
            })
    }

    /**
     * Marks the start place as configured once the tooltip has been shown.
     */
    fun onShowDeliveryLocationTooltip() {
        isStartLocationConfigured.onNext(true)
    }

    /**
     * Sends the delivery reservation FAQ page URL for the screen to open.
     */
    fun sendDeliveryFeeFAQ() = sendSignal(DeliveryFeeFaqSignal(WebUrls.DELIVERY_RESERVATION))

    /**
     * isStartPage is the inverse of isDestination, so the default of false opens the map on the
     * start place. Nothing is sent unless both places and the interval are set.
     */
    fun routeLocationMap(isDestination: Boolean = false, replaceSelf: Boolean = false) {
        locations { start, end, interval ->
            sendSignal(LocationMapSignal(start, end, interval, CarRentalOption.DELIVERY, !isDestination))
        }
    }

    /**
     * Reads the configured flag once and passes it on as departureLocationToggleEnabled, which is
     * exposed as isStartLocationConfigured. Tracing the positional arguments: carCount 0 gives
     * additionalCost 0, a false arrivalTimePanelVisible makes isIntervalChanged and
     * isLocationChanged false, and enabledCheckButton is false.
     */
    fun moveToLocationHome() {
        isStartLocationConfigured.first()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = { configured ->
                locations { start, end, interval ->
                    // Reached from the place check sheet, so the place home asks for the rent detail of a start
                    // place that is not yet confirmed (needToCheckRentDetail) before it hands the place back.
                    sendSignal(LocationHomeSignal(start, end, configured, 0, false, interval, true, false))
                }
            })
    }

    /**
     * Stores the places and the fee returned from the place home; setting the places triggers a
     * car list reload in onCreate once an interval is also set.
     */
    fun routeLocationHome(startLocation: PinLocationDetail, endLocation: PinLocationDetail, returnFee: Int?, isStartLocationChanged: Boolean) {
        selectedDeliveryStartLocation.onNext(startLocation.asOptional())
        selectedDeliveryEndLocation.onNext(endLocation.asOptional())
        additionalCost.onNext(returnFee.asOptional())
        // An unchanged start keeps the flag's previous value rather than clearing it.
        if (isStartLocationChanged) isStartLocationConfigured.onNext(true)
    }

    /**
     * The end place is read only so that all three values must be set; just the start and the
     * interval go into the signal.
     */
    fun routeLocationConfirm() {
        locations { start, _, interval -> sendSignal(LocationConfirmSignal(start, interval)) }
    }

    /** Routes to the rent time screen from [interval] rather than the current one. */
    fun routeRentTime(isRedirect: Boolean, interval: Interval) = routeRentTime(isRedirect, chosenInterval = interval)

    /**
     * All four relays are read once. Without a start place the mapped Optional is empty and is
     * filtered out, so nothing is sent. chosenInterval takes precedence over the current interval,
     * either may still be null, and an unset user selection becomes isCanDeliverable false.
     */
    fun routeRentTime(isRedirect: Boolean, replaceSelf: Boolean = false, chosenInterval: Interval? = null) {
        Singles.zip(currentInterval.first(), isUserIntervalSelected.first(), selectedDeliveryStartLocation.first(), intervalRule.first()) { interval, userSelected, start, rule ->
            start.map { location ->
                RentTimeModifySignal(
                    isDelivery = true,
                    rentInterval = chosenInterval ?: interval.getOrNull(),
                    isCanDeliverable = userSelected.getOrNull() ?: false,
                    rentalLocation = RentalLocation(
                        addressType = location.type,
                        memo = "",
                        deliveryLocation = location.anyLocation.toLocation(),
                    ),
                    carRentalOption = CarRentalOption.DELIVERY,
                    rangeItxt = rule.getOrNull()?.first,
                    rangeIxt = rule.getOrNull()?.second,
                    rangeNvrt = rule.getOrNull()?.third,
                    nvrTimeSetSnackbarMessage = null,
                    isOnGoingScenario = isRedirect,
                )
            }
        }
            .toFlowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { sendSignal(it) })
    }

    /**
     * Asks for the interval or places that still need choosing, then goes on to the reservation; [isOnTimeChange] (a
     * time just chosen or confirmed) skips the time check.
     */
    fun checkDeliveryParam(isOnTimeChange: Boolean = false) {
        // Reads the interval and the car class once and picks one step. With no interval, the rent
        // time screen opens as a redirect. With an interval and a car class, the required checks
        // run with isOnTimeChange passed as forceRefresh. With an interval but no car class,
        // nothing happens.
        Singles.zip(currentInterval.first(), selectedCarClass.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = { (interval, carClass) ->
                when {
                    interval.isEmpty -> routeRentTime(true)
                    carClass.isDefined -> checkInfoForDevliery(isOnTimeChange)
                }
            })
    }

    /**
     * Same as checkDeliveryParam with isOnTimeChange false, so the checks run with forceRefresh
     * false.
     */
    fun finishCheckDeliveryParams() = checkDeliveryParam(isOnTimeChange = false)

    /** A place or time the member hasn't set or confirmed yet is asked first (RequiredChangeCheck: the check sheets). */
    fun checkInfoForDevliery(forceRefresh: Boolean = false) {
        // RequiredChangeCheck gets the configured flag and the user selection, with none read as
        // false. A LocationNotChangedException or IntervalNotChangedException that reaches onError
        // becomes the matching signal, and any other error goes to the dialog handler. After the
        // check, a signal is built only when car class, interval, start and end are all set.
        Singles.zip(isStartLocationConfigured.first(), isUserIntervalSelected.first().map { it.getOrNull() ?: false })
            .flatMap(RequiredChangeCheck(this, forceRefresh))
            .flatMap { Singles.zip(selectedCarClass.first(), currentInterval.first(), selectedDeliveryStartLocation.first(), selectedDeliveryEndLocation.first(), combinedReservationType.first()) { carClass, interval, start, end, type ->
            if (carClass.isDefined && interval.isDefined && start.isDefined && end.isDefined) {
                // Billing ids start empty and insurance starts unset; the concatMapSingle step
                // below fills insuranceOption and insuranceOptions from the fetched result. A
                // missing reservation type becomes UNKNOWN_RESERVATION_TYPE.
                ReservationDetailSignal(
                    ReservationOptions(
                        carClass = carClass.getOrThrow(),
                        interval = interval.getOrThrow(),
                        startPoint = start.getOrThrow(),
                        endPoint = end.getOrThrow(),
                        rentalOption = CarRentalOption.DELIVERY,
                        billing = RentalBilling(insuranceId = "", cardId = ""),
                        insuranceOption = null,
                        insuranceOptions = emptyList(),
                    ),
                    type.getOrNull() ?: CombinedReservationType.UNKNOWN_RESERVATION_TYPE
                ).asOptional()
            } else {
                // When any value is unset, the chain ends here without a signal or an error.
                Optional.none()
            }
        } }
            .toFlowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            // The form is handed the car's insurance options for this trip, the server's default chosen (InsuranceOptionsFetcher).
            .concatMapSingle { signal -> with(signal.reservationOptions) { Single.wrap(InsuranceOptionsFetcher(this@DeliveryHomeViewModel, carClass)(Triple(interval, startPoint, endPoint)))
                .map { (result) -> signal.copy(reservationOptions = copy(insuranceOption = result.defaultInsuranceOptions, insuranceOptions = result.options)) } } }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = {
                when (it) {
                    is LocationNotChangedException -> sendSignal(LocationNotChangedSignal(it.startName, it.endName))
                    is IntervalNotChangedException -> sendSignal(IntervalNotChangedSignal(it.interval))
                    else -> dialogErrorFunctions.onError(it)
                }
            }, onNext = { sendSignal(it) })
    }

    /** Car classes of each segment, with the banners after the first segment and the segment tabs on top. */
    fun makeCarList(carClassesWithBanner: Pair<GetCarClassesResult, List<BannerAd>>, segmentName: String): List<ItemHolder> {
        // For example, segments A and B with banners give TAB([A, B]), then A's rows, then Banner,
        // then B's rows. With no banners the Banner row is left out, and with a single segment the
        // banner comes last.
        val (result, banners) = carClassesWithBanner
        val tabs = ItemHolder.TAB(result.carSegments.map { it.segmentName })
        val entries = result.carSegments.map { CarSegmentItemsMapper(it).toList() }
        return listOf<ItemHolder>(tabs) + entries.take(1).flatten() + (if (banners.isEmpty()) emptyList() else listOf(ItemHolder.Banner(banners))) + entries.drop(1).flatten()
    }

    /**
     * Runs action with all three values unwrapped, or does nothing when any of them is unset;
     * errors are only logged.
     */
    private fun locations(action: (PinLocationDetail, PinLocationDetail, Interval) -> Unit) {
        Singles.zip(selectedDeliveryStartLocation.first(), selectedDeliveryEndLocation.first(), currentInterval.first())
            .toFlowable()
            .filter { (start, end, interval) -> start.isDefined && end.isDefined && interval.isDefined }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { (start, end, interval) ->
                action(start.getOrThrow(), end.getOrThrow(), interval.getOrThrow())
            })
    }

    /**
     * These are the row types of the car list that makeCarList builds.
     */
    sealed class ItemHolder : Item {
        data class TAB(val tabNames: List<String>) : ItemHolder()
        data class Banner(val bannerList: List<BannerAd>) : ItemHolder()
        data class EntrySection(val segmentName: String) : ItemHolder()
        data class Entry(val carClass: CarClass, val segmentName: String, val showDivider: Boolean) : ItemHolder()
    }

    /**
     * Signal that opens the place home; its positional fields are read back through the alias
     * getters below.
     */
    data class LocationHomeSignal(
        val departure: PinLocationDetail,
        val arrivalLocation: PinLocationDetail,
        val departureLocationToggleEnabled: Boolean,
        val carCount: Int?,
        val arrivalTimePanelVisible: Boolean,
        val interval: Interval,
        val minuteSeparatedPickerVisible: Boolean,
        val enabledCheckButton: Boolean,
    ) : Signal {
        /**
         * additionalCost reads carCount and falls back to 0 when it is null; needToCheckRentDetail
         * reads minuteSeparatedPickerVisible.
         */
        val startLocation get() = departure
        val endLocation get() = arrivalLocation
        val isIntervalChanged get() = arrivalTimePanelVisible
        val additionalCost get() = carCount ?: 0
        val isLocationChanged get() = arrivalTimePanelVisible
        val isStartLocationConfigured get() = departureLocationToggleEnabled
        val needToCheckRentDetail get() = minuteSeparatedPickerVisible
    }

    /**
     * Signal that opens the map; enabled, read as isStartPage, chooses the start side.
     */
    data class LocationMapSignal(
        val departure: PinLocationDetail,
        val arrivalLocation: PinLocationDetail,
        val interval: Interval,
        val option: CarRentalOption,
        val enabled: Boolean,
    ) : Signal {
        val startLocation get() = departure
        val endLocation get() = arrivalLocation
        val isStartPage get() = enabled
        val rentalOption get() = option
    }

    /**
     * Request for the rent time screen; the aliases give rangeItxt, rangeIxt and rangeNvrt the
     * meanings start-at range, end-at range and duration.
     */
    data class RentTimeModifySignal(
        val isDelivery: Boolean,
        val rentInterval: Interval?,
        val isCanDeliverable: Boolean,
        val rentalLocation: RentalLocation,
        val carRentalOption: CarRentalOption,
        val rangeItxt: LongRange?,
        val rangeIxt: LongRange?,
        val rangeNvrt: LongRange?,
        val nvrTimeSetSnackbarMessage: String?,
        val isOnGoingScenario: Boolean? = null,
    ) : Signal {
        val selectedInterval get() = rentInterval
        val isUserSelected get() = isCanDeliverable
        val startLocation get() = rentalLocation
        val rentalOption get() = carRentalOption
        val startAtRange get() = rangeItxt
        val endAtRange get() = rangeIxt
        val duration get() = rangeNvrt
        val snackBarText get() = nvrTimeSetSnackbarMessage
    }

    /**
     * Carries the finished reservation options, insurance included, together with the reservation
     * type.
     */
    data class ReservationDetailSignal(val reservationOptions: ReservationOptions, val combinedReservationType: CombinedReservationType) : Signal

    data class LocationConfirmSignal(val pinLocationDetail: PinLocationDetail, val interval: Interval) : Signal

    data class ShowSnackBarSignal(val message: String) : Signal

    data class ChangeProfileSignal(val profileName: String?) : Signal

    data class RegisterAdditionalInfoSignal(val title: String?, val description: String?, val buttonText: CharSequence?, val iconRes: Int?) : Signal

    /**
     * Sent when the checkInfoForDevliery chain fails with LocationNotChangedException, carrying
     * that exception's two place names.
     */
    data class LocationNotChangedSignal(val startName: String, val endName: String) : Signal

    data class IntervalNotChangedSignal(val interval: Interval?) : Signal

    data class DeliveryFeeFaqSignal(val faqUrl: String) : Signal

    data class RecommendTimeIntervalSignal(val exception: RecommendTimeIntervalException) : Signal

    object DismissSignal : Signal

    object RequestLocationPermissionSignal : Signal

    /**
     * Both not-changed exceptions stop checkInfoForDevliery, and its onError maps each one to the
     * matching signal.
     */
    class LocationNotChangedException(val startName: String, val endName: String) : IllegalStateException()

    class IntervalNotChangedException(val interval: Interval?) : IllegalStateException()

    /**
     * The exception message is errorMessage, and RecommendTimeIntervalSignal carries the exception
     * to the screen.
     */
    class RecommendTimeIntervalException(
        val carClass: CarClass,
        val reservationLocation: PinLocationDetail,
        val recommendInterval: Interval?,
        val requestReservationInterval: Interval,
        val errorCode: String,
        val errorMessage: String?,
    ) : IllegalStateException(errorMessage)

    companion object {
        const val NONE = -1
    }
}
