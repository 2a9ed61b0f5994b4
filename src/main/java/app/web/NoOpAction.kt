/*
 * A no-argument function that does nothing and returns Unit.
 */
package app.web

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
