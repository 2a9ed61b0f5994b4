/*
 * Converts a CharSequence to a String through its toString.
 */
package kr.mellevo.socarapp4.feature.auth.identification

object CharSequenceToString2 : (CharSequence) -> String {
    override fun invoke(charSequence: CharSequence) = charSequence.toString()
}
