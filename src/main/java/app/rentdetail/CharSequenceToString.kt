/*
 * Converts any CharSequence, such as edit-text contents, into a plain String.
 */
package app.rentdetail

object CharSequenceToString : (CharSequence) -> String {
  override fun invoke(it: CharSequence) = it.toString()
}
