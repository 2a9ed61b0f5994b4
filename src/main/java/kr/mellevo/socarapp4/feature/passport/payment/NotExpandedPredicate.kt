/*
 * Passes a Unit event through only while the benefit section is collapsed.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class NotExpandedPredicate(private val activity: PassportPaymentActivity) : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean = !activity.binding.expandBenefit.isExpanded
}
