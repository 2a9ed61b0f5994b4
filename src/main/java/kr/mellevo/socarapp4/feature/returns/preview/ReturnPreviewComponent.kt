/*
 * Combines with a ReturnPreviewViewModelModule via + to yield an activity injector, and also
 * injects the view model directly.
 */
package kr.mellevo.socarapp4.feature.returns.preview

interface ReturnPreviewComponent {

    operator fun plus(module: ReturnPreviewViewModelModule): ReturnPreviewActivityInjector

    fun inject(viewModel: ReturnPreviewViewModel)
}
