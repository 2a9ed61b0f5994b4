/*
 * Casts the incoming item to an add-to-cart result and returns a single that yields that same
 * item, whatever the source emits.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.AddCarRentalCartItemResult
import rx.single.irrelevant

internal class AddCartItemHandler : ((Any) -> SingleSource<*>) {
    override fun invoke(item: Any): SingleSource<*> {
        // the item has to be a cart item result
        item as AddCarRentalCartItemResult
        // An item that is not an AddCarRentalCartItemResult throws ClassCastException before any
        // single is built.
        return Singles
            .irrelevant(SignalSource)
            .map(ReturnCapturedValue(item))
    }
}
