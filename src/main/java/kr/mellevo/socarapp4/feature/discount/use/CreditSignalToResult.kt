/*
 * Maps a credit confirmation signal to credit result data, copying the usage amount and the
 * extra-charge flag field by field and keeping no state.
 */
package kr.mellevo.socarapp4.feature.discount.use

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity.CreditResultData
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel.ConfirmCreditSignal

object CreditSignalToResult : (ConfirmCreditSignal) -> CreditResultData {
    override fun invoke(it: ConfirmCreditSignal): CreditResultData {
        return CreditResultData(
            creditUsage = it.usage,
            useCreditForExtraCharge = it.useForExtraCharge
        )
    }
}
