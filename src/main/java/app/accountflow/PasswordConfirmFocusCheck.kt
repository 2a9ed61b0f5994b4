/*
 * Returns true only when the flag is true and the text is non-empty.
 */
package app.accountflow

object PasswordConfirmFocusCheck : (Pair<Boolean, String>) -> Boolean {
    override operator fun invoke(pair: Pair<Boolean, String>): Boolean = pair.run { first && second.isNotEmpty() }
}
