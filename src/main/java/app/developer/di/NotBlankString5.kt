/*
 * Rejects empty and whitespace-only strings and accepts everything else.
 */
package app.developer.di

internal object NotBlankString5 : (String) -> Boolean {

    override fun invoke(value: String): Boolean {
        return !value.isBlank()
    }

}
