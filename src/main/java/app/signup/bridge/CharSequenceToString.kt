/*
 * Maps a CharSequence to a String by calling its toString.
 */
package app.signup.bridge

object CharSequenceToString : (CharSequence) -> String {
  override fun invoke(full: CharSequence): String {
    return full.toString()
  }
}
