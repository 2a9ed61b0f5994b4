/*
 * Copies a boolean onto the activity's check-all box; it changes only the view, not the view
 * model.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class CheckAllObserver(private val activity: MarketingAgreementActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.binding.checkAll.isChecked = checked
    }
}
