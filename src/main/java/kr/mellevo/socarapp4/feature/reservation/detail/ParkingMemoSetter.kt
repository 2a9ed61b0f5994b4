/*
 * Pushes the given parking memo, null included, into the view model's temporary memo subject after
 * wrapping it with asOptional.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1
import kr.mellevo.optional.asOptional

class ParkingMemoSetter(private val model: ReservationViewModel) :
    Function1<String?, Unit> {
    override fun invoke(memo: String?) {
        model.changedDeliveryParkingMemoTemporary.onNext(memo.asOptional())
    }
}
