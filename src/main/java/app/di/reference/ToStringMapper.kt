/*
 * Turns a CharSequence into a String by calling its toString.
 */
package app.di.reference

internal object ToStringMapper : Function1<CharSequence, String> {

    override fun invoke(charSequence: CharSequence): String {
        return charSequence.toString()
    }
}
