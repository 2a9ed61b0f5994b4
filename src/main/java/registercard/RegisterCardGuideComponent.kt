/*
 * plus extends the graph with a RegisterCardGuideModule to get the activity injector, and inject
 * fills a view model directly.
 */
package registercard

import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel

interface RegisterCardGuideComponent {
    fun plus(module: RegisterCardGuideModule): RegisterCardGuideInjector
    fun inject(viewModel: RegisterCardGuideViewModel)
}
