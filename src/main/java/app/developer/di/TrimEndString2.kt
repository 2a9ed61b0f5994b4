/*
 * Removes whitespace at the end; leading spaces stay untouched, so "b  " becomes "b".
 */
package app.developer.di

internal object TrimEndString2 : (String) -> String {

    override fun invoke(value: String): String {
        return value.trimEnd()
    }

}
