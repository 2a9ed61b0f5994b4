/*
 * Converts a char sequence to a String with leading and trailing whitespace removed.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

object StringTrimmer : Function1<CharSequence, String> {
    override fun invoke(it: CharSequence) = it.trim().toString()
}
