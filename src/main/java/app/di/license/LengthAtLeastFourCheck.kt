/*
 * Accepts text of four or more characters; three give false.
 */
package app.di.license

object LengthAtLeastFourCheck : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean {
        return it.length >= 4
    }
}
