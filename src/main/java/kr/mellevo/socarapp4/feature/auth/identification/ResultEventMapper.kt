/*
 * Casts an event to VerificationSucceeded. Any other type throws ClassCastException, so
 * ResultEventFilter must run first.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function

internal object ResultEventMapper : Function<Any, IdentificationViewModel.VerificationSucceeded> {

    override fun apply(it: Any): IdentificationViewModel.VerificationSucceeded =
        it as IdentificationViewModel.VerificationSucceeded
}
