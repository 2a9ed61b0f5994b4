/*
 * Contract for injecting dependencies into a MarketingAgreementActivity instance.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

interface MarketingAgreementInjector {
    fun inject(activity: MarketingAgreementActivity)
}
