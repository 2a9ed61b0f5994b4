package kr.mellevo.socarapp4.feature.returns.completion

internal object EventCast : ll.o_2<Any, ReturnCompletionViewModel.PopupRateSignal> {
    /**
     * Unchecked cast; valid only after ViewModelEventFilter.
     */
    override fun apply(item: Any): ReturnCompletionViewModel.PopupRateSignal =
        item as ReturnCompletionViewModel.PopupRateSignal
}
