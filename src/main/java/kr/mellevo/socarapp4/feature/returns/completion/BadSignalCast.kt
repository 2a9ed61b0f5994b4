/*
 * Casts a stream item to FeedbackBadSignal; run it after BadSignalFilter, because any other item
 * throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal object BadSignalCast : io.reactivex.functions.Function<Any, ReturnCompletionViewModel.FeedbackBadSignal> {
    override fun apply(item: Any): ReturnCompletionViewModel.FeedbackBadSignal =
        item as ReturnCompletionViewModel.FeedbackBadSignal
}
