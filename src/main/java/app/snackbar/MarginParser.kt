/*
 * Parses margin text to an Int; empty, non-numeric or overflowing text gives 0, e.g. "12" gives
 * 12.
 */
package app.snackbar

object MarginParser : (CharSequence) -> Int {

    override fun invoke(text: CharSequence) = text.toString().toIntOrNull() ?: 0

}
