/*
 * Passes only values that are NeedIdentificationCard instances, before the matching cast is
 * applied.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Predicate

internal object NeedIdentificationFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is PersonalBusinessPaymentCardViewModel.NeedIdentificationCard
    }
}
