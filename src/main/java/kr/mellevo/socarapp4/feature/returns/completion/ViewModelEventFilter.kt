/*
 * Passes only PopupRateSignal items, so EventCast after it cannot fail.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal object ViewModelEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(item: Any): Boolean = item is ReturnCompletionViewModel.PopupRateSignal
}
