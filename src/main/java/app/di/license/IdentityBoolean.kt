/*
 * Passes each Boolean through unchanged; as a filter it keeps only true.
 */
package app.di.license

object IdentityBoolean : (Boolean) -> Boolean {

    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
