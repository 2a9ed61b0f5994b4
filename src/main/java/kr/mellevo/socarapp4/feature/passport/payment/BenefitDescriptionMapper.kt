/*
 * Turns one benefit description string into a gift row of the benefit list; BenefitViewMapper
 * applies it to each description.
 */
package kr.mellevo.socarapp4.feature.passport.payment

object BenefitDescriptionMapper : (String) -> PassportPaymentViewModel.BenefitItemHolder.Gift {
    override operator fun invoke(it: String): PassportPaymentViewModel.BenefitItemHolder.Gift {
        return PassportPaymentViewModel.BenefitItemHolder.Gift(it)
    }
}
