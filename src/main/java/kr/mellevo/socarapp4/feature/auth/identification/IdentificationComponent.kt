/*
 * The plus operator takes a provider module and returns the activity injector, and inject targets
 * the view model.
 */
package kr.mellevo.socarapp4.feature.auth.identification

interface IdentificationComponent {

    operator fun plus(module: IdentificationViewModelProvider): IdentificationActivityInjector

    fun inject(viewModel: IdentificationViewModel)
}
