/*
 * Injection component that injects the view model and yields a ReturnCompletionComponent2 from a
 * ReturnCompletionViewModelProvider.
 */
package kr.mellevo.socarapp4.feature.returns.completion

interface ReturnCompletionComponent {
    fun plus(returnCompletionViewModelProvider: ReturnCompletionViewModelProvider): ReturnCompletionComponent2
    fun inject(model: ReturnCompletionViewModel)
}
