/*
 * Fills the user info panel from a pair whose first value is the phone number and whose second is
 * the default payment card.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.protocol.server.PaymentCard

class UserInfoConsumer(
    private val activity: PassportPaymentActivity,
) : (Pair<String, PaymentCard>) -> Unit {

    override fun invoke(p: Pair<String, PaymentCard>) {
        val (phoneNumber, defaultCard) = p
        activity.binding.containerUserInfo.setUserPhoneNum(phoneNumber)
        activity.binding.containerUserInfo.setPaymentCard(defaultCard)
    }
}
