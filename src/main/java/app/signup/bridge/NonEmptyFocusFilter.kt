/*
 * True only when the pair's text is non-empty and its focus flag is true.
 */
package app.signup.bridge

object NonEmptyFocusFilter : (Pair<CharSequence, Boolean>) -> Boolean {
  override fun invoke(pair: Pair<CharSequence, Boolean>): Boolean {
    val (text, hasFocus) = pair
    return text.isNotEmpty() && hasFocus
  }
}
