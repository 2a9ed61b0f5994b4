/*
 * Returns true only if the flag is set and the text is non-empty.
 */
package app.accountflow

object PasswordFocusCheck : (Pair<Boolean, String>) -> Boolean {
    override operator fun invoke(pair: Pair<Boolean, String>): Boolean = pair.run { first && second.isNotEmpty() }
}
