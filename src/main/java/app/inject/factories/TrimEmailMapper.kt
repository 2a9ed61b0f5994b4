/*
 * Strips leading and trailing whitespace from the typed text and returns it as a String.
 */
package app.inject.factories

internal object TrimEmailMapper : (CharSequence) -> String {

    override fun invoke(emailBox: CharSequence): String {
        return emailBox.trim().toString()
    }
}
