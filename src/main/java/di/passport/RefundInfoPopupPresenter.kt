/*
 * Opens the refund information bottom sheet with an optional price and first dismisses any sheet
 * still showing. The activity keeps only a weak reference to the current sheet in passportInfoRef,
 * and that reference lets a later call find and dismiss the previous sheet. The refund button logs
 * a click, closes the sheet and asks the view model to refund. The hold button logs a click and
 * only closes the sheet. Each button acts on at most one click, and its subscription is bound to
 * the sheet's view lifecycle.
 */
package di.passport

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.passport.info.RefundPopupBottomSheet
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import references.asWeakReference
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.lifecycle7.untilDestroyView

class RefundInfoPopupPresenter(
    private val activity: PassportSuspendActivity
) : (Optional<Int>) -> Unit {
    override fun invoke(price: Optional<Int>) {
        // Close a popup that is still showing before opening a new one
        activity.passportInfoRef?.get()?.dismiss()

        // An absent price reaches the builder as null through orNull, and show can return null,
        // which is checked below before wiring any buttons.
        val bottomSheet = RefundPopupBottomSheet.builder()
            .setPrice(price.orNull)
            .show(activity.supportFragmentManager)
        // A weak reference lets the activity point at the sheet without holding it in memory after
        // the sheet goes away.
        activity.passportInfoRef = asWeakReference(bottomSheet)

        if (bottomSheet != null) {
            AnalyticsEvent.View(component_name = "passport_termination_confirm").logAnalytics()
            // Errors go to the dialog error functions before onCatchResumeNext, and take(1) passes
            // on at most one click, so a double tap cannot request two refunds; untilDestroyView
            // ends the stream with the sheet's view.
            bottomSheet.refundButtonClicks()
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .observeOnMain()
                .untilDestroyView(bottomSheet, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = {
                        AnalyticsEvent.Click(
                            component_category = "refund",
                            component_name = "passport_termination_confirm"
                        ).logAnalytics()
                        bottomSheet.dismiss()
                        activity.viewModel.refund()
                    }
                )
            // Same chain as the refund button, but a click only logs the cancel event and
            // dismisses the sheet without calling the view model.
            bottomSheet.holdButtonClicks()
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .observeOnMain()
                .untilDestroyView(bottomSheet, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = {
                        AnalyticsEvent.Click(
                            component_category = "cancel",
                            component_name = "passport_termination_confirm"
                        ).logAnalytics()
                        bottomSheet.dismiss()
                    }
                )
        }
    }
}
