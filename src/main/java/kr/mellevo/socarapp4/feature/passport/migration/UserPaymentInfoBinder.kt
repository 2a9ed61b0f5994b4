/*
 * Fills the user payment info view from a pair: the first value is the phone number, the second
 * the payment card, which may be null and is passed to the view unchanged.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.PaymentCard

class UserPaymentInfoBinder(private val activity: PassportMigrationActivity) :
    (Pair<String, PaymentCard?>) -> Unit {

    override fun invoke(pair: Pair<String, PaymentCard?>) {
        val phoneNumber = pair.first
        val paymentCard = pair.second

        with(activity) {
            binding.userPaymentInfo.setUserPhoneNum(phoneNumber)
            binding.userPaymentInfo.setPaymentCard(paymentCard)
        }
    }
}
