/*
 * Predicate that passes only SuccessSignal items, so SuccessSignalCast can convert them without
 * failing.
 */
package marketing.agreement

import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel
import io.reactivex.functions.Predicate

object SuccessSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is MarketingAgreementViewModel.SuccessSignal
}
