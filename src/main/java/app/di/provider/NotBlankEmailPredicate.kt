/*
 * True when the text has a non-whitespace character, so empty or spaces-only input yields false.
 */
package app.di.provider

object NotBlankEmailPredicate : (String) -> Boolean {
    override fun invoke(email: String): Boolean {
        return !email.isBlank()
    }
}
