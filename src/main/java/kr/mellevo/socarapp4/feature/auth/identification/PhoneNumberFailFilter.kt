package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only PhoneNumberFail events; PhoneNumberFailMapper relies on this to cast.
 */
object PhoneNumberFailFilter : q_2<Any> {
    override fun test(it: Any) = it is IdentificationViewModel.PhoneNumberFail
}
