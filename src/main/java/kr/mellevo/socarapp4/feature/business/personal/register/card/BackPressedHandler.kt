package kr.mellevo.socarapp4.feature.business.personal.register.card

import rx.single.Irrelevant as BackPressEvent

/**
 * Forwards the event to the dispatcher so registered back callbacks run in order.
 */
internal class BackPressedHandler(
    private val activity: PersonalBusinessPaymentCardActivity
) : (BackPressEvent) -> Unit {

    override fun invoke(
        it: BackPressEvent
    ) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
