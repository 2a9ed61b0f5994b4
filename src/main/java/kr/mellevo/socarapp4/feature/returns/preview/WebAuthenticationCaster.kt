/*
 * Casts an untyped RxJava value to WebAuthenticationSignal; any other type throws
 * ClassCastException inside the stream.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.WebAuthenticationSignal
import io.reactivex.functions.Function

object WebAuthenticationCaster : Function<Any, WebAuthenticationSignal> {
    override fun apply(it: Any) = it as WebAuthenticationSignal
}
