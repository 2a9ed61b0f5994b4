package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function as o_2

/**
 * Casts without checking; use only after PhoneNumberFailFilter has passed the item.
 */
object PhoneNumberFailMapper : o_2<Any, IdentificationViewModel.PhoneNumberFail> {
    override fun apply(it: Any) = it as IdentificationViewModel.PhoneNumberFail
}
