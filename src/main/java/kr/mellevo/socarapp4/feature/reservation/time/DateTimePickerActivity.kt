/*
 * Lets a user choose a rental pickup time and a return time on two date-time pickers, then returns
 * the chosen interval to the screen that started it. During injection, onProvide reads the start
 * arguments from the intent and pushes them into the view model's subjects. onCreate then connects
 * each view event to the view model, and each view-model stream or signal back to the views. Every
 * subscription ends with the activity lifecycle. Most pipelines pass errors to an error handler
 * and use repeatWhen to resubscribe when they end. The result stays RESULT_CANCELED until a
 * ResultIntervalSignal finishes the activity with the interval under RESULT_INTERVAL.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.uri.SeoulDateFormat
import app.dimension.dpToPx
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import java.text.DateFormat
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.jvmName
import javax.inject.Inject
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import app.fileops.logError
import app.telrevik.ApiErrorFunctionsModule
import app.telrevik.DateTimePickerViewModelProvider
import app.telrevik.AboutVroomClickAction
import app.telrevik.BannerDateMapper
import app.telrevik.BannerDeepLinkCast
import app.telrevik.BannerDeepLinkFilter
import app.telrevik.BannerLinkMapper
import app.telrevik.ConfirmButtonTextBinder
import app.telrevik.ConfirmTextMapper
import app.telrevik.DeliveryDateMapper
import app.telrevik.DeliveryFlagMapper
import app.telrevik.PickerAddFirstFieldHandler
import app.telrevik.PickerAddSecondFieldHandler
import app.telrevik.PickerAddThirtyMinutesHandler
import app.telrevik.ProgressStateRenderer
import app.telrevik.ReservationHeaderMapper
import app.telrevik.ReservationTimeConsumer
import app.telrevik.ScrollStateCombiner
import app.telrevik.Tuple4Combiner2
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView
import rx.single.catchErrorFunctions
import rx.single.mapDefined
import rx.single.observeOnMain
import io.reactivex.rxkotlin.ofType
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityFullTimePickerBinding
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

/**
 * Holds no picker state of its own. Dates, ranges, selection flags and visibility all live in the
 * view model's subjects, and this class only relays values between those subjects and the bound
 * views.
 */
class DateTimePickerActivity : BaseBindingActivity<ActivityFullTimePickerBinding>() {
    /**
     * Set by inject(this) in onInject. onCreate reads it on every subscription, and because it is
     * lateinit, any read before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: DateTimePickerViewModel

    /**
     * Used by the click pipelines to catch errors, and as the terminal onError of nearly every
     * subscription in onCreate.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used to catch errors in the pipelines driven by the view model and the pickers. The three
     * delivery-banner subscriptions also use it as their terminal onError.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Moshi-serializable payload that finishWithResult sends back to the caller under
     * ResultIntervalKey.RESULT_INTERVAL.
     */
    @JsonClass(generateAdapter = true)
    data class ResultInterval(val interval: Interval) : ResultIntentKeys

    override fun createBinding() = BindingFactory(DateTimePickerActivityBindingInflater)

    /**
     * The provider's callback passes the model on to onProvide only when it is a
     * DateTimePickerViewModel. Any other model leaves every subject unseeded by start arguments.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ApiErrorFunctionsModule { activity })
            .plus(DateTimePickerViewModelProvider(activity, savedInstanceState) {
                (it as? DateTimePickerViewModel)?.let { model -> onProvide(model) }
            }).inject(this)
    }

    private fun onProvide(viewModel: DateTimePickerViewModel) {
        try {
            val kClass = StartArgs::class
            // The lookup key is the class's qualified name, or its JVM name when the qualified
            // name is null, followed by the fixed suffix. The launcher must have stored the
            // arguments under the same key.
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                "${kClass.qualifiedName ?: kClass.jvmName}<start-intent-args>",
                kClass
            )!!
            // Each nullable argument is wrapped as an Optional, so its subject receives a value
            // even when the argument is null.
            viewModel.selectedInterval.onNext(args.selectedInterval.asOptional())
            viewModel.startPoint.onNext(args.startPoint.asOptional())
            viewModel.rentalOption.onNext(args.rentalOption.asOptional())
            // Unlike the other fields, this one must be present. A null value throws here and goes
            // to the catch block.
            viewModel.isUserSelected.onNext(args.isUserSelected!!)
            viewModel.startAtRange.onNext(args.startAtRange.asOptional())
            viewModel.endAtRange.onNext(args.endAtRange.asOptional())
            // duration is pushed only when it is non-null. When it is null, limitTimeRange gets
            // nothing from this method.
            args.duration?.also { viewModel.limitTimeRange.onNext(it) }
            viewModel.fromChangedDeliveryUx.onNext(args.fromChangedDeliveryUx.asOptional())
            viewModel.snackBarText.onNext(args.snackBarText.asOptional())
        } catch (e: Exception) {
            logError(e, viewModel)
            activity.finish()
        }
    }

    /**
     * The arrow shows the expand-less icon while the section is visible and the expand-more icon
     * while it is hidden.
     */
    fun setTimePickerVisible(view: View, arrow: ImageView, visible: Boolean) {
        view.setVisible(visible)
        arrow.setImageResource(
            if (visible) R.drawable.legacy_ic_24_expand_less_grey_060
            else R.drawable.legacy_ic_24_expand_more_grey_060
        )
    }

    /**
     * Blank or whitespace-only text is ignored. Otherwise a short snackbar with a confirm action
     * is anchored to the confirm button, and EIGHT_DP is passed to show.
     */
    fun showSnackBar(text: String) {
        if (text.isNotBlank()) {
            DesignComponentSnackbar.Builder(activity, binding.background)
                .setStyle(DesignComponentSnackbar.Style.SHORT_BUTTON)
                .setAction(R.string.confirm)
                .setText(text)
                .setAnchor(binding.timePickerConfirmButton)
                .build()
                .show(EIGHT_DP)
        }
    }

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set to cancelled before anything else. Every way of finishing other than
        // finishWithResult then reports cancellation: the toolbar, back press, failed start
        // arguments, or a terminated result stream.
        activity.setResult(Activity.RESULT_CANCELED)

        // The toolbar's navigation button closes the screen without changing the cancelled result.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { Single.just(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                activity.finish()
            }

        // This is the only place in this file that finishes with a result. It sends the interval
        // carried by the ResultIntervalSignal.
        viewModel.signals()
            .ofType<DateTimePickerViewModel.ResultIntervalSignal>()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { activity.finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                activity.finishWithResult(ResultIntervalKey.RESULT_INTERVAL, ResultInterval(it.interval))
            }

        // This pipeline and the next three hand each signal to a helper built on this activity.
        // They have no catch or repeat step, so an error reaches dialogErrorFunctions and ends
        // that subscription.
        viewModel.signals()
            .ofType<DateTimePickerViewModel.DeployInterval>()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeployIntervalResultHandler(this))

        viewModel.signals()
            .ofType<DateTimePickerViewModel.ShowMessage>()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowMessageHandler(this))

        viewModel.signals()
            .filter(BannerDeepLinkFilter)
            .map(BannerDeepLinkCast)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BannerDeepLinkHandler(this))

        viewModel.signals()
            .ofType<BaseViewModel.LoadingState>()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressStateRenderer(this))

        viewModel.signals()
            .ofType<DateTimePickerViewModel.ShowMessageSignal>()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                showSnackBar(it.message)
            }

        // Empty optionals are filtered out here, so the getOrThrow call below only ever sees a
        // defined value.
        viewModel.snackBarText.flowable()
            .filter { it.isDefined }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                showSnackBar(it.getOrThrow())
            }

        // Every scroll position change emits Unit into scrollingView, with no throttling.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            viewModel.scrollingView.onNext(Unit)
        }

        // Runs once. It takes the first value of each of the three subjects that onProvide seeded,
        // then sets the picker ranges and, if an interval was given, the initial dates.
        Singles.zip(
            viewModel.selectedInterval.first(),
            viewModel.startAtRange.first(),
            viewModel.endAtRange.first()
        ) { selectedInterval, startAtRange, endAtRange ->
            Triple(selectedInterval, startAtRange, endAtRange)
        }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { (selectedInterval, startAtRange, endAtRange) ->
                    // Without given ranges, pickup may be chosen 10 minutes to 90 days ahead
                    // and return 40 minutes to 105 days ahead.
                    val now = System.currentTimeMillis()
                    binding.rentDateTimePicker.setRange(
                        startAtRange.getOrNull() ?: LongRange(now + TEN_MINUTES, now + NINETY_DAYS)
                    )
                    binding.returnDateTimePicker.setRange(
                        endAtRange.getOrNull() ?: LongRange(now + FORTY_MINUTES, now + HUNDRED_FIVE_DAYS)
                    )
                    selectedInterval.getOrNull()?.let {
                        // Dates are set only when an interval came with the start arguments.
                        // Otherwise each picker keeps its own starting value, inside the range
                        // just applied.
                        binding.rentDateTimePicker.setDate(it.startAt)
                        binding.returnDateTimePicker.setDate(it.endAt)
                    }
                }
            )

        // Scrolls until the top of the pickup picker's container is at the top of the scroll view.
        viewModel.signals()
            .ofType<DateTimePickerViewModel.ScrollToRentPickerSignal>()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.scrollView.smoothScrollTo(0, binding.containerRentTimePicker.top)
            }

        // Does the same as the pickup scroll, but for the return picker's container.
        viewModel.signals()
            .ofType<DateTimePickerViewModel.ScrollToReturnPickerSignal>()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.scrollView.smoothScrollTo(0, binding.containerReturnTimePicker.top)
            }

        // Scrolls the view all the way to the bottom.
        viewModel.signals()
            .ofType<DateTimePickerViewModel.ScrollToBottomSignal>()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

        // The title needs only the interval and the user-selected flag; the two other streams just
        // cause the title to be recomputed. When the user has picked dates, the title is both ends
        // formatted as "MM/dd (E) HH:mm" and joined with " - ". Otherwise it is an empty string.
        // distinctUntilChanged drops repeated titles.
        Flowables.combineLatest(
            viewModel.selectedInterval.flowable(),
            viewModel.isUserSelected.flowable(),
            viewModel.rentalOption.flowable(),
            viewModel.fromChangedDeliveryUx.flowable()
        ) { selectedInterval, isUserSelected, rentalOption, fromChangedDeliveryUx ->
            Triple(selectedInterval, isUserSelected, rentalOption to fromChangedDeliveryUx)
        }
            .map { (selectedInterval, isUserSelected, _) ->
                selectedInterval.getOrNull()
                    ?.takeIf { isUserSelected }
                    ?.let { "${dateFormat.format(it.startAt)} - ${dateFormat.format(it.endAt)}" }
                    .orEmpty()
            }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.toolbar.title = it
            }

        // Tuple4Combiner2 packs the four latest values into a Tuple4. Its type turns the optional
        // delivery flag into a plain Boolean, and ReservationHeaderMapper and TimeDetailsBinder
        // then consume that tuple.
        Flowable.combineLatest(
            viewModel.selectedInterval.flowable(),
            viewModel.isUserSelected.flowable(),
            viewModel.rentalOption.flowable(),
            viewModel.fromChangedDeliveryUx.flowable(),
            Tuple4Combiner2<Optional<Interval>, Boolean, Optional<CarRentalOption>, Optional<Boolean>, Tuple4<Optional<Interval>, Boolean, Optional<CarRentalOption>, Boolean>>()
        )
            .map(ReservationHeaderMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TimeDetailsBinder(this))

        // The confirm button is enabled only while the validation state reports valid. The state
        // is deduplicated before it is mapped to a Boolean.
        viewModel.validateState.flowable()
            .distinctUntilChanged()
            .map { it.isValid }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.timePickerConfirmButton.isEnabled = it
            }

        // TimeSectionVisibilityUpdater shows or hides the picker sections from each value of
        // visibleTimeSection.
        viewModel.visibleTimeSection.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TimeSectionVisibilityUpdater(this))

        // Container taps (below) feed these two subjects, and the togglers open or close the
        // matching picker. These subscriptions have no catch or repeat step.
        viewModel.rentTimeClick.flowable()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RentPickerToggler(this))

        viewModel.returnTimeClick.flowable()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReturnPickerToggler(this))

        // DeliveryFlagMapper turns the rental option into a Single of the delivery flag. Its
        // negation means the three preset buttons are visible only when the flag is false.
        viewModel.rentalOption.flowable()
            .flatMapSingle { DeliveryFlagMapper(this)(it) }
            .map { isDeliveryUx -> !isDeliveryUx }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.presetDays.setVisible(it)
                binding.presetHours.setVisible(it)
                binding.presetMinutes.setVisible(it)
            }

        // The confirm button's label is picked from the same delivery flag through
        // ConfirmTextMapper.
        viewModel.rentalOption.flowable()
            .flatMapSingle { DeliveryFlagMapper(this)(it) }
            .map(ConfirmTextMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ConfirmButtonTextBinder(this))

        // A picker with no valid date emits an empty optional. The pair of dates goes to the view
        // model only when it changes, and is observed off the main thread.
        Flowables.combineLatest(
            binding.rentDateTimePicker.validDate.map { DeliveryDateMapper()(it) },
            binding.returnDateTimePicker.validDate.map { BannerDateMapper()(it) }
        )
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                ReservationTimeConsumer(this)(it)
            }

        // combineLatest emits only after both pickers have reported a state at least once. After
        // that, any change in either picker sends a new combined state to pickerState.
        Flowables.combineLatest(
            binding.rentDateTimePicker.state,
            binding.returnDateTimePicker.state
        ) { rentState, returnState -> ScrollStateCombiner<Any, Any, DateTimePickerView.State>().apply(rentState, returnState) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.pickerState.onNext(it)
            }

        // Any edit the user makes in either picker sets isUserSelected to true. That value then
        // lets the toolbar title show the chosen range.
        Flowable.merge(
            binding.rentDateTimePicker.modifiedByUser(),
            binding.returnDateTimePicker.modifiedByUser()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.isUserSelected.onNext(true)
            }

        // A tap on a picker's container only emits into rentTimeClick or returnTimeClick. The
        // toggler subscriptions above do the actual showing and hiding.
        binding.containerRentTimePicker.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.rentTimeClick.onNext(Unit)
            }

        binding.containerReturnTimePicker.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.returnTimeClick.onNext(Unit)
            }

        // Each of the three preset buttons runs its handler built on this activity. The
        // delivery-flag subscription above hides them for delivery rentals.
        binding.presetDays.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                PickerAddFirstFieldHandler(this)(Unit)
            }

        binding.presetHours.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                PickerAddSecondFieldHandler(this)(Unit)
            }

        binding.presetMinutes.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                PickerAddThirtyMinutesHandler(this)(Unit)
            }

        // Confirming only asks the view model to save. The activity closes later, through the
        // ResultIntervalSignal subscription.
        binding.timePickerConfirmButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.saveReservationDate()
            }

        // This subscription and the next two use logErrorFunctions for their terminal onError, so
        // their failures are logged and no error dialog is shown.
        viewModel.deliveryBannerText
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                binding.textDeliveryBanner.text = it
            }

        viewModel.deliveryBannerVisible
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                binding.textDeliveryBanner.setVisible(it)
            }

        viewModel.deliveryNoticeVisible
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                binding.containerDeliveryNotice.setVisible(it)
            }

        binding.textDeliveryBanner.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.fullTimeDeliveryBannerClick()
            }

        // Each tap reads the banner's current value once and maps it to an optional link. Taps
        // with no link are dropped, and a defined link is parsed into a Uri before it reaches the
        // view model.
        binding.banner.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.bannerAd.first() }
            .map { BannerLinkMapper()(it) }
            .filter { it.isDefined }
            .map { Uri.parse(it.getOrThrow()) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.onBannerClicked(it)
            }

        binding.bannerCloseButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.bannerCloseClick()
            }

        binding.containerDeliveryNotice.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                AboutVroomClickAction(this)(Unit)
            }

        // A failure in the banner stream first hides the banner view, then goes to the log handler
        // that the plus call combines it with.
        viewModel.bannerAd.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { binding.banner.setVisible(false) } + logErrorFunctions).onError,
                onNext = BannerViewBinder(this)
            )

        // Called after the bannerAd subscription above is already in place.
        viewModel.loadBannerData()

        // Back press closes the screen and leaves the cancelled result.
        setOnBackPressed { activity.finish() }

        // The view is logged only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) viewModel.logDateTimePickerView()
    }

    /**
     * Arguments read by onProvide. Every field is nullable, but isUserSelected must be non-null or
     * onProvide closes the activity.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val selectedInterval: Interval?,
        val isUserSelected: Boolean?,
        val startPoint: RentalLocation?,
        val rentalOption: CarRentalOption?,
        val startAtRange: LongRange?,
        val endAtRange: LongRange?,
        val duration: LongRange?,
        val fromChangedDeliveryUx: Boolean? = null,
        val snackBarText: String? = null,
    ) : StartIntentKeys

    /**
     * Holds the result code that finishWithResult uses for the chosen interval. It is taken from
     * ResultCodes.next().
     */
    object ResultIntervalKey : ResultCodes() {
        val RESULT_INTERVAL = next()
    }

    companion object {
        /**
         * Default range offsets in milliseconds: 10 minutes is 600,000 and 40 minutes is
         * 2,400,000. 90 days is 7,776,000,000 and 105 days is 9,072,000,000. The return window
         * therefore starts 30 minutes and ends 15 days after the pickup window's bounds.
         */
        val TEN_MINUTES = TimeUnit.MINUTES.toMillis(10)
        val FORTY_MINUTES = TEN_MINUTES + TimeUnit.MINUTES.toMillis(30)
        val NINETY_DAYS = TimeUnit.DAYS.toMillis(90)
        val HUNDRED_FIVE_DAYS = NINETY_DAYS + TimeUnit.DAYS.toMillis(15)
        private val EIGHT_DP = dpToPx(8)

        /**
         * Creates a new SeoulDateFormat on every access, so no DateFormat instance, which is not
         * thread-safe, is shared between title computations.
         */
        val dateFormat: DateFormat
            get() = SeoulDateFormat("MM/dd (E) HH:mm")
    }
}
