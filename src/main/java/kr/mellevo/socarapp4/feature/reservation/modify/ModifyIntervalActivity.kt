/*
 * Hosts a bottom sheet where the interval of the rental named by carRentalId can be moved, either
 * as an EXTEND or an EARLY change. onInject builds the view model, and onProvide seeds it from the
 * scheme or start intent arguments. onCreate then subscribes handler objects to the view model's
 * signals, to the interval and price streams, to stateChanges and to button clicks. A web
 * authentication outcome returns through activityResultLauncher. onStart refreshes the available
 * interval each time the activity starts. The result is preset to canceled before any of these
 * streams is wired.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.EmptySignal
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel.NotAvailableIntervalSignal
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel.PaymentFailedSignal
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel.UpdateCompleteSignal
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel.WebAuthenticationSignal
import kr.mellevo.socarapp4.feature.reservation.modify.AvailableTimeTextMapper
import kr.mellevo.socarapp4.feature.reservation.modify.TripleCombiner
import kr.mellevo.socarapp4.feature.reservation.modify.ExtraFeeDialogShower
import kr.mellevo.socarapp4.feature.reservation.modify.DialogClickListener
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyDialogClickListener
import kr.mellevo.socarapp4.feature.reservation.modify.IntervalEndOrNowMapper
import kr.mellevo.socarapp4.feature.reservation.modify.IntervalStartOrNowMapper
import kr.mellevo.socarapp4.feature.reservation.modify.ExtendableIntervalFilter
import kr.mellevo.socarapp4.feature.reservation.modify.EarlyReturnableIntervalFilter
import app.resources5.StyledAlertBuilder
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior
import kr.mellevo.socarapp4.feature.reservation.map.HideProgressRunnable
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.state.ResultCodes as ResultCodeGenerator
import app.state.SchemeIntentKeys
import app.state.StartIntentKeys
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityModifyIntervalBinding
import app.ui.extensions.throttleUi
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.jvmName

class ModifyIntervalActivity : BaseBindingActivity<ActivityModifyIntervalBinding>() {

    //region VIEW

    private val bottomSheetBehavior by lazy {
        // Lazy, so binding.bottomSheet is first read by the addBottomSheetCallback call in
        // onCreate, which runs after super.onCreate.
        OffsetBottomSheetBehavior.from(binding.bottomSheet)
    }

    /**
     * Starts at FULL. The stateChanges subscription in onCreate filters out every value but
     * HIDDEN, so neither this seed value nor any later FULL reaches FinishOnHiddenConsumer.
     */
    val stateChanges = StateRelay.create(State.FULL)

    //endregion

    //region DATA

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Every subscribeBy in this class, including the one in showExtraFeeDialog, reports errors
     * through this handler's onError. It also catches errors on the click streams, while signal
     * and data streams are caught with logErrorFunctions.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var viewModel: ModifyIntervalViewModel

    /**
     * Registered in a property initializer, so the contract is in place before the activity
     * reaches STARTED, as registerForActivityResult requires. The callback reduces the returned
     * result code to a boolean: only Activity.RESULT_OK counts as success.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Re-enables starting activities for result before the view model hears the outcome,
            // so a follow-up launch triggered by that outcome is not blocked.
            isEnableRequestActivityForResult.set(true)
            viewModel.onFinishWebAuthentication(it.resultCode == Activity.RESULT_OK)
        }

    //endregion

    //region INJECT

    override fun createBindingFactory() = BindingFactory(ActivityModifyIntervalBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsProvider { activity })
            .plus(ModifyIntervalViewModelProvider(activity, savedInstanceState) {
                (it as? ModifyIntervalViewModel)?.let { model -> onProvide(model) }
            }).inject(this)
    }

    /**
     * Reads two argument types in turn, scheme then start, and writes each one found into the same
     * view model relays. If both are present, the start arguments are written last, so their
     * values win and notifyOnComplete ends as false. If neither is present, nothing is pushed. Any
     * exception during extraction or pushing is logged, and the activity finishes.
     */
    private fun onProvide(model: ModifyIntervalViewModel) {
        try {
            // Start arguments are stored under the class name followed by a kind suffix
            val schemeArgsClass = SchemeArgs::class
            // The key is the qualified class name plus a kind suffix, for example
            // kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivity.SchemeArgs<scheme-intent-args>.
            // jvmName is used only when qualifiedName is null.
            activity.intentExtractor.extractStartIntent(
                activity.intent,
                (schemeArgsClass.qualifiedName ?: schemeArgsClass.jvmName) + "<scheme-intent-args>",
                schemeArgsClass
            )?.run {
                model.carRentalId.onNext(carRentalId.asOptional())
                // The same interval seeds both defaultInterval and selectInterval, so the
                // selection starts equal to the original. IntervalChangedChecker compares these
                // two before ConfirmButtonUpdater runs.
                model.defaultInterval.onNext(interval.asOptional())
                model.selectInterval.onNext(interval.asOptional())
                // An argument with no type is treated as EXTEND.
                model.type.onNext(type ?: IntervalChangeType.EXTEND)
                // This flag is the only value that differs between the scheme and start branches:
                // true here, false below.
                model.notifyOnComplete.onNext(true)
            }

            val startArgsClass = StartArgs::class
            activity.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass
            )?.run {
                model.carRentalId.onNext(carRentalId.asOptional())
                model.defaultInterval.onNext(interval.asOptional())
                model.selectInterval.onNext(interval.asOptional())
                model.type.onNext(type ?: IntervalChangeType.EXTEND)
                model.notifyOnComplete.onNext(false)
            }
        } catch (e: Exception) {
            logError(e, model)
            activity.finish()
        }
    }

    //endregion

    //region ANDROID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Preset before any stream is wired, so leaving the screen without a later setResult
        // reports RESULT_CANCELED.
        activity.setResult(ResultCodes.RESULT_CANCELED)

        // Every subscription below follows this shape: filter and cast by signal type, catch
        // errors with an error handler, apply repeatWhen, subscribe on io, observe on main, keep
        // only the newest pending item with onBackpressureLatest, and bind to the activity
        // lifecycle with untilLifecycle.
        viewModel.signals()
            .filter { it is LoadingState }
            .map { it as LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate(HideProgressRunnable(this, 2))
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressVisibilityHandler(this)
            )

        viewModel.signals()
            .filter { it is NotAvailableIntervalSignal }
            .map { it as NotAvailableIntervalSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TimeChangeNoticeHandler(this)
            )

        viewModel.signals()
            .filter { it is EmptySignal }
            .map { it as EmptySignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishActivityHandler(this)
            )

        // Payment failures, web authentication signals and all clicks also pass
        // filterActivityStable. The loading, empty, time-notice and completion signals do not.
        viewModel.signals()
            .filter { it is PaymentFailedSignal }
            .map { it as PaymentFailedSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PaymentFailedSignalHandler(this)
            )

        // Attached before the stateChanges subscription below, which is the stream that finishes
        // the activity on HIDDEN.
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateListener(this))

        stateChanges
            .flowable()
            .filter { it == State.HIDDEN }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishOnHiddenConsumer(this)
            )

        viewModel.type.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ChangeTypeLabelUpdater(this)
            )

        viewModel.price.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PriceTextUpdater(this)
            )

        // combineLatest waits until both the default and available intervals have emitted. After
        // that, a change in either one re-maps the available-time text.
        Flowables.combineLatest(
            viewModel.defaultInterval.flowable(),
            viewModel.availableInterval.flowable()
        )
            .map(AvailableTimeTextMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AvailableTimeTextSetter(this)
            )

        // Re-renders the interval times whenever the change type, the selected interval or the
        // available interval changes. Nothing is rendered until all three have emitted.
        Flowable.combineLatest(
            viewModel.type.flowable(),
            viewModel.selectInterval.flowable(),
            viewModel.availableInterval.flowable(),
            TripleCombiner<IntervalChangeType, Optional<Interval>, Optional<Interval>, Triple<IntervalChangeType, Optional<Interval>, Optional<Interval>>>()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = IntervalTimeRenderer(this)
            )

        // The pair is selected first, default second. This is the order IntervalChangedChecker
        // receives.
        Flowables.combineLatest(
            viewModel.selectInterval.flowable(),
            viewModel.defaultInterval.flowable()
        )
            .map(IntervalChangedChecker)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConfirmButtonUpdater(this)
            )

        viewModel.signals()
            .filter { it is UpdateCompleteSignal }
            .map { it as UpdateCompleteSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UpdateCompleteHandler(this)
            )

        // The button-to-action pairing is btn10Amount to PreviewExtendIntervalAction, btn30Amount
        // to PreviewPullIntervalAction and btn60Amount to PreviewEarlyIntervalAction. throttleUi
        // sits before filterActivityStable on every click stream.
        binding.btn10Amount
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PreviewExtendIntervalAction(this)
            )

        binding.btn30Amount
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PreviewPullIntervalAction(this)
            )

        binding.btn60Amount
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PreviewEarlyIntervalAction(this)
            )

        binding.reset
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ResetEditIntervalAction(this)
            )

        // The outcome of this web authentication step comes back through activityResultLauncher,
        // which calls viewModel.onFinishWebAuthentication.
        viewModel.signals()
            .filter { it is WebAuthenticationSignal }
            .map { it as WebAuthenticationSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = WebAuthenticationSignalHandler(this)
            )

        binding.cancelButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CancelButtonClickHandler(this)
            )

        binding.confirmButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConfirmClickHandler(this)
            )

        // Back presses go to HideStateAction instead of closing the activity directly.
        addBackKeyCallback(HideStateAction(this))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another activity such as the web
        // authentication screen, so the available interval is re-read each time the screen becomes
        // visible.
        viewModel.refreshAvailableInterval()
    }

    //endregion

    //region HELPERS

    internal fun getModifyIntervalToastMessageRes(type: IntervalChangeType): Int = when (type) {
        // The when covers both IntervalChangeType values, so it needs no else branch. Adding a new
        // type makes this a compile error until it is mapped.
        IntervalChangeType.EXTEND -> R.string.noti_change_return_time
        IntervalChangeType.EARLY -> R.string.noti_change_reservation_time
    }

    /**
     * Uses IntervalEndOrNowMapper on limit to get the bound. An empty limit gives 0L. An empty
     * range always returns false, whatever the time. Otherwise ExtendableIntervalFilter(time,
     * lowerBound) decides.
     */
    internal fun isAvailableEnd(time: Long, range: Optional<Interval>, limit: Optional<Interval>): Boolean {
        val lowerBound = limit.map(IntervalEndOrNowMapper).getOrElse(0L)
        return range.map(ExtendableIntervalFilter(time, lowerBound)).getOrElse(false)
    }

    /**
     * Mirrors isAvailableEnd. Here the bound comes from IntervalStartOrNowMapper, with
     * Long.MAX_VALUE for an empty limit. An empty range still returns false, and
     * EarlyReturnableIntervalFilter decides otherwise.
     */
    internal fun isAvailableStart(time: Long, range: Optional<Interval>, limit: Optional<Interval>): Boolean {
        val upperBound = limit.map(IntervalStartOrNowMapper).getOrElse(Long.MAX_VALUE)
        return range.map(EarlyReturnableIntervalFilter(time, upperBound)).getOrElse(false)
    }

    /**
     * Maps the two-value State onto the sheet behaviour: HIDDEN to STATE_HIDDEN and FULL to
     * STATE_EXPANDED.
     */
    internal fun setState(state: State) {
        when (state) {
            // A hidden sheet is caught by the state stream, which finishes the activity.
            State.HIDDEN -> bottomSheetBehavior.state = OffsetBottomSheetBehavior.STATE_HIDDEN
            State.FULL -> bottomSheetBehavior.state = OffsetBottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Takes one value each from type, price and unpaidPrice. zip emits only after all three have
     * produced a value, and then passes the triple to ExtraFeeDialogShower on main. An error in
     * any source goes to the dialog error handler instead.
     */
    internal fun showExtraFeeDialog() {
        Singles.zip(
            viewModel.type.first(),
            viewModel.price.first(),
            viewModel.unpaidPrice.first()
        )
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = ExtraFeeDialogShower(this)
            )
    }

    /**
     * The positive button carries the id and type to DialogClickListener. The negative button uses
     * ModifyDialogClickListener with 0. The title and the button texts come from resources, but
     * the message is the given string as is.
     */
    internal fun showPaymentFailedAlert(id: String, message: String, type: IntervalChangeType) {
        StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(message)
            .setPositiveButton(
                context.getString(R.string.mellevo_change_payment_method),
                DialogClickListener(this, id, type)
            )
            .setNegativeButton(R.string.cancel, ModifyDialogClickListener(this, 0))
            .show()
    }

    //endregion

    //region ENUM CLASS

    enum class State {
        /**
         * Only these two values exist. setState turns them into sheet states, and stateChanges
         * acts only on HIDDEN.
         */
        HIDDEN,
        FULL
    }

    //endregion

    //region COMPANION OBJECT

    companion object {
        /**
         * Step sizes in milliseconds: 10 minutes is 600000, 30 minutes is 1800000 and 60 minutes
         * is 3600000.
         */
        val TEN_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(10)
        val THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30)
        val SIXTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(60)
    }

    /**
     * Property initializers run in declaration order, so RESULT_EXTEND takes its next() value
     * before RESULT_EARLY. getResultCode covers both IntervalChangeType values.
     */
    object ResultCodes : ResultCodeGenerator() {

        val RESULT_EXTEND = next()
        val RESULT_EARLY = next()

        fun getResultCode(type: IntervalChangeType) = when (type) {
            IntervalChangeType.EXTEND -> RESULT_EXTEND
            IntervalChangeType.EARLY -> RESULT_EARLY
        }
    }

    /**
     * Every field is nullable with a null default, so an argument that omits a key still decodes
     * through the Moshi-generated adapter. A null type becomes EXTEND in onProvide.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val carRentalId: String? = null,
        val interval: Interval? = null,
        val type: IntervalChangeType? = null
    ) : StartIntentKeys

    /**
     * Has the same fields as StartArgs, but it implements SchemeIntentKeys and is looked up under
     * the scheme-intent-args suffix. onProvide pairs it with notifyOnComplete set to true.
     */
    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val carRentalId: String? = null,
        val interval: Interval? = null,
        val type: IntervalChangeType? = null
    ) : SchemeIntentKeys

    //endregion
}
