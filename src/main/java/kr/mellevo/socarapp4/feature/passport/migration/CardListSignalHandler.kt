/*
 * Reacts to a show-card-list signal by opening a bottom-sheet popup of the signal's payment cards
 * with its selected card preset. Any popup still referenced on the activity is dismissed first,
 * and the new one is stored back on the activity for the next signal. Item clicks are throttled,
 * filtered, error-handled and resubscribed until the popup's view is destroyed. Each accepted pick
 * logs a click event, asks the view model to change the default card and closes the popup. A view
 * event is logged on every call, even when show returns null.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import app.ui.extensions.throttleUi
import references.asWeakReference
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilDestroyView
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup

class CardListSignalHandler(
    private val activity: PassportMigrationActivity
) : Function1<PassportMigrationViewModel.ShowCardListSignal, Unit> {

    override fun invoke(signal: PassportMigrationViewModel.ShowCardListSignal) {
        // Close a popup that is still open before showing a new one.
        activity.cardListPopup?.get()?.dismiss()
        val cardListPopup = BottomSheetCardListPopup
            .builder(activity.context)
            .setPaymentCardList(signal.cardList)
            .setSelectCard(signal.selectedCard)
            .show(activity.supportFragmentManager)
        // Stored through asWeakReference; a null show result sets cardListPopup to null, so the
        // next signal has nothing to dismiss.
        activity.cardListPopup = cardListPopup?.let { asWeakReference(it) }
        if (cardListPopup != null) {
            // Runs inside with(activity) so viewModel, dialogErrorFunctions and the helper
            // extensions resolve against the activity.
            with(activity) {
                cardListPopup.itemClicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroyView(cardListPopup, true)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { it: kr.mellevo.protocol.server.PaymentCard ->
                            AnalyticsEvent.Click(
                                component_name = "submit",
                                text = "card_change"
                            ).logAnalytics()
                            viewModel.changeDefaultPaymentCard(it)
                            cardListPopup.dismiss()
                        }
                    )
            }
        }
        AnalyticsEvent.View(component_name = "card_change").logAnalytics()
    }
}
