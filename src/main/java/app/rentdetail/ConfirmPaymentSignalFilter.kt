/*
 * An Rx predicate that passes only confirm-payment signals, so a later cast to that type cannot
 * fail.
 */
package app.rentdetail

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

object ConfirmPaymentSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is RentDetailViewModel.ConfirmPaymentSignal
    }
}
