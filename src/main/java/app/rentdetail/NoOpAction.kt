/*
 * Action that does nothing, for callbacks that need a no-argument function.
 */
package app.rentdetail

object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
