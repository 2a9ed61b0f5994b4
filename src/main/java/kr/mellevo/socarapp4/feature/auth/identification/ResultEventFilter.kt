package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only VerificationSucceeded events so ResultEventMapper's cast cannot fail.
 */
internal object ResultEventFilter : q_2<Any> {

    override fun test(it: Any): Boolean = it is IdentificationViewModel.VerificationSucceeded
}
