/*
 * Injects the view model directly, or takes a provider to yield an activity injector.
 */
package app.di.reportswipe

interface ReportSwipeImageComponent {

    operator fun plus(provider: ReportSwipeImageViewModelProvider): ReportSwipeImageActivityInjector

    fun inject(viewModel: ReportSwipeImageViewModel)

}
