/*
 * Ignores the event's value and routes it to the activity's back-press dispatcher, which handles
 * it as a real back press.
 */
package marketing.agreement

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class BackPressObserver(private val activity: MarketingAgreementActivity) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
