/*
 * Callback that enables or disables the activity's done button with each boolean it receives.
 */
package kr.mellevo.socarapp4.feature.business.card

internal class ButtonDoneEnabler(private val activity: EditPaymentCardActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        activity.binding.buttonDone.isEnabled = enabled
    }
}
