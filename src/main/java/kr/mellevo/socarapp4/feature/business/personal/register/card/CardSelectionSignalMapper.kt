/*
 * Casts an item to NoSelectedCardSignal. Any other type makes the cast throw ClassCastException,
 * so this must follow CardSelectionSignalFilter in the chain.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Function

internal object CardSelectionSignalMapper : Function<Any, PersonalBusinessPaymentCardViewModel.NoSelectedCardSignal> {

    override fun apply(
        t: Any
    ): PersonalBusinessPaymentCardViewModel.NoSelectedCardSignal =
        t as PersonalBusinessPaymentCardViewModel.NoSelectedCardSignal
}
