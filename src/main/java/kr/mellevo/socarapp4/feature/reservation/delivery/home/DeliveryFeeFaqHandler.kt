/*
 * Forwards a Unit event to the view model's sendDeliveryFeeFAQ, and ignores the event value.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

internal class DeliveryFeeFaqHandler(
    private val activity: DeliveryHomeActivity,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.sendDeliveryFeeFAQ()
    }
}
