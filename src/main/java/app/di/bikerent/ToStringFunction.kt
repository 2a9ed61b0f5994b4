/*
 * Converts any CharSequence, such as editable text, to a String.
 */
package app.di.bikerent

internal object ToStringFunction : (CharSequence) -> String {
    override fun invoke(it: CharSequence) = it.toString()
}
