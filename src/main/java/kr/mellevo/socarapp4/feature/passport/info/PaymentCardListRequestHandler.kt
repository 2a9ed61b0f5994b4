/*
 * Asks the view model for the payment card list each time it is invoked; the Unit argument is
 * ignored.
 */
package kr.mellevo.socarapp4.feature.passport.info

internal class PaymentCardListRequestHandler(private val activity: MyPassportInfoActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.viewModel.requestPaymentCardList()
    }
}
