/*
 * Casts any value to NeedIdentificationCard without a check, so it expects input already narrowed
 * by NeedIdentificationFilter. Any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Function

internal object NeedIdentificationCaster : Function<Any, PersonalBusinessPaymentCardViewModel.NeedIdentificationCard> {
    override fun apply(it: Any): PersonalBusinessPaymentCardViewModel.NeedIdentificationCard {
        return it as PersonalBusinessPaymentCardViewModel.NeedIdentificationCard
    }
}
