/*
 * Strips leading and trailing whitespace, so " abc " becomes "abc".
 */
package app.di.provider

object TrimEmailMapper : (CharSequence) -> String {
    override fun invoke(charSequence: CharSequence): String {
        return charSequence.trim().toString()
    }
}
