/*
 * A no-argument action that does nothing, usable where a callback is required.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
