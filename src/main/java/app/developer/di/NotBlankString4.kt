/*
 * True when any character is not whitespace; an empty string gives false.
 */
package app.developer.di

internal object NotBlankString4 : (String) -> Boolean {

    override fun invoke(value: String): Boolean {
        return !value.isBlank()
    }

}
