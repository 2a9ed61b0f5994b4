/*
 * Binds the optional benefit result into the benefit container and the credit and discount amount
 * texts.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import app.format.toWon
import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.subscription.GetSubscriptionBenefitViewResult

class PassportSuspendDefenceBenefitBinder(private val activity: PassportSuspendDefenceActivity) : (Optional<GetSubscriptionBenefitViewResult>) -> Unit {
    override fun invoke(benefit: Optional<GetSubscriptionBenefitViewResult>) {
        // An empty Optional hides the container because getOrFalse yields false, and both amounts
        // then reach toWon as null.
        activity.binding.containerBenefit.setVisible(benefit.map { it.isGivenBenefits }.getOrFalse())
        activity.binding.textPassportCredit.text = benefit.map { it.earnedCreditAmount }.getOrNull().toWon()
        activity.binding.textPassportDiscount.text = benefit.map { it.usedCouponDiscountAmount }.getOrNull().toWon()
    }
}
