/*
 * Shows the return fee for a reservation. The caller packs StartArgs into the launch intent, and
 * the view model module hands each view model it creates to the matching onProvide overload, which
 * fills that model's streams from the intent. onCreate first marks the result as canceled, then
 * binds view-model state and signals to the views and sends view clicks back to the view model.
 * The three init methods bind the discount, origin and recommend fee sections. Web authentication
 * returns through activityResultLauncher, and a failed payment can end in showPaymentFailedAlert.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.apierror.ViewActionRunnable
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.device2.getColorStateListCompat
import app.device2.getDrawableCompat
import jz.AppComponent
import app.resources5.StyledAlertBuilder
import app.dimension.dpToPx
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import app.view.rx.textChanges
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import app.lifecycle7.untilLifecycle
import app.bike.map.BikeMapActionListener
import app.fileops.logError
import app.marker.MarkerIconFactory
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReturnFeeBinding
import app.ui.extensions.addEndIcon
import app.ui.extensions.addPaintFlags
import app.ui.extensions.throttleUi
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables

/**
 * The lateinit fields below are read from onCreate onward, so inject(this) in onInject must have
 * run by then; reading one earlier throws UninitializedPropertyAccessException.
 */
class ReturnFeeActivity : BaseBindingActivity<ActivityReturnFeeBinding>() {

    /**
     * Supplies the locations, times, prices and texts bound in onCreate and the init methods, plus
     * the signals() stream that the signal pipelines filter by kind.
     */
    @Inject
    lateinit var viewModel: ReturnFeeViewModel

    /**
     * Receives only the start location, end location and free change distance, and supplies the
     * map provider used once in onCreate.
     */
    @Inject
    lateinit var mapViewModel: ReturnFeeMapViewModel

    /**
     * Used as the catch handler on view-model streams, while click streams and the line-width
     * stream use dialogErrorFunctions instead.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Its onError is the final error handler of every subscription in this class, whichever
     * handler the chain catches with.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    val lifecycleHelper = MarkerIconFactory(this)

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. The callback re-enables the request flag before telling
     * the view model whether the web screen returned RESULT_OK; any other code, including a
     * back-out, counts as failure.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        viewModel.onFinishWebAuthentication(it.resultCode == RESULT_OK)
    }

    /**
     * CLOSE gets its value from next() of ResultCodes, so the number is fixed by that base class
     * and not here.
     */
    object CloseResultType : ResultCodes() {
        val CLOSE = next()
    }

    /**
     * Launch arguments, serialized with the Moshi generated adapter. The map view model receives
     * startLocation, endLocation and freeChangeDistance; the return fee view model receives all
     * the others.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val interval: Interval,
        val rentalOption: CarRentalOption,
        val carRentalId: String?,

        // 무료 장소 변경 거리
        val freeChangeDistance: Int? = null,
    ) : StartIntentKeys

    /**
     * Result payload for the caller. price and changedInterval stay null unless the producer sets
     * them.
     */
    @JsonClass(generateAdapter = true)
    data class ResultItem(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,

        // 적용된 반납 요금
        val price: Int? = null,

        val changedInterval: Interval? = null,
    ) : ResultIntentKeys

    /**
     * The generated inflate function creates the view binding that the base class exposes as
     * binding.
     */
    override fun createBindingFactory(): BaseBindingActivity<ActivityReturnFeeBinding>.BindingFactory {
        return BindingFactory(ActivityReturnFeeBinding::inflate)
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ReturnFeeDependencyModule { activity })
            .plus(
                ReturnFeeViewModelModule(activity, savedInstanceState) {
                    (it as? ReturnFeeViewModel)?.let { provided -> onProvide(provided) }
                    (it as? ReturnFeeMapViewModel)?.let { provided -> onProvide(provided) }
                }
            )
            .inject(this)
    }

    // Feeds the start arguments of the launch intent to the map view model; finishes on failure.
    private fun onProvide(providedViewModel: ReturnFeeMapViewModel) {
        // A missing extra, a null result hitting !! or a failed cast all land in the catch, which
        // logs the error and finishes the activity instead of crashing.
        try {
            val kClass = StartArgs::class
            // The key must match the one used when the intent was written. For this nested class
            // it is
            // "kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity.StartArgs<start-intent-args>".
            // jvmName is the fallback for when Kotlin has no qualified name.
            val startArgs = providedViewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
                kClass,
            )!! as StartArgs
            // asOptional lets a null value arrive as an empty Optional instead of skipping onNext,
            // so subscribers still get an item.
            providedViewModel.startLocation.onNext(startArgs.startLocation.asOptional())
            providedViewModel.endLocation.onNext(startArgs.endLocation.asOptional())
            // freeChangeDistance defaults to null, so an intent without it still emits one empty
            // Optional here.
            providedViewModel.freeChangeDistance.onNext(startArgs.freeChangeDistance.asOptional())
        } catch (e: Exception) {
            logError(e, providedViewModel)
            activity.finish()
        }
    }

    // Feeds the start arguments of the launch intent to the return fee view model; finishes on failure.
    private fun onProvide(providedViewModel: ReturnFeeViewModel) {
        try {
            val kClass = StartArgs::class
            // Same key as the other overload. Each view model reads the intent on its own, so the
            // extras are decoded once per view model.
            val startArgs = providedViewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
                kClass,
            )!! as StartArgs
            providedViewModel.startLocation.onNext(startArgs.startLocation.asOptional())
            providedViewModel.endLocation.onNext(startArgs.endLocation.asOptional())
            // The intent's interval arrives here as originInterval.
            providedViewModel.originInterval.onNext(startArgs.interval.asOptional())
            providedViewModel.rentalOption.onNext(startArgs.rentalOption.asOptional())
            // carRentalId may be null; it then flows on as an empty Optional.
            providedViewModel.carRentalId.onNext(startArgs.carRentalId.asOptional())
        } catch (e: Exception) {
            logError(e, providedViewModel)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any stream is wired, so leaving by back key, toolbar or a failed onProvide
        // reports canceled unless a later pipeline sets another result.
        activity.setResult(RESULT_CANCELED)

        // Sets the pattern used by most chains below. Errors are caught with the chosen handler,
        // onCatchResumeNext and repeatWhen(whenEnd) govern resubscription, work is subscribed on
        // IO and delivered on main, and untilLifecycle bounds the subscription to the activity.
        // doOnTerminate fires only when the whole repeated chain ends.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate(ViewActionRunnable(this, 28))
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityUpdater(this))

        // take(1) sits after repeatWhen, so only the first error signal reaches
        // ReturnFeeCloseHandler and the chain then completes. Later error signals are not handled
        // for the rest of this activity.
        viewModel.signals()
            .filter(ErrorSignalFilter)
            .map(ErrorSignalCast)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnFeeCloseHandler(this))

        // Click chains have no subscribeOnIo, so the click listener is set on the main thread.
        // throttleUi collapses rapid repeat taps into one.
        binding.toolbar.backIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressHandler(this))

        // PreventAlertTextLoader runs for each throttled click before filterActivityStable. The
        // dialog presenter gets the text the loader's Single produced.
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .flatMapSingle(PreventAlertTextLoader(this))
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnFeeDialogPresenter(this))

        // A one-shot Maybe chain with no repeat. If ReturnFeeMapFactory yields an empty Maybe,
        // only the no-op onComplete runs and the map is never set up.
        mapViewModel.getMapProvider()
            .subscribeOnIo()
            .flatMapMaybe(ReturnFeeMapFactory(this))
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = NoOpAction,
                onSuccess = ReturnFeeMapSetup(this)
            )

        // Rent-side icons are tinted blue and return-side icons navy, so the two location rows are
        // told apart by color.
        binding.rentLocationTime.iconZone.imageTintList = context.getColorStateList(R.color.blue050)
        binding.rentLocationTime.iconDelivery.imageTintList = context.getColorStateList(R.color.blue050)
        binding.returnLocationTime.iconZone.imageTintList = context.getColorStateList(R.color.navy050)
        binding.returnLocationTime.iconDelivery.imageTintList = context.getColorStateList(R.color.navy050)

        // startLocation is exposed through flowable(); each emission rebinds the rent location row
        // through LocationNameBinder.
        viewModel.startLocation
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LocationNameBinder(this))

        // Each endLocation emission goes to ReturnLocationUpdater, keeping the return row in step
        // with the view model.
        viewModel.endLocation
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnLocationUpdater(this))

        // The strike-through is set once here, so timeBefore always renders crossed out whatever
        // text later arrives.
        binding.returnLocationTime.timeBefore.addPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        // The filter keeps only defined values, which guarantees that getOrThrow in the next map
        // never throws for a missing start time.
        viewModel.startTime
            .filter(IsDefinedStringPredicate())
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TimeResultTextUpdater(this))

        // combineLatest emits nothing until all three sources have emitted at least once. After
        // that, a change in any of them re-emits all three latest values to
        // ReturnTimeVisibilityUpdater.
        Flowables.combineLatest(
            viewModel.returnFeeType.map(OneWayNightRecommendCheck),
            viewModel.recommendEndTime,
            viewModel.endTime
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnTimeVisibilityUpdater(this))

        // The tooltip is rebound only once both the night-recommend check and the tooltip text
        // have emitted, and then on any later change of either.
        Flowables.combineLatest(
            viewModel.returnFeeType.map(IsNightRecommendDiscount),
            viewModel.recommendIntervalTooltip
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RecommendTooltipBinder(this))

        // Changes in both time texts are merged so TimeLineWidthCheck re-runs whenever either text
        // changes. LATEST backpressure keeps only the newest text if the consumer lags.
        val timeResultChanges = binding.returnLocationTime.timeResult.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
        val timeBeforeChanges = binding.returnLocationTime.timeBefore.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
        // The check gets the activity so it can inspect the views, and its result picks the row
        // orientation. The chain catches with dialogErrorFunctions, like the click chains.
        Flowables.combineLatest(timeResultChanges, timeBeforeChanges)
            .filterActivityStable()
            .map(TimeLineWidthCheck(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnLocationTimeOrientationBinder(this))

        // getDrawableCompat may return null; the ?. chain then skips both the tint and the icon,
        // leaving the FAQ text without an end icon.
        context.getDrawableCompat(R.drawable.ic_18_help)
            ?.apply {
                setTintList(
                    context.getColorStateListCompat(
                        R.color.grey050
                    )
                )
            }
            ?.let {
                // END_MARGIN, computed once in the companion, sets the gap before the icon.
                binding.textFeeFaq.addEndIcon(it, END_MARGIN)
            }

        // Each fee type is turned by ReturnFeeTypeVisibilityMapper into a visibility result, which
        // ReturnFeeVisibilityApplier applies.
        viewModel.returnFeeType
            .map(ReturnFeeTypeVisibilityMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnFeeVisibilityApplier(this))

        // Each title emission replaces the toolbar title through TitleTextBinder.
        viewModel.titleText
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TitleTextBinder(this))

        // Unlike the close icon, filterActivityStable runs before the loader here, so FaqUrlLoader
        // runs only for clicks that pass that gate.
        binding.textFeeFaq.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(FaqUrlLoader(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FaqClickHandler(this))

        // The handler launches web authentication; the outcome comes back through
        // activityResultLauncher, which reports it to viewModel.onFinishWebAuthentication.
        viewModel.signals()
            .filter(WebAuthenticationSignalFilter)
            .map(WebAuthenticationSignalCaster)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WebAuthenticationLauncher(this))

        // The confirm signal passes filterActivityStable before ConfirmSignalToResultMapper, so
        // mapping happens only for signals that reach the handler stage.
        viewModel.signals()
            .filter(ConfirmReturnFeeSignalFilter)
            .map(ConfirmReturnFeeSignalCaster)
            .filterActivityStable()
            .map(ConfirmSignalToResultMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnFeeResultHandler(this))

        // Each confirmText emission replaces the confirm button label through
        // ConfirmButtonTextBinder.
        viewModel.confirmText
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmButtonTextBinder(this))

        // With no observeOnMain, ConfirmClickHandler runs on the thread that delivers the click,
        // which for view click listeners is the main thread.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmClickHandler(this))

        // RequestPaymentTextMapper gets the activity so it can build dialog text before
        // PaymentDialogShower shows it.
        viewModel.signals()
            .filter(RequestPaymentSignalFilter)
            .map { it as ReturnFeeViewModel.RequestPaymentSignal }
            .filterActivityStable()
            .map(RequestPaymentTextMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentDialogShower(this))

        // Unlike the payment chains, this one has no filterActivityStable, so the dialog shower
        // receives every matching signal.
        viewModel.signals()
            .filter(NoCushionTimeSignalFilter)
            .map(NoCushionTimeSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = NoCushionTimeDialogShower(this))

        // Also has no filterActivityStable, so every unavailable-location signal reaches
        // UnavailableLocationDialog.
        viewModel.signals()
            .filter(UnavailableLocationPredicate)
            .map(UnavailableSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UnavailableLocationDialog(this))

        // The failure signal is turned into a pair before PaymentFailedHandler;
        // showPaymentFailedAlert also takes a two-value input, a payment id and a message.
        viewModel.signals()
            .filter(PaymentFailedPredicate)
            .map(PaymentFailedSignalCast)
            .filterActivityStable()
            .map(PaymentFailedToPair)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PaymentFailedHandler(this))

        // The hardware back key is handled here, apart from the toolbar back icon wired to
        // BackPressHandler above.
        addBackKeyCallback(FinishActivityAction(this))
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the activity comes back to the foreground, including after the
        // web authentication screen, so the view is logged on each return.
        viewModel.logViewReturnFee()
    }

    /**
     * Each call adds a new set of subscriptions that live until the lifecycle ends, so it should
     * run once per activity. The original fee is struck through before its text is bound.
     */
    fun initReturnFeeDiscount() {
        binding.itemReturnDiscount.originFee.addPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)

        // The discounted price uses the plus-won formatter and the original price uses the plain
        // won formatter, so the two amounts are formatted differently.
        viewModel.price
            .map(ReturnFeePlusWonFormatter(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DiscountFeeTextBinder(this))

        viewModel.originPrice
            .map(ReturnFeeWonFormatter(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OriginFeeTextBinder(this))

        // discountPercent and discountTagName are bound as emitted, with no formatting step.
        viewModel.discountPercent
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DiscountPercentBinder(this))

        viewModel.discountTagName
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DiscountTypeTagBinder(this))
    }

    /**
     * The origin section binds only price, formatted as a surcharge; like the other init methods,
     * each call adds another subscription.
     */
    fun initReturnFeeOrigin() {
        viewModel.price
            .map(SurchargeWonFormatter(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ItemReturnFeeTextBinder(this))
    }

    /**
     * Binds the recommend section; its original fee is struck through the same way as the discount
     * section.
     */
    fun initReturnFeeRecommend() {
        binding.itemReturnRecommend.originFee.addPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)

        // price goes to OriginFeeTextBinder2 without a formatter, unlike recommendPrice just
        // below.
        viewModel.price
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OriginFeeTextBinder2(this))

        viewModel.recommendPrice
            .map(OriginWonFormatter(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RecommendFeeTextBinder(this))

        // isSelectedRecommend is read through flowable(), and each selection state goes to
        // RecommendFeeCheckListener.
        viewModel.isSelectedRecommend
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RecommendFeeCheckListener(this))

        viewModel.recommendPriceMessage
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RecommendTitleBinder(this))

        // Two separate tap areas: clickViewReturnInfo goes to the applied-discount handler and
        // containerReturnOriginFee to the cancel handler, each throttled and gated separately.
        binding.clickViewReturnInfo.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AppliedDiscountClickHandler(this))

        binding.containerReturnOriginFee.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AppliedDiscountCancelClickHandler(this))
    }

    /**
     * Builds and shows the dialog at once, so it must be called on the main thread. The title is
     * fixed, the message is taken as given, and paymentId is passed only to the positive button's
     * listener.
     */
    fun showPaymentFailedAlert(paymentId: String, message: String) {
        StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(message)
            .setPositiveButton(R.string.mellevo_change_payment_method, BikeMapActionListener(11, this, paymentId))
            .setNegativeButton(R.string.cancel, ReturnFeeDialogClickListener(this, 0))
            .show()
    }

    companion object {

        /**
         * Each value is converted once, when the companion is initialized, using the density at
         * that moment; at a density of 3.0, 60 dp becomes 180 px.
         */
        val HINT_TOOLTIP_WIDTH_PX = 60f.dpToPx()
        val SMALL_GAP_PX = 6f.dpToPx()
        val ICON_PADDING = 4f.dpToPx()
        val END_MARGIN = 4f.dpToPx()
        /**
         * Uses the Int form of dpToPx; at a density of 3.0, 2 dp gives 6 px.
         */
        val DIVIDER_HEIGHT = 2.dpToPx()
    }
}
