/*
 * Dependency-injection entry points: one injects a FilterViewModel, and adding a
 * FilterViewModelProvider yields a FilterActivityInjector.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

interface FilterComponent {
    fun inject(viewModel: FilterViewModel)
    operator fun plus(provider: FilterViewModelProvider): FilterActivityInjector
}
