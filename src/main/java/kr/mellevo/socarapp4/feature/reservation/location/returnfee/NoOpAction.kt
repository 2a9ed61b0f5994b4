/*
 * A callback that does nothing, for places that need a () -> Unit.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
