package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsAgreementViewModel

/**
 * The terms screen's component: injects its view model and, with TermsModule, the activity.
 */
interface TermsComponent {
    operator fun plus(module: TermsModule): TermsActivityInjector

    fun inject(viewModel: TermsAgreementViewModel)
}
