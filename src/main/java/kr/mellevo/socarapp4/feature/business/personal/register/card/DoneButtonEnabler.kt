/*
 * Sets the done button's enabled state to each Boolean it receives, overwriting any earlier state.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

internal class DoneButtonEnabler(
    private val activity: PersonalBusinessPaymentCardActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        with(activity.binding.buttonDone) {
            isEnabled = it
        }
    }
}
