/*
 * Provides the view model's selected payment card as a Maybe source, which may complete without a
 * card; subscription goes through subscribeOnIo.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import io.reactivex.MaybeSource
import kr.mellevo.protocol.server.PaymentCard
import rx.single.subscribeOnIo

internal class SelectedPaymentObservable(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (Unit) -> MaybeSource<out PaymentCard> {
    override fun invoke(it: Unit): MaybeSource<out PaymentCard> {
        return paymentMethod.viewModel.getSelectedPayment()
            .subscribeOnIo()
    }
}
