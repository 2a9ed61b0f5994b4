/*
 * Passes a four-int tuple unchanged to the wrapped MapLayoutInsetsConsumer and adds no behavior of
 * its own.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple4

private class RentMapActivityTupleForwarder(
    private val handler: MapLayoutInsetsConsumer,
) : ((Tuple4<Int, Int, Int, Int>) -> Unit) {

    override fun invoke(tuple: Tuple4<Int, Int, Int, Int>) {
        handler.invoke(tuple)
    }
}
