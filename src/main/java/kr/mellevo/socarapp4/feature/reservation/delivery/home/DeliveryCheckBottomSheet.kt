/*
 * Base bottom sheet that asks the user to confirm a delivery detail; each subclass supplies the
 * body through createContentView. Once the view exists, taps on the body and on both buttons are
 * merged into one stream, which passes through throttleUi and ends with the dialog's lifecycle.
 * Each tap is reported as either a positive or a negative event, and callers read these from
 * positiveClicks and negativeClicks. dialogErrorFunctions must be set before onViewCreated runs,
 * because the click chain reads it there.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBindingDialogFragment
import rx.single.Irrelevant
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.throttleUi
import app.rxview.clicks
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetDialogFragmentDeliveryCheckBinding

abstract class DeliveryCheckBottomSheet : BaseBindingDialogFragment<BottomSheetDialogFragmentDeliveryCheckBinding>() {
    /**
     * Inflates the sheet layout whose containerContent and two buttons are wired up in
     * onViewCreated.
     */
    override fun bindingFactory(): BaseBindingDialogFragment<BottomSheetDialogFragmentDeliveryCheckBinding>.BindingFactory =
        BindingFactory(BottomSheetDialogFragmentDeliveryCheckBinding::inflate)

    /**
     * Assign this before onViewCreated; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * These private relays feed positiveClicks and negativeClicks, so callers get tap events
     * without touching the views.
     */
    private val positiveClickSubject: EventRelay<Irrelevant> = EventRelay.create()
    private val negativeClickSubject: EventRelay<Irrelevant> = EventRelay.create()

    fun positiveClicks(): Flowable<Irrelevant> = positiveClickSubject.flowable()

    fun negativeClicks(): Flowable<Irrelevant> = negativeClickSubject.flowable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment ignores a style set after its dialog
        // has been created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_Transparent_ManualPeek)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclass content goes into containerContent, and the wiring below counts any tap on that
        // container as negative.
        createContentView(binding.containerContent)

        // Taps on the content or the negative button count as negative, the positive button as positive.
        val contentClick = binding.containerContent.clicks().map { false }
        val negativeClick = binding.buttonNegative.clicks().map { false }
        val positiveClick = binding.buttonPositive.clicks().map { true }

        // Errors are handed to dialogErrorFunctions, and onBackpressureLatest keeps only the
        // newest tap if the handler lags behind.
        Observable.merge(contentClick, negativeClick, positiveClick)
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError) { isPositive ->
                if (isPositive) {
                    positiveClickSubject.onNextIrrelevant()
                } else {
                    negativeClickSubject.onNextIrrelevant()
                }
            }
    }

    /**
     * Subclasses build the sheet body inside parent; onViewCreated calls this each time the view
     * is created.
     */
    abstract fun createContentView(parent: ViewGroup): View
}
