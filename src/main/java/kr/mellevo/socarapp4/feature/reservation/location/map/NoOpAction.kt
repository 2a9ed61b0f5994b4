/*
 * Shared action that does nothing, for callbacks that need no effect.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
