package kr.mellevo.socarapp4.feature.returns.preview

import ll.q_2

/**
 * Passes only close preview signals.
 */
object ClosePreviewSignalPredicate : q_2<Any> {
    override fun test(it: Any) = it is ReturnPreviewViewModel.ClosePreviewSignal
}
