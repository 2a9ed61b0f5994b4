/*
 * Applies one checked state to SMS, email and push together, through a single updateId call on the
 * activity's view model.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class AllAgreementsObserver(private val activity: MarketingAgreementActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.updateId(checked, AgreementType.SMS, AgreementType.EMAIL, AgreementType.PUSH)
    }
}
