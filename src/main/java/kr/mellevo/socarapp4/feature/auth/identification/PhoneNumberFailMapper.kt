package kr.mellevo.socarapp4.feature.auth.identification

import ll.o_2

/**
 * Casts without checking; use only after PhoneNumberFailFilter has passed the item.
 */
object PhoneNumberFailMapper : o_2<Any, IdentificationViewModel.PhoneNumberFail> {
    override fun apply(it: Any) = it as IdentificationViewModel.PhoneNumberFail
}
