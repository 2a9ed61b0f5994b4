/*
 * Fills the payment-failure banner string resource with the given date text; when no date is
 * present, nothing is formatted.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

class PaymentFailBannerMapper(private val activity: MyPassportInfoActivity) : (Optional<String>) -> Optional<String> {
    override fun invoke(option: Optional<String>): Optional<String> {
        return option.map { date ->
            activity.context.getString(R.string.passport_mypage_payment_fail_banner, date)
        }
    }

}
