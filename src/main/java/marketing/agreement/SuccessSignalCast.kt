package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; must run after SuccessSignalFilter, otherwise other event types throw.
 */
object SuccessSignalCast : o_2<Any, MarketingAgreementViewModel.SuccessSignal> {
    override fun apply(it: Any): MarketingAgreementViewModel.SuccessSignal =
        it as MarketingAgreementViewModel.SuccessSignal
}
