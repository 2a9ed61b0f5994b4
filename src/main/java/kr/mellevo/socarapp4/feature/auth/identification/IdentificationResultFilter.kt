/*
 * Passes only CertificationRequested values from an untyped event stream.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Predicate

object IdentificationResultFilter : Predicate<Any> {
    override fun test(it: Any) = it is IdentificationViewModel.CertificationRequested
}
