/*
 * Injects the view model; adding a ReturnFeedbackModule yields an Injector.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

interface ReturnFeedbackComponent {

    fun inject(viewModel: ReturnFeedbackViewModel)

    operator fun plus(module: ReturnFeedbackModule): Injector

}
