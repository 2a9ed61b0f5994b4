package kr.mellevo.socarapp4.feature.bottomsheet.payment

import io.reactivex.functions.Function as o_2

/**
 * The cast is only safe after GetPaymentCardsFailedFilter has passed the value.
 */
internal object GetPaymentCardsFailedCast : o_2<Any, SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal> {
    override fun apply(it: Any): SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal {
        return it as SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal
    }
}
