/*
 * True only if the string has a non-whitespace character; empty gives false.
 */
package app.developer.di

internal object NotBlankString1 : (String) -> Boolean {

    override fun invoke(value: String): Boolean {
        return !value.isBlank()
    }

}
