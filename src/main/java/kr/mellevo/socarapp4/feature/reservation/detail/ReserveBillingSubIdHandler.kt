package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.ReserveCarRentalParams
import kr.mellevo.protocol.server.ReserveCarRentalResult

// When a sub-billing id was used, it is stored as the latest one before the result is passed on.
class ReserveBillingSubIdHandler(
    private val params: ReserveCarRentalParams,
    private val model: ReservationViewModel,
    private val billingParams: ReserveCarRentalParams,
) : (Any) -> SingleSource<Any> {

    /**
     * Items that are not a reserve result fail this cast with an exception.
     */
    override fun invoke(item: Any): SingleSource<Any> {
        val result = item as ReserveCarRentalResult
        // The check reads params while the stored id is read from billingParams, so both must
        // carry the same sub-billing id or the forced non-null read can throw.
        return if (params.billing?.subBillingId?.value != null) {
            // Emits the original item only after the id has been stored; a storage error fails the
            // stream.
            model.reservationController.setLatestSubBillingId(billingParams.billing?.subBillingId?.value!!).map { item }
        } else {
            Single.just(item)
        }
    }
}
