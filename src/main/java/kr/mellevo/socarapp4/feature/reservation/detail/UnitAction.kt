/*
 * A function with no arguments that does nothing, for callbacks that need one.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object UnitAction : () -> Unit {
    override fun invoke() = Unit
}
