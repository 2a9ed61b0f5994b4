/*
 * A parameterless action that does nothing, for places that require a callback.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object NoOpAction3 : () -> Unit {
    override operator fun invoke() = Unit
}
