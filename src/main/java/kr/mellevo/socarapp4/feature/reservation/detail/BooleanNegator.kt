/*
 * A stateless function object that returns the logical negation of its Boolean input.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object BooleanNegator : (Boolean) -> Boolean {
    override operator fun invoke(enabled: Boolean): Boolean = !enabled
}
