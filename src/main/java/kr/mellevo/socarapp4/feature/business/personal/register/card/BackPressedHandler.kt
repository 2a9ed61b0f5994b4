/*
 * Turns an Irrelevant event into a back press sent through the activity's OnBackPressedDispatcher,
 * so any enabled back callbacks get to handle it.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import rx.single.Irrelevant

internal class BackPressedHandler(
    private val activity: PersonalBusinessPaymentCardActivity
) : (Irrelevant) -> Unit {

    override fun invoke(
        it: Irrelevant
    ) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
