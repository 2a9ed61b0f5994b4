/*
 * Casts a signal to UseExtraDiscountViewModel.ConfirmCreditSignal; other types throw
 * ClassCastException, so it belongs after ConfirmCreditSignalFilter in the chain.
 */
package app.discount.usebind

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

object ConfirmCreditSignalMapper : Function<Any, UseExtraDiscountViewModel.ConfirmCreditSignal> {

    override fun apply(it: Any): UseExtraDiscountViewModel.ConfirmCreditSignal {
        return it as UseExtraDiscountViewModel.ConfirmCreditSignal
    }

}
