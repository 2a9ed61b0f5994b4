package kr.mellevo.socarapp4.feature.returns.completion

/**
 * Passes only FeedbackBadSignal, so BadSignalCast is safe after it.
 */
internal object BadSignalFilter : ll.q_2<Any> {
    override fun test(item: Any): Boolean = item is ReturnCompletionViewModel.FeedbackBadSignal
}
