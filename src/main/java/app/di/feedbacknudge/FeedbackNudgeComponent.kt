/*
 * Error-handling subcomponent: it injects the view model, or adds FeedbackNudgeModule to produce
 * the sheet's injector.
 */
package app.di.feedbacknudge

import dagger.Subcomponent

@Subcomponent(modules = [ErrorFunctionsModule::class])
interface FeedbackNudgeComponent {
    fun plus(module: FeedbackNudgeModule): FeedbackNudgeInjector

    fun inject(viewModel: FeedbackNudgeViewModel)
}
