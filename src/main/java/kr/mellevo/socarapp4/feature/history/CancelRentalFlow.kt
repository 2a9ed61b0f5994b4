package kr.mellevo.socarapp4.feature.history

import el.q0_2
import kr.mellevo.protocol.server.CarRentalCompact
import reactive.irrelevant

class CancelRentalFlow(
    private val rental: CarRentalCompact,
    ) : (Unit) -> q0_2<out Any> {
    override fun invoke(event: Unit): q0_2<out Any> {
        // Logs the cancel click first, then maps the result back to the incoming event.
        return hm.l_2.irrelevant(CancelClickTracker(rental))
            .map(ConstantItemSupplier(event))
    }

    class ConstantItemSupplier(private val item: Any) : (Any) -> Any {
        /**
         * Ignores its input and always returns the item given at construction.
         */
        override fun invoke(order: Any): Any = item
    }
}
