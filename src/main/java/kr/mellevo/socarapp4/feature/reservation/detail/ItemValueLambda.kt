/*
 * Returns the captured item for any call, discarding its Unit argument.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ItemValueLambda(private val item: Any?) : Function1<Unit, Any?> {
    override fun invoke(p1: Unit): Any? {
        return item
    }
}
