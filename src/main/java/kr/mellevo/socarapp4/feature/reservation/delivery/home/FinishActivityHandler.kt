/*
 * Closes the delivery home screen with a transition through the host activity when invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class FinishActivityHandler(
    private val activity: DeliveryHomeActivity,
) : () -> Unit {
    override fun invoke() {
        finishScreen()
    }

    private fun finishScreen() {
        activity.activity.finishWithTransition().asScene()
    }
}
