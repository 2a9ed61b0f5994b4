/*
 * Keeps only FeedbackBadSignal items, so BadSignalCast after it cannot fail.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal object BadSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(item: Any): Boolean = item is ReturnCompletionViewModel.FeedbackBadSignal
}
