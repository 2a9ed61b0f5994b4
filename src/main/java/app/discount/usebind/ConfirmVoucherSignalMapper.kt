/*
 * Casts a signal to UseExtraDiscountViewModel.ConfirmVoucherSignal; other types throw
 * ClassCastException, so it belongs after ConfirmVoucherSignalFilter in the chain.
 */
package app.discount.usebind

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

object ConfirmVoucherSignalMapper : Function<Any, UseExtraDiscountViewModel.ConfirmVoucherSignal> {

    override fun apply(it: Any): UseExtraDiscountViewModel.ConfirmVoucherSignal {
        return it as UseExtraDiscountViewModel.ConfirmVoucherSignal
    }

}
