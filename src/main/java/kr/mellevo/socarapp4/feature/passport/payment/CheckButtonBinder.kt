/*
 * Sets the activity's additional agreement check button to each boolean it is invoked with.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class CheckButtonBinder(
    private val activity: PassportPaymentActivity
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        activity.binding.checkButtonAdditionalAgreement.isChecked = checked
    }
}
