/*
 * Casts any value to InvalidCard without a check, so it expects only values that already passed a
 * test such as InvalidCardFilter. Any other value throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Function

internal object InvalidCardCaster : Function<Any, PersonalBusinessPaymentCardViewModel.InvalidCard> {
    override fun apply(it: Any): PersonalBusinessPaymentCardViewModel.InvalidCard {
        return it as PersonalBusinessPaymentCardViewModel.InvalidCard
    }
}
