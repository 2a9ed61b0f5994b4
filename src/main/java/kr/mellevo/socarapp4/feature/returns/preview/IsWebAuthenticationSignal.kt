package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate as q_2

/**
 * Filter that passes only WebAuthenticationSignal instances.
 */
object IsWebAuthenticationSignal : q_2<Any> {
    override fun test(it: Any): Boolean = it is ReturnPreviewViewModel.WebAuthenticationSignal
}
