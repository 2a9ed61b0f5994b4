/*
 * A parameterless callback that does nothing and returns Unit, usable wherever a Function0 is
 * needed.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
