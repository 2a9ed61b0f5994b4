/*
 * Forwards each event to the activity's back-pressed dispatcher as a back press, ignoring the
 * event's value.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import rx.single.Irrelevant

class BackPressedConsumer(
    private val activity: PassportPaymentActivity,
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
