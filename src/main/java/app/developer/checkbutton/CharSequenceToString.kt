/*
 * Converts each CharSequence to a String by calling toString, as a mapping function.
 */
package app.developer.checkbutton

object CharSequenceToString : (CharSequence) -> String {
    override fun invoke(it: CharSequence) = it.toString()
}
