/*
 * Sends a checked state for the push channel alone to the view model's updateId.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class PushAgreementObserver(private val activity: MarketingAgreementActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.updateId(checked, AgreementType.PUSH)
    }
}
