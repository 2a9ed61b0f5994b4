package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.protocol.server.AddCarRentalCartItemResult
import rx.single.irrelevant

internal class AddCartItemHandler : ((Any) -> q0_2<*>) {
    override fun invoke(item: Any): q0_2<*> {
        // the item has to be a cart item result
        item as AddCarRentalCartItemResult
        // Every emission from the source is replaced by the cart item result.
        return l_2
            .irrelevant(SignalSource)
            .map(ReturnCapturedValue(item))
    }
}
