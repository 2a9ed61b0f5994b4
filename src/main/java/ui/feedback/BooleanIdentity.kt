/*
 * Passes its Boolean argument through unchanged, as a (Boolean) -> Boolean function.
 */
package ui.feedback

internal object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
