package marketing.agreement

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class BackPressObserver(private val activity: MarketingAgreementActivity) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        // Routes through the dispatcher so registered back callbacks run before the default
        // behaviour.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
