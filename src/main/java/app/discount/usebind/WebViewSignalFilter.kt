package app.discount.usebind

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

/**
 * Predicate that passes only UseExtraDiscountViewModel.NoopSignal items out of a mixed stream of
 * signals.
 */
object WebViewSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is UseExtraDiscountViewModel.NoopSignal
    }

}
