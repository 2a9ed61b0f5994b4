/*
 * True only when the field is focused and its text is non-empty, e.g. (true, "") gives false.
 */
package app.signin.ui

internal object FocusedTextPredicate : (Pair<Boolean, String>) -> Boolean {
    override fun invoke(pair: Pair<Boolean, String>): Boolean {
        val (isFocused, text) = pair
        return text.isNotEmpty() && isFocused
    }
}
