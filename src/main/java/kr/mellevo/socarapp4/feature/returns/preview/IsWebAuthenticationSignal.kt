/*
 * An Rx predicate that passes only items that are WebAuthenticationSignal instances.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate

object IsWebAuthenticationSignal : Predicate<Any> {
    override fun test(it: Any): Boolean = it is ReturnPreviewViewModel.WebAuthenticationSignal
}
