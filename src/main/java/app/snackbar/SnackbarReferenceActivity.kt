/*
 * Shows design-system snackbars driven by form input. The text fields and switch pass their values
 * to publisher objects, and three buttons each read a snapshot of the view model to show a
 * snackbar in a different style. Every input and button is an Rx chain tied to the activity
 * through untilLifecycle, with errors routed to one of two injected handlers. Button chains load
 * on the io scheduler and then switch to main before a presenter builds the snackbar, so each
 * loader's output type must match its presenter's input type.
 */
package app.snackbar

import android.os.Bundle
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.view.rx.textChanges
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReferenceSnackbarBinding

class SnackbarReferenceActivity : BaseBindingActivity<ActivityReferenceSnackbarBinding>() {

    /**
     * Used for the back button, the initial margin read, the basic button's catch step, and the
     * final onError of every chain.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Passed to catchErrorFunctions in the text, switch, short-button and long-button chains.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject lateinit var viewModel: SnackbarViewModel

    // The base class keeps the binding protected; the snackbar helpers of this package read it through here
    val snackbarBinding: ActivityReferenceSnackbarBinding
        get() = binding

    override fun createBindingFactory(): BindingFactory = BindingFactory(ActivityReferenceSnackbarBinding::inflate)

    /**
     * The lateinit fields above stay unset until inject(this) runs here; the subcomponent is built
     * with the error module and a view model module made from the saved state.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorModule { activity })
            .plus(ViewModelModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LATEST keeps only the newest pending event when downstream lags, and every chain below
        // shares it. The toolbar chain sends back navigation through onBackPressedDispatcher, and
        // the one-shot bottomMargin read hands the stored value to MarginTextUpdater on the main
        // thread.
        val strategy = BackpressureStrategy.LATEST

        // Callbacks
        binding.toolbar.navigationClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { onBackPressedDispatcher.onBackPressed() }
            )

        // Load data
        viewModel.bottomMargin.first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = MarginTextUpdater(this)
            )

        // Set callbacks
        binding.editTextMessage.textChanges()
            .toFlowable(strategy)
            .map(ToTextMapper)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SnackbarTextPublisher(this)
            )

        // This follows the message field's pattern: distinctUntilChanged drops a value equal to
        // the previous one, so ActionTextPublisher sees only changes, and repeatWhen can
        // resubscribe after the upstream completes.
        binding.editTextAction.textChanges()
            .toFlowable(strategy)
            .map(ToStringMapper)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ActionTextPublisher(this)
            )

        // distinctUntilChanged compares the values MarginParser returns, so text that parses to
        // the same value as before is not passed to BottomMarginPublisher again.
        binding.editTextMargin.textChanges()
            .toFlowable(strategy)
            .map(MarginParser)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BottomMarginPublisher(this)
            )

        // flatMapSingle turns each click into a zipped snapshot. observeOnMain comes after the
        // io-bound loader because the presenter builds views. Unlike the other buttons, this chain
        // sends catch-step errors to the dialog handler.
        binding.buttonBasic.clicks()
            .toFlowable(strategy)
            .flatMapSingle(AnchorStateLoader(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BasicSnackbarPresenter(this)
            )

        // ActionStateLoader's Tuple4 adds the action label that the presenter puts on the
        // snackbar's button.
        binding.buttonShortButton.clicks()
            .toFlowable(strategy)
            .flatMapSingle(ActionStateLoader(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ActionSnackbarPresenter(this)
            )

        // This keeps the same io-then-main order, with SnackbarStateSource loading and
        // SnackbarShowAction presenting.
        binding.buttonLongButton.clicks()
            .toFlowable(strategy)
            .flatMapSingle(SnackbarStateSource(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SnackbarShowAction(this)
            )

        // checkedChanges emits the switch's current state on subscription, so AnchorPublisher gets
        // a value before the first toggle; with no distinctUntilChanged here, every emission is
        // passed on.
        binding.switchAnchor.checkedChanges()
            .toFlowable(strategy)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AnchorPublisher(this)
            )
    }
}
