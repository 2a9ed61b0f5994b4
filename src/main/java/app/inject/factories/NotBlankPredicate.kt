/*
 * True only when the text holds a non-whitespace character, so empty or spaces-only text fails.
 */
package app.inject.factories

internal object NotBlankPredicate : (String) -> Boolean {

    override operator fun invoke(email: String): Boolean {
        return !email.isBlank()
    }
}
