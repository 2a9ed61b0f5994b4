/*
 * Zero-argument action that does nothing when invoked and returns Unit.
 */
package app.signup.bridge

object NoOpAction : Function0<Unit> {
  override fun invoke() {
  }
}
