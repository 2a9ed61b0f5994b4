package kr.mellevo.socarapp4.feature.passport.payment

import rx.single.Irrelevant as BackPressEvent

class CardListRequestConsumer(
    private val activity: PassportPaymentActivity,
) : (BackPressEvent) -> Unit {

    /**
     * The event content is ignored; any event requests the card list.
     */
    override fun invoke(event: BackPressEvent) {
        activity.viewModel.requestCardList()
    }
}
