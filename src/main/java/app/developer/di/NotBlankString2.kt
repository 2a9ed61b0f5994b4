/*
 * Returns false for empty or all-whitespace input such as "  ", otherwise true.
 */
package app.developer.di

internal object NotBlankString2 : (String) -> Boolean {

    override fun invoke(value: String): Boolean {
        return !value.isBlank()
    }

}
