/*
 * Finishes the host activity through finishWithTransition and applies asPaging to the value it
 * returns.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

internal class FinishActivityAction(
    private val activity: PersonalBusinessPaymentCardActivity
) : () -> Unit {

    override fun invoke() {
        val base = activity.activity
        base.finishWithTransition().asPaging()
    }
}
