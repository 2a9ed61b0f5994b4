/*
 * Waits for the view model's first product id and maps it through PaymentItemMapper on the IO
 * scheduler. It then discards that result and emits the original item unchanged.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import rx.single.subscribeOnIo

class PaymentFlowMapper(
    private val activity: PassportPaymentActivity
) : (Any) -> io.reactivex.SingleSource<out Any> {

    override fun invoke(item: Any): io.reactivex.SingleSource<out Any> {
        return activity.viewModel.productId
            .first()
            .flatMap(PaymentItemMapper())
            .subscribeOnIo()
            .map { item }
    }
}
