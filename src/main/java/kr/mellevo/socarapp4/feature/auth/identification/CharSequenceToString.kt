/*
 * Turns any CharSequence into its String form for mapping text streams.
 */
package kr.mellevo.socarapp4.feature.auth.identification

object CharSequenceToString : (CharSequence) -> String {
    override fun invoke(it: CharSequence) = it.toString()
}
