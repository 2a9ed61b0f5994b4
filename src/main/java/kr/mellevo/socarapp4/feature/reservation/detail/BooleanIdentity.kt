/*
 * Returns its Boolean argument unchanged, usable wherever a Boolean-to-Boolean function is
 * expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object BooleanIdentity : Function1<Boolean, Boolean> {
    override fun invoke(b: Boolean) =
        b
}
