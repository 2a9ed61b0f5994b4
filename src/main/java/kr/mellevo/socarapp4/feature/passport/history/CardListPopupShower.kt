/*
 * Shows a bottom sheet of payment cards when a show-card-list signal arrives, and handles the
 * user's pick. Only one popup is tracked at a time: any earlier popup is dismissed, and the new
 * one is stored on the activity. Each card click logs an analytics click, asks the view model to
 * change the default payment card, shows a snackbar and closes the popup.
 */
package kr.mellevo.socarapp4.feature.passport.history

import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup
import app.lifecycle7.untilDestroyView
import references.asWeakReference
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.ui.extensions.throttleUi

class CardListPopupShower(val activity: PassportPaymentHistoryActivity)
    : (PassportPaymentHistoryViewModel.ShowCardListSignal) -> Unit {

    override operator fun invoke(showCardListSignal: PassportPaymentHistoryViewModel.ShowCardListSignal) {
        // Close a popup that is still open before showing a new one.
        activity.bottomSheetPopupRef?.get()?.dismiss()

        val popup = BottomSheetCardListPopup.builder(activity.context)
            .setPaymentCardList(showCardListSignal.cardList)
            .setSelectCard(showCardListSignal.selectedCard)
            .show(activity.supportFragmentManager)
        // The reference is weak, so the activity does not keep a dismissed popup alive. It stays
        // null when show returned no popup.
        activity.bottomSheetPopupRef = popup?.let { asWeakReference(it) }

        // Clicks are throttled, filtered by the activity's state and routed through the dialog
        // error handlers. The subscription ends when the popup's view is destroyed.
        if (popup != null) {
            (popup.itemClicks().throttleUi()).let { source -> with(activity) { source.filterActivityStable() } }
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroyView(popup, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = { card ->
                        AnalyticsEvent.Click(
                            component_name = "submit",
                            page_name = "card_change"
                        ).logAnalytics()
                        activity.viewModel.changeDefaultPaymentCard(card)
                        activity.showSnackbar()
                        popup.dismiss()
                    },
                )
        }
        // The page view is logged even when no popup was created.
        AnalyticsEvent.View(
            page_name = "card_change"
        ).logAnalytics()
    }
}
