/*
 * Forwards each unit event from a stream to the activity's view model, which then adds a business
 * profile.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

internal class AddBusinessProfileAction(
    private val activity: PersonalBusinessPaymentCardActivity
) : (Unit) -> Unit {

    override fun invoke(
        value: Unit
    ) {
        activity.viewModel.addBusinessProfile()
    }
}
