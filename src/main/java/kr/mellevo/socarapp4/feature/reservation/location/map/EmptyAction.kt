/*
 * A shared function object that takes no arguments and does nothing when invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
