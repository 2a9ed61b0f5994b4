/*
 * Trims leading and trailing whitespace from a character sequence and returns it as a String.
 */
package kr.mellevo.socarapp4.feature.returns.location

internal object StringTrimmer : (CharSequence) -> String {
  override fun invoke(input: CharSequence) = input.trim().toString()
}
