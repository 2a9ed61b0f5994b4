/*
 * Converts any CharSequence, such as editable field text, to a String.
 */
package kr.mellevo.socarapp4.feature.auth.identification

object ToStringFunction : Function1<CharSequence, String> {
	override fun invoke(charSequence: CharSequence): String = charSequence.toString()
}
