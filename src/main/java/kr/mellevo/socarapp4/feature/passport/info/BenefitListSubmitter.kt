/*
 * Pushes the benefit item list into the activity's adapter; while that adapter is null, the list
 * is dropped silently.
 */
package kr.mellevo.socarapp4.feature.passport.info

class BenefitListSubmitter(private val activity: MyPassportInfoActivity) :
    (List<MyPassportInfoViewModel.BenefitMoreItemHolder>) -> Unit {
    override fun invoke(p1: List<MyPassportInfoViewModel.BenefitMoreItemHolder>) {
        activity.benefitMoreAdapter?.submitList(p1)
    }
}
