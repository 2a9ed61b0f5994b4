/*
 * Accepts text of two or more characters; empty or one-character text fails.
 */
package app.di.license

object CharSequenceLengthAtLeast2 : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return it.length >= 2
    }
}
