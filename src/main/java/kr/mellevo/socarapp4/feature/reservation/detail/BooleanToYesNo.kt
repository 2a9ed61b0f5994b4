/*
 * Maps true to the string "yes" and false to "no".
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object BooleanToYesNo : Function1<Boolean, String> {
    override fun invoke(it: Boolean) =
        if (it) "yes" else "no"
}
