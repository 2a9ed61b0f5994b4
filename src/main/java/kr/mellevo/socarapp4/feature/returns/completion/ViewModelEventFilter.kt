package kr.mellevo.socarapp4.feature.returns.completion

/**
 * Passes only PopupRateSignal, guarding EventCast.
 */
internal object ViewModelEventFilter : ll.q_2<Any> {
    override fun test(item: Any): Boolean = item is ReturnCompletionViewModel.PopupRateSignal
}
