/*
 * Forwards each Unit event to the view model's updateBusinessProfile call.
 */
package kr.mellevo.socarapp4.feature.business.card

internal class UpdateBusinessProfileHandler(
    private val activity: EditPaymentCardActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.updateBusinessProfile()
    }
}
