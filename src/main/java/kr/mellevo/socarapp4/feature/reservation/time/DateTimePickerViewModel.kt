/*
 * Drives a reservation date-time picker. It holds the picker's state in relays: start point,
 * rental option, selected interval, picker and validation state, seen notification ids and two
 * banners. Every selected interval is checked against the server through
 * checkValidCarRentalInterval in two places: continuously in onCreate, and once more when the user
 * confirms in checkAndConfirmInterval. Results reach the view as relay updates and signals sent
 * with sendSignal. The lateinit dependencies are set through onInject and must be in place before
 * any method that reads them runs. The onCreate subscriptions stay active until the lifecycle
 * ends.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import androidx.annotation.CheckResult
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse
import kr.mellevo.optional.toOptional
import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.CarRentalIntervalNotification
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.CarShareType
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import app.telrevik.ApiErrorFunctionsModule
import app.telrevik.IntervalValidator
import app.pref.AccountPreferences
import app.relay.StateRelay
import app.relay.EventRelay
import android.net.Uri
import rx.single.catchErrorFunctions
import rx.single.filterDefined
import rx.single.firstOrNone
import rx.single.flatFilter
import rx.single.mapOption
import rx.single.mapDefined
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.unwrapOption
import rx.single.whenEnd
import app.state.RequestCodeBase
import app.state.FieldOnly
import io.reactivex.rxkotlin.subscribeBy
import app.format.currentMillis

class DateTimePickerViewModel : BaseViewModel() {

    /**
     * The nine lateinit dependencies below are set when onInject passes this object to the
     * component's inject. Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountPref: AccountPreferences
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var bannerAdsController: BannerAdsRepository
    lateinit var businessController: BusinessProfileController
    lateinit var deliveryController: DeliveryServiceGateway
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var remoteConfigController: RemoteConfigController
    lateinit var reservationController: CarRentalRepository

    @FieldOnly
    val startPoint = StateRelay.create<Optional<RentalLocation>>(Optional.none())

    @FieldOnly
    val rentalOption = StateRelay.create<Optional<CarRentalOption>>(Optional.none())

    @FieldOnly
    val startAtRange = StateRelay.create<Optional<LongRange>>(Optional.none())

    @FieldOnly
    val endAtRange = StateRelay.create<Optional<LongRange>>(Optional.none())

    /**
     * The allowed rental length runs from 30 minutes (1,800,000 ms) to 14 days (1,209,600,000 ms),
     * taken from the companion constants.
     */
    @FieldOnly
    val limitTimeRange = StateRelay.create(
        LongRange(
            minRangeMillis,
            rangeLimitMillis
        )
    )

    @FieldOnly
    val selectedInterval = StateRelay.create<Optional<Interval>>(Optional.none())

    @FieldOnly
    val pickerState = StateRelay.create(DateTimePickerView.State.IDLE)

    /**
     * Starts as VALIDATING. checkAndConfirmInterval moves it to VALID or INVALID.
     */
    @FieldOnly
    val validateState = StateRelay.create(ValidState.VALIDATING)

    /**
     * Becomes true once the picker reports a SCROLL state or setReservationTime is called. It
     * never goes back to false in this class.
     */
    @FieldOnly
    val isUserSelected = StateRelay.create(false)

    @FieldOnly
    val visibleTimeSection = StateRelay.create(TimeSection.NONE)

    /**
     * Ids of interval notifications already shown. They are passed to FirstUnseenNotification and
     * ValidationResultHandler so that a shown notice can be told apart from an unseen one.
     */
    @FieldOnly
    val notifiedNotificationIds = StateRelay.create<Set<String>>(emptySet())

    @FieldOnly
    val bannerAd = StateRelay.create<Optional<BannerData>>(Optional.none())

    /**
     * Wherever this is read through getOrFalse, an unset value counts as false.
     */
    @FieldOnly
    val fromChangedDeliveryUx = StateRelay.create<Optional<Boolean>>(Optional.none())

    /**
     * Kept private. The view reads it only through deliveryBannerText and deliveryBannerVisible.
     */
    private val deliveryBannerAd = StateRelay.create<Optional<BannerAd>>(Optional.none())

    val snackBarText = StateRelay.create<Optional<String>>(Optional.none())

    @CheckResult
    fun checkValidCarRentalInterval(interval: Interval): Single<Optional<ValidateCarRentalIntervalResult>> {
        // Reads the current start point, rental option and delivery flag once each, with an unset
        // flag becoming false. It hands all three to IntervalValidator as the flatMap function,
        // then wraps the result in an Optional.
        return Singles.zip(
            startPoint.first(),
            rentalOption.first(),
            fromChangedDeliveryUx.first()
                .map { it.getOrFalse() }
        ).flatMap(IntervalValidator(this, interval)).map { it.asOptional() }
    }

    // Drops the item when the selected interval has changed since the request was made
    fun <T : Any> Single<T>.filterIfInterval(interval: (T) -> Interval): Maybe<T> {
        // Example: a check is requested for interval A, but the user moves to B before the result
        // arrives. The selected interval is now B, which is not equal to A, so the Maybe completes
        // empty and the stale result is dropped.
        return zipWith(selectedInterval.first())
            .filter { (item, selected) -> selected.getOrNull() == interval(item) }
            .map { it.first }
    }

    /**
     * Validates the selected interval and, if it passes, stores it and sends it to the view.
     */
    fun checkAndConfirmInterval() {
        // Every terminal path below (error, empty completion, success) calls blockUi(false), so
        // the UI is never left blocked.
        blockUi(true)
        // If no interval is selected, the chain fails with IllegalIntervalException. That error
        // goes to onError, which unblocks the UI and sets the state to INVALID.
        selectedInterval
            .first()
            .unwrapOption(IllegalIntervalException())
            .flatMapMaybe { interval ->
                Singles.zip(
                    checkValidCarRentalInterval(interval),
                    notifiedNotificationIds.first()
                ).map { (result, notifiedIds) ->
                    Triple(result, notifiedIds, interval)
                }.filterIfInterval { interval }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // This block is combined with the API and dialog error handlers.
                    blockUi(false)
                    // A failed check always ends in INVALID, never in VALIDATING.
                    validateState.onNext(ValidState.INVALID)
                }.plus(api2ErrorFunctions).plus(dialogErrorFunctions).onError,
                onComplete = { blockUi(false) },
                onSuccess = { (validationOption, seenNotificationIds, requestInterval) ->
                    blockUi(false)

                    val notChangedReservation = validationOption.isDefined() &&
                        validationOption.map { it.errors }.map { it.firstOrNull() }.isEmpty
                    val notification = validationOption
                        .map(FirstUnseenNotification(seenNotificationIds)).getOrNull()

                    val errorOption = validationOption.map { it.errors.firstOrNull() }.getOrNull()

                    if (notChangedReservation) {
                        // The interval is accepted only when a validation result exists and the
                        // chain over its errors list ends up empty. The accepted interval is saved
                        // to account preferences, then sent to the view as DeployInterval.
                        accountPref.preservedInterval.set(requestInterval)
                        sendSignal(DeployInterval(requestInterval))
                        validateState.onNext(ValidState.VALID)
                    } else {
                        // The first error and the first unseen notification may each be null here.
                        sendSignal(
                            ShowMessage(
                                errorOption,
                                notification
                            )
                        )
                        // A completion with no item (a stale interval dropped by filterIfInterval)
                        // skips this branch, so validateState keeps its previous value.
                        validateState.onNext(ValidState.INVALID)
                    }
                }
            )
    }

    /**
     * Recomputed on every delivery banner emission. When no text is selected, it falls back to an
     * empty string.
     */
    val deliveryBannerText: Flowable<String>
        get() = deliveryBannerAd
            .flowable()
            .map { BannerTextOptionSelector()(it) }
            .mapDefined { it.text.trim() }
            .map { it.getOrEmpty() }

    /**
     * Reacts only to changes of the delivery banner. The flag and the rental option are read once
     * per banner emission, not observed. It is true only when a banner is present, the flag is
     * true and an option is set.
     */
    val deliveryBannerVisible: Flowable<Boolean>
        get() = deliveryBannerAd
            .flowable()
            .flatMapSingle { banner ->
                Singles.zip(
                    fromChangedDeliveryUx
                        .first()
                        .map { it.getOrFalse() },
                    rentalOption.first()
                ).map { (fromChanged, option) ->
                    banner.isDefined() && fromChanged && option.isDefined()
                }
            }

    /**
     * Unlike deliveryBannerVisible, this reacts to changes of either source. Example: option
     * DELIVERY with the flag unset gives true, and the same option with the flag true gives false.
     * This is the reverse of the condition under which the delivery banner is loaded.
     */
    val deliveryNoticeVisible: Flowable<Boolean>
        get() = Flowable.combineLatest(
            rentalOption.flowable(),
            fromChangedDeliveryUx
                .flowable()
                .map { it.getOrFalse() },
            BiFunction<Optional<CarRentalOption>, Boolean, Boolean> { option, changed ->
                option.map { it == CarRentalOption.DELIVERY }.getOrFalse() && !changed
            }
        )

    /**
     * Starts two independent requests: the bottom banner and the delivery promotion banner.
     */
    fun loadBannerData() {
        // The bottom banner is fetched only when the stored enable time is earlier than now. A
        // missing time counts as 0, so it passes. After setBannerBlockExpiry, fetching stops for
        // one day.
        accountPref.dateTimePickerBannerEnableTime
            .first()
            .filter { (it.getOrNull() ?: 0L) < Long.currentMillis() }
            .flatMapSingleElement {
                // The id of the selected corporate business profile, if there is one, is passed to
                // the banner request. Without a profile, null is passed.
                businessController.getSelectedCorpBusinessProfile().firstOrNone()
            }
            .mapDefined { it.id }
            .flatMapSingleElement {
                bannerAdsController.requestFirstBannerAd(BannerType.TIME_PICKER_BOTTOM, it.getOrNull())
            }
            .map { BannerDataMapper()(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // Both error and empty completion clear the banner, so a stale banner is never
                    // left showing.
                    bannerAd.onNext(Optional.none())
                }.plus(api2ErrorFunctions).plus(logErrorFunctions).onError,
                onComplete = { bannerAd.onNext(Optional.none()) },
                onSuccess = {
                    bannerAd.onNext(it)
                }
            )
        // Requested only when the rental option is DELIVERY and the delivery flag is true.
        rentalOption
            .first()
            .filterDefined()
            .flatFilter { rentalOption ->
                fromChangedDeliveryUx.first()
                    .map { rentalOption == CarRentalOption.DELIVERY && it.getOrFalse() }
            }
            .flatMapSingleElement {
                bannerAdsController.requestBannerAd(BannerType.DELIVERY_TIME_PICKER_PROMOTION)
            }
            .map { it.firstOrNull().toOptional() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromPredicate {
                    // The banner is cleared first. ParamNotFoundException then sends EmptySignal
                    // and returns true. Other errors return false and go on to the combined API
                    // and log handlers.
                    deliveryBannerAd.onNext(Optional.none())
                    if (it is BaseViewModel.ParamNotFoundException) {
                        sendSignal(BaseViewModel.EmptySignal())
                        true
                    } else {
                        false
                    }
                }.plus(api2ErrorFunctions).plus(logErrorFunctions).onError,
                onComplete = { deliveryBannerAd.onNext(Optional.none()) },
                onSuccess = {
                    deliveryBannerAd.onNext(it)
                }
            )
    }

    /**
     * Reads the current banner once and derives whether it has a non-empty id. Like the two
     * methods after it, it is bound with untilProcess instead of this object's lifecycle.
     */
    fun logBannerClicks() {
        bannerAd.first()
            .mapOption { it?.id.orEmpty() }
            .map { bannerId -> bannerId.isNotEmpty() }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { }
            )
    }

    fun logBannerClose() {
        bannerAd.first()
            .mapOption { it?.id.orEmpty() }
            .map { bannerId -> bannerId.isNotEmpty() }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { }
            )
    }

    fun logBannerView() {
        bannerAd.first()
            .mapOption { it?.id.orEmpty() }
            .map { bannerId -> bannerId.isNotEmpty() }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { }
            )
    }

    fun logDateTimePickerView() {
        // Reads the delivery flag once and inverts it when it is set.
        fromChangedDeliveryUx.first()
            .mapDefined { !it }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { }
            )
    }

    fun logDeliveryBannerClick() {
        deliveryBannerAd.first()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { }
            )
    }

    fun logSubmitClick() {
        // Passes on only an interval whose start is before its end.
        selectedInterval.first()
            .filterDefined { it.startAt < it.endAt }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = { },
                onSuccess = { }
            )
    }

    override fun onCreate() {
        super.onCreate()
        // Re-checks every newly selected interval; the chain is restarted once it ends
        selectedInterval.flowable()
            .filter { it.isDefined() }
            .unwrapOption(IllegalIntervalException())
            .throttleLatestMillis(50L)
            .flatMapSingle { interval -> isUserSelected.first().map { interval } }
            .switchMapMaybe { interval ->
                checkValidCarRentalInterval(interval)
                    .filterIfInterval { interval }
            }
            .switchMapSingle { result ->
                notifiedNotificationIds.first().map { result to it }
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.empty() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ValidationResultHandler(this),
            )
        // A scroll on the picker marks the interval as chosen by the user
        pickerState.flowable()
            .filter { it == DateTimePickerView.State.SCROLL }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    isUserSelected.onNext(true)
                }
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ApiErrorFunctionsModule(contextSupplier)).inject(this)
    }

    /**
     * Reads the current set and emits a copy with the id added. Adding an id that is already
     * present leaves the set unchanged.
     */
    fun rememberNotifiedNotification(id: String) {
        notifiedNotificationIds.first()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    notifiedNotificationIds.onNext(it + id)
                }
            )
    }

    /**
     * Shows loading under the DELIVERY_BANNER request code. The loading is turned off on every
     * path.
     */
    fun routeBannerDeepLink() {
        val spec = LoadingSpec(RequestCodes.DELIVERY_BANNER)
        setLoading(true, spec)
        // If there is no delivery banner, or its link is empty, the chain only completes and no
        // deep-link signal is sent.
        deliveryBannerAd.first()
            .filterDefined { it.link.isNotEmpty() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    setLoading(false, spec)
                }.plus(dialogErrorFunctions).onError,
                onComplete = { setLoading(false, spec) },
                onSuccess = {
                    setLoading(false, spec)
                    sendSignal(BannerDeepLinkSignal(it.link))
                }
            )
    }

    val rentTimeClick = EventRelay.create<Unit>()

    val returnTimeClick = EventRelay.create<Unit>()

    val scrollingView = EventRelay.create<Unit>()

    /**
     * Logs the submission before starting the confirmation check.
     */
    fun saveReservationDate() {
        logSubmitClick()
        checkAndConfirmInterval()
    }

    /**
     * Logs the close, then hides the bottom banner for one day.
     */
    fun bannerCloseClick() {
        logBannerClose()
        setBannerBlockExpiry()
    }

    fun fullTimeDeliveryBannerClick() {
        logDeliveryBannerClick()
        routeBannerDeepLink()
    }

    /**
     * Sends the URI string straight away, without the loading spec that routeBannerDeepLink uses.
     */
    fun onBannerClicked(uri: Uri) {
        logBannerClicks()
        sendSignal(BannerDeepLinkSignal(uri.toString()))
    }

    /**
     * Example: a close at time T stores T + 86,400,000 ms. loadBannerData then skips the fetch
     * until that moment has passed. On success, the current banner is cleared immediately.
     */
    fun setBannerBlockExpiry() {
        accountPref.dateTimePickerBannerEnableTime
            .setSingle(Long.currentMillis() + bannerBlockDuration)
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    bannerAd.onNext(Optional.none())
                }
            )
    }

    /**
     * The zipped duration and limit range are read but not used in onSuccess. The new interval is
     * written only after both reads emit, with isUserSelected set to true first.
     */
    fun setReservationTime(startAt: Long, endAt: Long) {
        Singles.zip(
            selectedInterval.first()
                .mapDefined { it.endAt - it.startAt },
            limitTimeRange.first()
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    isUserSelected.onNext(true)
                    selectedInterval.onNext(Interval(startAt, endAt).toOptional())
                }
            )
    }

    object RequestCodes : RequestCodeBase() {
        /**
         * Takes its value from the base class's next().
         */
        val DELIVERY_BANNER = next()
    }

    companion object {
        /**
         * These are 30 minutes (1,800,000 ms), 14 days (1,209,600,000 ms) and 1 day (86,400,000
         * ms).
         */
        private val minRangeMillis = TimeUnit.MINUTES.toMillis(30)
        private val rangeLimitMillis = TimeUnit.DAYS.toMillis(14)
        private val bannerBlockDuration: Long = TimeUnit.DAYS.toMillis(1)
    }

    data class IntervalFixed(val interval: Interval) : BaseViewModel.Signal

    /**
     * Sent when the server check accepts the interval. The same interval has already been saved as
     * the preserved interval by then.
     */
    data class DeployInterval(val requestInterval: Interval) : BaseViewModel.Signal

    /**
     * Either field may be null when the check fails without a first error or without an unseen
     * notification.
     */
    data class ShowMessage(
        val carRentalError: ErrorDTO?,
        val carRentalIntervalNotification: CarRentalIntervalNotification?
    ) : BaseViewModel.Signal

    /**
     * Raised when a chain needs a selected interval but none is set.
     */
    class IllegalIntervalException : IllegalStateException()

    enum class ValidState {
        VALIDATING,
        VALID,
        INVALID;

        /**
         * Only VALID counts as valid. VALIDATING and INVALID both give false.
         */
        val isValid: Boolean get() = this == VALID
    }

    /**
     * The visibleTimeSection relay starts at NONE.
     */
    enum class TimeSection {
        NONE,
        RENT,
        RETURN
    }

    /**
     * Moshi generates a JSON adapter for this class from the annotation. imageUrl and link may be
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class BannerData(
        val id: String,
        val imageUrl: String?,
        val text: String,
        val link: String?
    )

    data class BannerDeepLinkSignal(val uri: String) : BaseViewModel.Signal

    data class ResultIntervalSignal(val interval: Interval) : BaseViewModel.Signal

    data class ShowMessageSignal(val message: String) : BaseViewModel.Signal

    object ScrollToRentPickerSignal : BaseViewModel.Signal

    object ScrollToReturnPickerSignal : BaseViewModel.Signal

    object ScrollToBottomSignal : BaseViewModel.Signal
}
