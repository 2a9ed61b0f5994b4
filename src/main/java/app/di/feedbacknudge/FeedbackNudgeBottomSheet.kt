/*
 * Shows a feedback bottom sheet that cannot be hidden by dragging, with good, bad and next-time
 * buttons, and logs analytics through its view model. Injection chains ErrorFunctionsModule and
 * FeedbackNudgeModule; the module's init callback forwards the provided view model to
 * viewModelInit. Good and bad clicks are logged and then re-emitted on relays that callers
 * observe. The rejection button logs and dismisses the sheet. View and cancel events are logged
 * from onResume and onCancel.
 */
package app.di.feedbacknudge

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dialog.BaseBindingBottomSheet
import rx.single.Irrelevant
import app.fileops.logError
import app.lifecycle4.showSilent
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetFeedbackNudgeBinding

class FeedbackNudgeBottomSheet : BaseBindingBottomSheet<BottomSheetFeedbackNudgeBinding>() {
    /**
     * Each good click pushes one Irrelevant value here, after its analytics event is logged.
     */
    private val goodClicks = EventRelay.create<Irrelevant>()
    private val badClicks = EventRelay.create<Irrelevant>()

    /**
     * Callers subscribe to these streams to act on the user's choice; good and bad clicks never
     * dismiss the sheet themselves.
     */
    fun goodButtonClicks() = goodClicks.flowable()
    fun badButtonClicks() = badClicks.flowable()


    @Inject
    lateinit var viewModel: FeedbackNudgeViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    override fun createBindingHolder(): BindingHolder {
        return BindingHolder(BottomSheetFeedbackNudgeBinding::inflate)
    }

    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        // The context lambda is evaluated on each use and falls back to appContext when the
        // fragment is detached and context is null.
        appComponent.plus(ErrorFunctionsModule { context ?: appContext })
            .plus(FeedbackNudgeModule(dialogFragment, bundle) { viewModel ->
                // Only this sheet's own view model gets the caller's init function.
                (viewModel as? FeedbackNudgeViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    /**
     * Read only when onProvide runs; the default does nothing.
     */
    var viewModelInit: ((FeedbackNudgeViewModel) -> Unit) = { }

    // Runs the init function; if it fails, the error is logged and the sheet is closed.
    private fun onProvide(viewModel: FeedbackNudgeViewModel) {
        try {
            viewModelInit(viewModel)
        } catch (e: Exception) {
            e.logError(viewModel)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        setHideable(false)

        // Underlines the whole rejection label: the span runs from 0 to the text length (0..9 for
        // a nine-character label) with no flags.
        val spannableString = SpannableString(binding.buttonRejection.text)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.buttonRejection.text = spannableString

        // Clicks are rate-limited and errors are handed to dialogErrorFunctions. repeatWhen
        // resubscribes after the source completes, and only the latest click is kept under
        // backpressure. The subscription is tied to the dialog fragment's lifecycle.
        with(binding.buttonGood) {
            clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(dialogFragment)
                .subscribeBy(dialogErrorFunctions.onError) {
                    // Analytics is logged before the relay fires, so the event is recorded even if
                    // a subscriber closes the sheet.
                    viewModel.logGoodClick()
                    goodClicks.onNextIrrelevant()
                }
        }

        // Same pipeline as the good button; only the logging call and the relay differ.
        with(binding.buttonBad) {
            clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(dialogFragment)
                .subscribeBy(dialogErrorFunctions.onError) {
                    viewModel.logBadClick()
                    badClicks.onNextIrrelevant()
                }
        }

        // Same pipeline again, but the handler dismisses the sheet instead of emitting on a relay.
        with(binding.buttonRejection) {
            clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(dialogFragment)
                .subscribeBy(dialogErrorFunctions.onError) {
                    viewModel.logNextClick()
                    dismiss()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet logs another view event.
        viewModel.logView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only cancellation, such as back or a tap on the dimmed area, reaches here; dismiss()
        // from the rejection button does not call onCancel.
        viewModel.logCancel()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Set in onCreate, before the dialog is built, so the transparent manual-peek style takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_Transparent_ManualPeek)
    }

    companion object {
        /**
         * Nullable because qualifiedName is nullable; it matches the String? tag parameter of
         * show.
         */
        val TAG = FeedbackNudgeBottomSheet::class.qualifiedName

        fun builder() = Builder()
    }

    class Builder {
        fun build() = FeedbackNudgeBottomSheet()
        /**
         * show() keeps no reference to the new sheet, so viewModelInit stays the no-op default;
         * use build() when it must be set.
         */
        fun show(manager: FragmentManager, tag: String? = TAG) = build().showSilent(manager, tag)
    }

}
