/*
 * Stateless Rx predicate that passes only events that are
 * EditPaymentCardViewModel.NeedIdentificationCard instances.
 */
package kr.mellevo.socarapp4.feature.business.card

import io.reactivex.functions.Predicate

/**
 * is need identification card?
 */
internal object NeedIdentificationCardFilter : Predicate<Any> {
    override fun test(it: Any) = it is EditPaymentCardViewModel.NeedIdentificationCard
}
