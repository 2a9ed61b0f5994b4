/*
 * Ignores its Unit input and always returns the item captured at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ConstantItemLambda(private val item: Any?) : Function1<Unit, Any?> {
    override fun invoke(p1: Unit): Any? {
        return item
    }
}
