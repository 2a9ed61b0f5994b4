/*
 * Casts an event to PhoneNumberFail, throwing ClassCastException unless PhoneNumberFailFilter ran
 * first.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function

object PhoneNumberFailMapper : Function<Any, IdentificationViewModel.PhoneNumberFail> {
    override fun apply(it: Any) = it as IdentificationViewModel.PhoneNumberFail
}
