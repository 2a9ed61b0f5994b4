/*
 * Function object that turns any CharSequence into its String form through toString.
 */
package app.signup.bridge

object CharSequenceStringMapper : (CharSequence) -> String {
  override fun invoke(text: CharSequence): String {
    return text.toString()
  }
}
