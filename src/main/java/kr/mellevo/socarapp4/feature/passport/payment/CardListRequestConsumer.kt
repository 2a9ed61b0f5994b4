/*
 * Asks the view model for the card list on each event, ignoring the event's value.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import rx.single.Irrelevant

class CardListRequestConsumer(
    private val activity: PassportPaymentActivity,
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.viewModel.requestCardList()
    }
}
