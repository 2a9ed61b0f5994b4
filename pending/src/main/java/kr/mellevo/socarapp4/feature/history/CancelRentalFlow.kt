/*
 * Turns a cancel event into a single built by Singles.irrelevant around the cancel click tracker
 * for one rental, then swaps whatever it emits for the original event.
 */
package kr.mellevo.socarapp4.feature.history

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.CarRentalCompact
import rx.single.irrelevant

class CancelRentalFlow(
    private val rental: CarRentalCompact,
    ) : (Unit) -> SingleSource<out Any> {
    override fun invoke(event: Unit): SingleSource<out Any> {
        return io.reactivex.rxkotlin.Singles.irrelevant(CancelClickTracker(rental))
            .map(ConstantItemSupplier(event))
    }

    /**
     * Ignores its argument and returns the stored item; built with Unit, any mapped value becomes
     * Unit.
     */
    class ConstantItemSupplier(private val item: Any) : (Any) -> Any {
        override fun invoke(order: Any): Any = item
    }
}
