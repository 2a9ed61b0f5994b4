package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; only safe after ResultEventFilter has passed the event.
 */
internal object ResultEventMapper : o_2<Any, IdentificationViewModel.VerificationSucceeded> {

    override fun apply(it: Any): IdentificationViewModel.VerificationSucceeded =
        it as IdentificationViewModel.VerificationSucceeded
}
