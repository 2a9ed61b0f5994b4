/*
 * Holds the delivery rental time picked on the delivery home screen and keeps it within what the
 * server allows. syncAvailableInterval reads one value each from the argument relays, the last
 * seen and stored preserved intervals and the current selection. IntervalTupleMapper turns these
 * into a starting interval and its type. updateAvailableInterval then asks DeliveryServiceGateway
 * to validate a target interval, corrects it with getValidateDeliveryInterval and publishes to the
 * relays that the text flows read. The lateinit fields are filled by onInject, so it must run
 * before the other methods.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import dagger.Lazy
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import app.support.DefaultIntervalFactory
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.getDuration
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.protocol.toDurationTime
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import rx.single.irrelevant
import rx.single.mapDefined
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.state.RequestCodeBase

class DeliveryTimeViewModel : BaseViewModel() {

    companion object

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var deliveryController: DeliveryServiceGateway

    @Inject
    lateinit var accountPref: Lazy<AccountPreferences>

    /**
     * Adds an ErrorFunctionsProvider built from the context supplier to the component before
     * injecting.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsProvider(contextSupplier))
            .inject(this)
    }

    /**
     * The interval shown to the user; it stays empty until a sync writes a default or a validated
     * interval.
     */
    @FieldOnly
    val selectedInterval = StateRelay.create(Optional.none<Interval>())

    /**
     * True once a sync ends with an interval from args or the preserved setting rather than the
     * default.
     */
    @FieldOnly
    val isUserSelected = StateRelay.create(false)

    /**
     * Start, end and duration ranges from the last server validation, in that order; a null range
     * makes isValidDeliveryInterval fail.
     */
    val intervalRule = StateRelay.create(Optional.none<Triple<LongRange?, LongRange?, LongRange?>>())

    /**
     * Intervals passed in from outside; both are read by the next sync and cleared after it
     * succeeds.
     */
    val startArgsInterval = StateRelay.create(Optional.none<Interval>())
    val schemeArgsInterval = StateRelay.create(Optional.none<Interval>())
    /**
     * Stored preserved interval as seen by the last sync; the next sync compares it with the
     * current stored value to tell whether that value changed in between.
     */
    private val preservedInterval = StateRelay.create(Optional.none<Interval>())

    fun getRentTimeDetail(): Flowable<String> {
        return selectedInterval.flowable()
            .map { IntervalDateText(it) }
            .distinctUntilChanged()
    }

    fun getRentTimeOverview(): Flowable<String> {
        return Flowables.combineLatest(selectedInterval.flowable(), isUserSelected.flowable())
            .map {
                val (interval, isSelected) = it

                // The text with the duration appears only for a user-sourced interval; otherwise
                // the default label shows even when an interval is set.
                if (isSelected && interval.isDefined()) {
                    appContext.getString(R.string.reserve_time_after_setting, interval.getOrThrow().toDurationTime())
                } else {
                    appContext.getString(R.string.car_list_default_time)
                }
            }
            .distinctUntilChanged()
    }

    fun syncAvailableInterval(locationDetail: PinLocationDetail) {
        Singles.zip(
            startArgsInterval.first(),
            schemeArgsInterval.first(),
            preservedInterval.first(),
            accountPref.get().preservedInterval.first(),
            selectedInterval.first()
        ) { t1, t2, t3, t4, t5 -> Tuple5(t1, t2, t3, t4, t5) }
            .flatMap { item ->
                val previous = item.component5()

                // Fill in a default selection before resolving the interval type
                Singles.irrelevant {
                    // The tuple was read before this write, so the mapper still sees the empty
                    // selection and returns no initial interval.
                    if (previous.isEmpty()) {
                        selectedInterval.onNext(DefaultIntervalFactory.createDefault().asOptional())
                    }
                }.map { item }
            }
            .map { IntervalTupleMapper(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError) {
                val (initialInterval, intervalType, preserved) = it

                preservedInterval.onNext(preserved)
                updateAvailableInterval(locationDetail, initialInterval, intervalType)
            }
    }

    private fun updateAvailableInterval(locationDetail: PinLocationDetail, interval: Interval?, intervalType: IntervalType) {
        val spec = LoadingSpec(AvailableIntervalKey.GET_AVAILABLE_INTERVAL)
        // Loading is switched off both in the success branch and in the first handler of the error
        // chain, ahead of the API and dialog handlers.
        blockUi(true, spec)
        Singles.zip(
            accountPref.get().preservedInterval.first(),
            startArgsInterval.first(),
            schemeArgsInterval.first().mapDefined { it.getDuration() }
        ).map { (preserved, startArgs, schemeDuration) ->
            val requested = interval ?: startArgs.getOrNull() ?: preserved.getOrNull()
            // The explicit interval wins, then start args, then the stored preserved one; scheme
            // args only lend their duration from the requested start, e.g. start 1000 with
            // duration 300 gives 1000 to 1300; with nothing requested the target stays null.
            val duration = schemeDuration.getOrNull()
            val target = if (requested != null && duration != null) {
                Interval(requested.startAt, requested.startAt + duration)
            } else {
                requested
            }
            locationDetail to target
        }.flatMap { (detail, target) ->
            deliveryController.validateCarRentalInterval(ValidateCarRentalIntervalParams(interval = target, startPoint = detail.toRentalLocation())).map { target to it }
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, spec) } + api2ErrorFunctions + dialogErrorFunctions).onError
            ) { (target, response2) ->
                blockUi(false, spec)

                // Checked on the unadjusted target, so the log and the guide dialog reflect
                // whether the requested time itself was allowed.
                val isValid = isValidDeliveryInterval(target, response2)
                sendSignal(TimeSettingLogSignal(isValid, intervalType == IntervalType.PRESERVED))

                val validated = getValidateDeliveryInterval(target, response2)

                if (isValid.not()) {
                    sendSignal(
                        ShowTimeGuideDialogSignal(
                            rentTime = validated.toDateFormattedText(),
                            rentInterval = validated.toDurationTime()
                        )
                    )
                }

                isUserSelected.onNext(intervalType != IntervalType.DEFAULT)
                selectedInterval.onNext(validated.asOptional())
                intervalRule.onNext(Triple(response2.startAtRange, response2.endAtRange, response2.durationRange).asOptional())
                // The args are used once, so a later sync keeps the time validated or picked since.
                startArgsInterval.onNext(Optional.none())
                schemeArgsInterval.onNext(Optional.none())
            }
    }

    // Moves the interval forward to the earliest allowed start, stretches it to the minimum duration
    // and falls back to the server's default interval when it is still out of range
    fun getValidateDeliveryInterval(interval: Interval?, response2: ValidateCarRentalIntervalResult): Interval {
        val startTime = interval?.startAt ?: 0L
        val endTime = interval?.endAt ?: 0L

        // A start already past the earliest allowed start is never moved back; e.g. 100 to 160
        // with earliest start 130 and minimum duration 90 becomes 130 to 190, then ends at 220.
        val shift = ((response2.startAtRange?.start ?: 0L) - startTime).coerceAtLeast(0L)
        val shiftedStart = startTime + shift
        var shiftedEnd = endTime + shift

        if (shiftedEnd - shiftedStart < (response2.durationRange?.start ?: 0L)) {
            shiftedEnd = shiftedStart + (response2.durationRange?.start ?: 0L)
        }

        val shifted = Interval(shiftedStart, shiftedEnd)
        // Only lower bounds were applied, so an end or duration past its upper bound still fails
        // here and the server's default interval is returned.
        return if (isValidDeliveryInterval(shifted, response2)) shifted else response2.defaultInterval!!
    }

    /**
     * Each bound is inclusive and a missing range counts as failure, so all three ranges must be
     * present for true.
     */
    fun isValidDeliveryInterval(interval: Interval?, response2: ValidateCarRentalIntervalResult): Boolean {
        val startTime = interval?.startAt ?: 0L
        val endTime = interval?.endAt ?: 0L
        val duration = interval?.getDuration() ?: 0L

        val isValidStart = response2.startAtRange?.let { it.start <= startTime && startTime <= it.end } ?: false
        val isValidEnd = response2.endAtRange?.let { it.start <= endTime && endTime <= it.end } ?: false
        val isValidDuration = response2.durationRange?.let { it.start <= duration && duration <= it.end } ?: false

        return isValidStart && isValidEnd && isValidDuration
    }

    /**
     * Source of the interval chosen by IntervalTupleMapper; PRESERVED is reported in
     * TimeSettingLogSignal and DEFAULT leaves isUserSelected false.
     */
    enum class IntervalType {
        START_ARGS, SCHEME_ARGS, PRESERVED, DEFAULT
    }

    object AvailableIntervalKey : RequestCodeBase() {
        val GET_AVAILABLE_INTERVAL = next()
    }

    /**
     * Sent only when the requested interval failed validation, carrying the text of the corrected
     * interval.
     */
    data class ShowTimeGuideDialogSignal(val rentTime: String?, val rentInterval: String?) : BaseViewModel.Signal
    data class TimeSettingLogSignal(val isValidInterval: Boolean, val isPreservedInterval: Boolean) : BaseViewModel.Signal
}
