/*
 * Shows a bottom-sheet card picker each time the view model signals a card list, and sends the
 * picked card back to the view model. The popup is kept on the activity through a weak reference,
 * so the next signal can dismiss it before opening a new one. A picked card is logged, set as the
 * new default card, and then closes the popup.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.ShowCardListSignal
import app.lifecycle7.untilDestroyView
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import references.asWeakReference
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

class CardListSignalConsumer(
    private val activity: PassportPaymentActivity,
) : (ShowCardListSignal) -> Unit {

    override fun invoke(signal: ShowCardListSignal) {
        // Dismisses a popup still open from an earlier signal, so only one picker shows at a time;
        // nothing happens if the reference is null or already cleared.
        activity.cardListPopupRef?.get()?.dismiss()

        val popup = BottomSheetCardListPopup.builder(activity.context)
            .setPaymentCardList(signal.cardList)
            .setSelectCard(signal.selectedCard)
            .show(activity.supportFragmentManager)

        // When show returns null, the stored reference is set to null as well.
        activity.cardListPopupRef = popup?.let { asWeakReference(it) }

        // Clicks are subscribed only for a popup that was actually shown; onBackpressureLatest
        // keeps just the newest pending click.
        if (popup != null) {
            (popup.itemClicks().throttleUi()).let { source -> with(activity) { source.filterActivityStable() } }
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroyView(popup, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = CardSelectedConsumer(activity, popup)
                )
        }

        AnalyticsEvent.View(
            page_name = "card_change"
        ).logAnalytics()
    }

    class CardSelectedConsumer(
        private val activity: PassportPaymentActivity,
        private val popup: BottomSheetCardListPopup,
    ) : (PaymentCard) -> Unit {

        override fun invoke(card: PaymentCard) {
            AnalyticsEvent.Click(
                page_name = "card_change", component_state = "submit"
            ).logAnalytics()

            activity.viewModel.changeDefaultPaymentCard(card)
            popup.dismiss()
        }
    }
}
