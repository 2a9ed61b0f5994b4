/*
 * Innermost subcomponent; it injects the bottom sheet using FeedbackNudgeModule's bindings.
 */
package app.di.feedbacknudge

import dagger.Subcomponent

@Subcomponent(modules = [FeedbackNudgeModule::class])
interface FeedbackNudgeInjector {
    fun inject(bottomSheet: FeedbackNudgeBottomSheet)
}
