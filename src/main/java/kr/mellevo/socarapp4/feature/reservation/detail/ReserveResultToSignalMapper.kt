package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.protocol.server.ReserveCarRentalResult
import rx.single.irrelevant

class ReserveResultToSignalMapper : (Any) -> q0_2<out Any?> {
    override operator fun invoke(reserveResult: Any): q0_2<out Any?> {
        // The purchase log action runs first, and then the reserve result is emitted in place of
        // its output.
        return l_2
            .irrelevant(PurchaseLogAction)
            .map(ConstantResultFunction(reserveResult as ReserveCarRentalResult))
    }
}
