/*
 * Injects HoldViewModel and yields the activity injector from a provider.
 */
package app.di.hold

interface HoldComponent {
    fun plus(holdViewModelProvider: HoldViewModelProvider): HoldActivityInjector
    fun inject(viewModel: HoldViewModel)
}
