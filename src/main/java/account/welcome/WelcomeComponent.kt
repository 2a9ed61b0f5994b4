/*
 * Adding a WelcomeViewModelProvider yields an activity injector; the component also injects
 * WelcomeViewModel directly.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.account.welcome.WelcomeViewModel

interface WelcomeComponent {
    operator fun plus(provider: WelcomeViewModelProvider): WelcomeActivityInjector
    fun inject(viewModel: WelcomeViewModel)
}
