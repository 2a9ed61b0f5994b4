/*
 * Passes only JaltaLixDetailUrl items, so a later unchecked cast in the stream succeeds.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import io.reactivex.functions.Predicate

internal object JaltaLixDetailUrlFilter : Predicate<Any> {

    override fun test(t: Any): Boolean = t is BraraNixSucceedViewModel.JaltaLixDetailUrl
}
