/*
 * Casts an item to PopupRateSignal; run it after ViewModelEventFilter, because any other item
 * throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal object EventCast : io.reactivex.functions.Function<Any, ReturnCompletionViewModel.PopupRateSignal> {
    override fun apply(item: Any): ReturnCompletionViewModel.PopupRateSignal =
        item as ReturnCompletionViewModel.PopupRateSignal
}
