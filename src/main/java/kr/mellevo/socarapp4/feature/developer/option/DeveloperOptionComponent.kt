/*
 * Injects the view model's dependencies, and plus combines a view model provider into a
 * DeveloperOptionInjector.
 */
package kr.mellevo.socarapp4.feature.developer.option

interface DeveloperOptionComponent {
    /** @see [DeveloperOptionViewModel] */
    fun inject(target: DeveloperOptionViewModel)
    operator fun plus(provider: DeveloperOptionViewModelProvider): DeveloperOptionInjector
}
