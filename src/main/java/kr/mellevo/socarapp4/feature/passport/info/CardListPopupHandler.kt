/*
 * Opens the bottom-sheet list of payment cards when the view model signals it, and passes the card
 * the user picks back to the view model. The activity keeps one popup in a weak-reference slot:
 * any earlier popup held there is dismissed first, and the new one replaces it. Clicks on the list
 * go through an Rx chain that acts on the first click that gets through. CardSelectedHandler then
 * closes the popup, logs the choice and asks the view model to change the card.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup
import io.reactivex.rxkotlin.Flowables
import references.asWeakReference
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.lifecycle7.untilDestroyView
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi

internal class CardListPopupHandler(private val activity: MyPassportInfoActivity) :
    Function1<MyPassportInfoViewModel.ShowCardListSignal, Unit> {

    override fun invoke(signal: MyPassportInfoViewModel.ShowCardListSignal) {
        // Dismisses the previous popup, if it is still alive, so two card lists do not stack.
        activity.popupRef?.get()?.dismiss()

        val popup = BottomSheetCardListPopup.builder(activity.context)
            .setSelectCard(signal.selectedCard)
            .setPaymentCardList(signal.cards)
            .show(activity.supportFragmentManager)

        // A weak reference stops the activity from keeping a dismissed popup alive; a null popup
        // clears the slot.
        activity.popupRef = popup?.let { asWeakReference(it) }
        if (popup != null) {
            AnalyticsEvent.View(
                page_name = "card_change"
            ).logAnalytics()
            // filterActivityStable is an extension declared on the activity
            with(activity) {
                popup.itemClicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .take(1)
                    .observeOnMain()
                    .untilDestroyView(popup, true)
                    .subscribeBy(dialogErrorFunctions.onError, onNext = CardSelectedHandler(popup, this@CardListPopupHandler.activity))
            }
        }
    }

    private class CardSelectedHandler(
        private val popup: BottomSheetCardListPopup,
        private val activity: MyPassportInfoActivity,
    ) : Function1<PaymentCard, Unit> {
        override fun invoke(paymentCard: PaymentCard) {
            popup.dismiss()
            AnalyticsEvent.Click(
                text = "submit",
                page_name = "card_change",
            ).logAnalytics()
            activity.viewModel.changePaymentCard(paymentCard)
        }
    }

}
