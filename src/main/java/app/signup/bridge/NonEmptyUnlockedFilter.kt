/*
 * Passes when the text is non-empty and the first flag is false, so (false, "x") yields true.
 */
package app.signup.bridge

object NonEmptyUnlockedFilter : (Pair<Boolean, String>) -> Boolean {
  override fun invoke(input: Pair<Boolean, String>): Boolean {
    val (locked, text) = input
    return text.isNotEmpty() && locked.not()
  }
}
