/*
 * Maps a reservation result to a Single that first runs PurchaseLogAction and then emits that same
 * result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.ReserveCarRentalResult
import rx.single.irrelevant

class ReserveResultToSignalMapper : (Any) -> SingleSource<out Any?> {
    override operator fun invoke(reserveResult: Any): SingleSource<out Any?> {
        // The map replaces whatever the PurchaseLogAction Single emits with the reservation
        // result. The cast throws if the input is not a ReserveCarRentalResult.
        return Singles
            .irrelevant(PurchaseLogAction)
            .map(ConstantResultFunction(reserveResult as ReserveCarRentalResult))
    }
}
