/*
 * Trims the end only: "  c\n" becomes "  c".
 */
package app.developer.di

internal object TrimEndString3 : (String) -> String {

    override fun invoke(value: String): String {
        return value.trimEnd()
    }

}
