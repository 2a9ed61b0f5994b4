/*
 * Strips trailing whitespace only, so " a " becomes " a".
 */
package app.developer.di

internal object TrimEndString1 : (String) -> String {

    override fun invoke(value: String): String {
        return value.trimEnd()
    }

}
