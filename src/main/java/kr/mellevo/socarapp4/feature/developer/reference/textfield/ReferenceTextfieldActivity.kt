/*
 * A developer reference screen that drives one reference text field from the switches, text inputs
 * and buttons beside it, so that each of the field's states can be exercised. Nearly every control
 * goes through the same Rx chain: throttle or dedupe, route errors to the dialog error functions,
 * resume and resubscribe after termination, keep only the latest item under backpressure, and stop
 * with the activity lifecycle. A countdown combines the view model's expire time with ticks that
 * onResume pushes into elapsedSubject. It writes the remaining seconds into the field's helper
 * text, which the helper input also writes.
 */
package kr.mellevo.socarapp4.feature.developer.reference.textfield

import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.rxview.clicks
import app.view.rx.textChanges
import app.di.developer.ReferenceErrorFunctionsModule
import app.di.developer.ReferenceTextfieldViewModel
import app.di.developer.ReferenceTextfieldViewModelModule
import app.di.developer.InputTypeToggler
import app.di.developer.ReferenceTextStartLoading
import app.di.developer.ReferenceTextStopLoading
import com.jakewharton.rxbinding3.widget.checkedChanges
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable.interval
import io.reactivex.Observable.merge
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.observeOnIo
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.relay.EventRelay
import mellevo.Mellevo.databinding.ActivityReferenceTextfieldBinding
import app.ui.extensions.throttleUi
import app.format.elapsedMillis

/**
 * Every subscription is set up in onCreate, except the tick source, which starts in onResume
 * because it feeds the countdown.
 */
class ReferenceTextfieldActivity : BaseBindingActivity<ActivityReferenceTextfieldBinding>() {

    /**
     * All three injected fields are lateinit, so they must be filled by onInject before onCreate
     * subscribes; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: ReferenceTextfieldViewModel
    /**
     * This is used only by the countdown chain, so failures while computing the countdown are
     * handled there rather than through the dialog error functions.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * This relay is a trigger only: combineLatest discards its values and uses each emission just
     * to recompute the remaining time from the clock.
     */
    private val elapsedSubject: EventRelay<Long> = EventRelay.create()

    override val bindingInflater: BindingFactory
        get() = BindingFactory(
            inflate = ActivityReferenceTextfieldBinding::inflate
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This requests focus for focusEater and then clears it, so whichever text field held
        // focus loses it when the background is tapped.
        binding.background.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.focusEater.requestFocus()
                    binding.focusEater.clearFocus()
                }
            )

        binding.referenceTextField.allowNestedScroll()
        binding.referenceIconTextField.allowNestedScroll()
        binding.referenceTextTextField.allowNestedScroll()

        // The toolbar's navigation button behaves the same as the system back action.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { onBackPressed() }
            )

        // Converting each CharSequence to a String gives distinctUntilChanged a value it can
        // compare by content, so retyping the same label does not reassign it.
        binding.editTextLabel.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.referenceTextField.label = it }
            )

        // The countdown chain writes the same helperText property, so whichever stream emits last
        // decides what is shown.
        binding.editTextHelper.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.referenceTextField.helperText = it }
            )

        // RxBinding's checkedChanges emits the switch's current state on subscription, so this and
        // the other switch chains bring the field in line with the switches at start.
        binding.switchEnable.checkedChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.referenceTextField.setEnabled(it) }
            )

        binding.switchError.checkedChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.referenceTextField.isStateError = it }
            )

        binding.switchTextCounter.checkedChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.referenceTextField.enableTextCounter = it }
            )

        binding.switchPassword.checkedChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.referenceTextField.enablePasswordToggle = it }
            )

        // The InputTypeToggler is built once with the activity and is called with each distinct
        // checked state.
        binding.switchMultiLine.checkedChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = InputTypeToggler(this)
            )

        // An unchecked switch sets the hint to an empty string rather than null.
        binding.switchHintEnable.checkedChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.referenceTextField.hint = if (it) "Hint" else "" }
            )

        // The handler is created once and reused for every throttled click, as is the stop-loading
        // handler below.
        binding.buttonStartLoading.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ReferenceTextStartLoading(this)
            )

        binding.buttonCompleteLoading.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ReferenceTextStopLoading(this)
            )

        // The button only notifies the view model; the countdown reacts only to what
        // viewModel.expireTime then emits.
        binding.buttonStartTimer.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.onStartTimerClicked() }
            )

        // The countdown below emits only after both expireTime and the first tick have arrived,
        // and it skips undefined expire times. For an expire time 90,500 ms ahead, it computes
        // 90,500 ms, then keeps it under the one-day cap of 86,400,000 ms, then truncates it to 90
        // s, and shows "90 s". A time three days ahead shows "86400 s". A time 1,500 ms in the
        // past gives -1 after truncation toward zero. distinctUntilChanged drops ticks that land
        // on the same second.
        binding.buttonTimeoutTimer.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { viewModel.onTimeoutTimerClicked() }
            )

        // The elapsed ticks only trigger a recomputation of the remaining time.
        Flowables.combineLatest(
            viewModel.expireTime.flowable(),
            elapsedSubject.flowable()
        ) { expireTime, _ -> expireTime }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map { it - System.currentTimeMillis() }
            .map { it.coerceAtMost(TimeUnit.DAYS.toMillis(1)) }
            .map { TimeUnit.MILLISECONDS.toSeconds(it) }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.referenceTextField.helperText = "$it s" }
            )

        // The four clicks are merged before throttleUi, so the throttle applies across all four
        // texts together, not to each one separately.
        merge(
            binding.textOne.clicks().map { Lines.ONE },
            binding.textTwo.clicks().map { Lines.TWO },
            binding.textThree.clicks().map { Lines.THREE },
            binding.textFour.clicks().map { Lines.FOUR }
        )
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    when (it) {
                        // Each constant maps explicitly to its line count, from one to four.
                        Lines.ONE -> binding.referenceTextField.setHeightWithLine(1)
                        Lines.TWO -> binding.referenceTextField.setHeightWithLine(2)
                        Lines.THREE -> binding.referenceTextField.setHeightWithLine(3)
                        Lines.FOUR -> binding.referenceTextField.setHeightWithLine(4)
                    }
                }
            )
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ReferenceErrorFunctionsModule { activity })
            .plus(ReferenceTextfieldViewModelModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onResume() {
        super.onResume()

        // This emits every 1,000 ms on the io scheduler, starting one second after each resume.
        // Each tick pushes the current elapsedMillis value into the relay; downstream only the
        // fact of the emission matters.
        interval(TimeUnit.SECONDS.toMillis(1L), TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { elapsedSubject.onNext(Long.elapsedMillis()) }
            )
    }

    /**
     * Line counts offered for the text field's height.
     */
    enum class Lines {
        /**
         * Heights come from the explicit when branches in onCreate, not from ordinal, so
         * reordering these constants does not change which line count a text selects.
         */
        ONE,
        TWO,
        THREE,
        FOUR
    }
}
