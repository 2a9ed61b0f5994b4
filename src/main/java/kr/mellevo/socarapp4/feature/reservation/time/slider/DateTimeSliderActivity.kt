/*
 * Lets a member pick a rental interval for one car class on a time slider and returns the choice
 * to the caller. The caller's StartArgs arrive in the intent and are pushed into the view model's
 * subjects during injection, before onCreate wires anything. onCreate then subscribes in two
 * directions: view-model streams (rental info, validation state, visible window, zoom, signals)
 * drive the seek bar, labels and buttons, and seek-bar selections, zoom clicks and scroll events
 * feed back into the view model. The screen starts with a cancelled result, and only a
 * ConfirmInterval signal replaces it with a ResultItem.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import jz.AppComponent
import app.dimension.dpToPx
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import app.fileops.logError
import app.ui.bindings.ErrorFunctionsModule
import app.ui.bindings.TimeSliderViewModelModule
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import app.lifecycle7.untilLifecycle
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication
import mellevo.Mellevo.databinding.ActivityDateTimeSliderPickerBinding
import kr.mellevo.common.view.widget.LoadingSpec
import app.ui.bindings.AutoAdjustClickHandler
import app.ui.bindings.ConfirmChangeConsumer
import app.ui.bindings.DiscountedFeeCheck
import app.ui.bindings.IntervalDurationText
import app.ui.bindings.RentalPriceLabel
import app.ui.bindings.RecommendIntervalFilter
import app.ui.bindings.RecommendIntervalMapper
import app.ui.bindings.SubscribeUserEditAction
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel.ConfirmInterval
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel.ProgressSignal
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel.RecommendInterval
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel.SelectedIntervalAlert
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel.SelectedIntervalNotice
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel.TimeAdjustImpossible
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel.ValidState
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel.ViewModelEvent
import app.ui.extensions.throttleUi
import app.rxview.clicks

/**
 * Owns no selection state of its own; every value shown comes from the injected view model or the
 * seek bar, so state changes belong in the view model.
 */
class DateTimeSliderActivity : BaseBindingActivity<ActivityDateTimeSliderPickerBinding>() {

    /**
     * Filled by the component built in onInject, so it must not be read before super.onCreate has
     * run the injection.
     */
    @Inject
    lateinit var viewModel: DateTimeSliderViewModel

    /**
     * Handles the terminal onError of every subscription here and is also the catch handler for
     * the click streams.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Catch handler for the view-model streams, so errors there go through this handler, while
     * click-stream errors go through the dialog handler.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Inflates the layout binding that every binding.* reference in onCreate relies on.
     */
    override fun bindingFactory(): BaseBindingActivity<ActivityDateTimeSliderPickerBinding>.BindingFactory =
        BindingFactory(ActivityDateTimeSliderPickerBinding::inflate)

    /**
     * Every subscription is made here once per activity instance and chained through
     * untilLifecycle(activity); the order matters only where one stream's first value is read
     * synchronously, as with openingInterval below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the default result first, so any finish without finishWithResult (the success
        // signal, back, a failed start in onInject) reports RESULT_CANCELED to the caller.
        activity.setResult(Activity.RESULT_CANCELED)

        // take(1) means only the first OnResultSuccess closes the screen; later events are ignored
        // because the subscription has already completed.
        viewModel.signals()
            .filter { it is ViewModelEvent.OnResultSuccess }
            .map { it as ViewModelEvent.OnResultSuccess }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { activity.finish() }
            )

        // Shows the loading overlay for isShow = true and hides it for false; doOnTerminate also
        // hides it when the stream completes or fails, so an overlay is not left on screen after
        // the stream ends.
        viewModel.signals()
            .filter { it is ProgressSignal }
            .map { it as ProgressSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { activity.hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { if (it.isShow) activity.showProgress(LoadingSpec()) else activity.hideProgress() }
            )

        // Notices about the chosen interval surface as snackbars; each emitted notice shows one,
        // since nothing here filters duplicates.
        viewModel.signals()
            .filter { it is SelectedIntervalNotice }
            .map { it as SelectedIntervalNotice }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { showSnackBar(it.message) }
            )

        // Alerts take the same path as notices and render the same snackbar; the two differ only
        // in which view-model condition emits them.
        viewModel.signals()
            .filter { it is SelectedIntervalAlert }
            .map { it as SelectedIntervalAlert }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { showSnackBar(it.message) }
            )

        // Unlike the notice and alert streams, take(1) limits this message to a single snackbar
        // per screen, however often the view model reports that the time cannot be adjusted.
        viewModel.signals()
            .filter { it is TimeAdjustImpossible }
            .map { it as TimeAdjustImpossible }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { showSnackBar(it.message) }
            )

        // Maps the validation state to a boolean: true only for VALIDATING, so the seek bar shows
        // its loading state while the chosen interval is being checked and clears it for any other
        // state.
        viewModel.validState.flowable()
            .map { it == ValidState.VALIDATING }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.timeSeekBar.isLoading = it }
            )

        // The toolbar's up arrow is routed to onBackPressed rather than finish, so it passes
        // through the back callback registered at the end of onCreate.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { activity.onBackPressed() }
            )

        // Each car-class value is bound straight into the car info header with no mapping or
        // filtering.
        viewModel.carInfo.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.carInfo.bind(it) }
            )

        // The price label is computed from the whole rental-info Optional by RentalPriceLabel,
        // which receives this activity.
        viewModel.rentalInfo.flowable()
            .map { RentalPriceLabel(this)(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.textCarPrice.text = it }
            )

        // The discount label's visibility follows DiscountedFeeCheck's boolean for the current
        // rental info.
        viewModel.rentalInfo.flowable()
            .map { DiscountedFeeCheck()(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.textDiscounts.isVisible = it }
            )

        // distinctUntilChanged compares the formatted text, so moving the selection without
        // changing its displayed duration does not reset the label.
        viewModel.selectedInterval.flowable()
            .map { IntervalDurationText()(it) }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.textRentalTime.text = it }
            )

        // Deduplication runs on the Optional before unwrapping, then getOrEmpty turns a missing
        // message into the text shown, clearing the label.
        viewModel.rentalStateMessage.flowable()
            .distinctUntilChanged()
            .map { it.getOrEmpty() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.textRentalStateMessage.text = it }
            )

        // Passes availability to the seek bar as a nullable value: the mapped flag when rental
        // info is present, null when the Optional is empty.
        viewModel.rentalInfo.flowable()
            .map { option -> option.map { it.available } }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.timeSeekBar.carAvailability = it.getOrNull() }
            )

        // The auto-apply button is shown only while the rental info carries a recommended interval
        // in its error, and hidden again as soon as that mapped Optional becomes empty.
        viewModel.rentalInfo.flowable()
            .map { option -> option.map { it.error?.recommendedInterval } }
            .map { it.isDefined }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.buttonAutoApplyTime.isVisible = it }
            )

        // AutoAdjustClickHandler is given this activity and invoked once per click that passes
        // throttleUi and filterActivityStable.
        binding.buttonAutoApplyTime
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { AutoAdjustClickHandler(this)(Unit) }
            )

        // Reports the change in scroll container width on every layout pass: a width going from
        // 1080 to 1200 px sends 120, a shrink from 1200 to 1080 sends -120, and a relayout at the
        // same width sends 0.
        binding.horizontalScroll.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            viewModel.onMovingBetweenScrollAndValueAnimator((right - left) - (oldRight - oldLeft))
        }

        // The seek bar's adjust-scroll callback carries no data; the view model is only told that
        // a scroll happened.
        binding.timeSeekBar.setAdjustScrollListener {
            viewModel.onScroll()
        }

        // Recommended intervals reach the seek bar only through signals; RecommendIntervalFilter
        // selects them and RecommendIntervalMapper casts them to the type whose interval is passed
        // on.
        viewModel.signals()
            .filter(RecommendIntervalFilter)
            .map(RecommendIntervalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.timeSeekBar.setRecommendInterval(it.interval) }
            )

        // The visible window of the slider, possibly empty before the timeline is known.
        val visibleInterval: Flowable<Optional<Interval>> = viewModel.visibleInterval.flowable()
        // Turns the timeline into its blocked intervals; a missing timeline or a null list both
        // become an empty list, so the option is still built with nothing blocked.
        val unavailableIntervals = viewModel.timeline.flowable()
            .map { option -> option.getOrNull()?.unavailableIntervals.orEmpty() }

        // The seek bar options depend on both the visible window and the blocked intervals, so
        // both are combined. Throttling to 50 ms keeps continuous scrolling from building an
        // option for every frame, and distinctUntilChanged skips identical pairs. The first option given, the bar
        // takes the interval the slider opened with (placed in that window, not published as an edit), so a first
        // drag moves that interval.
        var openingInterval = viewModel.selectedInterval.first().blockingGet().getOrNull()
        // openingInterval is cleared after the first option is applied, so later options from
        // scrolling or zooming leave the bar's current selection alone instead of jumping back to
        // the opening time.
        Flowables.combineLatest(visibleInterval, unavailableIntervals)
            .throttleLatestMillis(50L)
            .distinctUntilChanged()
            .flatMapSingle { (visibleInterval, unavailableIntervals) ->
                viewModel.generateOption(
                    visibleInterval = visibleInterval,
                    unavailableIntervals = unavailableIntervals
                )
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.timeSeekBar.setOption(it)
                    openingInterval?.let(binding.timeSeekBar::setOpeningInterval)
                    openingInterval = null
                }
            )

        // The zoom-out button is disabled while the visible window is already at day zoom; an
        // empty window maps to false, so the button stays enabled.
        viewModel.visibleInterval.flowable()
            .distinctUntilChanged()
            .map { option -> option.map { it.isZoomDay() }.getOrFalse() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.buttonZoomOut.isEnabled = !it }
            )

        // The zoom flag is written only by the zoom buttons below and read back here, so the seek
        // bar's zoom follows the view model rather than the raw clicks.
        viewModel.isZoom.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.timeSeekBar.setZoom(it) }
            )

        // Any defined selection event from the bar, user-made or not, is mapped and passes the
        // isDefined filter, so each one calls onUserEdit; the back callback uses that edit state
        // to decide whether to ask before leaving.
        binding.timeSeekBar.selectedIntervals.flowable()
            .map { option -> option.map { it.isUserEdit } }
            .filter { it.isDefined }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.onUserEdit() }
            )

        // Feeds the bar's selection back into the view model; empty events are dropped, and
        // distinctUntilChanged prevents the same interval from being written twice, which would
        // retrigger duration text and validation work downstream.
        binding.timeSeekBar.selectedIntervals.flowable()
            .map { option -> option.map { it.interval } }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.selectedInterval.onNext(it.asOptional()) }
            )

        // Zoom in and zoom out only write true or false into isZoom; the seek bar reacts through
        // the isZoom subscription above.
        binding.buttonZoomIn.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.isZoom.onNext(true) }
            )

        // Mirror of zoom in with false; it cannot fire at day zoom because the button is disabled
        // there.
        binding.buttonZoomOut.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.isZoom.onNext(false) }
            )

        // The only path that returns a value: the first ConfirmInterval is packed into a
        // ResultItem and the screen finishes with RESULT_INTERVAL, after which take(1) ends the
        // stream.
        viewModel.signals()
            .filter { it is ConfirmInterval }
            .map { it as ConfirmInterval }
            .map {
                // Copies car class, interval and pick-up location straight from the signal, so the
                // caller gets exactly what the view model confirmed.
                ResultItem(
                    carClass = it.carClass,
                    selectedInterval = it.interval,
                    startPoint = it.pinLocationDetail
                )
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { activity.finishWithResult(ResultIntervalKey.RESULT_INTERVAL, it) }
            )

        // Apply is disabled unless availability is exactly true and validation is not running:
        // available = true with VALIDATING disables it, available = null disables it, and only
        // true with any other state enables it.
        Flowables.combineLatest(
            viewModel.rentalInfo.flowable().map { option -> option.map { it.available } },
            viewModel.validState.flowable()
        ) { carAvailability, loadState ->
            carAvailability.getOrNull() != true || loadState == ValidState.VALIDATING
        }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.buttonApply.isEnabled = !it }
            )

        // Apply does not finish the screen itself; ConfirmChangeConsumer is invoked, and the
        // result is returned only when the view model later emits ConfirmInterval.
        binding.buttonApply
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { ConfirmChangeConsumer(this)(Unit) }
            )

        // Back finishes the screen without setting a result, so it returns the cancelled result set
        // at the top of onCreate; once the member moved the time it asks first.
        addBackKeyCallback(SubscribeUserEditAction(this))
    }

    /**
     * Anchors the snackbar to the root background view and lifts it by bottomSheetHeightPx so it
     * clears the bottom controls.
     */
    private fun showSnackBar(message: String) {
        DesignComponentSnackbar.Builder(activity, binding.background)
            .setText(message)
            .build()
            .show(bottomSheetHeightPx)
    }

    /**
     * Builds the component with the error and view-model modules and injects this activity; the
     * view model's initFunction seeds its subjects from the intent.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // ErrorFunctionsModule gets a lambda that returns the activity instead of the activity
        // itself.
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(
                TimeSliderViewModelModule(
                    activity = activity,
                    savedInstanceState = savedInstanceState,
                    initFunction = { viewModel ->
                        (viewModel as? DateTimeSliderViewModel)?.apply {
                            // Any failure while reading the start arguments is logged and closes
                            // the screen, which then returns the cancelled result.
                            try {
                                // The non-null assertion turns missing or unreadable start
                                // arguments into an exception that the catch below handles.
                                val startArgs =
                                    StartArgs::class.extractFrom(activity.intent)!!
                                // The car class id, the full class as rental info, the chosen
                                // interval and the pick-up location come straight from StartArgs.
                                carClassId.onNext(startArgs.carClass.id.asOptional())
                                rentalInfo.onNext(startArgs.carClass.asOptional())
                                selectedInterval.onNext(startArgs.selectedInterval.asOptional())
                                // The initial visible window is the car class timeline's interval;
                                // with no timeline the safe call passes null to asOptional.
                                visibleInterval.onNext(startArgs.carClass.timeline?.interval.asOptional())
                                startPoint.onNext(startArgs.startPoint.asOptional())
                            } catch (cause: Exception) {
                                // The error is logged with the view model as the second argument
                                // before the screen finishes.
                                logError(cause, this)
                                activity.finish()
                            }
                        }
                    }
                )
            ).inject(this@DateTimeSliderActivity)
    }

    /**
     * Runs on every resume, so returning to this screen from another one logs the view again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }

    /**
     * Result code sent with ResultItem; next() draws it from the ResultCodes sequence.
     */
    object ResultIntervalKey : ResultCodes() {
        val RESULT_INTERVAL = next()
    }

    /**
     * Moshi adapter generation lets the confirmed car class, interval and pick-up location travel
     * back in the result intent.
     */
    @JsonClass(generateAdapter = true)
    data class ResultItem(
        val carClass: CarClass,
        val selectedInterval: Interval,
        val startPoint: PinLocationDetail
    ) : ResultIntentKeys

    /**
     * Input contract: callers must supply all three values, since onInject reads them with a
     * non-null assertion and finishes the screen without them.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val carClass: CarClass,
        val selectedInterval: Interval,
        val startPoint: PinLocationDetail
    ) : StartIntentKeys

    /**
     * Shared constants are created once per process when the companion is first accessed.
     */
    companion object {
        /**
         * Pixel offset for snackbars, converted from 80 dp.
         */
        val bottomSheetHeightPx = 80.dpToPx()
        /**
         * Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000.
         */
        val maxSelectableSpan = TimeUnit.DAYS.toMillis(2)
        /**
         * Thirty minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
         */
        val defaultSnapDuration = TimeUnit.MINUTES.toMillis(30)
        /**
         * Resolved from the application context when the companion is initialized, not from this
         * activity's resources.
         */
        val dashText: String = MellevoApplication.context.getString(R.string.dash)
    }
}
