/*
 * Shows the refund confirmation bottom sheet with the price from the signal and wires its two
 * buttons. Any earlier popup held in the activity's benefitAdapterRef is dismissed first, and the
 * new sheet takes its place. Each button is an Rx stream that acts only on its first click. The
 * refund button logs a click, closes the sheet and asks the view model to refund the signal's
 * subscription. The hold button logs a cancel click and only closes the sheet.
 */
package kr.mellevo.socarapp4.feature.passport.info

import rx.single.Irrelevant
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import io.reactivex.rxkotlin.Flowables
import references.asWeakReference
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.lifecycle7.untilDestroyView
import io.reactivex.rxkotlin.subscribeBy

internal class RefundConfirmHandler(
    private val activity: MyPassportInfoActivity
) : Function1<MyPassportInfoViewModel.ShowRefundSignal, Unit> {
    override fun invoke(signal: MyPassportInfoViewModel.ShowRefundSignal) {
        // Closes whatever sheet is still held in the slot before a new one opens.
        activity.benefitAdapterRef?.get()?.dismiss()
        val popup = RefundPopupBottomSheet.builder()
            .setPrice(signal.price)
            .show(activity.supportFragmentManager)

        // Stored weakly, so the activity does not keep a dismissed sheet alive.
        activity.benefitAdapterRef = asWeakReference(popup)
        if (popup != null) {
            AnalyticsEvent.View(
                text = "passport_termination_confirm"
            ).logAnalytics()

            popup.refundButtonClicks()
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .observeOnMain()
                .untilDestroyView(popup, true)
                .subscribeBy(activity.dialogErrorFunctions.onError, onNext = RefundConfirmedHandler(popup, activity, signal))

            popup.holdButtonClicks()
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .observeOnMain()
                .untilDestroyView(popup, true)
                .subscribeBy(activity.dialogErrorFunctions.onError, onNext = RefundCancelledHandler(popup))
        }
    }

    /**
     * Holds the popup, the activity and the triggering signal, so the confirm action refunds the
     * subscription that opened this sheet.
     */
    private class RefundConfirmedHandler(
        private val popup: RefundPopupBottomSheet,
        private val activity: MyPassportInfoActivity,
        private val signal: MyPassportInfoViewModel.ShowRefundSignal
    ) : Function1<Irrelevant, Unit> {

        override fun invoke(p: Irrelevant) {
            AnalyticsEvent.Click(
                text = "refund",
                form_data = "passport_termination_confirm"
            ).logAnalytics()

            popup.dismiss()
            // subscriptionId comes from the signal captured at construction, not from the current
            // view model state.
            activity.viewModel.refund(signal.subscriptionId)
        }

    }

    /**
     * The hold path logs a cancel click and closes the sheet without calling the view model.
     */
    private class RefundCancelledHandler(
        private val popup: RefundPopupBottomSheet
    ) : Function1<Irrelevant, Unit> {

        override fun invoke(p: Irrelevant) {
            AnalyticsEvent.Click(
                text = "cancel",
                form_data = "passport_termination_confirm"
            ).logAnalytics()

            popup.dismiss()
        }
    }
}
