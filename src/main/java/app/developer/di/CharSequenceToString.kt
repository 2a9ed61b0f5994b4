/*
 * Converts any CharSequence to a String, for use as a plain mapping function in streams.
 */
package app.developer.di

object CharSequenceToString : Function1<CharSequence, String> {
    override fun invoke(text: CharSequence): String {
        return text.toString()
    }
}
