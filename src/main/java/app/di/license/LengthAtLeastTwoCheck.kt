/*
 * Accepts text of two or more characters; one gives false.
 */
package app.di.license

object LengthAtLeastTwoCheck : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean {
        return it.length >= 2
    }
}
