/*
 * Passes only AuthCodeSent values from an untyped event stream.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Predicate

object CapturedAuthDataFilter : Predicate<Any> {
    override fun test(it: Any) = it is IdentificationViewModel.AuthCodeSent
}
