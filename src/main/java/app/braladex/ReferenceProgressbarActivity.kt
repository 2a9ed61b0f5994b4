/*
 * Hosts a demo screen of reference progress bars and connects each control on it to an action
 * object through an RxJava chain built in onCreate. onInject sets the injected fields, and
 * onCreate reads dialogErrorFunctions while building each chain, so injection has to be done
 * before those chains are built or the lateinit read throws. Each chain turns a view event stream
 * into a Flowable, sends errors to dialogErrorFunctions, resubscribes after completion and is tied
 * to the activity lifecycle through untilLifecycle. Each action object gets this activity and
 * works on its binding, as StartAnimationsAction does with the four progress bars.
 */
package app.braladex

import android.os.Bundle
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.throttleUi
import com.jakewharton.rxbinding3.widget.changes
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import app.view.rx.textChanges
import javax.inject.Inject
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReferenceProgressbarBinding

class ReferenceProgressbarActivity : BaseBindingActivity<ActivityReferenceProgressbarBinding>() {

    @Inject lateinit var viewModel: ReferenceProgressbarViewModel
    /**
     * Every chain below uses this handler twice: as the errorFunctions given to
     * catchErrorFunctions and as the terminal onError.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Supplies the generated inflate reference, so binding in onCreate is an
     * ActivityReferenceProgressbarBinding.
     */
    override fun createBindingHolder(): BindingFactory {
        return BindingFactory(inflate = ActivityReferenceProgressbarBinding::inflate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Android requires super.onCreate to be called here and throws SuperNotCalledException if
        // it is skipped; the chains below come after it.
        super.onCreate(savedInstanceState)

        // All chains share the same tail: errors pass through catchErrorFunctions and
        // onCatchResumeNext; repeatWhen resubscribes to the source each time the handler from
        // Flowables.whenEnd emits after a completion; onBackpressureLatest keeps only the newest
        // pending event if the action falls behind; and untilLifecycle binds the subscription to
        // this activity.
        binding.toolbarProgress.navigationClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = NavigateBackAction(this),
                onError = dialogErrorFunctions.onError
            )

        // RxBinding's SeekBar changes() emits the current progress on subscribe, so
        // SetProgressAction runs once at startup; without throttleUi every step is forwarded, and
        // LATEST drops all but the newest value when the action lags.
        binding.seekbarProgress.changes()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SetProgressAction(this),
                onError = dialogErrorFunctions.onError
            )

        // checkedChanges also emits the switch's current state on subscribe, so
        // SetAllowDoneAnimationAction is applied before any tap.
        binding.switchDoneAnimation.checkedChanges()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SetAllowDoneAnimationAction(this),
                onError = dialogErrorFunctions.onError
            )

        binding.buttonStartAnimation.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = StartAnimationsAction(this),
                onError = dialogErrorFunctions.onError
            )

        binding.buttonPauseAnimation.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = PauseProgressAnimations(this),
                onError = dialogErrorFunctions.onError
            )


        // The cancel button is wired to StopProgressAnimations.
        binding.buttonCancelAnimation.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = StopProgressAnimations(this),
                onError = dialogErrorFunctions.onError
            )

        // The three EditText streams convert with BackpressureStrategy.LATEST and use
        // throttleLatestMillis(50) in place of the throttleUi used by the click and switch
        // streams.
        binding.editTextPercentage.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .throttleLatestMillis(50)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SetPercentageTextAction(this),
                onError = dialogErrorFunctions.onError
            )

        binding.editTextDescription.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .throttleLatestMillis(50)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SetDescriptionAction(this),
                onError = dialogErrorFunctions.onError
            )

        binding.editTextDone.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .throttleLatestMillis(50)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SetDoneDescriptionAction(this),
                onError = dialogErrorFunctions.onError
            )

        // The two colour views choose which set of progress bars is shown, blue here and coral
        // below.
        binding.viewBlue.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ShowBlueProgressbars(this),
                onError = dialogErrorFunctions.onError
            )

        binding.viewCoral.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ShowCoralProgressbars(this),
                onError = dialogErrorFunctions.onError
            )

        // The long and short buttons map to UpdateSlowAnimations and UpdateFastAnimations
        // respectively.
        binding.buttonLongSecond.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = UpdateSlowAnimations(this),
                onError = dialogErrorFunctions.onError
            )

        binding.buttonShortSecond.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = UpdateFastAnimations(this),
                onError = dialogErrorFunctions.onError
            )
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(module = ErrorFunctionsModule { activity })
            .plus(viewModelProvider = ProgressbarViewModelProvider(activity = activity, bundle = savedInstanceState))
            .inject(activity = this)
    }
}
