/*
 * Casts an item to SuccessSignal; any other type throws ClassCastException, so items need
 * SuccessSignalFilter applied first.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel
import io.reactivex.functions.Function

object SuccessSignalCast : Function<Any, MarketingAgreementViewModel.SuccessSignal> {
    override fun apply(it: Any): MarketingAgreementViewModel.SuccessSignal =
        it as MarketingAgreementViewModel.SuccessSignal
}
