/*
 * Predicate that passes only UseExtraDiscountViewModel.ConfirmCreditSignal items out of a mixed
 * stream of signals.
 */
package app.discount.usebind

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

object ConfirmCreditSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is UseExtraDiscountViewModel.ConfirmCreditSignal
    }

}
