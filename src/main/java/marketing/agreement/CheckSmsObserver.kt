/*
 * Copies a boolean onto the activity's SMS checkbox; it changes only the view, not the view model.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class CheckSmsObserver(private val activity: MarketingAgreementActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.binding.checkSms.isChecked = checked
    }
}
