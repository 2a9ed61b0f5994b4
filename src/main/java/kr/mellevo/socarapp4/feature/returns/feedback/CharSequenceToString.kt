/*
 * Turns any CharSequence, such as typed text, into a String through toString.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

object CharSequenceToString : (CharSequence) -> String {
    override fun invoke(p1: CharSequence): String {
        return p1.toString()
    }
}
