/*
 * Closes the screen by calling finishWithTransition on the activity's activity property, then
 * asPaging on the result.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class FinishScreenAction(private val activity: MarketingAgreementActivity) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
