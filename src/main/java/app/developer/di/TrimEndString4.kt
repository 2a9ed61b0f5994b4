/*
 * Drops trailing whitespace; an all-whitespace string becomes empty.
 */
package app.developer.di

internal object TrimEndString4 : (String) -> String {

    override fun invoke(value: String): String {
        return value.trimEnd()
    }

}
