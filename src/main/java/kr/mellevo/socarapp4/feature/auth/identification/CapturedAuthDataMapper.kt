/*
 * Casts an event to AuthCodeSent, throwing ClassCastException unless CapturedAuthDataFilter ran
 * first.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function

object CapturedAuthDataMapper : Function<Any, IdentificationViewModel.AuthCodeSent> {
    override fun apply(it: Any) = it as IdentificationViewModel.AuthCodeSent
}
