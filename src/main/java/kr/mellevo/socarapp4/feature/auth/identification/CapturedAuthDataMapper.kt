package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function as o_2

/**
 * Casts without checking; use only after CapturedAuthDataFilter has passed the item.
 */
object CapturedAuthDataMapper : o_2<Any, IdentificationViewModel.AuthCodeSent> {
    override fun apply(it: Any) = it as IdentificationViewModel.AuthCodeSent
}
