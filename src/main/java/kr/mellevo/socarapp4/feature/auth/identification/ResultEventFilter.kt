/*
 * Passes only VerificationSucceeded events, so that ResultEventMapper's cast after it does not
 * fail.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Predicate

internal object ResultEventFilter : Predicate<Any> {

    override fun test(it: Any): Boolean = it is IdentificationViewModel.VerificationSucceeded
}
