/*
 * Casts a signal to UseExtraDiscountViewModel.ChangeTextSignal; other types throw
 * ClassCastException, so it belongs after ChangeTextSignalFilter in the chain.
 */
package app.discount.usebind

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

object ChangeTextSignalMapper : Function<Any, UseExtraDiscountViewModel.ChangeTextSignal> {

    override fun apply(it: Any): UseExtraDiscountViewModel.ChangeTextSignal {
        return it as UseExtraDiscountViewModel.ChangeTextSignal
    }

}
