/*
 * A shared () -> Unit function object whose call has no effect.
 */
package ui.feedback

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // do nothing.
    }
}
