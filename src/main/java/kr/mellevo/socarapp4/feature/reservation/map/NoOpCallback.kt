/*
 * A callback that does nothing, for places that need a Function0.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object NoOpCallback : Function0<Unit> {
    override fun invoke() = Unit
}
