/*
 * Does nothing when invoked; fills any slot that needs a () -> Unit.
 */
package welrolio

internal object NoOpAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
