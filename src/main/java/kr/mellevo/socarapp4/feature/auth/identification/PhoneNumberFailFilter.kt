/*
 * Passes only PhoneNumberFail values from an untyped event stream.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Predicate

object PhoneNumberFailFilter : Predicate<Any> {
    override fun test(it: Any) = it is IdentificationViewModel.PhoneNumberFail
}
