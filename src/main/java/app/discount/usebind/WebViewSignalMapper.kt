package app.discount.usebind

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel

/**
 * Casts a signal to UseExtraDiscountViewModel.NoopSignal; other types throw ClassCastException, so
 * it belongs after WebViewSignalFilter.
 */
object WebViewSignalMapper : Function<Any, UseExtraDiscountViewModel.NoopSignal> {

    override fun apply(it: Any): UseExtraDiscountViewModel.NoopSignal {
        return it as UseExtraDiscountViewModel.NoopSignal
    }

}
