/*
 * Type check that keeps only NoSelectedCardSignal items from a mixed stream of Any values.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Predicate

internal object CardSelectionSignalFilter : Predicate<Any> {

    override fun test(
        t: Any
    ): Boolean = t is PersonalBusinessPaymentCardViewModel.NoSelectedCardSignal
}
