/*
 * Accepts second license-number text of length two or more; one character fails.
 */
package app.di.license

object LicenseNumber02LengthAtLeast2 : (CharSequence) -> Boolean {
    override fun invoke(it: CharSequence): Boolean {
        return it.length >= 2
    }
}
