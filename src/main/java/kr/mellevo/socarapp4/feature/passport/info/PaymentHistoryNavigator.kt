/*
 * Opens the passport payment history screen with a paging-style transition; the Unit argument
 * carries nothing and is ignored.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryActivity

class PaymentHistoryNavigator(private val activity: MyPassportInfoActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.activity.requestActivity(PassportPaymentHistoryActivity::class.java)
            .asPaging()
    }
}
