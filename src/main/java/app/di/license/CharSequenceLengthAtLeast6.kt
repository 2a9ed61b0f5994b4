/*
 * Accepts text holding at least six characters, so five characters fail.
 */
package app.di.license

object CharSequenceLengthAtLeast6 : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return it.length >= 6
    }
}
