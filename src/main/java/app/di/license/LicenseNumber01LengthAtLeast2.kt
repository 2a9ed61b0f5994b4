/*
 * Accepts first license-number text of two or more characters.
 */
package app.di.license

object LicenseNumber01LengthAtLeast2 : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return it.length >= 2
    }
}
