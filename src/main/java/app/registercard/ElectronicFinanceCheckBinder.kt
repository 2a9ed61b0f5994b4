/*
 * Checks or unchecks the electronic financial transaction terms checkbox to match the Boolean it
 * receives.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class ElectronicFinanceCheckBinder(
    private val activity: RegisterCardActivity,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        activity.binding.registerCardTermsElectronicFinancialTransaction.setChecked(status)
    }
}
