/*
 * Converts text to a String with leading and trailing whitespace removed.
 */
package app.discount.usebind

object TrimToStringMapper : (CharSequence) -> String {
    override fun invoke(p1: CharSequence): String = p1.toString().trim().toString()
}
