/*
 * Converts any CharSequence, such as editable text, into a String.
 */
package app.di.reference

internal object TextToStringMapper : Function1<CharSequence, String> {

    override fun invoke(charSequence: CharSequence): String {
        return charSequence.toString()
    }
}
