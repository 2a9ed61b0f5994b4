/*
 * Casts a stream item to the confirm-payment signal type and pairs with
 * ConfirmPaymentSignalFilter: after that filter the cast cannot fail, while any other item throws
 * ClassCastException.
 */
package app.rentdetail

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

object ConfirmPaymentSignalCaster : Function<Any, RentDetailViewModel.ConfirmPaymentSignal> {
    override fun apply(it: Any): RentDetailViewModel.ConfirmPaymentSignal {
        return it as RentDetailViewModel.ConfirmPaymentSignal
    }
}
