/*
 * plus combines a module with this component to yield an activity injector; inject supplies a view
 * model's dependencies.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel

interface MarketingAgreementParentComponent {

    operator fun plus(module: MarketingAgreementModule): MarketingAgreementInjector

    fun inject(viewModel: MarketingAgreementViewModel)
}
