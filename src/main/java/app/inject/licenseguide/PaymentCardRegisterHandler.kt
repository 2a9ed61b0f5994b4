/*
 * Ignores its Unit input and calls getShouldRegisterPaymentCard on the view model once for each
 * invocation.
 */
package app.inject.licenseguide

import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity

class PaymentCardRegisterHandler(private val activity: RegisterLicenseGuideActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.viewModel.getShouldRegisterPaymentCard()
    }
}
